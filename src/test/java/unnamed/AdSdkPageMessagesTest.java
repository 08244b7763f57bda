/*
 * Checks the nano protobuf page messages by hand-building wire bytes, parsing them into fresh
 * messages and comparing the bytes they serialize back. The helpers encode varints, tags and
 * length-delimited bodies, so each test states the exact bytes it expects. Nested fixtures are
 * built once as static arrays and embedded in larger messages. The tests cover round trips of
 * every message, unknown fields of each wire type, packed versus unpacked repeated codes, and
 * out-of-range enum-like values that are kept as unknown fields and written after the known ones.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class AdSdkPageMessagesTest {

	/**
	 * Writes value as a base-128 varint: seven low bits per byte, with the high bit set on every
	 * byte but the last. The unsigned shift lets a negative long end after ten bytes. Example: 300
	 * gives 0xAC then 0x02.
	 */
	private static void varint(ByteArrayOutputStream out, long value) {
		while ((value & ~0x7FL) != 0) {
			out.write((int) (value & 0x7F) | 0x80);
			value >>>= 7;
		}
		out.write((int) value);
	}

	private static byte[] cat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts) {
			out.writeBytes(part);
		}
		return out.toByteArray();
	}

	/** A varint field. */
	private static byte[] vi(int field, long value) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Wire type 0 (varint) fills the low three bits, so the tag is just field << 3; field 6
		// gives 0x30.
		varint(out, field << 3);
		varint(out, value);
		return out.toByteArray();
	}

	/** A length-delimited field. */
	private static byte[] ld(int field, byte[] body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Wire type 2 marks a length-delimited field, and the length varint comes before the body
		// so the parser knows how many bytes to take.
		varint(out, (field << 3) | 2);
		varint(out, body.length);
		out.writeBytes(body);
		return out.toByteArray();
	}

	private static byte[] str(int field, String text) {
		return ld(field, text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Takes ints so that literals such as 0xCA need no casts; each value keeps only its low byte.
	 */
	private static byte[] raw(int... bytes) {
		byte[] result = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			result[i] = (byte) bytes[i];
		}
		return result;
	}

	private static <T extends MessageNano> T parse(T message, byte[] bytes) throws IOException {
		return MessageNano.mergeFrom(message, bytes);
	}

	/**
	 * The fixture must match the message's own field order and encoding exactly, or the
	 * re-serialized bytes differ; the class's simple name labels a failure.
	 */
	private static void assertRoundTrip(MessageNano message, byte[] bytes) throws IOException {
		assertArrayEquals(message.getClass().getSimpleName(), bytes, MessageNano.toByteArray(parse(message, bytes)));
	}

	private static final byte[] ATTRIBUTE = cat(vi(1, 4), str(2, "attr"));
	private static final byte[] HEADER = cat(ld(1, raw(1)), ld(2, raw(2, 2)), ld(3, raw(3)));
	/**
	 * The -5 is sign-extended to a long and encoded as a ten-byte varint, so the round trip checks
	 * that it is written back in the same width.
	 */
	private static final byte[] META = cat(vi(1, -5), ld(2, raw(9)), ld(3, raw(8, 7)));
	/**
	 * Field 2 appears twice; the PageRecord test expects config.items to hold two entries, so both
	 * occurrences are collected.
	 */
	private static final byte[] CONFIG = cat(ld(1, HEADER), ld(2, ATTRIBUTE), ld(2, ATTRIBUTE), ld(3, raw(1)), ld(4, raw(2)), vi(5, 9));
	private static final byte[] DETAIL = cat(ld(1, META), ld(2, ATTRIBUTE), ld(3, raw(1)), ld(4, raw(2)), vi(5, 3), ld(6, raw(0xCA, 0xFE)));

	@Test
	public void eachMessageWritesAndParsesBackItsFields() throws IOException {
		assertRoundTrip(new PageHeader(), HEADER);
		assertRoundTrip(new PageMeta(), META);
		assertRoundTrip(new PageConfig(), CONFIG);
		assertRoundTrip(new PageDetail(), DETAIL);
		assertRoundTrip(new PageItem(), cat(vi(1, 1), str(2, "text"), ld(3, raw(5))));

		// 1L << 40 lies past the int range, so the timestamp must be read as a 64-bit varint; the
		// comparison with a boxed Long shows the field is a nullable wrapper.
		byte[] info = cat(str(1, "home"), vi(2, 1L << 40));
		PageInfo pageInfo = parse(new PageInfo(), info);
		assertEquals("home", pageInfo.name);
		assertEquals(Long.valueOf(1L << 40), pageInfo.timestamp);
		assertRoundTrip(new PageInfo(), info);

		// Field 6 is given twice unpacked (1 and 300) and field 9 twice ("a", "b"), so the record
		// must gather repeated values in arrival order.
		byte[] record = cat(vi(1, 2), str(2, "rec"), ld(3, CONFIG), ld(4, DETAIL), vi(5, 6), vi(6, 1), vi(6, 300), str(7, "label"), vi(8, 3), str(9, "a"), str(9, "b"));
		PageRecord pageRecord = parse(new PageRecord(), record);
		assertEquals(Integer.valueOf(2), pageRecord.kind);
		assertEquals(Integer.valueOf(3), pageRecord.level);
		assertArrayEquals(new String[] { "a", "b" }, pageRecord.tags);
		assertEquals(2, pageRecord.config.items.length);
		assertRoundTrip(new PageRecord(), record);
	}

	@Test
	public void unknownFieldsOfEveryWireTypeAreKept() throws IOException {
		// varint, fixed32, fixed64, length-delimited and a group holding a varint, in field order
		byte[] unknown = cat(vi(10, 77), raw(11 << 3 | 5, 9, 9, 9, 9), raw(13 << 3 | 1, 1, 2, 3, 4, 5, 6, 7, 8),
				ld(14, raw(1, 2)), raw(15 << 3 | 3), vi(1, 1), raw(15 << 3 | 4));
		// The unknown fields follow the known one: fixed32 tag 11 with four bytes, fixed64 tag 13
		// with eight, then a group opened by tag 15 type 3 and closed by type 4. The vi(1, 1)
		// inside the group belongs to the group, not to field 1 of the message, and must be kept
		// inside it.
		assertRoundTrip(new PageInfo(), cat(str(1, "home"), unknown));
		assertRoundTrip(new PageHeader(), cat(ld(1, raw(1)), unknown));
	}

	@Test
	public void pageRecordReadsPackedAndUnpackedCodesAndWritesThemUnpacked() throws IOException {
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		varint(packed, 1);
		varint(packed, 300);
		// The input mixes a single unpacked 7, a packed run holding 1 and 300, an empty packed run
		// and an unpacked 8.
		byte[] input = cat(vi(1, 0), vi(6, 7), ld(6, packed.toByteArray()), ld(6, new byte[0]), vi(6, 8));

		byte[] output = MessageNano.toByteArray(parse(new PageRecord(), input));

		// Every code comes back unpacked, in arrival order, and the empty packed run adds nothing.
		assertArrayEquals(cat(vi(1, 0), vi(6, 7), vi(6, 1), vi(6, 300), vi(6, 8)), output);
	}

	@Test
	public void outOfRangeLevelAndTypeAreKeptAsUnknownFields() throws IOException {
		// Level 7 is out of range, so level stays null and the raw field is kept as an unknown
		// field.
		PageRecord record = parse(new PageRecord(), cat(vi(1, 0), vi(8, 7), str(9, "t")));
		assertNull(record.level);
		// Unknown fields are written after all known ones, so vi(8, 7) moves behind field 9.
		assertArrayEquals(cat(vi(1, 0), str(9, "t"), vi(8, 7)), MessageNano.toByteArray(record));

		// Type 5 is likewise rejected and stored as unknown, so it is written after the text
		// field.
		PageItem item = parse(new PageItem(), cat(vi(1, 5), str(2, "x")));
		assertNull(item.type);
		assertArrayEquals(cat(str(2, "x"), vi(1, 5)), MessageNano.toByteArray(item));
	}
}
