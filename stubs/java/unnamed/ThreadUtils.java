package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Working replacement for the ad SDK's UI-thread call: runs the callable on the main thread and
 * returns its result, directly when already there, else through UiHandler, waiting for it.
 */
public final class ThreadUtils {

	public static <T> T runCallable(Callable<T> callable) throws Exception {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			return callable.call();
		}
		FutureTask<T> task = new FutureTask<>(callable);
		UiHandler.handler.post(task);
		return task.get();
	}
}
