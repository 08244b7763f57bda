package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's frame source of a video renderer (only passed along).
 */
public class FrameSource {

	public FrameSource(Context context, String sessionInfo, String requestId, Clock clock, Object statsTracker) {
	}
}
