/*
 * Tests the image screen: listing pictures from the image folder, adding asset backgrounds and
 * files from the chooser, removing and clearing entries, and exporting the composed frame as JPG
 * and then as PNG. savePicture writes a picture that is red on the left and blue on the right.
 * assertFrameShowsPicture then confirms an export shows that picture by sampling one pixel in each
 * half and checking that the image matches the screen background's size. export clicks the export
 * button, idles and expects exactly one file named by the timestamp pattern.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.View;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.Spinner;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageScreenTest extends RecorderTestBase {

    @Before
    public void startRecorder() {
        start();
    }

    /** A picture whose left half is red and right half blue. */
    private static void savePicture(String path, Bitmap.CompressFormat format) throws Exception {
        // 80x40 pixels: columns 0 to 39 stay red and 40 to 79 become blue.
        Bitmap picture = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 40; x < 80; x++)
            for (int y = 0; y < 40; y++)
                picture.setPixel(x, y, Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 keeps JPEG colour loss small; the sampling thresholds still leave room
            // for some.
            picture.compress(format, 100, out);
        }
    }

    /** Adds an image screen and opens its controls through the screen gallery. */
    private Dialog addImageScreen() {
        menu(R.id.add_bitmaptranferview);
        return tapScreen(0);
    }

    private static ImageItem item(Gallery images, int position) {
        return (ImageItem) images.getAdapter().getItem(position);
    }

    /** Exports through the recorder's button and returns the one image of that extension. */
    private File export(String extension) {
        recorder.findViewById(R.id.export_image_btn).performClick();
        // Lets queued work finish so the file is written before the folder is listed.
        idle(10);
        // Matches image_, eight digits, underscore, six digits and the extension. Counting per
        // extension lets the PNG export be checked after the JPG one without clashing.
        File[] files = new File(AppConstants.imagePath).listFiles(
                (dir, name) -> name.matches("image_\\d{8}_\\d{6}\\." + extension));
        assertEquals(1, files.length);
        return files[0];
    }

    private void assertFrameShowsPicture(File file) {
        View background = (View) recorder.findViewById(Integer.parseInt(
                ((ScreenListAdapter) ((Gallery) recorder.findViewById(R.id.screen_list_view)).getAdapter())
                        .getScreenItem(0).getViewId())).getParent();
        Bitmap frame = BitmapFactory.decodeFile(file.getPath());
        assertEquals(background.getWidth(), frame.getWidth());
        assertEquals(background.getHeight(), frame.getHeight());
        // A quarter and three quarters across at mid-height, well away from the red-blue border
        // and from any scaling blur there.
        int left = frame.getPixel(frame.getWidth() / 4, frame.getHeight() / 2);
        int right = frame.getPixel(frame.getWidth() * 3 / 4, frame.getHeight() / 2);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 60);
    }

    @Test
    public void exportWritesFrameWithChosenImageAsJpgThenPng() throws Exception {
        savePicture(AppConstants.imagePath + "b.png", Bitmap.CompressFormat.PNG);
        savePicture(AppConstants.imagePath + "c.jpg", Bitmap.CompressFormat.JPEG);
        Dialog controls = addImageScreen();
        Gallery images = controls.findViewById(R.id.list_image_view);
        assertEquals(2, images.getCount());
        // c.jpg comes before b.png in the list.
        assertEquals(AppConstants.imagePath + "c.jpg", item(images, 0).getPath());
        assertEquals(AppConstants.imagePath + "b.png", item(images, 1).getPath());
        assertNotNull(item(images, 1).getThumbnail());

        // Position 1 is b.png, so the export must show that picture.
        images.performItemClick(null, 1, 1);
        assertTrue(item(images, 1).isSelected());
        controls.dismiss();
        // The shutter sample finishes loading as on a device.
        SoundPool sounds = ReflectionHelpers.getField(recorder, "soundPool");
        // The shutter sample is marked as loaded so that the export can play it.
        shadowOf(sounds).notifyResourceLoaded(R.raw.camerasound, true);

        assertFrameShowsPicture(export("jpg"));
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.camerasound));

        // This menu item switches the export format to PNG and confirms it with a toast.
        menu(R.id.change_export_image);
        assertEquals("Export *.PNG file is turn on", ShadowToast.getTextOfLatestToast());
        assertFrameShowsPicture(export("png"));
    }

    @Test
    public void menuAddsAssetFolderImagesRemovesSelectedAndClears() {
        Dialog controls = addImageScreen();
        Gallery images = controls.findViewById(R.id.list_image_view);

        menu(controls.findViewById(R.id.menu_btn), R.id.add_bg);
        assertEquals(2, images.getCount());
        assertEquals("bg/bg_1.png", item(images, 0).getPath());
        assertEquals("bg/bg_2.png", item(images, 1).getPath());
        // Entries added from the asset folder carry type 1.
        assertEquals(1, item(images, 1).getType());
        assertNotNull(item(images, 1).getThumbnail());

        // Selects bg_2.png so that move_file removes it and leaves bg_1.png.
        images.setSelection(1);
        menu(controls.findViewById(R.id.menu_btn), R.id.move_file);
        assertEquals(1, images.getCount());
        assertEquals("bg/bg_1.png", item(images, 0).getPath());

        menu(controls.findViewById(R.id.menu_btn), R.id.clear_file);
        assertEquals(0, images.getCount());
    }

    @Test
    public void fileChosenInChooserJoinsTheList() throws Exception {
        savePicture(AppConstants.videoOnlinePath + "photo.jpg", Bitmap.CompressFormat.JPEG);
        Dialog controls = addImageScreen();
        Gallery images = controls.findViewById(R.id.list_image_view);
        assertEquals(0, images.getCount());

        menu(controls.findViewById(R.id.menu_btn), R.id.add_file);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser opens filtered to png and jpg files.
        assertEquals("*.(png jpg)", ((Spinner) chooser.findViewById(R.id.spinner_type_file)).getSelectedItem());
        ListView rows = chooser.findViewById(R.id.listDir);
        // The row is looked up by name because the listing order is not fixed here.
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            if (((FileEntry) rows.getAdapter().getItem(i)).getName().equals("photo.jpg"))
                row = i;
        rows.performItemClick(null, row, row);
        chooser.findViewById(R.id.btnApply).performClick();
        // Lets the chooser close and the chosen file's thumbnail load before the checks.
        idle(10);

        assertFalse(chooser.isShowing());
        assertEquals(1, images.getCount());
        assertEquals(AppConstants.videoOnlinePath + "photo.jpg", item(images, 0).getPath());
        assertNotNull(item(images, 0).getThumbnail());
    }

    @Test
    public void exportWithNoScreenSaysNothing() {
        recorder.findViewById(R.id.export_image_btn).performClick();
        idle(10);

        assertEquals("Nothing", ShadowToast.getTextOfLatestToast());
        // With no screen added, the export writes no file at all.
        assertEquals(0, new File(AppConstants.imagePath).listFiles().length);
    }
}
