/*
 * Shows a file chooser dialog that lists a directory's entries, narrowed by a spinner of extension
 * filters, and passes the chosen files to a FileSelectionListener. The fragment only holds the
 * options and builds a FileChooserDialog, which reads them when it sets up its views. Choosing a
 * filter starts a DirectoryLoader, whose callback replaces the listed entries and the shown path.
 * Clicking a directory loads it, while clicking a file marks its list position in a
 * SelectionState. The apply button then sends either the marked entries (open mode) or one entry
 * built from the typed name (save mode), and the chooser closes only when the listener returns
 * true.
 */
package com.file.search.example;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.DirectoryLoader;
import unnamed.FileEntry;
import unnamed.FileChooserAdapter;
import unnamed.SelectionState;

public class ChooserFileViewFragment extends DialogFragment {

    /**
     * mode picks the apply action, OPEN_MODE (0) or SAVE_MODE (1); any other value keeps the
     * button's layout text and makes the button do nothing. selectMode 1 lets several files stay
     * marked, and filterIndex is the spinner position shown first.
     */
    private int mode = 0, selectMode = 0, filterIndex = 0;
    /**
     * Each entry is a space-separated list of extensions, or empty for all formats. Spinner
     * positions map one-to-one onto this array because the spinner is filled from it in order.
     * Null marks a restored fragment.
     */
    private final String[] filters;
    /**
     * Prefilled into the name field, which save mode uses as the file name.
     */
    private final String initialFileName;
    /**
     * May be null; each use is checked, and without a listener neither apply action ever closes
     * the chooser.
     */
    private FileSelectionListener callback;
    /**
     * Held weakly so the fragment does not keep the recorder view alive. It is null when the
     * chooser is opened from an activity without a recorder; the dialog then keeps its default
     * size.
     */
    private final WeakReference<RecorderView> viewRef;

    public ChooserFileViewFragment(RecorderView view, String initialFileName, int mode, int selectMode, int filterIndex, String[] filters) {
        this.viewRef = new WeakReference<>(view);
        this.mode = mode;
        this.initialFileName = initialFileName;
        this.selectMode = selectMode;
        this.filterIndex = filterIndex;
        this.filters = filters;
    }

    /**
     * Used by the system to restore the fragment. Its filters and listener are not saved, so such a
     * fragment closes in onCreate instead of showing.
     */
    public ChooserFileViewFragment() {
        this(null, null, 0, 0, 0, null);
    }

    public void setCallback(FileSelectionListener callback) {
        this.callback = callback;
    }

