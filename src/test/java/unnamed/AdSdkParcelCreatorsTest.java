/*
 * Builds parcels by hand in the tagged layout the creators read and checks the objects they
 * produce. begin writes a header with the 0xFFFF size marker and a placeholder size, then returns
 * the body position; end rewinds to patch in the byte count and returns to the end, so begin and
 * end calls must pair in nesting order. The tests cover each field kind, skipping ids the creator
 * does not read, nested objects, bundles, stopping exactly at the object's end, and rejecting a
 * wrong declared size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.zzaai;
import com.google.android.gms.internal.zzaak;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parcels written in the tagged format ParcelReader reads: (size << 16 | id) headers, 0xFFFF = size follows. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkParcelCreatorsTest {

	/** Starts an object (id 0) or a field with its size to be filled in by end. */
	private static int begin(Parcel parcel, int id) {
		// With 0xFFFF in the high half, the reader takes the size from the next int; the 0 written
		// here is patched by end.
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	private static void end(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		// start - 4 is the placeholder slot, and the size counts only the bytes after it; a field
		// holding one int gets size 4.
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	private static void intField(Parcel parcel, int id, int value) {
		// Short form: size 4 sits in the high 16 bits and the id in the low ones, with no separate
		// size int.
		parcel.writeInt(4 << 16 | id);
		parcel.writeInt(value);
	}

	private static void zzaakBody(Parcel parcel, boolean flag, List<String> strings) {
		int object = begin(parcel, 0);
		intField(parcel, 2, flag ? 1 : 0);
		// The creator is expected to skip field 9 by its declared size, so reading must still
		// reach field 3 correctly after it.
		int field = begin(parcel, 9);
		parcel.writeString("unknown id");
		end(parcel, field);
		field = begin(parcel, 3);
		parcel.writeStringList(strings);
		end(parcel, field);
		end(parcel, object);
	}

	@Test
	public void zzaakCreatorReadsFlagAndListSkippingUnknownIds() {
		Parcel parcel = Parcel.obtain();
		zzaakBody(parcel, true, List.of("a", "b"));
		parcel.setDataPosition(0);

		zzaak result = (zzaak) new ZzaakParcelCreator().createFromParcel(parcel);

		assertTrue(result.flag);
		assertEquals(List.of("a", "b"), result.strings);
		// The position must land exactly on the object's end, after the skipped field too.
		assertEquals(parcel.dataSize(), parcel.dataPosition());
	}

	@Test
	public void zzaakCreatorRejectsAWrongEnd() {
		Parcel parcel = Parcel.obtain();
		zzaakBody(parcel, false, List.of("a"));
		// Position 4 is the object's size slot. The body starts at 8, so its true size is dataSize
		// - 8; writing four less makes the reader's end check fail.
		parcel.setDataPosition(4);
		parcel.writeInt(parcel.dataSize() - 8 - 4);
		parcel.setDataPosition(0);
		try {
			new ZzaakParcelCreator().createFromParcel(parcel);
			fail();
		} catch (ParcelReader.ParseException expected) {
		}
	}

	@Test
	public void zzaaiCreatorReadsEachKindOfField() {
		Parcel parcel = Parcel.obtain();
		int object = begin(parcel, 0);
		intField(parcel, 1, 11);
		int field = begin(parcel, 2);
		parcel.writeString("two");
		end(parcel, field);
		field = begin(parcel, 4);
		parcel.writeStringList(List.of("four"));
		end(parcel, field);
		field = begin(parcel, 7);
		parcel.writeLong(1L << 33);
		end(parcel, field);
		intField(parcel, 8, 1);
		intField(parcel, 16, 99);
		// Field 28 holds a bare int body, and only its presence is checked.
		field = begin(parcel, 28);
		parcel.writeInt(123);
		end(parcel, field);
		// Field 37 embeds a complete zzaak object, with its own id-0 header, inside the field's
		// size.
		field = begin(parcel, 37);
		zzaakBody(parcel, true, List.of("nested"));
		end(parcel, field);
		intField(parcel, 47, 1);
		field = begin(parcel, 48);
		Bundle bundle = new Bundle();
		bundle.putString("k", "v");
		parcel.writeBundle(bundle);
		end(parcel, field);
		end(parcel, object);
		parcel.setDataPosition(0);

		zzaai result = (zzaai) new ZzaaiParcelCreator().createFromParcel(parcel);

		assertEquals(11, result.intField1);
		assertEquals("two", result.stringField2);
		assertEquals(List.of("four"), result.listField4);
		assertEquals(1L << 33, result.longField7);
		assertTrue(result.boolField8);
		assertNotNull(result.parcelField28);
		assertEquals(List.of("nested"), result.parcelField37.strings);
		assertTrue(result.boolField47);
		assertEquals("v", result.bundle.getString("k"));
		// Fields 3 and 46 are never written, so their defaults of null and false remain.
		assertNull(result.stringField3);
		assertFalse(result.boolField46);
		assertEquals(parcel.dataSize(), parcel.dataPosition());
	}
}
