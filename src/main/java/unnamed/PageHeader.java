package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PageHeader
    extends ExtendableMessageNano<PageHeader> {

  private byte[] keyData = null;
  private byte[] valueData = null;
  private byte[] extraData = null;

  /**
   * Size is marked uncomputed with -1 until it is first calculated.
   */
  public PageHeader() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  
  @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    if (keyData != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(1, keyData);
    }
    if (valueData != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(2, valueData);
    }
    if (extraData != null) {
      serializedSize += CodedOutputByteBufferNano.computeBytesSize(3, extraData);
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
          // An end-group or otherwise unstorable tag makes storeUnknownField return false, which
          // ends the merge.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type; each read
        // replaces the previous array.
        case 10: {
          this.keyData = input.readBytes();
          break;
        }
        case 18: {
          this.valueData = input.readBytes();
          break;
        }
        case 26: {
          this.extraData = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (keyData != null) {
      output.writeBytes(1, keyData);
    }
    if (valueData != null) {
      output.writeBytes(2, valueData);
    }
    if (extraData != null) {
      output.writeBytes(3, extraData);
    }
    super.writeTo(output);
  }
}
