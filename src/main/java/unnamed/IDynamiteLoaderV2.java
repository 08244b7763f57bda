/*
 * Binder interface whose single call loads a named module with an extra local RemoteWrapper.
 */
package unnamed;

import android.os.IInterface;

public interface IDynamiteLoaderV2 extends IInterface
{
	RemoteWrapper loadModuleWithLocal(RemoteWrapper wrapper, String name, int version, RemoteWrapper local);
}
