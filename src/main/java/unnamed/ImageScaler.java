package unnamed;

import android.graphics.Bitmap;

public class ImageScaler {

    public static Bitmap scale(Bitmap source, int width, int height) {
        // The filter smooths the scaled pixels. The source is not changed, and at an equal size it
        // may be returned itself.
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
