/*
 * Server side of the listener binder interface. asInterface turns an IBinder into a listener, and
 * onTransact decodes incoming transaction codes into calls on the abstract callback methods that
 * subclasses such as RewardedVideoAdListenerBridge implement. Each instance registers itself under
 * the listener descriptor when it is constructed.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedVideoAdListenerStub extends BinderStub
        implements RewardedVideoAdListener {
    /**
     * A null binder gives null. If the binder is in the same process and its local interface is
     * already a listener, that object is returned as is; otherwise a proxy is built, so calls go
     * through transactions.
     */
    public static RewardedVideoAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface local = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        return (local instanceof RewardedVideoAdListener)
                ? (RewardedVideoAdListener) local
                : new RewardedVideoAdListenerProxy(iBinder);
    }

    public RewardedVideoAdListenerStub() {
        attachInterface(this,
                "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Base handling gets the first chance at every code, and only codes it does not consume
        // reach the switch.
        if (handleBaseTransaction(code, data, reply, flags)) {
            return true;
        }
        switch (code) {
            case 1:
                onRewardedVideoAdLoaded();
                break;
            case 2:
                onRewardedVideoAdOpened();
                break;
            case 3:
                onRewardedVideoStarted();
                break;
            case 4:
                onRewardedVideoAdClosed();
                break;
            case 5: {
                // The reward item is resolved the same way asInterface resolves a listener: null
                // stays null, a local RewardItemBinder is used directly, and a remote one is
                // wrapped in RewardItemBinderProxy.
                IBinder binder = data.readStrongBinder();
                RewardItemBinder rewardItem;
                if (binder == null) {
                    rewardItem = null;
                } else {
                    IInterface local = binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.reward.client.IRewardItem");
                    rewardItem = (local instanceof RewardItemBinder)
                            ? (RewardItemBinder) local
                            : new RewardItemBinderProxy(binder);
                }
                onRewarded(rewardItem);
                break;
            }
            case 6:
                onRewardedVideoAdLeftApplication();
                break;
            case 7:
                onRewardedVideoAdFailedToLoad(data.readInt());
                break;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }

        reply.writeNoException();
        return true;
    }
}
