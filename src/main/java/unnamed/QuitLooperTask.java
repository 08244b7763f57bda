/*
 * Runnable that quits the Looper of whichever thread runs it.
 */
package unnamed;

import android.os.Looper;

final class QuitLooperTask implements Runnable {
    QuitLooperTask(ThreadOwner owner) {
    }

    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
