package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Working replacement for the protobuf message base that keeps unknown fields: a field a message
 * does not know is stored with its tag and raw bytes, and written back after the known fields.
 */
public abstract class NanoMessage<M extends NanoMessage<M>> extends BaseMessage {

	static final class UnknownField {
		final int tag;
		final byte[] bytes;

		UnknownField(int tag, byte[] bytes) {
			this.tag = tag;
			this.bytes = bytes;
		}
	}

	protected List<UnknownField> unknownFieldData;

	@Override
	protected int getSerializedSize() {
		int size = 0;
		if (unknownFieldData != null) {
			for (UnknownField field : unknownFieldData) {
				size += CodedOutput.computeRawVarint32Size(field.tag) + field.bytes.length;
			}
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutput output) throws WriteException {
		if (unknownFieldData != null) {
			for (UnknownField field : unknownFieldData) {
				output.writeRawVarint32(field.tag);
				output.writeRawBytes(field.bytes);
			}
		}
	}

	/**
	 * Keeps the field whose tag was just read (its value starts at the current position). Returns
	 * false, keeping nothing, for an end-group tag.
	 */
	protected final boolean storeUnknownField(CodedInput input, int tag) {
		int startPos = input.getPosition();
		if (!input.skipField(tag)) {
			return false;
		}
		int endPos = input.getPosition();
		if (unknownFieldData == null) {
			unknownFieldData = new ArrayList<>();
		}
		unknownFieldData.add(new UnknownField(tag, input.getData(startPos, endPos - startPos)));
		return true;
	}
}
