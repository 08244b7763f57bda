package unnamed;

import android.util.Log;

/**
 * Working replacement for the ad SDK's logging class (its warn and error calls).
 */
public final class Logger {

	private static final String TAG = "AdSdk";

	public static void warn(String message, Throwable throwable) {
		Log.w(TAG, message, throwable);
	}

	public static void error(String message, Throwable throwable) {
		Log.e(TAG, message, throwable);
	}
}
