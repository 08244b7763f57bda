package com.camera.show.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;

/** The recorder screen started as the splash screen starts it, and the user's moves on it. */
public abstract class RecorderTestBase {

    /**
     * Every controller a test builds, in order. leave() tears each one down, and tests that
     * recreate the screen reach the first one as started.get(0).
     */
    protected final List<ActivityController<CameraShowActivity>> started = new ArrayList<>();
    protected CameraShowActivity activity;
    protected RecorderView recorder;

    @Before
    public void createFolders() {
        // start() on a player without a source posts an error, as on a device, instead of failing
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // as the splash screen's permission chain does on a device
        for (String path : new String[]{AppConstants.videoOnlinePath, AppConstants.voicePath,
                AppConstants.videoBackgroundPath, AppConstants.imagePath})
            new File(path).mkdirs();
        // The paths are fixed when AppConstants loads, so every test of the run shares them.
        clearFolders();
    }

    /** Leaving the screen detaches the recorder, which clears its screens (ids count from 1234 again). */
    @After
    public void leave() {
        // pause, stop and destroy run in lifecycle order, so each screen runs its own pausing and
        // detaching code before the next test starts.
        for (ActivityController<CameraShowActivity> controller : started)
            controller.pause().stop().destroy();
        clearFolders();
    }

    /**
     * Empties only these three folders and only their files; subfolders and the voice folder keep
     * their contents. listFiles gives null for a folder that does not exist, so the mkdirs in
     * createFolders must run before this.
     */
    private static void clearFolders() {
        for (String path : new String[]{AppConstants.videoOnlinePath, AppConstants.imagePath,
                AppConstants.videoBackgroundPath})
            for (File file : new File(path).listFiles(File::isFile))
                file.delete();
    }

    protected void start() {
        ActivityController<CameraShowActivity> controller =
                Robolectric.buildActivity(CameraShowActivity.class).setup();
        started.add(controller);
        activity = controller.get();
        // The recorder is expected as the first child of the content view; any other layout fails
        // here with a ClassCastException.
        recorder = (RecorderView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected static void idle(long ms) {
        // The main looper is paused, so posted work and delays run only when the test moves its
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected void menu(View button, int itemId) {
        button.performClick();
        // The click opens the popup, and the item is then chosen as a tap would choose it.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        // Runs the fragment commits the item made, so its dialog exists before the caller looks
        // for it.
        activity.getFragmentManager().executePendingTransactions();
        idle(10);
    }

    protected void menu(int itemId) {
        menu(activity.findViewById(R.id.menu_btn), itemId);
    }

    protected Dialog tapScreen(int position) {
        ((Gallery) activity.findViewById(R.id.screen_list_view)).performItemClick(null, position, position);
        activity.getFragmentManager().executePendingTransactions();
        idle(10);
        // Returns the latest dialog of the run, which is an older one when the tap opens none.
        return ShadowDialog.getLatestDialog();
    }

    protected static int icon(ImageView view) {
        // The resource id the drawable was built from, so icons compare as ints.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Puts a red picture in MyImage, where an image screen's gallery finds it. */
    protected static void saveRedPicture() throws Exception {
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(AppConstants.imagePath + "red.png")) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
