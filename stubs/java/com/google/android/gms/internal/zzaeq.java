package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal parcelable that ZzaaiParcelCreator reads as a nested field: its
 * CREATOR reads none of the field's contents (the reader moves past the field).
 */
public class zzaeq {

	public static final Parcelable.Creator<zzaeq> CREATOR = new Parcelable.Creator<zzaeq>() {
		@Override
		public zzaeq createFromParcel(Parcel parcel) {
			return new zzaeq();
		}

		@Override
		public zzaeq[] newArray(int size) {
			return new zzaeq[size];
		}
	};
}
