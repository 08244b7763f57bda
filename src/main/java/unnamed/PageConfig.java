package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PageConfig
    extends ExtendableMessageNano<PageConfig> {

  private PageHeader header = null;
  public PageAttribute[] items = PageAttribute.emptyArray();
  private byte[] payloadA = null;
  private byte[] payloadB = null;
  private Integer count = null;

  /**
   * A cachedSize of -1 marks the size as not yet computed; unknownFieldData stays null until
   * mergeFrom keeps an unrecognised field.
   */
  public PageConfig() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

    @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    if (header != null) {
      serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, header);
    }
    // Null array entries are skipped here and in writeTo, so they add no bytes.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        PageAttribute element = this.items[i];
        if (element != null) {
          serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (payloadA != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(3, payloadA);
    }
    if (payloadB != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(4, payloadB);
    }
    if (count != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt32Size(5, count);
    }
    return serializedSize;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
      // length-delimited, and 40 is field 5 varint.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A tag with no case is kept as raw unknown data for writeTo to re-emit; a false result,
          // as for an end-group tag, ends the merge.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // An existing header is merged into, not replaced, so repeated occurrences of field 1
          // combine.
          if (header == null) {
            header = new PageHeader();
          }
          input.readMessage(header);
          break;
        }
        case 18: {
          // Counts the run of consecutive tag-18 entries and appends them in one step: with 2
          // items present and 3 on the wire, the array grows to 5 and keeps the first 2.
          final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          final int oldArraySize = (this.items == null) ? 0 : this.items.length;
          final PageAttribute[] newArray = new PageAttribute[oldArraySize + length];
          if (oldArraySize != 0) {
            System.arraycopy(this.items, 0, newArray, 0, oldArraySize);
          }
          for (int i = oldArraySize; i < newArray.length - 1; i++) {
            newArray[i] = new PageAttribute();
            input.readMessage(newArray[i]);
            // Consumes the tag in front of the next run element; the last element is read after
            // the loop, so the outer loop reads the tag that follows the run.
            input.readTag();
          }
          newArray[newArray.length - 1] = new PageAttribute();
          input.readMessage(newArray[newArray.length - 1]);
          this.items = newArray;
          break;
        }
        case 26: {
          // A repeated bytes field is replaced, so the last occurrence wins.
          this.payloadA = input.readBytes();
          break;
        }
        case 34: {
          this.payloadB = input.readBytes();
          break;
        }
        case 40: {
          this.count = input.readInt32();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (header != null) {
      output.writeMessage(1, header);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        PageAttribute element = this.items[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (payloadA != null) {
      output.writeBytes(3, payloadA);
    }
    if (payloadB != null) {
      output.writeBytes(4, payloadB);
    }
    if (count != null) {
      output.writeInt32(5, count);
    }
    super.writeTo(output);
  }
}
