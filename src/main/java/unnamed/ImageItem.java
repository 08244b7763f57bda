package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image of the image screen's gallery, with its thumbnail. Type 1 is an asset path, type 0 a
 * file path.
 */
public class ImageItem {
    private final String path;
    /**
     * Records where the thumbnail was read from. It stays 0 until loadBitmap runs.
     */
    private int type = 0;
    private boolean selected = false;
    private Bitmap thumbnail;

    public ImageItem(String name, String size, String modified, String path, String icon) {
        // Only the path is stored.
        this.path = path;
    }

    public void loadBitmap(Context context, int type) {
        this.type = type;
        // Decoded at sample size 4. The thumbnail stays null before this runs or when decoding
        // fails.
        thumbnail = AppUtils.decodeBitmap(context, type, path, 4);
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
