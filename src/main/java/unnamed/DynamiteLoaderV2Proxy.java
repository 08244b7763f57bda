/*
 * Sends one module-load call through BinderProxy under the IDynamiteLoaderV2 descriptor, with a
 * second, local RemoteWrapper after the name and version.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderV2Proxy extends BinderProxy implements IDynamiteLoaderV2
{
	public DynamiteLoaderV2Proxy(IBinder binder)
	{
		super( binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2" );
	}

	@Override
	public final RemoteWrapper loadModuleWithLocal( RemoteWrapper wrapper, String name, int version, RemoteWrapper local )
	{
		Parcel parcel = obtainData();

		// The write order of wrapper, name, version and local must match the receiver's reads;
		// code 2 is the load call, and the reply's binder is wrapped as a RemoteWrapper.
		ParcelUtils.writeStrongInterface( parcel, wrapper );
		parcel.writeString( name );
		parcel.writeInt( version );
		ParcelUtils.writeStrongInterface( parcel, local );

		// Load module
		parcel = transactAndReadException( 2, parcel );
		RemoteWrapper remote = RemoteWrapper.Stub.asInterface( parcel.readStrongBinder() );
		parcel.recycle();

		return remote;
	}
}
