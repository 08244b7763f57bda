package unnamed;

/**
 * Working replacement for the attribute message that PageConfig and PageDetail repeat. Its fields
 * are not known here, so all of them are kept as unknown fields and written back as read.
 */
public final class PageAttribute extends NanoMessage<PageAttribute> {

	private static volatile PageAttribute[] emptyCache;

	public static PageAttribute[] emptyArray() {
		if (emptyCache == null) {
			synchronized (NanoInternal.LAZY_INIT_LOCK) {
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
	public final BaseMessage mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			if (tag == 0 || !storeUnknownField(input, tag)) {
				return this;
			}
		}
	}
}
