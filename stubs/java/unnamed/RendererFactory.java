package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's renderer factory base that VideoRendererFactory implements.
 */
public abstract class RendererFactory {

	public abstract Renderer createRenderer(Context context, AdWebViewInterface webView, int index, boolean secureDecoders, Clock clock, RendererCallbacks callbacks);
}
