package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConditionalVersionPolicy implements DynamiteModule.d {


	@Override
	public final VersionResult a(Context context, String name, ModuleVersionSource mvs) {

		VersionResult vr = new VersionResult();

		vr.localVersion = mvs.getLocalVersion( context, name );

		if ( vr.localVersion != 0 ) {

			vr.remoteVersion = mvs.getRemoteVersion( context, name, false );
		}
		else {
			vr.remoteVersion = mvs.getRemoteVersion( context, name, true );
		}

		if ((vr.localVersion == 0) && (vr.remoteVersion == 0)) {

			vr.selectedSource = 0;
		}
		else if (vr.remoteVersion >= vr.localVersion) {

			vr.selectedSource = 1;
		}
		else {
			vr.selectedSource = -1;
		}

		return vr;
	}
}
