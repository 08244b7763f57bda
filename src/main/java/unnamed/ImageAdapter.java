package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The image screen's thumbnails; the selected one is framed.
 */
public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ImageItem> items = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<ImageItem> getItems() {
        return items;
    }

    public ImageItem getGalleryItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItem item = items.get(position);
        ImageView view = new ImageView(context);
        // Gallery.LayoutParams, as the parent is a Gallery. 120x90 is in pixels, not dp.
        view.setLayoutParams(new Gallery.LayoutParams(120, 90));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null thumbnail from a failed decode leaves only the padding and background.
        view.setImageBitmap(item.getThumbnail());
        // The 4-pixel padding lets the yellow background show as a frame round the selected
        // thumbnail.
        view.setPadding(4, 4, 4, 4);
        view.setBackgroundColor(item.isSelected() ? Color.YELLOW : Color.TRANSPARENT);
        return view;
    }
}
