package unnamed;

/**
 * Working replacement for the ad SDK's settings that ConfigStore reads: each has a flag key and a
 * default.
 */
public final class AppSettings {

	/** A Long setting, read through LongFlagReader. */
	public static final class LongSetting {
		final String key;
		final Long defaultValue;

		LongSetting(String key, Long defaultValue) {
			this.key = key;
			this.defaultValue = defaultValue;
		}
	}

	/** Least time in ms between two frames FrameThrottler lets through. */
	public static final LongSetting frameInterval = new LongSetting("frame_interval_ms", 100L);
}
