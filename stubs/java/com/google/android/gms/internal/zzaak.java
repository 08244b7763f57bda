package com.google.android.gms.internal;

import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ZzaakParcelCreator;

/**
 * Stand-in for the internal parcelable that ZzaakParcelCreator builds: a flag (field 2) and a
 * string list (field 3).
 */
public class zzaak {

	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<zzaak> CREATOR = new ZzaakParcelCreator();

	public final boolean flag;

	public final ArrayList<String> strings;

	public zzaak(boolean flag, ArrayList<String> strings) {
		this.flag = flag;
		this.strings = strings;
	}
}
