package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PageItem
    extends ExtendableMessageNano<PageItem> {

  public Integer type = null;
  public String text = null;
  public byte[] extra = null;

  public PageItem() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  
  @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    if (type != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt32Size(1, type);
    }
    if (text != null) {
      serializedSize += CodedOutputByteBufferNano.computeStringSize(2, text);
    }
    if (extra != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(3, extra);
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
          // Tags without a case are kept raw; a false return, as at an end-group tag, stops
          // reading.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // The position is saved before the varint so an unaccepted value can be rewound and
        // re-read as an unknown field. Reading 5, for example, leaves type unchanged and stores
        // tag 8 with 5 among the unknown fields, which super.writeTo appends after field 3.
        case 8: {
          final int position = input.getPosition();
          final int value = input.readInt32();
          switch (value) {
            default:
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
              break;
            case 0:
            case 1:
              this.type = value;
          }
          break;
        }
        case 18: {
          this.text = input.readString();
          break;
        }
        case 26: {
          this.extra = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (type != null) {
      output.writeInt32(1, type);
    }
    if (text != null) {
      output.writeString(2, text);
    }
    if (extra != null) {
      output.writeBytes(3, extra);
    }
    super.writeTo(output);
  }
}
