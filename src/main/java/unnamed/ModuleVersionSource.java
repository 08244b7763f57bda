/*
 * Supplies the local and remote version numbers of a named module to the version policies.
 */
package unnamed;

import android.content.Context;

public interface ModuleVersionSource
{
    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, String name, boolean interactive);
}
