package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PageMeta
    extends ExtendableMessageNano<PageMeta> {

  private Integer code = null;
  private byte[] payload = null;
  private byte[] extra = null;

  /**
   * -1 in cachedSize means the size has not been computed yet.
   */
  public PageMeta() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  

  @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    if (code != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt32Size(1, code);
    }
    if (payload != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(2, payload);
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
          // storeUnknownField returns false at an end-group tag, which ends the merge.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 varint; unlike enum fields, any int32 value is accepted.
        case 8: {
          this.code = input.readInt32();
          break;
        }
        case 18: {
          this.payload = input.readBytes();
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
    if (code != null) {
      output.writeInt32(1, code);
    }
    if (payload != null) {
      output.writeBytes(2, payload);
    }
    if (extra != null) {
      output.writeBytes(3, extra);
    }
    super.writeTo(output);
  }
}
