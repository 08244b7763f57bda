package unnamed;

/**
 * Stand-in for the ad SDK's debug-log setup that CloseButtonOverlay calls before each
 * conversion; there is nothing to set up here.
 */
public final class DebugLog {

	public static void ensureInitialized() {
	}
}
