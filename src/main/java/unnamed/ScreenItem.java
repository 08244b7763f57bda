package unnamed;

/**
 * One entry of a gallery: a recorder screen (its view id, the icon's drawable name as path) or a
 * video file.
 */
public class ScreenItem {
    private final String name;
    /**
     * The panel's view id as text. ScreenListAdapter turns it back with Integer.parseInt.
     */
    private final String viewId;
    private final String path;
    private boolean visible;
    private boolean selected = false;

    /**
     * size and modified are not stored.
     */
    public ScreenItem(String name, String viewId, String size, String modified, String path, boolean visible) {
        this.name = name;
        this.viewId = viewId;
        this.path = path;
        this.visible = visible;
    }

    public ScreenItem(String name, String viewId, String size, String modified, String path) {
        // Screens start out visible.
        this(name, viewId, size, modified, path, true);
    }

    public String getName() {
        return name;
    }

    public String getViewId() {
        return viewId;
    }

    public String getPath() {
        return path;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
