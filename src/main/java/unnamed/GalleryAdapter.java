package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The splash screen's app list: each app's icon above its name.
 */
public class GalleryAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getItems returns this list itself, so callers fill it and then notify the adapter.
     */
    private final ArrayList<GalleryItem> items = new ArrayList<>();

    public GalleryAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<GalleryItem> getItems() {
        return items;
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
        GalleryItem item = items.get(position);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A vertical layout, centred, so each icon sits above its name.
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView icon = new ImageView(context);
        // iconRes is a drawable resource id. 0 leaves the icon blank.
        icon.setImageResource(item.getIconRes());
        layout.addView(icon);

        TextView name = new TextView(context);
        name.setText(item.getName());
        // Names are always drawn in white, whatever is behind them.
        name.setTextColor(Color.WHITE);
        layout.addView(name);
        return layout;
    }
}
