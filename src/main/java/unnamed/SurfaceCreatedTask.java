/*
 * Runnable that sends a surfaceCreated event, with an empty argument array, to its SurfaceHost.
 */
package unnamed;

final class SurfaceCreatedTask implements Runnable {
    private SurfaceHost host;

    SurfaceCreatedTask(SurfaceHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SurfaceHost.dispatchEvent(this.host, "surfaceCreated", new String[0]);
    }
}
