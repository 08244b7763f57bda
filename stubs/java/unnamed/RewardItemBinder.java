package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Working replacement for the reward item interface that RewardedVideoAdListenerStub receives as a
 * binder (descriptor "com.google.android.gms.ads.internal.reward.client.IRewardItem").
 */
public interface RewardItemBinder extends IInterface {

	String getType() throws RemoteException;

	int getAmount() throws RemoteException;
}
