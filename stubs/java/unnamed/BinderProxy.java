package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Working replacement for the ad SDK's client-side binder base: every call obtains a data parcel
 * headed by the interface descriptor, transacts it on the remote binder and reads the reply's
 * exception header. A RemoteException from the transport is rethrown unchecked, because the
 * callers' methods declare none.
 */
public class BinderProxy implements IInterface {

	private final IBinder remote;

	private final String descriptor;

	protected BinderProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	protected final Parcel obtainData() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Sends data (recycled here) and returns the reply, positioned after its exception header. */
	protected final Parcel transactAndReadException(int code, Parcel data) {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
		} catch (RemoteException e) {
			reply.recycle();
			throw new RuntimeException(e);
		} finally {
			data.recycle();
		}
		return reply;
	}

	protected final void transactAndReadExceptionReturnVoid(int code, Parcel data) {
		transactAndReadException(code, data).recycle();
	}
}
