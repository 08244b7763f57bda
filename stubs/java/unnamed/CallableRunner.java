package unnamed;

import java.util.concurrent.Callable;

/**
 * Working replacement for the ad SDK's runner of the flag reads: calls the callable on the calling
 * thread and returns its result as the type the caller expects; its exceptions reach the caller.
 */
public final class CallableRunner {

	@SuppressWarnings("unchecked")
	public static <T> T run(Callable callable) throws Exception {
		return (T) callable.call();
	}
}
