package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal parcelable that ZzaaiParcelCreator reads as a nested field: its
 * CREATOR reads none of the field's contents (the reader moves past the field).
 */
public class zzaau {

	public static final Parcelable.Creator<zzaau> CREATOR = new Parcelable.Creator<zzaau>() {
		@Override
		public zzaau createFromParcel(Parcel parcel) {
			return new zzaau();
		}

		@Override
		public zzaau[] newArray(int size) {
			return new zzaau[size];
		}
	};
}
