package unnamed;

/**
 * Working replacement for the app-side rewarded video listener that RewardedVideoAdListenerBridge
 * forwards to.
 */
public interface RewardedVideoEventListener {

	void onRewardedVideoAdLoaded();

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void onRewarded(RewardItem reward);

	void onRewardedVideoAdOpened();

	void onRewardedVideoStarted();

	void onRewardedVideoAdClosed();

	void onRewardedVideoAdLeftApplication();
}
