package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The file chooser's list: each entry's icon and name, selected rows highlighted.
 */
public class FileChooserAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getEntries hands out this same list, and changes show only after notifyDataSetChanged.
     */
    private final ArrayList<FileEntry> entries = new ArrayList<>();

    public FileChooserAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<FileEntry> getEntries() {
        return entries;
    }

    public void clearEntries() {
        entries.clear();
    }

    public FileEntry getEntry(int position) {
        return entries.get(position);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileEntry entry = entries.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Selected rows are light gray, the rest transparent.
        row.setBackgroundColor(entry.selected ? Color.LTGRAY : Color.TRANSPARENT);

        ImageView icon = new ImageView(context);
        // The icon is looked up by drawable name. An empty or unknown name gives 0 and leaves the
        // icon blank, as for plain files, whose icon is "".
        icon.setImageResource(context.getResources().getIdentifier(entry.getIcon(), "drawable",
                context.getPackageName()));
        row.addView(icon);

        TextView name = new TextView(context);
        name.setText(entry.getName());
        name.setPadding(10, 10, 10, 10);
        row.addView(name);
        return row;
    }
}
