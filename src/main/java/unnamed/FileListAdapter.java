package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The video screen's file gallery; the selected file is highlighted.
 */
public class FileListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getItems returns this list itself. Callers edit it, then notify the adapter.
     */
    private final ArrayList<ScreenItem> items = new ArrayList<>();

    public FileListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<ScreenItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ScreenItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = new TextView(context);
        ScreenItem item = items.get(position);
        view.setText(item.getName());
        view.setPadding(10, 10, 10, 10);
        // Selected is black on yellow, the rest white on dark gray.
        view.setTextColor(item.isSelected() ? Color.BLACK : Color.WHITE);
        view.setBackgroundColor(item.isSelected() ? Color.YELLOW : Color.DKGRAY);
        return view;
    }
}
