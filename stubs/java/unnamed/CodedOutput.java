package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Working replacement for the protobuf writer into a byte array, with the size computations the
 * messages use. int32 values are varints, negative ones sign-extended to 10 bytes; strings, bytes
 * and messages are length-delimited.
 */
public final class CodedOutput {

	private final byte[] buffer;
	private final int limit;
	private int position;

	private CodedOutput(byte[] buffer, int offset, int length) {
		this.buffer = buffer;
		this.position = offset;
		this.limit = offset + length;
	}

	public static CodedOutput newInstance(byte[] buffer) {
		return new CodedOutput(buffer, 0, buffer.length);
	}

	public void writeInt32(int fieldNumber, int value) throws WriteException {
		writeTag(fieldNumber, NanoWireFormat.WIRETYPE_VARINT);
		writeInt32NoTag(value);
	}

	public void writeInt64(int fieldNumber, long value) throws WriteException {
		writeTag(fieldNumber, NanoWireFormat.WIRETYPE_VARINT);
		writeRawVarint64(value);
	}

	public void writeString(int fieldNumber, String value) throws WriteException {
		writeTag(fieldNumber, NanoWireFormat.WIRETYPE_LENGTH_DELIMITED);
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeRawVarint32(bytes.length);
		writeRawBytes(bytes);
	}

	public void writeBytes(int fieldNumber, byte[] value) throws WriteException {
		writeTag(fieldNumber, NanoWireFormat.WIRETYPE_LENGTH_DELIMITED);
		writeRawVarint32(value.length);
		writeRawBytes(value);
	}

	public void writeMessage(int fieldNumber, BaseMessage value) throws WriteException {
		writeTag(fieldNumber, NanoWireFormat.WIRETYPE_LENGTH_DELIMITED);
		writeRawVarint32(value.getCachedSize());
		value.writeTo(this);
	}

	public void writeTag(int fieldNumber, int wireType) throws WriteException {
		writeRawVarint32(NanoWireFormat.makeTag(fieldNumber, wireType));
	}

	public void writeInt32NoTag(int value) throws WriteException {
		if (value >= 0) {
			writeRawVarint32(value);
		} else {
			writeRawVarint64(value);
		}
	}

	public void writeRawVarint32(int value) throws WriteException {
		while ((value & ~0x7F) != 0) {
			writeRawByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		writeRawByte(value);
	}

	public void writeRawVarint64(long value) throws WriteException {
		while ((value & ~0x7FL) != 0) {
			writeRawByte(((int) value & 0x7F) | 0x80);
			value >>>= 7;
		}
		writeRawByte((int) value);
	}

	public void writeRawByte(int value) throws WriteException {
		if (position == limit) {
			throw new WriteException(position, limit);
		}
		buffer[position++] = (byte) value;
	}

	public void writeRawBytes(byte[] value) throws WriteException {
		if (limit - position < value.length) {
			throw new WriteException(position, limit);
		}
		System.arraycopy(value, 0, buffer, position, value.length);
		position += value.length;
	}

	public int spaceLeft() {
		return limit - position;
	}

	/** After writing a whole message into an array of its computed size, none may be left. */
	public void checkNoSpaceLeft() {
		if (spaceLeft() != 0) {
			throw new IllegalStateException("Did not write as much data as expected.");
		}
	}

	public static int computeInt32Size(int fieldNumber, int value) {
		return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
	}

	public static int computeInt64Size(int fieldNumber, long value) {
		return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
	}

	public static int computeStringSize(int fieldNumber, String value) {
		return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
	}

	public static int computeBytesSize(int fieldNumber, byte[] value) {
		return computeTagSize(fieldNumber) + computeRawVarint32Size(value.length) + value.length;
	}

	public static int computeMessageSize(int fieldNumber, BaseMessage value) {
		int size = value.computeCachedSize();
		return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
	}

	public static int computeInt32SizeNoTag(int value) {
		if (value >= 0) {
			return computeRawVarint32Size(value);
		}
		return 10;
	}

	public static int computeStringSizeNoTag(String value) {
		int length = value.getBytes(StandardCharsets.UTF_8).length;
		return computeRawVarint32Size(length) + length;
	}

	public static int computeTagSize(int fieldNumber) {
		return computeRawVarint32Size(NanoWireFormat.makeTag(fieldNumber, 0));
	}

	public static int computeRawVarint32Size(int value) {
		if ((value & (0xffffffff << 7)) == 0) return 1;
		if ((value & (0xffffffff << 14)) == 0) return 2;
		if ((value & (0xffffffff << 21)) == 0) return 3;
		if ((value & (0xffffffff << 28)) == 0) return 4;
		return 5;
	}

	public static int computeRawVarint64Size(long value) {
		int size = 1;
		while ((value & ~0x7FL) != 0) {
			size++;
			value >>>= 7;
		}
		return size;
	}
}
