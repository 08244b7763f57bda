package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Working replacement for the attribute message that PageConfig and PageDetail repeat. Its fields
 * are not known here, so all of them are kept as unknown fields and written back as read.
 */
public final class PageAttribute extends ExtendableMessageNano<PageAttribute> {

	private static volatile PageAttribute[] emptyCache;

	public static PageAttribute[] emptyArray() {
		if (emptyCache == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (emptyCache == null) {
					emptyCache = new PageAttribute[0];
				}
			}
		}
		return emptyCache;
	}

	public PageAttribute() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			if (tag == 0 || !storeUnknownField(input, tag)) {
				return this;
			}
		}
	}
}
