/*
 * Client-side proxy that packs the wrapper, the request and the client version into a binder
 * transaction, then returns the binder read back from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoAdCreatorProxy extends BinderProxy
        implements RewardedVideoAdCreator {
    RewardedVideoAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    }

    @Override
    public final IBinder create(RemoteWrapper wrapper, AdRequestParcel adRequestParcel,
            int clientJarVersion) {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, adRequestParcel);
        data.writeInt(clientJarVersion);
        // Transaction code 1 must match the remote side. The reply is recycled only after the
        // binder has been read from it.
        android.os.Parcel reply = transactAndReadException(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
