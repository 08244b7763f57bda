package unnamed;

/**
 * Working replacement for the protobuf wire-format helpers: a tag is (field number << 3 | wire
 * type).
 */
public final class NanoWireFormat {

	static final int WIRETYPE_VARINT = 0;
	static final int WIRETYPE_FIXED64 = 1;
	static final int WIRETYPE_LENGTH_DELIMITED = 2;
	static final int WIRETYPE_START_GROUP = 3;
	static final int WIRETYPE_END_GROUP = 4;
	static final int WIRETYPE_FIXED32 = 5;

	static final int TAG_TYPE_BITS = 3;

	public static final int[] EMPTY_INT_ARRAY = new int[0];
	public static final String[] EMPTY_STRING_ARRAY = new String[0];

	static int getTagWireType(int tag) {
		return tag & ((1 << TAG_TYPE_BITS) - 1);
	}

	static int getTagFieldNumber(int tag) {
		return tag >>> TAG_TYPE_BITS;
	}

	static int makeTag(int fieldNumber, int wireType) {
		return (fieldNumber << TAG_TYPE_BITS) | wireType;
	}

	/**
	 * Counts the run of fields with this tag that starts at the current position (its first tag
	 * already read), then rewinds to that position.
	 */
	public static int getRepeatedFieldArrayLength(CodedInput input, int tag) {
		int count = 1;
		int startPos = input.getPosition();
		input.skipField(tag);
		while (input.readTag() == tag) {
			input.skipField(tag);
			count++;
		}
		input.rewindToPosition(startPos);
		return count;
	}
}
