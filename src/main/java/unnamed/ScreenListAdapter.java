package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.show.editor.RecorderView;

import java.util.ArrayList;

/**
 * The recorder's screen gallery: each screen's icon and name, a visibility toggle and a remove
 * button.
 */
public class ScreenListAdapter extends BaseAdapter {
    private final RecorderView recorderView;
    private final ArrayList<ScreenItem> items = new ArrayList<>();

    public ScreenListAdapter(RecorderView recorderView) {
        this.recorderView = recorderView;
    }

    public ArrayList<ScreenItem> getItems() {
        return items;
    }

    public ScreenItem getScreenItem(int position) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context context = recorderView.getContext();
        final ScreenItem item = items.get(position);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        ImageView icon = new ImageView(context);
        // For a screen the path holds a drawable name. Any other text gives 0 and a blank icon.
        icon.setImageResource(context.getResources().getIdentifier(item.getPath(), "drawable",
                context.getPackageName()));
        layout.addView(icon);

        TextView name = new TextView(context);
        name.setText(item.getName());
        name.setTextColor(Color.WHITE);
        layout.addView(name);

        CheckBox visible = new CheckBox(context);
        visible.setChecked(item.isVisible());
        // The visibility is kept on the item first, so it holds even when no panel matches.
        visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                item.setVisible(isChecked);
                // The id is parsed on every toggle, and a non-numeric id throws
                // NumberFormatException.
                View panel = recorderView.findViewById(Integer.parseInt(item.getViewId()));
                // Only a BaseVideoPanel is shown or hidden. For a missing view just the item's
                // flag changes.
                if (panel instanceof BaseVideoPanel) {
                    // INVISIBLE keeps the panel's place in the layout. The hidden screen is also
                    // left out of the exported frame.
                    panel.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    ((BaseVideoPanel) panel).onVisibilityChanged(isChecked);
                }
            }
        });
        // This row is the item's third child: the checkbox first, then the remove button.
        LinearLayout actions = new LinearLayout(context);
        actions.addView(visible);

        Button remove = new Button(context);
        remove.setText("X");
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position this row was built with, so the list must be redrawn after
                // each removal to renumber later rows.
                recorderView.removeTransferView(position);
            }
        });
        actions.addView(remove);
        layout.addView(actions);
        return layout;
    }
}
