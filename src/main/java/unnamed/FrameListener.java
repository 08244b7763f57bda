/*
 * Callback type whose single method, onFinished, takes no arguments.
 */
package unnamed;

public interface FrameListener {
    void onFinished();
}
