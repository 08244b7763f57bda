package unnamed;

import java.io.IOException;

/**
 * Working replacement for the protobuf writer's error: the output buffer has no room left.
 */
public final class WriteException extends IOException {

	WriteException(int position, int limit) {
		super("CodedOutput was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
	}
}
