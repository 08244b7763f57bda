/*
 * Sends each listener callback to a remote listener as a binder transaction, with one code per
 * method. Only the failure error code and the reward item are written as payloads; every other
 * call sends an empty data parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoAdListenerProxy extends BinderProxy
        implements RewardedVideoAdListener {
    RewardedVideoAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        // These codes must line up with the switch in RewardedVideoAdListenerStub.onTransact. For
        // example, 7 is read back there as a failed load carrying its int error code.
        transactAndReadExceptionReturnVoid(1, this.obtainData());
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        Parcel data = this.obtainData();
        data.writeInt(errorCode);
        transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public final void onRewarded(RewardItemBinder rewardItem) {
        Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, rewardItem);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        transactAndReadExceptionReturnVoid(2, this.obtainData());
    }

    @Override
    public final void onRewardedVideoStarted() {
        transactAndReadExceptionReturnVoid(3, this.obtainData());
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        transactAndReadExceptionReturnVoid(4, this.obtainData());
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        transactAndReadExceptionReturnVoid(6, this.obtainData());
    }
}
