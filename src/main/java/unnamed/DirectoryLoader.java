package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists a folder for the file chooser: the parent entry, the sub-folders, then the files that
 * match the filters. Folder paths end with "/" so a file name can be appended directly.
 */
public class DirectoryLoader {
    private final String path;
    private final String[] filters;
    private LoadCallback callback;

    public DirectoryLoader(String path, String[] filters) {
        // The slash is added only when missing, so callers may pass either form.
        this.path = path.endsWith("/") ? path : path + "/";
        this.filters = filters;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        File dir = new File(path);
        List<FileEntry> entries = new ArrayList<>();
        // The file-system root has no parent and gets no ".." entry.
        File parent = dir.getParentFile();
        if (parent != null)
            entries.add(new FileEntry("..", "", "", folderPath(parent), "directory_up", false));
        // listFiles gives null for a missing or unreadable folder, and no sub-folders are listed
        // then.
        File[] files = dir.listFiles();
        if (files != null) {
            // File sorts by path, case-sensitive on Unix, so upper-case names come before
            // lower-case ones.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory())
                    entries.add(new FileEntry(file.getName(), "", "", folderPath(file), "directory_icon", false));
            }
        }
        // All files come after all folders. FileLister reads the folder a second time.
        entries.addAll(new FileLister(filters).listFiles(dir));
        if (callback != null)
            callback.onLoaded(entries, path);
    }

    private static String folderPath(File folder) {
        String folderPath = folder.getPath();
        return folderPath.endsWith("/") ? folderPath : folderPath + "/";
    }

    public interface LoadCallback {
        void onLoaded(List<FileEntry> entries, String path);
    }
}
