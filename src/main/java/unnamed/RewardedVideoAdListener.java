/*
 * Callbacks for the lifecycle of a rewarded video ad: loading or failing to load, opening,
 * playback, reward, leaving the app and closing.
 */
package unnamed;

import android.os.IInterface;

public interface RewardedVideoAdListener extends IInterface {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewarded(RewardItemBinder rewardItem);

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLeftApplication();
}
