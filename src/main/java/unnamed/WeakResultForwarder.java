/*
 * Forwards each zzaai result to a ResultCallback that it holds only weakly, so the forwarder does
 * not keep the callback reachable; once the callback is collected, results are dropped.
 */
package unnamed;

import com.google.android.gms.internal.zzaai;

import java.lang.ref.WeakReference;

@KeepAnnotation
public final class WeakResultForwarder extends ResultStub {
    private final WeakReference<ResultCallback> callbackRef;

    public WeakResultForwarder(ResultCallback resultCallback) {
        this.callbackRef = new WeakReference<>(resultCallback);
    }

    @Override
    public final void onResult(zzaai result) {
        ResultCallback resultCallback = this.callbackRef.get();
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }
}
