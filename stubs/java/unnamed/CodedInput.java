package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Working replacement for the protobuf reader over a byte array: varints (32 and 64 bit),
 * length-delimited strings, bytes and nested messages, fixed 32/64-bit and group fields skipped by
 * their wire type, and nested limits for length-delimited bodies.
 */
public final class CodedInput {

	/** Malformed or truncated input. */
	public static final class InvalidDataException extends RuntimeException {
		InvalidDataException(String message) {
			super(message);
		}
	}

	private final byte[] buffer;
	private final int bufferStart;
	private final int bufferEnd;
	private int bufferPos;
	/** Absolute end of the innermost pushed limit, or Integer.MAX_VALUE when none. */
	private int currentLimit = Integer.MAX_VALUE;
	private int lastTag;

	private CodedInput(byte[] buffer, int offset, int length) {
		this.buffer = buffer;
		this.bufferStart = offset;
		this.bufferEnd = offset + length;
		this.bufferPos = offset;
	}

	public static CodedInput newInstance(byte[] buffer) {
		return new CodedInput(buffer, 0, buffer.length);
	}

	private int readEnd() {
		return Math.min(currentLimit, bufferEnd);
	}

	/** The next tag, or 0 at the end of the input or of the current limit. */
	public int readTag() {
		if (isAtEnd()) {
			lastTag = 0;
			return 0;
		}
		lastTag = readRawVarint32();
		if (lastTag == 0) {
			throw new InvalidDataException("Protocol message contained an invalid tag (zero).");
		}
		return lastTag;
	}

	public void checkLastTagWas(int value) {
		if (lastTag != value) {
			throw new InvalidDataException("Protocol message end-group tag did not match expected tag.");
		}
	}

	/** Skips the value of a field whose tag was just read; false for an end-group tag. */
	public boolean skipField(int tag) {
		switch (NanoWireFormat.getTagWireType(tag)) {
			case NanoWireFormat.WIRETYPE_VARINT:
				readRawVarint64();
				return true;
			case NanoWireFormat.WIRETYPE_FIXED64:
				skipRawBytes(8);
				return true;
			case NanoWireFormat.WIRETYPE_LENGTH_DELIMITED:
				skipRawBytes(readRawVarint32());
				return true;
			case NanoWireFormat.WIRETYPE_START_GROUP:
				skipMessage();
				checkLastTagWas(NanoWireFormat.makeTag(NanoWireFormat.getTagFieldNumber(tag), NanoWireFormat.WIRETYPE_END_GROUP));
				return true;
			case NanoWireFormat.WIRETYPE_END_GROUP:
				return false;
			case NanoWireFormat.WIRETYPE_FIXED32:
				skipRawBytes(4);
				return true;
			default:
				throw new InvalidDataException("Protocol message tag had invalid wire type.");
		}
	}

	private void skipMessage() {
		while (true) {
			int tag = readTag();
			if (tag == 0 || !skipField(tag)) {
				return;
			}
		}
	}

	public int readInt32() {
		return readRawVarint32();
	}

	public long readInt64() {
		return readRawVarint64();
	}

	public String readString() {
		int size = readRawVarint32();
		checkAvailable(size);
		String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
		bufferPos += size;
		return result;
	}

	public byte[] readBytes() {
		int size = readRawVarint32();
		checkAvailable(size);
		byte[] result = new byte[size];
		System.arraycopy(buffer, bufferPos, result, 0, size);
		bufferPos += size;
		return result;
	}

	/** Merges a length-delimited message body into message. */
	public void readMessage(BaseMessage message) {
		int length = readRawVarint32();
		int oldLimit = pushLimit(length);
		message.mergeFrom(this);
		checkLastTagWas(0);
		popLimit(oldLimit);
	}

	/** A varint of up to 10 bytes; only its low 32 bits are kept. */
	public int readRawVarint32() {
		return (int) readRawVarint64();
	}

	public long readRawVarint64() {
		int shift = 0;
		long result = 0;
		while (shift < 64) {
			byte b = readRawByte();
			result |= (long) (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return result;
			}
			shift += 7;
		}
		throw new InvalidDataException("CodedInput encountered a malformed varint.");
	}

	private byte readRawByte() {
		if (bufferPos == readEnd()) {
			throw truncated();
		}
		return buffer[bufferPos++];
	}

	private void skipRawBytes(int size) {
		checkAvailable(size);
		bufferPos += size;
	}

	private void checkAvailable(int size) {
		if (size < 0) {
			throw new InvalidDataException("CodedInput encountered an embedded string or message which claimed to have negative size.");
		}
		if (size > readEnd() - bufferPos) {
			throw truncated();
		}
	}

	private static InvalidDataException truncated() {
		return new InvalidDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
	}

	/** Limits reading to the next byteLimit bytes; returns the limit to restore with popLimit. */
	public int pushLimit(int byteLimit) {
		checkAvailable(byteLimit);
		int oldLimit = currentLimit;
		currentLimit = bufferPos + byteLimit;
		return oldLimit;
	}

	public void popLimit(int oldLimit) {
		currentLimit = oldLimit;
	}

	/** Bytes left before the current limit, or -1 when there is none. */
	public int getBytesUntilLimit() {
		if (currentLimit == Integer.MAX_VALUE) {
			return -1;
		}
		return currentLimit - bufferPos;
	}

	public boolean isAtEnd() {
		return bufferPos == readEnd();
	}

	public int getPosition() {
		return bufferPos - bufferStart;
	}

	public void rewindToPosition(int position) {
		bufferPos = bufferStart + position;
	}

	/** A copy of length bytes from position (as given by getPosition). */
	byte[] getData(int position, int length) {
		byte[] copy = new byte[length];
		System.arraycopy(buffer, bufferStart + position, copy, 0, length);
		return copy;
	}
}
