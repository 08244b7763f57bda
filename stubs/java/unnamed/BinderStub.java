package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Working replacement for the ad SDK's receiving binder base. Subclasses attach their interface
 * descriptor and first pass every transaction to handleBaseTransaction.
 */
public class BinderStub extends Binder implements IInterface {

	@Override
	public IBinder asBinder() {
		return this;
	}

	/**
	 * System transactions (above LAST_CALL_TRANSACTION) go to Binder and return its answer; for a
	 * call transaction the data's interface token is checked and false is returned, so the
	 * subclass handles the call.
	 */
	protected boolean handleBaseTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code > IBinder.LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(getInterfaceDescriptor());
		return false;
	}
}
