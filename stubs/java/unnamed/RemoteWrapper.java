package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Working replacement for the ad SDK's remote object wrapper: an interface passed as a binder.
 * Stub.asInterface gives the local object for a binder of this process, else a proxy of it.
 */
public interface RemoteWrapper extends IInterface {

	abstract class Stub extends BinderStub implements RemoteWrapper {

		static final String DESCRIPTOR = "unnamed.RemoteWrapper";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static RemoteWrapper asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return (local instanceof RemoteWrapper) ? (RemoteWrapper) local : new Proxy(binder);
		}

		private static final class Proxy extends BinderProxy implements RemoteWrapper {
			Proxy(IBinder binder) {
				super(binder, DESCRIPTOR);
			}
		}
	}
}
