/*
 * Binder proxy bound through BinderProxy to the IMessengerCompat descriptor; it adds no calls of
 * its own.
 */
package unnamed;

import android.os.IBinder;

public final class MessengerCompatProxy extends BinderProxy implements IMessengerCompatInterface
{
	public MessengerCompatProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.iid.IMessengerCompat");
	}
}
