/*
 * Declares one remote factory call that returns the binder of a new rewarded video ad.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface RewardedVideoAdCreator extends IInterface {
    IBinder create(RemoteWrapper remoteWrapper, AdRequestParcel adRequest, int clientJarVersion);
}
