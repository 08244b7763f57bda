package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PageRecord
    extends ExtendableMessageNano<PageRecord> {

    /**
     * Returns one shared zero-length array. Double-checked locking on the volatile cache and the
     * library's lazy-init lock ensures the array is created once even under concurrent first
     * calls.
     */
    public static PageRecord[] emptyArray() {
      if (emptyCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyCache == null) {
            emptyCache = new PageRecord[0];
          }
        }
      }
      return emptyCache;
    }

  private static volatile PageRecord[] emptyCache;

  public Integer kind = null;
  public String name = null;
  public PageConfig config = null;
  private PageDetail detail = null;
  private Integer flags = null;
  private int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
  private String label = null;
  public Integer level = null;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

  public PageRecord() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  

  @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    serializedSize += CodedOutputByteBufferNano.computeInt32Size(1, kind);
    if (name != null) {
      serializedSize += CodedOutputByteBufferNano.computeStringSize(2, name);
    }
    if (config != null) {
      serializedSize += CodedOutputByteBufferNano.computeMessageSize(3, config);
    }
    if (detail != null) {
      serializedSize += CodedOutputByteBufferNano.computeMessageSize(4, detail);
    }
    if (flags != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt32Size(5, flags);
    }
    if (codes != null && codes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < codes.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(codes[i]);
      }
      serializedSize += dataSize;
      // Each code carries its own one-byte tag 48, so one byte per element is added to the varint
      // payloads: codes {1, 300} give 1 + 2 data bytes plus 2 tag bytes, 5 in all.
      serializedSize += 1 * codes.length;
    }
    if (label != null) {
      serializedSize += CodedOutputByteBufferNano.computeStringSize(7, label);
    }
    if (level != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt32Size(8, level);
    }
    if (tags != null && tags.length > 0) {
      int dataSize = 0;
      int elementCount = 0;
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          elementCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      serializedSize += dataSize;
      // Only non-null strings are counted, matching writeTo, which skips nulls; tag 74 fits in one
      // byte.
      serializedSize += 1 * elementCount;
    }
    return serializedSize;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.kind = input.readInt32();
          break;
        }
        case 18: {
          this.name = input.readString();
          break;
        }
        case 26: {
          // An existing config or detail is merged into, not replaced, when its field appears
          // again.
          if (this.config == null) {
            this.config = new PageConfig();
          }
          input.readMessage(this.config);
          break;
        }
        case 34: {
          if (this.detail == null) {
            this.detail = new PageDetail();
          }
          input.readMessage(this.detail);
          break;
        }
        case 40: {
          this.flags = input.readInt32();
          break;
        }
        case 48: {
          // Counts the run of consecutive tag-48 values and appends them; the loop consumes the
          // tag between values, and the last value is read outside it so the outer loop sees the
          // next tag.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
          int i = (this.codes == null) ? 0 : this.codes.length;
          int[] newArray = new int[i + length];
          if (i != 0) {
            System.arraycopy(this.codes, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readInt32();
            input.readTag();
          }
          newArray[newArray.length - 1] = input.readInt32();
          this.codes = newArray;
          break;
        }
        case 50: {
          // Packed form: the varint byte length becomes a temporary limit, and pushLimit returns
          // the old limit for popLimit to restore. A first pass counts the varints, the cursor
          // rewinds, and a second pass fills the array, so 1 existing code plus a packed block of
          // 3 gives 4.
          int limit = input.readRawVarint32();
          limit = input.pushLimit(limit);
          int length = 0;
          int startPos = input.getPosition();
          while (input.getBytesUntilLimit() > 0) {
            input.readInt32();
            length++;
          }
          input.rewindToPosition(startPos);
          int i = (this.codes == null) ? 0 : this.codes.length;
          int[] newArray = new int[i + length];
          if (i != 0) {
            System.arraycopy(this.codes, 0, newArray, 0, i);
          }
          for (; i < newArray.length; i++) {
            newArray[i] = input.readInt32();
          }
          this.codes = newArray;
          input.popLimit(limit);
          break;
        }
        case 58: {
          this.label = input.readString();
          break;
        }
        case 64: {
          // Only 0 to 3 are taken as level. Any other value is rewound and stored as an unknown
          // field, so level keeps its previous value and the raw value survives re-encoding.
          final int position = input.getPosition();
          final int value = input.readInt32();
          switch (value) {
            default:
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
              break;
            case 0:
            case 1:
            case 2:
            case 3:
              this.level = value;
          }
          break;
        }
        case 74: {
          // Appends a run of consecutive tag-74 strings in the same way as the unpacked codes.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
          int i = (this.tags == null) ? 0 : this.tags.length;
          String[] newArray = new String[i + length];
          if (i != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[newArray.length - 1] = input.readString();
          this.tags = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    output.writeInt32(1, kind);
    if (name != null) {
      output.writeString(2, name);
    }
    if (config != null) {
      output.writeMessage(3, config);
    }
    if (detail != null) {
      output.writeMessage(4, detail);
    }
    if (flags != null) {
      output.writeInt32(5, flags);
    }
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i++) {
        // Codes are written unpacked even when they were read packed.
        output.writeInt32(6, codes[i]);
      }
    }
    if (label != null) {
      output.writeString(7, label);
    }
    if (level != null) {
      output.writeInt32(8, level);
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          output.writeString(9, element);
        }
      }
    }
    super.writeTo(output);
  }
}
