package unnamed;

/**
 * Stand-in for an ad SDK type that the files only pass along.
 */
public class NativeOptionsParcel {
}
