package unnamed;

/**
 * Working replacement for the interface of the four state circuits: one pass over the state they
 * were built with.
 */
public interface Permutation {

	void permute(byte[] input, byte[] output);
}