    public static ChooserFileViewFragment newInstance(RecorderView view, String initialFileName, int mode, int selectMode, int filterIndex, String[] filters) {
        return new ChooserFileViewFragment(view, initialFileName, mode, selectMode, filterIndex, filters);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is an inner class, so it reads this fragment's options and callback directly
        // and dismisses through the fragment.
        return new FileChooserDialog(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With showsDialog off, no dialog is built, so setupViews never loops over the null
        // filters array.
        if (filters == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the list views, the current extension filter and the positions of the marked entries.
     */
    public class FileChooserDialog extends Dialog {

        private TextView pathView;
        private EditText fileNameEdit;
        private ListView fileList;
        private FileChooserAdapter fileAdapter;
        private Spinner filterSpinner;
        private ArrayAdapter<String> filterAdapter;
        private Button applyButton, cancelButton;
        private SelectionState selection;
        private final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        /**
         * Extensions of the chosen filter, split on spaces: "mp4 wav mp3" gives [mp4, wav, mp3].
         * Each new DirectoryLoader gets this array.
         */
        private String[] currentFilters;
        /**
         * Replaces the listed entries and the shown path with a loader's result. The selection is
         * cleared first because it stores list positions, which would otherwise point at entries
         * of the new list.
         */
        private final DirectoryLoader.LoadCallback loaderCallback = new DirectoryLoader.LoadCallback() {
            @Override
            public void onLoaded(List<FileEntry> items, String path) {
                clearSelection();
                fileAdapter.clearEntries();
                fileAdapter.getEntries().addAll(items);
                fileAdapter.notifyDataSetChanged();
                if (pathView != null) {
                    pathView.setText(path);
                }
            }
        };
        private final AdapterView.OnItemSelectedListener filterSelectListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentFilters = filters[position].split(" ");
                // The spinner position indexes filters directly. A filter change reloads
                // AppConstants.videoOnlinePath, not the directory being browsed.
                loadDirectory(AppConstants.videoOnlinePath);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        /**
         * Filled only when apply is pressed and cleared at the start of each press, so it holds
         * just the list passed to onFilesConfirmed.
         */
        private final ArrayList<FileEntry> selectedFiles = new ArrayList<>();

        public FileChooserDialog(Context context) {
            super(context, 2);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, because Android rejects window features that are
            // requested after the content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(R.layout.dir_view);

            getWindow().setFeatureInt(Window.FEATURE_NO_TITLE, -1);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The keyboard stays hidden when the dialog opens even though the name field can take
            // focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Place the dialog over the bounds of the recorder's view
            RecorderView view = viewRef.get();
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The bounds are read once here, so later changes to the container's size do not
            // resize the dialog.
            // Without a recorder (the example activity) the window keeps its default size.
            if (view != null) {
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.x = view.controlMaskView.getLeft();
                params.y = view.controlMaskView.getTop();
                params.width = view.controlMaskView.getWidth();
                params.height = view.controlMaskView.getHeight();
                window.setAttributes(params);
            }

            setupViews();
        }

        private void setupViews() {
            selection = new SelectionState();

            pathView = findViewById(R.id.TextViewDir);
            fileNameEdit = findViewById(R.id.editText);
            fileNameEdit.setText(initialFileName);
            fileList = findViewById(R.id.listDir);

            fileList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FileEntry entry = fileAdapter.getEntry(position);
                    String path = entry.getPath();
                    // Entries are told apart by icon name, compared ignoring case. Both the
                    // directory icon and the up entry open their path.
                    if (entry.getIcon().equalsIgnoreCase("directory_icon")
                            || entry.getIcon().equalsIgnoreCase("directory_up")) {
                        loadDirectory(path);
                        if (callback != null) {
                            callback.onDirectorySelected(path);
                        }
                    } else {
                        // The clicked name also goes into the name field, ready for save mode.
                        fileNameEdit.setText(entry.getName());
                        // Outside mode 1, earlier marks are cleared first, so a click does not add
                        // to them. In mode 1 the marks accumulate. The entry's flag follows
                        // whatever toggle returns for its position.
                        if (selectMode != 1) {
                            deselectAll();
                        }
                        fileAdapter.getEntry(position).selected = selection.toggle(0, position);
                        fileAdapter.notifyDataSetChanged();
                        if (callback != null) {
                            callback.onFileSelected(entry);
                        }
                    }
                }
            });

            fileAdapter = new FileChooserAdapter(getContext());
            fileList.setAdapter(fileAdapter);

            filterSpinner = findViewById(R.id.spinner_type_file);
            filterAdapter = new ArrayAdapter<String>(getContext(),
                    android.R.layout.simple_spinner_item);
            // One spinner label per filter, in the same order: "" shows as "All File Formats" and
            // "mp4" as "*.(mp4)".
            for (String filter : filters) {
                if (filter.isEmpty()) {
                    filterAdapter.add("All File Formats");
                } else {
                    filterAdapter.add("*.(" + filter + ")");
                }
            }

            filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            filterSpinner.setOnItemSelectedListener(filterSelectListener);
            filterSpinner.setAdapter(filterAdapter);
            // Once the spinner reports this selection, filterSelectListener loads the first
            // listing.
            filterSpinner.setSelection(filterIndex);

            applyButton = findViewById(R.id.btnApply);
            switch (mode) {
                case OPEN_MODE:
                    applyButton.setText("Open");
                    break;
                case SAVE_MODE:
                    applyButton.setText("Save");
                    break;
                default:
                    break;
            }
            applyButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cleared first so that entries from an earlier press are not sent again.
                    selectedFiles.clear();
                    switch (mode) {
                        case OPEN_MODE:
                            confirmSelection();
                            break;

                        case SAVE_MODE:

                            // An empty name does nothing. The target path is the shown directory
                            // text followed directly by the typed name, and an existing file
                            // brings up a confirmation before it is overwritten.
                            if (fileNameEdit.getText().length() > 0) {
                                File file = new File(pathView.getText()
                                        + fileNameEdit.getText().toString());
                                if (file.exists()) {
                                    showConfirmDialog("Save", "Do you want to save override?");
                                } else {
                                    saveNewFile();
                                }
                            }
                            break;
                    }

                }
            });
            cancelButton = findViewById(R.id.btnCancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ChooserFileViewFragment.this.dismiss();
                }
            });
        }

        /**
         * Each call builds a new loader with the current filter. Its result arrives through
         * loaderCallback, which replaces the list.
         */
        private void loadDirectory(String path) {
            DirectoryLoader loader = new DirectoryLoader(path, currentFilters);
            loader.setCallback(loaderCallback);
            loader.load();
        }

        /**
         * Drops the marks without touching the entry flags; it is used only in onLoaded, where the
         * entries themselves are replaced.
         */
        private void clearSelection() {
            if (!selection.isEmpty()) {
                selection.clear();
            }
        }

        /**
         * Clears each marked entry's flag by its stored position, then empties the selection and
         * redraws. The positions still match the current list because onLoaded clears the
         * selection whenever the entries change.
         */
        private void deselectAll() {
            if (!selection.isEmpty()) {
                for (int i = selection.size() - 1; i >= 0; i--) {
                    int index = selection.get(i).getPosition();
                    fileAdapter.getEntry(index).selected = false;
                }
                selection.clear();
                fileAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Collects the marked entries in selection order and offers them to the listener. The
         * marks are cleared whatever the listener answers, and with no marks nothing is sent.
         */
        private void confirmSelection() {
            boolean result = false;
            if (!selection.isEmpty()) {
                for (int i = 0; i <= (selection.size() - 1); i++) {
                    int index = selection.get(i).getPosition();
                    selectedFiles.add(fileAdapter.getEntry(index));
                }

                if (callback != null) {
                    result = callback.onFilesConfirmed(selectedFiles);
                }

                deselectAll();
            }
            if (result) {
                ChooserFileViewFragment.this.dismiss();
            }
        }

        /**
         * Sends a single new entry built from the typed name and the shown directory text. The
         * chooser closes only if the listener returns true.
         */
        private void saveNewFile() {
            boolean result = false;
            if (callback != null) {
                FileEntry entry = new FileEntry(fileNameEdit.getText().toString(), "",
                        "", pathView.getText().toString(), "", false);
                selectedFiles.add(entry);
                result = callback.onFilesConfirmed(selectedFiles);
            }
            if (result) {
                ChooserFileViewFragment.this.dismiss();
            }
        }

        /**
         * OK overwrites by running saveNewFile. Cancel just closes this alert and leaves the
         * chooser open.
         */
        private void showConfirmDialog(String title, String message) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getContext(),
                    AlertDialog.THEME_TRADITIONAL);
            alert.setIconAttribute(android.R.attr.alertDialogIcon);
            alert.setTitle(title);
            alert.setMessage(message);
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    saveNewFile();
                }
            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });

            alert.show();
        }
    }

    /**
     * onFileSelected fires on each file click, onDirectorySelected on each directory click and
     * onFilesConfirmed on apply; returning true from onFilesConfirmed closes the chooser.
     */
    public interface FileSelectionListener {
        void onFileSelected(FileEntry entry);

        void onDirectorySelected(String directory);

        boolean onFilesConfirmed(ArrayList<FileEntry> files);
    }

    private static final int OPEN_MODE = 0;
    private static final int SAVE_MODE = 1;
}
