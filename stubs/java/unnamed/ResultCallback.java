package unnamed;

import com.google.android.gms.internal.zzaai;

/**
 * Stand-in for the ad SDK's result callback that WeakResultForwarder forwards to.
 */
public interface ResultCallback {

	void onResult(zzaai result);
}
