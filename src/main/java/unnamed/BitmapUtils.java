package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapUtils {

    /**
     * A plain black bitmap of the given size, the recorder's background.
     */
    public static Bitmap createBitmap(int width, int height) {
        // ARGB_8888 takes 4 bytes per pixel: 2160x1230 needs 10,627,200 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }
}
