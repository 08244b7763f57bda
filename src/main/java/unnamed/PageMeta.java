package unnamed;

/**
 * An int32 code and two optional byte fields.
 */
public final class PageMeta
    extends NanoMessage<PageMeta> {

  private Integer code = null;
  private byte[] payload = null;
  private byte[] extra = null;

  public PageMeta() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  

  @Override
  protected final int getSerializedSize() {
    int serializedSize = super.getSerializedSize();
    if (code != null) {
      serializedSize += CodedOutput.computeInt32Size(1, code);
    }
    if (payload != null) {
      serializedSize += CodedOutput.computeBytesSize(2, payload);
    }
    if (extra != null) {
      serializedSize += CodedOutput.computeBytesSize(3, extra);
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
          // Unknown tags go to the base class; a refusal ends parsing early.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as length-delimited bytes.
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
  public final void writeTo(CodedOutput output)
      throws WriteException {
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
