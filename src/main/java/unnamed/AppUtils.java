package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the recorder, its panels and the splash screen.
 */
public class AppUtils {

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the string resource, or text when the resource is missing or empty.
     */
    public static void showToast(Context context, String text, int resId, boolean show) {
        ToastUtil.getText(context, text, resId, show);
    }

    public static boolean isHeadphonesPlugged(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }

    /**
     * Divides by the display density: 300 px at density 2.0 gives 150 dp.
     */
    public static float pxToDp(int px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Ads are only requested while a network connection is active.
     */
    public static boolean canShowAds(Context context) {
        // With no default network the info is null, which counts as no ads.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Time stamp for file names, e.g. 20240131_235959.
     */
    public static String formatTimestamp(long time) {
        // Locale.US keeps the digits ASCII in any device language. A new formatter per call means
        // no SimpleDateFormat, which is not thread-safe, is shared.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(time));
    }

    /**
     * Milliseconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatTime(long ms) {
        // Truncates to whole seconds: 3,723,999 ms gives 1:02:03 and 59,999 ms gives 00:59.
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        // Below an hour seconds / 60 is at most 59, so no modulo is needed.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background, but the value can be read back from the same preferences
        // at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Opens the file with whatever app views its MIME type.
     */
    public static void openFile(Context context, String path) {
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
        // becomes the extension.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type);
        context.startActivity(intent);
    }

    /**
     * Type 1 reads an asset path, type 0 a file path. Returns null when the image can't be read.
     */
    public static Bitmap decodeBitmap(Context context, int type, String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of n decodes 1/n of the width and of the height: 4 gives a sixteenth of
        // the pixels.
        options.inSampleSize = sampleSize;
        // Any type other than 0 reads from the assets.
        if (type == 0)
            return BitmapFactory.decodeFile(path, options);
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            // A missing or unreadable asset gives null, the same as a failed decode.
            return null;
        }
    }

    /**
     * The display's rotation in degrees: 0, 90, 180 or 270.
     */
    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                // ROTATION_0 and any other value map to 0.
                return 0;
        }
    }
}
