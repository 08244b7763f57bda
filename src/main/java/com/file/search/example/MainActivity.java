/*
 * Example activity that opens the file chooser on each touch-down and opens the first confirmed
 * file through AppUtils.openFile.
 */
package com.file.search.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.camera.show.editor.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FileEntry;

public class MainActivity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }


    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Open mode, multi-select, filter index 1 ("mp4 wav mp3") and an empty name. Filter
            // index 0 lists all formats.
            showFileChooser("", 0, 1, 1, new String[]{
                    "",
                    "mp4 wav mp3",
                    "mp4",
                    "wav",
                    "mp3"});
        }
        return false;
    }

    /**
     * Only onFilesConfirmed acts; file and directory clicks are ignored.
     */
    ChooserFileViewFragment.FileSelectionListener fileListener = new ChooserFileViewFragment.FileSelectionListener() {
        @Override
        public void onFileSelected(FileEntry entry) {
        }

        @Override
        public void onDirectorySelected(String directory) {
        }

        @Override
        public boolean onFilesConfirmed(ArrayList<FileEntry> files) {
            // Only the first confirmed file's path is used. Returning true closes the chooser.
            AppUtils.openFile(MainActivity.this, files.get(0).getPath());
            return true;
        }
    };

    public void showFileChooser(String fileName, int mode, int selectMode, int filterIndex, String[] filters) {
        // No recorder view is passed, so the chooser keeps its default window size.
        ChooserFileViewFragment chooserFileView = ChooserFileViewFragment.newInstance(null, fileName, mode, selectMode, filterIndex, filters);
        chooserFileView.setCallback(fileListener);
        chooserFileView.show(getFragmentManager(), "ChooserFileViewFragment");
    }
}
