package com.camera.show.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.show.editor.ads.TestFrameAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import unnamed.AppConstants;
import unnamed.BitmapTransferView;
import unnamed.CameraTransferView;
import unnamed.RecordingPanel;
import unnamed.VideoPlaybackPanel;

@RunWith(RobolectricTestRunner.class)
public class RecorderScreenTest extends RecorderTestBase {

    private LinearLayout galleryItem(int position) {
        Gallery gallery = activity.findViewById(R.id.screen_list_view);
        // getChildAt counts only the children on screen, so the adapter position is offset by the
        // first visible one.
        return (LinearLayout) gallery.getChildAt(position - gallery.getFirstVisiblePosition());
    }

    /** The export button's picture of the frame, decoded. */
    private Bitmap export() {
        // Earlier exports are deleted first, so the file found afterwards is the one this click
        // wrote.
        for (File file : new File(AppConstants.imagePath).listFiles())
            if (file.getName().startsWith("image_"))
                file.delete();
        activity.findViewById(R.id.export_image_btn).performClick();
        idle(10);
        for (File file : new File(AppConstants.imagePath).listFiles())
            if (file.getName().startsWith("image_"))
                return BitmapFactory.decodeFile(file.getPath());
        return null;
    }

    private ViewGroup adContainer() {
        return activity.findViewById(R.id.ad_view_front);
    }

