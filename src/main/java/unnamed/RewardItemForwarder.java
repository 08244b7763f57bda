/*
 * Adapts a binder-backed reward item to the RewardItem interface by forwarding getType and
 * getAmount across the binder. A null item gives null and 0 straight away, and a RemoteException
 * is logged as a warning and gives the same fallback values.
 */
package unnamed;

import android.os.RemoteException;

@KeepAnnotation
public final class RewardItemForwarder implements RewardItem {
    private final RewardItemBinder rewardItem;

    public RewardItemForwarder(RewardItemBinder rewardItem) {
        this.rewardItem = rewardItem;
    }

    @Override
    public final String getType() {
        if (this.rewardItem == null)
            return null;
        try {
            return this.rewardItem.getType();
        } catch (RemoteException e) {
            Logger.warn("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    @Override
    public final int getAmount() {
        if (this.rewardItem == null)
            return 0;
        try {
            return this.rewardItem.getAmount();
        } catch (RemoteException e) {
            Logger.warn("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }
}
