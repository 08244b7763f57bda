package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

@KeepAnnotation
public final class VideoRendererFactory extends RendererFactory {
    @Override
    @Nullable
    public final Renderer createRenderer(Context context, PlayerParams playback, int index, boolean secureDecoders, Clock clock, RendererCallbacks callbacks) {
        boolean hasMediaCodec;
        ApplicationInfo appInfo = context.getApplicationInfo();
        boolean supportedTarget = true;
        // Apps targeting an SDK below 11 get no renderer.
        if (appInfo != null && appInfo.targetSdkVersion < 11) {
            supportedTarget = false;
        }
        if (supportedTarget) {
            hasMediaCodec = true;
        } else {
            hasMediaCodec = false;
        }
        if (!hasMediaCodec) {
            return null;
        }
        return new VideoRenderer(context, secureDecoders, playback.getDisplaySpec().value, callbacks, new FrameSource(context, playback.getSessionInfo(), playback.getRequestId(), clock, playback.getStatsTracker()));
    }
}
