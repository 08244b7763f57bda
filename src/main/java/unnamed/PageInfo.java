package unnamed;

/**
 * A name and a 64-bit timestamp, both optional.
 */
public final class PageInfo
    extends NanoMessage<PageInfo> {

  public String name = null;
  public Long timestamp = null;

  public PageInfo() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  protected final int getSerializedSize() {
    int serializedSize = super.getSerializedSize();
    if (name != null) {
      serializedSize += CodedOutput.computeStringSize(1, name);
    }
    if (timestamp != null) {
      serializedSize += CodedOutput.computeInt64Size(2, timestamp);
    }
    return serializedSize;
  }

  @Override
  public final BaseMessage mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // An unknown tag the base class refuses ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.name = input.readString();
          break;
        }
        // Tag 16 is field 2 as a varint, read as int64 so values beyond 32 bits survive.
        case 16: {
          this.timestamp = input.readInt64();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutput output)
      throws WriteException {
    if (name != null) {
      output.writeString(1, name);
    }
    if (timestamp != null) {
      output.writeInt64(2, timestamp);
    }
    super.writeTo(output);
  }
}
