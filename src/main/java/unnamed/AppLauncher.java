package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppLauncher {

    /**
     * Starts the installed package, or opens its store page when it is not installed.
     */
    public static void open(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package has no launchable activity here, so its store
        // page is opened instead.
        if (intent == null)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        activity.startActivity(intent);
    }
}
