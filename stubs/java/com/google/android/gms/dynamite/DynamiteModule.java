package com.google.android.gms.dynamite;

import android.content.Context;

import unnamed.ModuleVersionSource;
import unnamed.VersionResult;

/**
 * Stand-in for the dynamic module loader type whose version policy interface (d) the three
 * version policies implement.
 */
public final class DynamiteModule {

	public interface d {
		VersionResult a(Context context, String name, ModuleVersionSource source);
	}
}
