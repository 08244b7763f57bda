/*
 * Limits how often a SurfaceTexture frame is passed to a FrameSink. The minimum gap is read in
 * milliseconds from the frameInterval setting and stored in nanoseconds. Frames that pass the
 * check are posted to UiHandler.handler. The first frame, and the first frame after requestFrame,
 * always pass.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Build;

import java.util.concurrent.TimeUnit;

@KeepAnnotation
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class FrameThrottler {
    private long lastTimestamp;
    private final long minIntervalNanos;
    private boolean forceNext;

    FrameThrottler() {
        minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(ConfigStore.getInstance().get(AppSettings.frameInterval).longValue());
        forceNext = true;
    }

    public final void requestFrame() {
        forceNext = true;
    }

    public final void throttledUpdate(SurfaceTexture surfaceTexture, FrameSink sink) {
        if (sink != null) {
            long timestamp = surfaceTexture.getTimestamp();
            // The absolute difference is used, so a timestamp that jumps backwards by at least the
            // interval also passes. For example, with a 100 ms interval, a frame 50 ms after the
            // last one is skipped.
            if (forceNext || Math.abs(timestamp - lastTimestamp) >= minIntervalNanos) {
                forceNext = false;
                lastTimestamp = timestamp;
                UiHandler.handler.post(new FrameUpdateTask(this, sink));
            }
        }
    }
}
