/*
 * Creates a VideoRenderer backed by a FrameSource. The FrameSource is built from the web view's
 * session info, request id and stats tracker, plus the clock. The web view's display spec value is
 * passed straight to the renderer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.annotation.Nullable;

@KeepAnnotation
public final class VideoRendererFactory extends RendererFactory {
    @Override
    @Nullable
    public final Renderer createRenderer(Context context, AdWebViewInterface webView, int index, boolean secureDecoders, Clock clock, RendererCallbacks callbacks) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // If getApplicationInfo returns null, this flag stays true and a renderer is still
        // created.
        boolean supportedTarget = true;
        // Apps targeting an SDK below HONEYCOMB get no renderer.
        if (appInfo != null && appInfo.targetSdkVersion < Build.VERSION_CODES.HONEYCOMB) {
            supportedTarget = false;
        }
        if (!supportedTarget) {
            return null;
        }
        return new VideoRenderer(context, secureDecoders, webView.getDisplaySpec().value, callbacks, new FrameSource(context, webView.getSessionInfo(), webView.getRequestId(), clock, webView.getStatsTracker()));
    }
}
