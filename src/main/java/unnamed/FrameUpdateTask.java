/*
 * Runnable posted by FrameThrottler; it calls the held sink's onFrame when run.
 */
package unnamed;

final class FrameUpdateTask implements Runnable {
    private FrameSink sink;

    FrameUpdateTask(FrameThrottler frameThrottler, FrameSink sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        sink.onFrame();
    }
}
