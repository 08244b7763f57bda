/*
 * Client-side proxy for a remote rewarded video ad. Each method packs its arguments into a data
 * parcel, sends a transaction with a fixed code, and rethrows any exception the remote side
 * reported. Most calls return nothing, while isLoaded and getUserId read a result from the reply
 * and then recycle it. The codes do not follow method order (show is 9, setImmersiveMode is 34),
 * so each one must match the remote implementation.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.zzadj;

public final class RewardedVideoAdProxy extends BinderProxy
        implements RewardedVideoAd {
    RewardedVideoAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    @Override
    public final void pause() {
        transactAndReadExceptionReturnVoid(2, obtainData());
    }

    @Override
    public final void loadAd(zzadj request) {
        android.os.Parcel data = obtainData();
        // The request is written as a parcelable. The wrappers and the listener below go as strong
        // binders instead, so the remote side can call back into them.
        ParcelUtils.writeParcelable(data, request);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public final void setUserId(String userId) {
        android.os.Parcel data = obtainData();
        data.writeString(userId);
        transactAndReadExceptionReturnVoid(4, data);
    }

    @Override
    public final void show(RemoteWrapper wrapper) {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public final void setListener(RewardedVideoAdListener listener) {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, listener);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public final void setImmersiveMode(boolean immersiveMode) {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeBoolean(data, immersiveMode);
        transactAndReadExceptionReturnVoid(34, data);
    }

    @Override
    public final void pauseWith(RemoteWrapper wrapper) {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        transactAndReadExceptionReturnVoid(10, data);
    }

    @Override
    public final boolean isLoaded() {
        android.os.Parcel data = obtainData();
        // The boolean is read from the reply before the reply is recycled back to the parcel pool.
        android.os.Parcel reply = transactAndReadException(5, data);
        boolean loaded = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return loaded;
    }

    @Override
    public final void resume() {
        transactAndReadExceptionReturnVoid(6, obtainData());
    }

    @Override
    public final void destroyWith(RemoteWrapper wrapper) {
        android.os.Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        transactAndReadExceptionReturnVoid(11, data);
    }

    @Override
    public final void destroy() {
        transactAndReadExceptionReturnVoid(7, obtainData());
    }

    @Override
    public final void stop() {
        transactAndReadExceptionReturnVoid(8, obtainData());
    }

    @Override
    public final String getUserId() {
        // The user id comes back as a string read from the reply, and it may be null.
        android.os.Parcel reply = transactAndReadException(12, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
