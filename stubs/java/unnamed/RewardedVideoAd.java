package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.zzadj;

/**
 * Working replacement for the remote rewarded video ad interface that RewardedVideoAdProxy
 * implements.
 */
public interface RewardedVideoAd extends IInterface {

	void loadAd(zzadj request);

	void pause();

	void setListener(RewardedVideoAdListener listener);

	void setUserId(String userId);

	boolean isLoaded();

	void resume();

	void destroy();

	void stop();

	void show(RemoteWrapper wrapper);

	void pauseWith(RemoteWrapper wrapper);

	void destroyWith(RemoteWrapper wrapper);

	String getUserId();

	void setImmersiveMode(boolean immersiveMode);
}
