package unnamed;

/**
 * An app of the splash screen's list: its name and icon.
 */
public class GalleryItem {
    private final String name;
    /**
     * A drawable resource id, handed straight to setImageResource.
     */
    private final int iconRes;

    public GalleryItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
