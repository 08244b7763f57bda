package unnamed;

/**
 * Stand-in for an ad SDK callback type that the files only pass along.
 */
public interface RendererCallbacks {
}
