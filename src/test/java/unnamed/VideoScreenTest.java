/*
 * Robolectric tests of the video screen that the recorder's menu adds. Each test makes empty files
 * that ShadowMediaPlayer reports as videos of a set length, then adds the screen. Most tests then
 * open its control dialog with tapScreen. They check which source the panel's MediaPlayer plays,
 * the seek bar and time labels, the play button's icon, the file chooser and the volume. The
 * helpers video, addVideoScreen and playing are shared by all tests, and startRecorder runs before
 * each one so that recorder is ready for them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SeekBar;
import android.widget.TextView;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest extends RecorderTestBase {

    @Before
    public void startRecorder() {
        start();
    }

    /** An empty file the host's player knows as a video of the given length. */
    private static String video(String path, int durationMs) throws IOException {
        new File(path).createNewFile();
        // The 0 is the shadow's preparation delay, so preparing finishes at once; durationMs is
        // the length the panel's player then reports.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return path;
    }

    private VideoPlaybackPanel addVideoScreen() {
        menu(R.id.add_mediatranferview);
        // Item 0 is taken to be the new screen, which holds only while no other screen has been
        // added; its view id is kept as text and parsed back to find the panel.
        ScreenListAdapter screens = (ScreenListAdapter) ((Gallery) recorder.findViewById(R.id.screen_list_view)).getAdapter();
        return (VideoPlaybackPanel) recorder.findViewById(Integer.parseInt(screens.getScreenItem(0).getViewId()));
    }

    private static DataSource playing(VideoPlaybackPanel panel) {
        MediaPlayer player = panel.getMediaPlayer();
        // Fails here when the panel is paused, so callers compare sources only of a running
        // player.
        assertTrue(player.isPlaying());
        return shadowOf(player).getDataSource();
    }

    @Test
    public void firstSavedVideoPlaysOnCreationThenTheNext() throws Exception {
        // a and b last 3000 ms each, so the wait below runs past a's end; a plain text file sits
        // beside them in the same folder.
        String a = video(AppConstants.videoBackgroundPath + "a.mp4", 3000);
        String b = video(AppConstants.videoBackgroundPath + "b.mp4", 3000);
        new File(AppConstants.videoBackgroundPath + "notes.txt").createNewFile();

        VideoPlaybackPanel panel = addVideoScreen();
        assertEquals(DataSource.toDataSource(a), playing(panel));

        // 3100 is 100 more than a's 3000 ms, so a has finished and the panel has moved on to b.
        idle(3100);
        assertEquals(DataSource.toDataSource(b), playing(panel));
    }

    @Test
    public void previousAndNextWrapAround() throws Exception {
        // Each video lasts 60000 ms, far longer than the test runs, so only the buttons change
        // what plays.
        String a = video(AppConstants.videoBackgroundPath + "a.mp4", 60000);
        video(AppConstants.videoBackgroundPath + "b.mp4", 60000);
        String c = video(AppConstants.videoBackgroundPath + "c.mp4", 60000);
        VideoPlaybackPanel panel = addVideoScreen();
        Dialog controls = tapScreen(0);

        // a plays first, so previous goes back past the start to the last video, c; next from c
        // then wraps forward to a.
        controls.findViewById(R.id.previous_btn).performClick();
        assertEquals(DataSource.toDataSource(c), playing(panel));
        controls.findViewById(R.id.next_btn).performClick();
        assertEquals(DataSource.toDataSource(a), playing(panel));
    }

    @Test
    public void pausedSeekBarSeeksToShareOfDurationAndPlayResumes() throws Exception {
        // A 200000 ms video gives 03:20 as the duration label, since 200 s is 3 min 20 s.
        video(AppConstants.videoBackgroundPath + "a.mp4", 200000);
        VideoPlaybackPanel panel = addVideoScreen();
        Dialog controls = tapScreen(0);
        ImageButton play = controls.findViewById(R.id.play_btn);
        // The video already plays on creation, so this first click pauses it and swaps in the play
        // icon.
        play.performClick();
        assertFalse(panel.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.uvv_player_player_btn, shadowOf(play.getDrawable()).getCreatedFromResId());
        SeekBar seekBar = controls.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();

        // The three calls in this order imitate a user's drag; the seek is checked only after the
        // stop and a looper idle that runs the work they posted.
        listener.onStartTrackingTouch(seekBar);
        listener.onProgressChanged(seekBar, 250, true);
        listener.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();

        // Progress 250 maps to a quarter of the length: 200000 / 4 = 50000 ms, shown as 00:50.
        assertEquals(50000, panel.getMediaPlayer().getCurrentPosition());
        assertEquals(250, seekBar.getProgress());
        assertEquals("00:50", ((TextView) controls.findViewById(R.id.has_played)).getText().toString());
        assertEquals("03:20", ((TextView) controls.findViewById(R.id.duration)).getText().toString());
        // A second click resumes from 50000 ms and shows the stop icon.
        play.performClick();
        assertTrue(panel.getMediaPlayer().isPlaying());
        assertEquals(R.drawable.uvv_stop_btn, shadowOf(play.getDrawable()).getCreatedFromResId());
        // the time shown moves on again
        idle(1500);
        // After 1500 ms more the position is 51500 ms, shown as 00:51.
        assertEquals("00:51", ((TextView) controls.findViewById(R.id.has_played)).getText().toString());
    }

    @Test
    public void fileChosenInChooserJoinsEmptyListAndPlays() throws Exception {
        // The clip sits in the online folder, not the background one, so the new screen has
        // nothing to play, as checked below.
        String clip = video(AppConstants.videoOnlinePath + "clip.mp4", 60000);
        VideoPlaybackPanel panel = addVideoScreen();
        assertFalse(panel.getMediaPlayer().isPlaying());
        Dialog controls = tapScreen(0);

        menu(controls.findViewById(R.id.menu_btn), R.id.add_file_video);
        // The chooser is the dialog opened last, by the menu action above.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals("*.(mp4)", ((Spinner) chooser.findViewById(R.id.spinner_type_file)).getSelectedItem());
        ListView rows = chooser.findViewById(R.id.listDir);
        // row stays -1 if no entry is named clip.mp4; if several match, the last one wins.
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            if (((FileEntry) rows.getAdapter().getItem(i)).getName().equals("clip.mp4"))
                row = i;
        rows.performItemClick(null, row, row);
        chooser.findViewById(R.id.btnApply).performClick();
        // A short idle lets the work started by apply finish before the checks.
        idle(10);

        assertFalse(chooser.isShowing());
        Gallery files = controls.findViewById(R.id.video_file_view);
        // The chosen clip becomes the only entry in the screen's file gallery.
        assertEquals(1, files.getAdapter().getCount());
        assertEquals(DataSource.toDataSource(clip), playing(panel));
    }

    @Test
    public void muteTogglesVolume() throws Exception {
        video(AppConstants.videoBackgroundPath + "a.mp4", 60000);
        VideoPlaybackPanel panel = addVideoScreen();
        Dialog controls = tapScreen(0);

        // The first set_mute sets both channels to 0; the second sets the left channel back to 1,
        // and the right channel is not checked.
        menu(controls.findViewById(R.id.menu_btn), R.id.set_mute);
        assertEquals(0f, shadowOf(panel.getMediaPlayer()).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(panel.getMediaPlayer()).getRightVolume(), 0f);
        menu(controls.findViewById(R.id.menu_btn), R.id.set_mute);
        assertEquals(1f, shadowOf(panel.getMediaPlayer()).getLeftVolume(), 0f);
    }
}
