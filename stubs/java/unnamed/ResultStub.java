package unnamed;

import com.google.android.gms.internal.zzaai;

/**
 * Stand-in for the ad SDK's receiving side of a result call (WeakResultForwarder's base).
 */
public abstract class ResultStub {

	public abstract void onResult(zzaai result);
}
