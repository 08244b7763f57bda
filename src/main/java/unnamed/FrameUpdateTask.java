package unnamed;

/**
 * Delivers one frame to its sink on the thread that runs it.
 */
final class FrameUpdateTask implements Runnable {
    private FrameSink target;

    FrameUpdateTask(FrameThrottler frameThrottler, FrameSink target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.onFrame();
    }
}
