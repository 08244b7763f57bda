package unnamed;

/**
 * Stand-in for the ad SDK's renderer base type.
 */
public class Renderer {
}
