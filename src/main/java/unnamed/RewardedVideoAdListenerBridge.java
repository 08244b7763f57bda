/*
 * Receives rewarded video callbacks as a binder stub and relays each one to a local
 * RewardedVideoEventListener. Any callback does nothing when that listener is null.
 */
package unnamed;

@KeepAnnotation
public final class RewardedVideoAdListenerBridge extends RewardedVideoAdListenerStub {

    /**
     * May be null; every callback checks it before relaying.
     */
    private final RewardedVideoEventListener listener;

    public RewardedVideoAdListenerBridge(RewardedVideoEventListener rewardedVideoEventListener) {
        this.listener = rewardedVideoEventListener;
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(errorCode);
        }
    }

    @Override
    public final void onRewarded(RewardItemBinder rewardItem) {
        if (listener != null) {
            // The binder reward item is wrapped in a RewardItemForwarder, so the listener reads
            // type and amount without handling RemoteException. A null item is still wrapped and
            // then reports null and 0.
            listener.onRewarded(new RewardItemForwarder(rewardItem));
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
        }
    }

    @Override
    public final void onRewardedVideoStarted() {
        if (listener != null) {
            listener.onRewardedVideoStarted();
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        if (listener != null) {
            listener.onRewardedVideoAdLeftApplication();
        }
    }
}
