package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files of one folder whose extension is one of the given ones; an empty extension
 * stands for every file.
 */
public class FileLister {
    private final String[] extensions;

    public FileLister(String[] extensions) {
        this.extensions = extensions;
    }

    public List<FileEntry> listFiles(File dir) {
        List<FileEntry> entries = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a readable folder, and the result is then empty.
        if (files == null)
            return entries;
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && matches(file.getName()))
                entries.add(new FileEntry(file.getName(), Long.toString(file.length()),
                        AppUtils.formatTimestamp(file.lastModified()), file.getPath(), "", false));
        }
        return entries;
    }

    private boolean matches(String name) {
        // For a name with no dot the whole name comes out here, so a non-empty filter also
        // requires a dot.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        for (String wanted : extensions) {
            // The match ignores case: "MP4" takes "mp4". "a.tar.gz" matches only "gz". An empty
            // filter takes every file, dotted or not.
            if (wanted.isEmpty() || (name.contains(".") && wanted.equalsIgnoreCase(extension)))
                return true;
        }
        return false;
    }
}
