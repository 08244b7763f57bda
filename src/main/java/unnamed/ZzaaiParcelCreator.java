/*
 * Rebuilds a zzaai from a parcel laid out as a header followed by tagged fields. createFromParcel
 * reads each field's tag, takes the field id from its low 16 bits, reads the value with the
 * matching ParcelReader call into a local, and skips ids it does not know. After the block ends it
 * builds the zzaai from all locals in one constructor call. Fields missing from the parcel keep
 * the local defaults of null, 0 or false; four nested objects are decoded by their own CREATORs,
 * and one field is a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzaai;
import com.google.android.gms.internal.zzaak;
import com.google.android.gms.internal.zzaau;
import com.google.android.gms.internal.zzaee;
import com.google.android.gms.internal.zzaeq;

import java.util.ArrayList;

public final class ZzaaiParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the given size, which Parcelable.Creator needs for arrays of
        // zzaai.
        return new zzaai[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's block stops; the loop reads fields until
        // dataPosition reaches it.
        int end = ParcelReader.readHeader(parcel);
        // locals are named after the parcel field ids they hold
        ArrayList<String> listField4 = null;
        ArrayList<String> listField6 = null;
        ArrayList<String> listField10 = null;
        long longField7 = 0;
        boolean boolField8 = false;
        long longField9 = 0;
        long longField11 = 0;
        int intField1 = 0;
        String stringField2 = null;
        long longField14 = 0;
        String stringField3 = null;
        int intField5 = 0;
        String stringField13 = null;
        int intField12 = 0;
        String stringField15 = null;
        String stringField19 = null;
        boolean boolField18 = false;
        boolean boolField22 = false;
        boolean boolField23 = false;
        boolean boolField24 = false;
        boolean boolField25 = false;
        // Nested-object locals stay null when their id is absent from the parcel.
        zzaau parcelField28 = null;
        String stringField21 = null;
        String stringField30 = null;
        boolean boolField26 = false;
        boolean boolField36 = false;
        zzaee parcelField33 = null;
        ArrayList<String> listField34 = null;
        ArrayList<String> listField35 = null;
        boolean boolField32 = false;
        zzaak parcelField37 = null;
        boolean boolField31 = false;
        String stringField29 = null;
        ArrayList<String> listField40 = null;
        boolean boolField38 = false;
        String stringField39 = null;
        zzaeq parcelField44 = null;
        String stringField43 = null;
        boolean boolField42 = false;
        boolean boolField46 = false;
        String stringField45 = null;
        boolean boolField47 = false;
        Bundle bundle = null;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, since each
        // case simply assigns.
        while (parcel.dataPosition() < end) {
            int tag = parcel.readInt();
            // Only the low 16 bits select the field, so any tag whose low half is 7 reads a long
            // into longField7; the full tag still goes to each reader.
            switch (65535 & tag) {
                case 1:
                    intField1 = ParcelReader.readIntValue(parcel, tag);
                    break;
                case 2:
                    stringField2 = ParcelReader.readString(parcel, tag);
                    break;
                case 3:
                    stringField3 = ParcelReader.readString(parcel, tag);
                    break;
                case 4:
                    listField4 = ParcelReader.readStringList(parcel, tag);
                    break;
                case 5:
                    intField5 = ParcelReader.readIntValue(parcel, tag);
                    break;
                case 6:
                    listField6 = ParcelReader.readStringList(parcel, tag);
                    break;
                case 7:
                    longField7 = ParcelReader.readLong(parcel, tag);
                    break;
                case 8:
                    boolField8 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 9:
                    longField9 = ParcelReader.readLong(parcel, tag);
                    break;
                case 10:
                    listField10 = ParcelReader.readStringList(parcel, tag);
                    break;
                case 11:
                    longField11 = ParcelReader.readLong(parcel, tag);
                    break;
                case 12:
                    intField12 = ParcelReader.readIntValue(parcel, tag);
                    break;
                case 13:
                    stringField13 = ParcelReader.readString(parcel, tag);
                    break;
                case 14:
                    longField14 = ParcelReader.readLong(parcel, tag);
                    break;
                case 15:
                    stringField15 = ParcelReader.readString(parcel, tag);
                    break;
                // Ids 16, 17, 20, 27 and 41 have no case and fall through to the default skip.
                case 18:
                    boolField18 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 19:
                    stringField19 = ParcelReader.readString(parcel, tag);
                    break;
                case 21:
                    stringField21 = ParcelReader.readString(parcel, tag);
                    break;
                case 22:
                    boolField22 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 23:
                    boolField23 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 24:
                    boolField24 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 25:
                    boolField25 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 26:
                    boolField26 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 28:
                    // Nested objects are decoded by the CREATOR of their own type, with the tag
                    // passed along as for plain values.
                    parcelField28 = ParcelReader.readParcelable(parcel, tag, zzaau.CREATOR);
                    break;
                case 29:
                    stringField29 = ParcelReader.readString(parcel, tag);
                    break;
                case 30:
                    stringField30 = ParcelReader.readString(parcel, tag);
                    break;
                case 31:
                    boolField31 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 32:
                    boolField32 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 33:
                    parcelField33 = ParcelReader.readParcelable(parcel, tag, zzaee.CREATOR);
                    break;
                case 34:
                    listField34 = ParcelReader.readStringList(parcel, tag);
                    break;
                case 35:
                    listField35 = ParcelReader.readStringList(parcel, tag);
                    break;
                case 36:
                    boolField36 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 37:
                    parcelField37 = ParcelReader.readParcelable(parcel, tag, zzaak.CREATOR);
                    break;
                case 38:
                    boolField38 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 39:
                    stringField39 = ParcelReader.readString(parcel, tag);
                    break;
                case 40:
                    listField40 = ParcelReader.readStringList(parcel, tag);
                    break;
                case 42:
                    boolField42 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 43:
                    stringField43 = ParcelReader.readString(parcel, tag);
                    break;
                case 44:
                    parcelField44 = ParcelReader.readParcelable(parcel, tag, zzaeq.CREATOR);
                    break;
                case 45:
                    stringField45 = ParcelReader.readString(parcel, tag);
                    break;
                case 46:
                    boolField46 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 47:
                    boolField47 = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 48:
                    // Field 48, the highest id read, is a Bundle.
                    bundle = ParcelReader.readBundle(parcel, tag);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still decode.
                    ParcelReader.skipUnknown(parcel, tag);
                    break;
            }
        }
        // Closes the read against the end position found by readHeader.
        ParcelReader.finishRead(parcel, end);
        // Arguments follow ascending field id, from field 1 through the Bundle of field 48, not
        // the order the locals were declared in.
        return new zzaai(intField1, stringField2, stringField3, listField4, intField5, listField6, longField7, boolField8, longField9, listField10, longField11, intField12, stringField13, longField14, stringField15, boolField18, stringField19, stringField21, boolField22, boolField23, boolField24, boolField25, boolField26, parcelField28, stringField29, stringField30, boolField31, boolField32, parcelField33, listField34, listField35, boolField36, parcelField37, boolField38, stringField39, listField40, boolField42, stringField43, parcelField44, stringField45, boolField46, boolField47, bundle);
    }
}
