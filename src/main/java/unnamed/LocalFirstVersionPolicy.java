package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstVersionPolicy implements DynamiteModule.d
{
	@Override
	public final VersionResult a( Context context, String name, ModuleVersionSource mvs )
	{
		VersionResult vr = new VersionResult();

		vr.localVersion = mvs.getLocalVersion( context, name );

		vr.remoteVersion = mvs.getRemoteVersion( context, name, true );

		if ( ( vr.localVersion == 0 ) && ( vr.remoteVersion == 0 ) )
		{
			vr.selectedSource = 0; // no local and no remote
		}
		else if ( vr.localVersion < vr.remoteVersion )
		{
			vr.selectedSource = 1; //remote version > local version
		}
		else
		{
			vr.selectedSource = -1; // remote version <= local version
		}

		return vr;
	}
}
