/*
 * Parcelable creator that rebuilds a MessengerCompat from the strong binder stored in a parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

public final class MessengerCompatCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		IBinder binder = parcel.readStrongBinder();

		// A null binder in the parcel yields null rather than a MessengerCompat.
		return binder != null ? new MessengerCompat( binder ) : null;
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new MessengerCompat[size];
	}
}
