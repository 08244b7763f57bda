/*
 * Robolectric tests of ChooserFileViewFragment, shown as a dialog over a CameraShowActivity's
 * RecorderView. Each test rebuilds a fixed folder tree under the video-online path and opens the
 * chooser through open(). It then drives the list, the filter spinner and the buttons. It checks
 * both the visible rows and the calls the chooser makes to a recording FileSelectionListener.
 * rows() and tap() read and click the list by file name, and heard keeps each callback as text in
 * call order, so assertions compare whole sequences.
 */
package com.file.search.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.camera.show.editor.CameraShowActivity;
import com.camera.show.editor.R;
import com.camera.show.editor.RecorderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.FileEntry;

@RunWith(RobolectricTestRunner.class)
public class ChooserFileViewFragmentTest {

    /**
     * The spinner shows the empty entry first as All File Formats, and the tests expect it to
     * start on the mp4 entry, shown as *.(mp4).
     */
    private static final String[] FILTERS = {"", "mp4"};
    private static final String DIR = AppConstants.videoOnlinePath;

    private CameraShowActivity activity;
    private RecorderView recorder;
    private ChooserFileViewFragment chooser;
    private Dialog dialog;
    private ListView list;
    /**
     * Each listener call is appended as one string, such as "file a.mp4" or "dir " plus a path, so
     * a test can assert the exact order of calls.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Returned from onFilesConfirmed: false keeps the dialog open, and true lets it close.
     */
    private boolean accept = true;

    private final ChooserFileViewFragment.FileSelectionListener listener =
            new ChooserFileViewFragment.FileSelectionListener() {
                @Override
                public void onFileSelected(FileEntry entry) {
                    heard.add("file " + entry.getName());
                }

                @Override
                public void onDirectorySelected(String directory) {
                    heard.add("dir " + directory);
                }

                @Override
                public boolean onFilesConfirmed(ArrayList<FileEntry> files) {
                    StringBuilder names = new StringBuilder("confirmed");
                    for (FileEntry file : files)
                        names.append(' ').append(file.getPath()).append(file.getName());
                    heard.add(names.toString());
                    return accept;
                }
            };

    @Before
    public void setUp() throws Exception {
        // Removing the whole folder first keeps files from earlier tests out of the listing.
        delete(new File(DIR));
        // createNewFile makes no parent folders, so the folders must exist before the loop;
        // MyVoice/v.mp4 relies on this.
        new File(AppConstants.voicePath).mkdirs();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.wav", "notes.txt", "MyVoice/v.mp4"})
            new File(DIR + name).createNewFile();
        activity = Robolectric.buildActivity(CameraShowActivity.class).setup().get();
        // The recorder is the content view's first child; the chooser is built on it and its
        // window is placed over its control mask.
        recorder = (RecorderView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Children are removed before their folder because File.delete fails on a non-empty directory;
     * a path that does not exist gives null children and nothing is removed.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    private void open(String name, int mode, int selectMode) {
        // Mode 1 gives a Save button, and selection mode 0 keeps one file while 1 keeps several.
        chooser = ChooserFileViewFragment.newInstance(recorder, name, mode, selectMode, 1, FILTERS);
        chooser.setCallback(listener);
        chooser.show(activity.getFragmentManager(), "ChooserFileViewFragment");
        // Runs the show transaction at once and drains the main looper, so the dialog exists and
        // its list is filled before it is looked up.
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.listDir);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            FileEntry entry = (FileEntry) list.getAdapter().getItem(i);
            // A leading * marks a selected entry, e.g. "*b.mp4".
            rows.add((entry.selected ? "*" : "") + entry.getName());
        }
        return rows;
    }

    private void tap(String name) {
        // Tries the plain name first, then the starred one, so a row can be tapped whether or not
        // it is selected.
        int row = rows().indexOf(name);
        if (row < 0)
            row = rows().indexOf("*" + name);
        // A real row view is built so the click reaches the list's item click listener with
        // position and id set to the row.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private void apply() {
        dialog.findViewById(R.id.btnApply).performClick();
        // Idles the looper so work posted by the click, such as dismissing, has run before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOverControlAreaListingVideoOnlineWithFilter() {
        open("", 0, 0);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Keeps the bounds checks below from passing on a zero-size view that was never laid out.
        assertTrue(recorder.controlMaskView.getHeight() > 0);
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the window
        // covers exactly the mask view's box.
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);
        assertEquals(recorder.controlMaskView.getLeft(), params.x);
        assertEquals(recorder.controlMaskView.getTop(), params.y);
        assertEquals(recorder.controlMaskView.getWidth(), params.width);
        assertEquals(recorder.controlMaskView.getHeight(), params.height);

