package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Working replacement for the reward item's client side: getType is call 1 (reply: a string),
 * getAmount call 2 (reply: an int).
 */
public final class RewardItemBinderProxy extends BinderProxy implements RewardItemBinder {

	RewardItemBinderProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
	}

	@Override
	public final String getType() {
		Parcel reply = transactAndReadException(1, obtainData());
		String type = reply.readString();
		reply.recycle();
		return type;
	}

	@Override
	public final int getAmount() {
		Parcel reply = transactAndReadException(2, obtainData());
		int amount = reply.readInt();
		reply.recycle();
		return amount;
	}
}
