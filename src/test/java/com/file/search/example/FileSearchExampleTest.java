/*
 * Robolectric end-to-end test of MainActivity. A touch opens the file chooser, confirmed files are
 * opened with an ACTION_VIEW intent, and a recreated activity does not bring the chooser back.
 * setUp puts one mp4, one mp3 and one txt file in the video-online folder, so both the filter and
 * the choice can be checked.
 */
package com.file.search.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.camera.show.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.FileEntry;

@RunWith(RobolectricTestRunner.class)
public class FileSearchExampleTest {

    @Before
    public void setUp() throws Exception {
        // mkdirs must come first because createNewFile makes no parent folders; createNewFile
        // leaves a file that already exists untouched.
        new File(AppConstants.videoOnlinePath).mkdirs();
        new File(AppConstants.videoOnlinePath + "clip.mp4").createNewFile();
        new File(AppConstants.videoOnlinePath + "song.mp3").createNewFile();
        new File(AppConstants.videoOnlinePath + "notes.txt").createNewFile();
    }

    @Test
    public void touchOpensChooserAndConfirmedFileIsViewed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A single ACTION_DOWN at (10, 10) opens the chooser; the transaction and the looper are
        // then run so the dialog exists before it is fetched.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spinner filter = dialog.findViewById(R.id.spinner_type_file);
        // The starting filter covers mp4, wav and mp3, which is why notes.txt must be missing from
        // the list.
        assertEquals("*.(mp4 wav mp3)", filter.getSelectedItem());
        ListView list = dialog.findViewById(R.id.listDir);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(((FileEntry) list.getAdapter().getItem(i)).getName());
        assertFalse(names.contains("notes.txt"));
        // Several files may be chosen; the first one chosen is opened.
        for (String name : new String[]{"song.mp3", "clip.mp4"}) {
            int row = names.indexOf(name);
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        Button apply = dialog.findViewById(R.id.btnApply);
        assertEquals("Open", apply.getText().toString());
        apply.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(AppConstants.videoOnlinePath + "song.mp3")), view.getData());
        // The intent carries a file Uri for the mp3 and the matching audio MIME type.
        assertEquals("audio/mpeg", view.getType());
        assertFalse(dialog.isShowing());

        // the screen made anew with the chooser open, as on turning it: it comes up without the chooser
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.getFragmentManager().executePendingTransactions();
        activity = controller.recreate().get();
        // The looper is idled after recreation so that any restored fragment would already be
        // attached when the tag is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("ChooserFileViewFragment"));
    }
}
