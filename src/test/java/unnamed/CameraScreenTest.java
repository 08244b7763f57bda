/*
 * Drives the recorder's camera screen through its menu with Robolectric's camera shadows. It
 * checks which camera opens, the chosen preview size, the display orientation, and release on
 * pause, switch and removal. addCamera registers camera info and preview sizes before the screen
 * exists, so the screen sees them when its surface comes up. addCameraScreen fires surfaceCreated
 * by hand on the fake holder's callbacks. The open camera is read from the panel's private field
 * by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.Gallery;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest extends RecorderTestBase {

    @Before
    public void startRecorder() {
        start();
    }

    /**
     * sizes holds width, height pairs.
     */
    private static void addCamera(int id, int facing, int... sizes) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        // Both cameras report 90, so the mirrored front camera yields 270.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
        Camera camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        // Starts a fresh supported-size list, so only the sizes given here are offered.
        shadowOf(parameters).initSupportedPreviewSizes();
        for (int i = 0; i < sizes.length; i += 2)
            shadowOf(parameters).addSupportedPreviewSize(sizes[i], sizes[i + 1]);
        // Released after setup so the screen can open the same camera later.
        camera.release();
    }

    /** Adds the camera screen through the recorder's menu and lets its surface come up. */
    private CameraTransferView addCameraScreen() {
        menu(R.id.add_cameratranferview);
        ScreenListAdapter screens = (ScreenListAdapter) ((Gallery) recorder.findViewById(R.id.screen_list_view)).getAdapter();
        CameraTransferView panel = (CameraTransferView) recorder.findViewById(
                Integer.parseInt(screens.getScreenItem(0).getViewId()));
        for (SurfaceHolder.Callback callback : shadowOf(panel).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceCreated(panel.getHolder());
        return panel;
    }

    private static Camera cameraOf(CameraTransferView panel) {
        return ReflectionHelpers.getField(panel, "camera");
    }

    @Test
    public void surfaceOpensBackCameraWithNearestWideSizeAndFollowsLifecycle() {
        // 800x600 is nearer 720 in height but 4:3; 960x540 is the nearest 16:9 size.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 800, 600, 960, 540, 1920, 1080);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 640, 480);
        CameraTransferView panel = addCameraScreen();

        Camera camera = cameraOf(panel);
        // With both cameras present, the back camera (id 0) is opened first.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(panel.getHolder(), shadowOf(camera).getPreviewDisplay());
        Camera.Size size = camera.getParameters().getPreviewSize();
        assertEquals(960, size.width);
        assertEquals(540, size.height);
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        // Pausing the started screen stops the preview, and resuming restarts it.
        started.get(0).pause();
        assertFalse(shadowOf(camera).isPreviewing());
        started.get(0).resume();
        assertTrue(shadowOf(camera).isPreviewing());

        // Removing the screen releases the camera and clears the field.
        recorder.removeTransferView(0);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(cameraOf(panel));
    }

    @Test
    public void menuSwitchesToFrontCameraAndBack() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 1280, 720);
        // No 16:9 size on the front camera: the nearest height is taken.
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 640, 480, 800, 600);
        CameraTransferView panel = addCameraScreen();
        Camera back = cameraOf(panel);

        // Tapping screen 0 opens its controls dialog, whose menu button offers the camera choice.
        Dialog controls = tapScreen(0);
        menu(controls.findViewById(R.id.menu_btn), R.id.front_face);

        Camera front = cameraOf(panel);
        // Switching releases the old camera before opening the other one.
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isPreviewing());
        assertEquals(800, front.getParameters().getPreviewSize().width);
        assertEquals(600, front.getParameters().getPreviewSize().height);
        // The front camera is mirrored: (360 - 90) % 360.
        assertEquals(270, shadowOf(front).getDisplayOrientation());

        menu(controls.findViewById(R.id.menu_btn), R.id.back_face);
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(cameraOf(panel)).isPreviewing());
    }

    @Test
    public void noCameraShowsNotAvailableDialog() {
        // No camera is registered, so opening fails; the dialog appears and the field stays null.
        CameraTransferView panel = addCameraScreen();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Camera is not available", shadowOf(dialog).getMessage().toString());
        assertNull(cameraOf(panel));
    }
}
