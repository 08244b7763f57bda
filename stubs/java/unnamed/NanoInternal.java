package unnamed;

/**
 * Working replacement for the protobuf runtime's internals the messages use: the lock their
 * lazily made empty arrays are created under.
 */
public final class NanoInternal {

	public static final Object LAZY_INIT_LOCK = new Object();
}
