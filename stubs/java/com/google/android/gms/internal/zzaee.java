package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal parcelable that ZzaaiParcelCreator reads as a nested field: its
 * CREATOR reads none of the field's contents (the reader moves past the field).
 */
public class zzaee {

	public static final Parcelable.Creator<zzaee> CREATOR = new Parcelable.Creator<zzaee>() {
		@Override
		public zzaee createFromParcel(Parcel parcel) {
			return new zzaee();
		}

		@Override
		public zzaee[] newArray(int size) {
			return new zzaee[size];
		}
	};
}
