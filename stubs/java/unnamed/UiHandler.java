package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Working replacement for the ad SDK's handler of the main (UI) thread.
 */
public final class UiHandler {

	public static final Handler handler = new Handler(Looper.getMainLooper());
}