        Spinner filter = dialog.findViewById(R.id.spinner_type_file);
        assertEquals("All File Formats", filter.getAdapter().getItem(0));
        assertEquals("*.(mp4)", filter.getSelectedItem());
        assertEquals(DIR, ((TextView) dialog.findViewById(R.id.TextViewDir)).getText().toString());
        // Folders are listed despite the mp4 filter, .. comes first, and c.wav and notes.txt are
        // hidden.
        assertEquals(List.of("..", "MyVoice", "a.mp4", "b.mp4"), rows());

        filter.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("..", "MyVoice", "a.mp4", "b.mp4", "c.wav", "notes.txt"), rows());
    }

    @Test
    public void folderTapOpensAndReportsItAndParentGoesBack() {
        open("", 0, 0);
        tap("MyVoice");
        assertEquals(AppConstants.voicePath, ((TextView) dialog.findViewById(R.id.TextViewDir)).getText().toString());
        assertEquals(List.of("..", "v.mp4"), rows());
        tap("..");
        // Both the opened folder and the one reached through .. are reported through
        // onDirectorySelected, in tap order.
        assertEquals(List.of("dir " + AppConstants.voicePath, "dir " + DIR), heard);
        assertEquals(List.of("..", "MyVoice", "a.mp4", "b.mp4"), rows());
    }

    @Test
    public void singleModeKeepsOneSelectionSeveralModeKeepsAll() {
        open("", 0, 0);
        tap("a.mp4");
        tap("b.mp4");
        // In single mode the second tap replaces the first: the name field and the star both move
        // to b.mp4, yet each tap is still reported.
        assertEquals("b.mp4", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        assertEquals(List.of("..", "MyVoice", "a.mp4", "*b.mp4"), rows());
        assertEquals(List.of("file a.mp4", "file b.mp4"), heard);
        dialog.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // The same taps in several-selection mode keep both files, and tapping a selected row
        // again unselects it.
        open("", 0, 1);
        tap("a.mp4");
        tap("b.mp4");
        assertEquals(List.of("..", "MyVoice", "*a.mp4", "*b.mp4"), rows());
        tap("a.mp4");
        assertEquals(List.of("..", "MyVoice", "a.mp4", "*b.mp4"), rows());
    }

    @Test
    public void openHandsOverSelectionAndClosesOnlyWhenAccepted() {
        open("", 0, 1);
        // With nothing selected, apply calls no listener and the dialog stays open.
        apply();
        assertTrue(heard.isEmpty());
        assertTrue(dialog.isShowing());

        tap("a.mp4");
        tap("b.mp4");
        heard.clear();
        accept = false;
        apply();
        // Files arrive in tap order; a rejection keeps the dialog open but clears every selection.
        assertEquals(List.of("confirmed " + DIR + "a.mp4a.mp4 " + DIR + "b.mp4b.mp4"), heard);
        assertTrue(dialog.isShowing());
        assertEquals(List.of("..", "MyVoice", "a.mp4", "b.mp4"), rows());

        tap("b.mp4");
        accept = true;
        apply();
        // Index 2, because tapping b.mp4 added its file entry at index 1.
        assertEquals("confirmed " + DIR + "b.mp4b.mp4", heard.get(2));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveModeHandsOverNewNameAndAsksBeforeOverriding() {
        open("new.mp4", 1, 0);
        assertEquals("Save", ((TextView) dialog.findViewById(R.id.btnApply)).getText().toString());
        accept = false;
        apply();
        // A name that does not exist yet is handed over at once, as the current folder plus the
        // typed name.
        assertEquals(List.of("confirmed " + DIR + "new.mp4"), heard);

        ((EditText) dialog.findViewById(R.id.editText)).setText("a.mp4");
        apply();
        // Typing a name that exists asks a question first, and the listener is not called until
        // the positive button is pressed.
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to save override?", shadowOf(question).getMessage().toString());
        assertEquals(1, heard.size());
        accept = true;
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("confirmed " + DIR + "a.mp4", heard.get(1));
        assertFalse(dialog.isShowing());
    }
}
