package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessengerCompatCreator;
import unnamed.MessengerCompatProxy;

/**
 * Stand-in for the messenger parcelable that MessengerCompatCreator rebuilds: it holds the binder
 * through a MessengerCompatProxy and writes that binder back.
 */
public class MessengerCompat implements Parcelable {

	public static final Parcelable.Creator<MessengerCompat> CREATOR = new MessengerCompatCreator();

	private final MessengerCompatProxy proxy;

	public MessengerCompat(IBinder binder) {
		proxy = new MessengerCompatProxy(binder);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeStrongBinder(proxy.asBinder());
	}
}
