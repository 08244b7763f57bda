/*
 * Empty binder interface type, implemented by MessengerCompatProxy.
 */
package unnamed;

import android.os.IInterface;

public interface IMessengerCompatInterface extends IInterface {


}
