/*
 * Binder interface that queries a named module's version and loads the module; DynamiteLoaderProxy
 * implements it.
 */
package unnamed;

import android.os.IInterface;

public interface IDynamiteLoader extends IInterface
{
	RemoteWrapper loadModule(RemoteWrapper wrapper, String name, int version);

	int queryVersion(RemoteWrapper wrapper, String name, boolean prefer_remote);
}
