/*
 * Runnable that sends a surfaceDestroyed event, with an empty argument array, to its SurfaceHost.
 */
package unnamed;

final class SurfaceDestroyedTask implements Runnable {
    private SurfaceHost host;

    SurfaceDestroyedTask(SurfaceHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SurfaceHost.dispatchEvent(this.host, "surfaceDestroyed", new String[0]);
    }
}
