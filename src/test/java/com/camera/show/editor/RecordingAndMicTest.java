/*
 * Drives the recorder screen through its record and mic buttons, its effects and equalizer dialogs
 * and the activity's pause and resume, checking toasts, button icons, MediaRecorder shadow state
 * and private fields read by reflection. Each test calls start() first, which builds the activity
 * through the base class and then looks up the two buttons. Recording tests replace the AsyncTask
 * executor to capture or drop the recorder's drawing loop, so that loop runs only if a test runs
 * it itself. One test runs the captured loop on its own thread while holding
 * AppConstants.frameLock, so a stop press can be timed to land in the middle of a frame.
 */
package com.camera.show.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.audiofx.Equalizer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppConstants;
import unnamed.ScreenRecorder;
import unnamed.VideoPlaybackPanel;

@RunWith(RobolectricTestRunner.class)
public class RecordingAndMicTest extends RecorderTestBase {

    /**
     * Set only by start(); both stay null in a test until it calls start().
     */
    private ImageButton recordButton, micButton;

    @Override
    protected void start() {
        // Must come first: activity is null until the base class has built the screen.
        super.start();
        recordButton = activity.findViewById(R.id.record_btn);
        micButton = activity.findViewById(R.id.mic_btn);
    }

    /**
     * Flips the wired-headset flag on the activity's AudioManager; the mic test expects the mic to
     * refuse to turn on while this is false and to switch itself off when it becomes false.
     */
    private void headphones(boolean plugged) {
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(plugged);
    }

    private boolean engineRunning() {
        // Reads the private effectRunning field by reflection, so renaming that field breaks these
        // tests at run time, not at compile time.
        return ReflectionHelpers.getField(recorder.mainActivity, "effectRunning");
    }

    private float effectValue(int index) {
        // The index is the array slot, not the slider id: the volume slider (id 0) is checked at
        // slot 2, the bass slider (id 3) at slot 3.
        return ((float[]) ReflectionHelpers.getField(recorder.mainActivity, "effectValues"))[index];
    }

    /**
     * Sends a down, move and up gesture at mid height from x=1 to the given fraction of the bar's
     * width; callers read the resulting progress back instead of predicting it.
     */
    private static void drag(SeekBar bar, float fraction) {
        // All three events share one down time and are 10 ms apart, so the bar treats them as a
        // single gesture.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, bar.getWidth() * fraction, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.getWidth() * fraction, y, 0));
    }

    private <T> T screenRecorder(String field) {
        // Two reflective hops: the recorder's private screenRecorder object, then the named field
        // on it; the caller picks T, as in this.<Boolean>screenRecorder("stopRequested"), and a
        // wrong pick fails with a ClassCastException where the value is used.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(recorder, "screenRecorder"), field);
    }

    private static void awaitBlockedOn(Thread thread, Object lock) throws InterruptedException {
        // Polls up to 5000 times with a 1 ms sleep each, so it fails after roughly five seconds if
        // the thread never blocks on the lock.
        for (int i = 0; i < 5000; i++) {
            ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(thread.getId());
            // The lock is matched by identity hash code, so the thread must be waiting on that
            // very object; null info, as before the thread starts, just means poll again.
            if (info != null && info.getThreadState() == Thread.State.BLOCKED && info.getLockInfo() != null
                    && info.getLockInfo().getIdentityHashCode() == System.identityHashCode(lock))
                return;
            Thread.sleep(1);
        }
        fail("the recorder's loop never reached the frame copy");
    }

