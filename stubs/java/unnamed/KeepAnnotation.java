package unnamed;

/**
 * Stand-in for the ad SDK's marker of classes to keep by name.
 */
public @interface KeepAnnotation {
}
