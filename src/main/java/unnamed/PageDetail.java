package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PageDetail
    extends ExtendableMessageNano<PageDetail> {

  private PageMeta meta = null;
  private PageAttribute[] entries = PageAttribute.emptyArray();
  private byte[] keyData = null;
  private byte[] valueData = null;
  private Integer version = null;
  private byte[] checksum = null;

  /**
   * Starts with no cached size (-1) and no stored unknown fields.
   */
  public PageDetail() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    if (meta != null) {
      serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, meta);
    }
    // Each non-null entry costs its tag, its length prefix and its body; null entries are left out
    // here and in writeTo alike.
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        PageAttribute element = this.entries[i];
        if (element != null) {
          serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (keyData != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(3, keyData);
    }
    if (valueData != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(4, valueData);
    }
    if (version != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt32Size(5, version);
    }
    if (checksum != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(6, checksum);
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
          // Unrecognised tags are preserved as unknown data; storeUnknownField returning false, as
          // at an end-group tag, ends the read.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A meta already present absorbs the new bytes through readMessage, so two field-1
          // occurrences merge into one object.
          if (meta == null) {
            meta = new PageMeta();
          }
          input.readMessage(meta);
          break;
        }
        case 18: {
          // The run length counts consecutive tag-18 entries ahead of the cursor; new entries are
          // appended after the old ones. For example, 1 existing plus a run of 2 gives an array of
          // 3.
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          final int oldArraySize = (this.entries == null) ? 0 : this.entries.length;
          final PageAttribute[] newArray = new PageAttribute[oldArraySize + length];
          if (oldArraySize != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, oldArraySize);
          }
          for (int i = oldArraySize; i < newArray.length - 1; i++) {
            newArray[i] = new PageAttribute();
            input.readMessage(newArray[i]);
            // Skips the tag between run elements; the final element is read outside the loop so
            // the tag after the run is left for the outer loop.
            input.readTag();
          }
          newArray[newArray.length - 1] = new PageAttribute();
          input.readMessage(newArray[newArray.length - 1]);
          this.entries = newArray;
          break;
        }
        case 26: {
          this.keyData = input.readBytes();
          break;
        }
        case 34: {
          this.valueData = input.readBytes();
          break;
        }
        case 40: {
          this.version = input.readInt32();
          break;
        }
        // Tag 50 is field 6, length-delimited.
        case 50: {
          this.checksum = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (meta != null) {
      output.writeMessage(1, meta);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        PageAttribute element = this.entries[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (keyData != null) {
      output.writeBytes(3, keyData);
    }
    if (valueData != null) {
      output.writeBytes(4, valueData);
    }
    if (version != null) {
      output.writeInt32(5, version);
    }
    if (checksum != null) {
      output.writeBytes(6, checksum);
    }
    super.writeTo(output);
  }
}
