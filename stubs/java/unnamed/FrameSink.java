package unnamed;

/**
 * Working replacement for the receiver of the frames FrameThrottler lets through.
 */
public interface FrameSink {

	void onFrame();
}
