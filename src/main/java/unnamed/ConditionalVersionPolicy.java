/*
 * Chooses between a module's local and remote versions, and asks the source for the remote version
 * with the flag true only when the local version is 0. Both versions at 0 give 0; a remote at
 * least as new as the local version gives 1, and an older remote gives -1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConditionalVersionPolicy implements DynamiteModule.d {


	@Override
	public final VersionResult a(Context context, String name, ModuleVersionSource source) {

		VersionResult result = new VersionResult();

		result.localVersion = source.getLocalVersion( context, name );

		if ( result.localVersion != 0 ) {

			result.remoteVersion = source.getRemoteVersion( context, name, false );
		}
		else {
			result.remoteVersion = source.getRemoteVersion( context, name, true );
		}

		if ((result.localVersion == 0) && (result.remoteVersion == 0)) {

			result.selectedSource = 0;
		}
		else if (result.remoteVersion >= result.localVersion) {

			result.selectedSource = 1;
		}
		else {
			result.selectedSource = -1;
		}

		return result;
	}
}
