package unnamed;

/**
 * Stand-in for the ad SDK's video surface host: dispatchEvent hands a named event with its
 * arguments to the host's onEvent.
 */
public class SurfaceHost {

	public static void dispatchEvent(SurfaceHost host, String event, String[] args) {
		host.onEvent(event, args);
	}

	protected void onEvent(String event, String[] args) {
	}
}