    @Test
    public void recordButtonRecordsTheCompositeToVideoFileAndStops() throws Exception {
        start();
        // With no screen added yet, a press only shows the toast "Nothing" and starts no
        // recording.
        recordButton.performClick();
        assertEquals("Nothing", ShadowToast.getTextOfLatestToast());

        // an image screen showing a red picture, chosen in its control dialog
        saveRedPicture();
        menu(R.id.add_bitmaptranferview);
        // Index 0 of the screen list is the image screen just added, and gallery item 0 in its
        // dialog is the red picture, the only file left in the image folder since the folders are
        // emptied before each test.
        Dialog controls = tapScreen(0);
        ((Gallery) controls.findViewById(R.id.list_image_view)).performItemClick(null, 0, 0);
        controls.onBackPressed();
        // the recorder's drawing loop runs on a thread of the test's own
        List<Runnable> loops = new ArrayList<>();
        // From here each AsyncTask execution is appended to loops instead of running, so
        // loops.get(0) is the drawing loop the next press starts.
        ShadowPausedAsyncTask.overrideExecutor(loops::add);
        recordButton.performClick();
        assertEquals("recorder started", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.record_icon_pressed, icon(recordButton));
        ShadowMediaRecorder media = shadowOf((MediaRecorder) screenRecorder("recorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        // The file must sit directly in videoBackgroundPath and be named "video_", 8 digits, "_",
        // 6 digits, ".mp4".
        assertTrue(media.getOutputPath().matches(Pattern.quote(AppConstants.videoBackgroundPath) + "video_\\d{8}_\\d{6}\\.mp4"));
        View background = ((ViewGroup) activity.findViewById(R.id.transfer_view_front)).getChildAt(0);
        // Sizes are compared as "WxH" strings so a failure message shows both dimensions.
        assertEquals(background.getWidth() + "x" + background.getHeight(), media.getVideoWidth() + "x" + media.getVideoHeight());

        // The host's MediaRecorder surface has no buffer behind it: a bitmap-backed one stands in
        // for the encoder's input, so the recorded frame can be read back.
        Bitmap encoded = Bitmap.createBitmap(media.getVideoWidth(), media.getVideoHeight(), Bitmap.Config.ARGB_8888);
        // A one-element array lets the anonymous Surface count posts, since captured locals must
        // be effectively final.
        int[] posted = new int[1];
        // Swapped in before the loop thread starts, so every frame the loop draws goes into
        // encoded.
        ReflectionHelpers.setField(ReflectionHelpers.getField(recorder, "screenRecorder"), "surface",
                new Surface(new SurfaceTexture(0)) {
                    @Override
                    public Canvas lockCanvas(Rect dirty) {
                        // Each lock returns a fresh Canvas over the same bitmap, so the last frame
                        // drawn is what encoded holds.
                        return new Canvas(encoded);
                    }

                    @Override
                    public void unlockCanvasAndPost(Canvas canvas) {
                        posted[0]++;
                    }
                });
        Thread loop = new Thread(loops.get(0));
        // While this block holds frameLock the loop blocks when it reaches the frame copy, so the
        // stop press below happens mid-frame and the loop can only go on once the block exits.
        synchronized (AppConstants.frameLock) {
            loop.start();
            // one frame is drawn from the composite; the press lands while it waits to be copied
            awaitBlockedOn(loop, AppConstants.frameLock);
            recordButton.performClick();
        }
        // Waits at most 5 s; the isAlive check tells a finished loop apart from a timed-out join.
        loop.join(5000);
        assertFalse(loop.isAlive());
        // Lets main-looper work posted by the stop run before the toast, state and icon are
        // checked.
        idle(10);
        assertEquals("successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, media.getState());
        assertEquals(R.drawable.record_icon_nomar, icon(recordButton));
        // Exactly one post: the frame under way when stop was pressed is still finished, and no
        // further frame follows.
        assertEquals(1, posted[0]);
        // A red centre pixel shows the image screen's picture was drawn into the recorded frame.
        assertEquals(Color.RED, encoded.getPixel(encoded.getWidth() / 2, encoded.getHeight() / 2));
    }

    @Test
    public void onlyALogOfExactlyUnsuccessfulStopsRecording() {
        start();
        menu(R.id.add_bitmaptranferview);
        // The drawing loop is dropped, so the recording stays started without drawing any frame.
        ShadowPausedAsyncTask.overrideExecutor(loop -> { });
        recordButton.performClick();
        // Calling the registered listener directly feeds status strings as the recorder would
        // report them.
        ScreenRecorder.RecorderListener log = ReflectionHelpers.getField(recorder, "screenRecorderListener");

        // A status that only contains "unsuccessful" leaves recording on; the next line shows only
        // the exact string stops it.
        log.onStatus("unsuccessful recorder");
        assertEquals(R.drawable.record_icon_pressed, icon(recordButton));
        log.onStatus("unsuccessful");
        assertEquals("unsuccessful", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.record_icon_nomar, icon(recordButton));
        assertTrue(this.<Boolean>screenRecorder("stopRequested"));
        // stopped for good: the next press starts a new recording
        recordButton.performClick();
        assertEquals(R.drawable.record_icon_pressed, icon(recordButton));
    }

    @Test
    public void micNeedsHeadphonesTogglesTheEngineAndGoesOffWhenUnplugged() {
        start();
        micButton.performClick();
        // Without headphones a press only shows this toast and leaves the mic off.
        assertEquals("Please, plug the headphones", ShadowToast.getTextOfLatestToast());

        headphones(true);
        micButton.performClick();
        assertEquals(R.drawable.mic_icon_turn_on, icon(micButton));
        // The icon is checked at once, but the engine only after 300 ms of looper time.
        idle(300);
        assertTrue(engineRunning());
        micButton.performClick();
        assertEquals(R.drawable.mic_icon, icon(micButton));
        assertFalse(engineRunning());
        // The off toast is checked only after a second of looper time, not right after the press.
        idle(1000);
        assertEquals("Mic is turn off", ShadowToast.getTextOfLatestToast());

        micButton.performClick();
        idle(300);
        assertTrue(engineRunning());
        // Unplugging with the mic on must, within a second of looper time and with no press,
        // toast, reset the icon and stop the engine.
        headphones(false);
        idle(1000);
        assertEquals("The headphones is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.mic_icon, icon(micButton));
        assertFalse(engineRunning());
    }

    @Test
    public void effectSlidersSetTheMappedEngineValuesAndEqualizerBandsTheirLevels() {
        start();
        headphones(true);
        micButton.performClick();
        idle(300);
        menu(R.id.change_mic);
        Dialog effects = ShadowDialog.getLatestDialog();
        assertEquals("Effects mic", ((TextView) effects.findViewById(R.id.title)).getText().toString());
        // Volume, Reverb, Echo, Bass, Midium, Treble at the engine's defaults
        int[] defaults = {80, 70, 60, 70, 22, 20};
        // The six sliders carry ids 0 to 5 in the order listed above.
        for (int i = 0; i < 6; i++)
            assertEquals(defaults[i], ((SeekBar) effects.findViewById(i)).getProgress());

        SeekBar volume = effects.findViewById(0);
        drag(volume, 0.1f);
        int progress = volume.getProgress();
        // Slot 2 holds (progress - 50) / 5, e.g. progress 55 gives 1.0 and progress 10 gives -8.0.
        assertEquals((progress - 50) / 5f, effectValue(2), 1e-5f);
        SeekBar bass = effects.findViewById(3);
        drag(bass, 0.9f);
        progress = bass.getProgress();
        // Slot 3 holds progress / 10 - 4, e.g. progress 70 gives 3.0.
        assertEquals(progress / 10f - 4, effectValue(3), 1e-5f);
        assertTrue(engineRunning());
        effects.findViewById(R.id.close_dialog).performClick();
        idle(10);

        // the equalizer dialog opens from a video screen's "EQ"; the device reports -15..15 dB
        Equalizer equalizer = recorder.mainActivity.equalizer;
        // The level range is set before the equalizer dialog opens, so the dialog maps its bands
        // onto -1500..1500.
        equalizer.setParameter(new int[]{Equalizer.PARAM_LEVEL_RANGE}, new short[]{-1500, 1500});
        menu(R.id.add_mediatranferview);
        Dialog controls = tapScreen(0);
        // A video screen's control dialog has its own menu button; change_eq there opens the
        // equalizer dialog.
        menu(controls.findViewById(R.id.menu_btn), R.id.change_eq);
        Dialog eq = ShadowDialog.getLatestDialog();
        assertEquals("Effects equalizer", ((TextView) eq.findViewById(R.id.title)).getText().toString());
        ViewGroup bands = (ViewGroup) ((ViewGroup) eq.findViewById(R.id.content_group)).getChildAt(0);
        // The enable checkbox is the second child of the first child of content_group.
        CheckBox toggle = (CheckBox) bands.getChildAt(1);
        toggle.performClick();
        assertTrue(equalizer.getEnabled());
        assertEquals("EQ Enable", toggle.getText().toString());
        SeekBar band = eq.findViewById(2);
        drag(band, 0.75f);
        progress = band.getProgress();
        // Progress 0..100 maps linearly onto the 3000-unit span shifted by -1500: progress 75
        // gives 3000 * 75 / 100 - 1500 = 750, multiplying before the integer division.
        assertEquals((short) (3000 * progress / 100 - 1500), equalizer.getBandLevel((short) 2));

        // the screen made anew with both dialogs open: it comes up without them
        activity = started.get(0).recreate().get();
        idle(10);
        assertNull(activity.getFragmentManager().findFragmentByTag("controlViewFragment"));
        assertNull(activity.getFragmentManager().findFragmentByTag("changeEffectFragmentEQ"));
    }

    @Test
    public void leavingPausesScreensMicRecordingAndAdTimerAndComingBackResumesScreens() throws Exception {
        // An empty clip registered with ShadowMediaPlayer as 60000 ms long, so the video screen
        // can play it.
        File clip = new File(AppConstants.videoBackgroundPath, "clip.mp4");
        clip.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        start();
        headphones(true);
        menu(R.id.add_mediatranferview);
        // The first screen added to a fresh activity gets id 1234.
        VideoPlaybackPanel screen = activity.findViewById(1234);
        assertTrue(screen.getMediaPlayer().isPlaying());
        micButton.performClick();
        idle(300);
        ShadowPausedAsyncTask.overrideExecutor(loop -> { });
        recordButton.performClick();
        // the mic was on when recording started: the voice goes to MyVoice beside the video
        String video = new File(shadowOf((MediaRecorder) screenRecorder("recorder")).getOutputPath()).getName();
        // The voice name drops "video_" (6 chars) and ".mp4" (4 chars) from the video name:
        // video_X.mp4 gives audio_X in voicePath.
        assertEquals(AppConstants.voicePath + "audio_" + video.substring(6, video.length() - 4),
                ReflectionHelpers.getField(recorder, "audioPath"));

        // Only pause, not stop: the test expects pause alone to turn off mic, engine and
        // recording.
        started.get(0).pause();
        assertFalse(screen.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.mic_icon, icon(micButton));
        assertFalse(engineRunning());
        assertEquals(R.drawable.record_icon_nomar, icon(recordButton));
        assertTrue(this.<Boolean>screenRecorder("stopRequested"));
        // 31 s of looper time pass while paused, and ad_view_front must still have no child.
        idle(31_000);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_view_front)).getChildCount());

        // Resume restarts the video but, as asserted above, not the mic or the recording.
        started.get(0).resume();
        assertTrue(screen.getMediaPlayer().isPlaying());
    }
}
