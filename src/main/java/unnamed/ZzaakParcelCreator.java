/*
 * Rebuilds a zzaak from a parcel in the same tagged-field layout: field 2 is a boolean, field 3 a
 * string list, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzaak;

import java.util.ArrayList;

public final class ZzaakParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaak[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean flag = false;
        ArrayList<String> stringList = null;
        while (parcel.dataPosition() < end) {
            int tag = parcel.readInt();
            switch (65535 & tag) {
                case 2:
                    flag = ParcelReader.readBoolean(parcel, tag);
                    break;
                case 3:
                    stringList = ParcelReader.readStringList(parcel, tag);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, tag);
                    break;
            }
        }
        ParcelReader.finishRead(parcel, end);
        // Argument order is flag then list; a parcel holding neither field still yields
        // zzaak(false, null).
        return new zzaak(flag, stringList);
    }
}
