package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's video renderer (built by VideoRendererFactory; renders nothing).
 */
public class VideoRenderer extends Renderer {

	public VideoRenderer(Context context, boolean secureDecoders, int displayValue, RendererCallbacks callbacks, FrameSource source) {
	}
}
