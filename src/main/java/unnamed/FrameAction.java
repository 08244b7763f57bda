/*
 * Callback type with one method, execute, taking no arguments.
 */
package unnamed;

interface FrameAction {
    void execute();
}
