package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad request that RewardedVideoAdCreatorProxy sends; it travels as a binder.
 */
public class AdRequestParcel extends Binder implements IInterface {

	@Override
	public IBinder asBinder() {
		return this;
	}
}
