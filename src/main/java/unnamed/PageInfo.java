package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PageInfo
    extends ExtendableMessageNano<PageInfo> {

  public String name = null;
  public Long timestamp = null;

  public PageInfo() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int serializedSize = super.computeSerializedSize();
    if (name != null) {
      serializedSize += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (timestamp != null) {
      serializedSize += CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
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
          // A false result, such as at an end-group tag, ends the merge.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 length-delimited, and tag 16 is field 2 varint; a later occurrence
        // overwrites the earlier value.
        case 10: {
          this.name = input.readString();
          break;
        }
        case 16: {
          this.timestamp = input.readInt64();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (name != null) {
      output.writeString(1, name);
    }
    if (timestamp != null) {
      output.writeInt64(2, timestamp);
    }
    super.writeTo(output);
  }
}
