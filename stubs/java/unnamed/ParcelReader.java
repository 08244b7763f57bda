package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Working replacement for the reader of the tagged parcel format that ZzaakParcelCreator and
 * ZzaaiParcelCreator read.
 *
 * The format: an object starts with a header int followed by its body; each field of the body is
 * a header int (size << 16 | id) followed by size bytes of value. When the size part is 0xFFFF the
 * real size follows as its own int. The object header carries the body size the same way (its id
 * part is not read). A field of size 0 holds null. Values are written with the plain Parcel calls
 * (writeInt, writeLong, writeString, writeStringList, writeBundle, an object's own tagged body).
 */
public final class ParcelReader {

	/** Thrown when reading does not end where the header said. */
	public static final class ParseException extends RuntimeException {
		public ParseException(String message, Parcel parcel) {
			super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
		}
	}

	private static int readSize(Parcel parcel, int header) {
		if ((header & 0xFFFF0000) != 0xFFFF0000) {
			return (header >> 16) & 0xFFFF;
		}
		return parcel.readInt();
	}

	/** Reads the object header and returns the data position where the object ends. */
	public static int readHeader(Parcel parcel) {
		int header = parcel.readInt();
		int size = readSize(parcel, header);
		return parcel.dataPosition() + size;
	}

	public static void skipUnknown(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static int readIntValue(Parcel parcel, int header) {
		// The size is read but never checked, so a field of any width is read as one int. The
		// reader this imitates throws ParseException when an int field's size is not 4.
		readSize(parcel, header);
		return parcel.readInt();
	}

	public static long readLong(Parcel parcel, int header) {
		readSize(parcel, header);
		return parcel.readLong();
	}

	public static boolean readBoolean(Parcel parcel, int header) {
		readSize(parcel, header);
		return parcel.readInt() != 0;
	}

	public static String readString(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String value = parcel.readString();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static ArrayList<String> readStringList(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList<String> value = parcel.createStringArrayList();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static Bundle readBundle(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		Bundle value = parcel.readBundle();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		T value = creator.createFromParcel(parcel);
		parcel.setDataPosition(start + size);
		return value;
	}

	/** Rejects an object whose fields did not end exactly at end. */
	public static void finishRead(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new ParseException("Overread allowed size end=" + end, parcel);
		}
	}
}
