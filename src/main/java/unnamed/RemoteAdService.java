/*
 * Declares a binder-style service interface with three calls: one returns a zzaai for a zzaae
 * request, and two register an AdListener or a SubscriptionListener against a payload.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.zzaae;
import com.google.android.gms.internal.zzaai;
import com.google.android.gms.internal.zzaax;

public interface RemoteAdService extends IInterface {
    zzaai fetchResponse(zzaae request);

    void registerListener(zzaae request, AdListener adListener);

    void registerSubscriber(zzaax payload, SubscriptionListener subscriptionListener);
}
