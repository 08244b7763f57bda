package unnamed;

/**
 * Stand-in for the owner of the looper thread that QuitLooperTask stops (only passed along).
 */
public class ThreadOwner {
}
