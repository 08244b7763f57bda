/*
 * Marshals IDynamiteLoader calls into Parcels and sends them through BinderProxy under the
 * IDynamiteLoader descriptor. Each method writes its arguments in a fixed order, transacts with a
 * method code, reads one reply value and then recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderProxy extends BinderProxy implements IDynamiteLoader
{
	public DynamiteLoaderProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
	}

	@Override
	public final int queryVersion(RemoteWrapper wrapper, String name, boolean prefer_remote)
	{
		Parcel parcel = obtainData();

		// The write order of wrapper, name and flag must match the order in which the receiving
		// side reads them; code 3 selects the version query.
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		parcel.writeString(name);
		ParcelUtils.writeBoolean(parcel, prefer_remote);

		// Query version
		parcel = transactAndReadException(3, parcel);

		int version = parcel.readInt();
		parcel.recycle();

		return version;
	}

	@Override
	public final RemoteWrapper loadModule(RemoteWrapper wrapper, String name, int version)
	{
		Parcel parcel = obtainData();

		ParcelUtils.writeStrongInterface(parcel, wrapper);
		parcel.writeString(name);
		parcel.writeInt(version);

		// Load module
		parcel = transactAndReadException(2, parcel);
		// Code 2 selects module loading, and the strong binder in the reply is wrapped by
		// asInterface as a RemoteWrapper.
		RemoteWrapper remote = RemoteWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();

		return remote;
	}
}