    @Test
    public void openingLaysOutRecorderCreatesEngineAndLoadsShutterSound() {
        start();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        ViewGroup front = activity.findViewById(R.id.transfer_view_front);
        View background = front.getChildAt(0);
        assertTrue(background.getWidth() <= front.getWidth() && background.getHeight() <= front.getHeight());
        // The height fills the area to within one pixel, and both sides stay inside it.
        assertTrue(background.getHeight() >= front.getHeight() - 1);
        // 2160:1230 within the rounding of one pixel
        assertTrue(Math.abs(background.getWidth() * 1230 - background.getHeight() * 2160) <= 2160);

        assertFalse(recorder.mainActivity.equalizer.getEnabled());
        for (int band = 0; band < 5; band++)
            assertEquals(50, (int) ReflectionHelpers.getField(recorder.mainActivity, "band" + band + "Progress"));
        // reverb, echo, volume, bass, midium, treble from the defaults 70, 60, 80, 70, 22, 20
        assertArrayEquals(new float[]{0.7f, 0.6f, 6f, 3f, 0.44f, 0.4f},
                ReflectionHelpers.getField(recorder.mainActivity, "effectValues"), 1e-6f);

        SoundPool soundPool = ReflectionHelpers.getField(recorder, "soundPool");
        // The first play comes before SoundPool reports the sound loaded and plays nothing. After
        // notifyResourceLoaded it plays.
        recorder.playShutterSound();
        assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.camerasound));
        shadowOf(soundPool).notifyResourceLoaded(R.raw.camerasound, true);
        recorder.playShutterSound();
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.camerasound));
    }

    @Test
    public void menuAddsScreensWithinLimitsTogglesExportAndShutsDown() {
        start();
        // 17 screens are asked for but the gallery ends with 14, since the menu stops adding past
        // its limits.
        for (int i = 0; i < 11; i++)
            menu(R.id.add_bitmaptranferview);
        menu(R.id.add_cameratranferview);
        menu(R.id.add_cameratranferview);
        for (int i = 0; i < 4; i++)
            menu(R.id.add_mediatranferview);

        Gallery gallery = activity.findViewById(R.id.screen_list_view);
        assertEquals(14, gallery.getCount());
        // The last screen added is the selected one.
        assertEquals(13, gallery.getSelectedItemPosition());
        // The ids checked, 1234, 1244 and 1247, match positions 0, 10 and 13 counted from 1234,
        // and no screen holds 1248.
        assertTrue(activity.findViewById(1234) instanceof BitmapTransferView);
        assertTrue(activity.findViewById(1244) instanceof CameraTransferView);
        assertTrue(activity.findViewById(1247) instanceof VideoPlaybackPanel);
        assertNull(activity.findViewById(1248));

        int[] positions = {0, 10, 13};
        String[] names = {"Image screen", "Camera screen", "Video screen"};
        int[] icons = {R.drawable.screen_bitmap_icon, R.drawable.screen_camera_icon, R.drawable.screen_video_icon};
        for (int i = 0; i < 3; i++) {
            View item = gallery.getAdapter().getView(positions[i], null, gallery);
            assertEquals(names[i], ((TextView) ((ViewGroup) item).getChildAt(1)).getText().toString());
            assertEquals(icons[i], icon((ImageView) ((ViewGroup) item).getChildAt(0)));
        }

        // Each press flips the export format, PNG first, then JPG.
        menu(R.id.change_export_image);
        assertEquals("Export *.PNG file is turn on", ShadowToast.getTextOfLatestToast());
        menu(R.id.change_export_image);
        assertEquals("Export *.JPG file is turn on", ShadowToast.getTextOfLatestToast());

        menu(R.id.shutdown_mediakaraokeview);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryOpensControlDialogAndItemsHideOrRemoveScreens() throws Exception {
        saveRedPicture();
        start();
        menu(R.id.add_bitmaptranferview);
        menu(R.id.add_mediatranferview);
        menu(R.id.change_export_image);
        BitmapTransferView panel = activity.findViewById(1234);

        Dialog dialog = tapScreen(0);
        assertTrue(dialog.isShowing());
        View mask = recorder.controlMaskView;
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        // The dialog lies exactly over the control mask: top-left gravity, with the mask's
        // position and size.
        assertArrayEquals(new int[]{Gravity.TOP | Gravity.LEFT, mask.getLeft(), mask.getTop(), mask.getWidth(), mask.getHeight()},
                new int[]{attrs.gravity, attrs.x, attrs.y, attrs.width, attrs.height});
        View controls = ((ViewGroup) dialog.findViewById(R.id.content_group)).getChildAt(0);
        assertTrue(controls.findViewById(R.id.list_image_view) instanceof Gallery);
        dialog.findViewById(R.id.close_dialog).performClick();
        idle(10);
        assertFalse(dialog.isShowing());

        dialog = tapScreen(0);
        assertTrue(dialog.isShowing());
        // Reopening shows the same control view, taken out of the closed dialog.
        assertSame(controls, ((ViewGroup) dialog.findViewById(R.id.content_group)).getChildAt(0));
        // the panel's own gallery lists MyImage: showing the red picture on the screen
        ((Gallery) controls.findViewById(R.id.list_image_view)).performItemClick(null, 0, 0);
        dialog.onBackPressed();
        idle(10);
        assertFalse(dialog.isShowing());

        Bitmap frame = export();
        // The red picture now covers the centre of the exported frame.
        assertEquals(Color.RED, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));

        ((ViewGroup) galleryItem(0).getChildAt(2)).getChildAt(0).performClick();
        // The row's checkbox hides the panel while keeping its place.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        frame = export();
        // the hidden screen is left out of the frame
        assertNotEquals(Color.RED, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        ((ViewGroup) galleryItem(0).getChildAt(2)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        ((ViewGroup) galleryItem(0).getChildAt(2)).getChildAt(1).performClick();
        idle(10);
        // The removal finishes on the main loop, and the panel's id is gone afterwards.
        assertNull(activity.findViewById(1234));
        Gallery gallery = activity.findViewById(R.id.screen_list_view);
        assertEquals(1, gallery.getCount());
        // The video screen moves up to position 0.
        assertEquals("Video screen", ((TextView) galleryItem(0).getChildAt(1)).getText().toString());
    }

    @Test
    public void adFollowsTheLastActionAndDialogsOrLeavingClearIt() {
        start();
        RecordingPanel ads = ReflectionHelpers.getField(recorder, "recordingPanel");
        View mic = activity.findViewById(R.id.mic_btn);
        mic.performClick();
        // 29 s pass with no ad, then the second tap restarts the wait. The ad appears between 29 s
        // and 30.1 s after it.
        idle(29_000);
        mic.performClick();
        idle(29_000);
        assertEquals(0, adContainer().getChildCount());
        idle(1_100);
        // the control area is 206 dp here: the small ad
        assertSame(ads.getSmallAdView(), adContainer().getChildAt(0));

        menu(R.id.add_bitmaptranferview);
        tapScreen(0);
        // Opening the control dialog takes the ad out.
        assertEquals(0, adContainer().getChildCount());
        // the ad's return closes the control dialog
        idle(30_100);
        assertSame(ads.getSmallAdView(), adContainer().getChildAt(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        menu(R.id.change_mic);
        // Changing the mic takes the ad out too.
        assertEquals(0, adContainer().getChildCount());
        started.get(0).pause();
        // Once paused, no ad comes back even well past the wait.
        idle(31_000);
        assertEquals(0, adContainer().getChildCount());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void adSizeFollowsControlAreaAndStandInWithoutAdPanel() {
        start();
        activity.findViewById(R.id.mic_btn).performClick();
        idle(30_100);
        RecordingPanel ads = ReflectionHelpers.getField(recorder, "recordingPanel");
        // A 900 dp tall screen leaves room for the large ad.
        assertSame(ads.getLargeAdView(), adContainer().getChildAt(0));

        // no network when the recorder opens: no ad panel, the test frame once it is back
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The network is off only while the recorder starts, so no ad panel is made. It is back
        // before the timer ends.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.mic_btn).performClick();
        idle(30_100);
        assertEquals(1, adContainer().getChildCount());
        assertTrue(adContainer().getChildAt(0) instanceof TestFrameAd);

        RuntimeEnvironment.setQualifiers("+land");
        start();
        activity.findViewById(R.id.mic_btn).performClick();
        idle(30_100);
        // In landscape no ad is shown at all.
        assertEquals(0, adContainer().getChildCount());
    }

    @Test
    public void permissionResultSaysGrantedOrDenied() {
        start();
        // Request code 1 with a single camera permission. The toast says only whether it was
        // granted.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permision is Granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permision is Denied", ShadowToast.getTextOfLatestToast());
    }
}
