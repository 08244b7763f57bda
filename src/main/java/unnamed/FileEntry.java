package unnamed;

import java.io.File;

/**
 * One row of the file chooser: a file, a folder or the parent entry, told apart by the icon's
 * drawable name.
 */
public class FileEntry {
    private final String name;
    /**
     * Text fields: files carry the byte count and a yyyyMMdd_HHmmss stamp, folders and ".." empty
     * strings.
     */
    private final String size;
    private final String modified;
    private final String path;
    private final String icon;
    /**
     * The only mutable field, toggled by the chooser.
     */
    public boolean selected;

    public FileEntry(String name, String size, String modified, String path, String icon, boolean selected) {
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.path = path;
        this.icon = icon;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getIcon() {
        return icon;
    }

    public String getFolder() {
        // File drops a trailing slash, so the folder path "/a/b/" gives "/a".
        return new File(path).getParent();
    }

    public String getSize() {
        return size;
    }

    public String getModified() {
        return modified;
    }
}
