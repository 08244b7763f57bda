package unnamed;

/**
 * Working replacement for the protobuf message base: subclasses size themselves in
 * getSerializedSize, write in writeTo and read in mergeFrom. toByteArray and mergeFrom(message,
 * bytes) turn a message into bytes and back.
 */
public abstract class BaseMessage {

	protected volatile int cachedSize = -1;

	/** The size computed last, computing it when there is none yet. */
	public int getCachedSize() {
		if (cachedSize < 0) {
			computeCachedSize();
		}
		return cachedSize;
	}

	/** Computes the size now and keeps it for the writer. */
	public int computeCachedSize() {
		int size = getSerializedSize();
		cachedSize = size;
		return size;
	}

	protected int getSerializedSize() {
		return 0;
	}

	public void writeTo(CodedOutput output) throws WriteException {
	}

	public abstract BaseMessage mergeFrom(CodedInput input);

	public static byte[] toByteArray(BaseMessage message) {
		byte[] result = new byte[message.computeCachedSize()];
		CodedOutput output = CodedOutput.newInstance(result);
		try {
			message.writeTo(output);
		} catch (WriteException e) {
			throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
		}
		output.checkNoSpaceLeft();
		return result;
	}

	public static <T extends BaseMessage> T mergeFrom(T message, byte[] data) {
		CodedInput input = CodedInput.newInstance(data);
		message.mergeFrom(input);
		input.checkLastTagWas(0);
		return message;
	}
}
