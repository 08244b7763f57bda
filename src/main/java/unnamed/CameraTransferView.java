/*
 * Shows a live Android camera preview inside a BaseVideoPanel and lets the user pick a camera from
 * a popup menu. The constructor only counts cameras and records a back-facing index. A camera is
 * opened later by switchCamera, which restartPreview and the menu call. switchCamera releases any
 * open camera, opens the next index, picks a preview size near 1280x720, sets the display rotation
 * and fits the surface to the preview's aspect ratio. onHide only stops the preview, while release
 * also frees the camera and clears the field so a later switch reopens one.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.camera.show.editor.R;
import com.camera.show.editor.RecorderView;

import java.io.IOException;
import java.util.List;

public class CameraTransferView extends BaseVideoPanel {

    /**
     * Refreshed from Camera.getNumberOfCameras on each switch, and used as the modulus when the
     * next index is chosen.
     */
    private int cameraCount;

    /**
     * Starts at the first back-facing index found by initCameraInfo, or 0 if there is none; after
     * switchCamera it equals the index actually opened.
     */
    private int cameraId;

    private List<Camera.Size> previewSizes;
    /**
     * Its width and height feed both setPreviewSize and the surface-fitting arithmetic in
     * switchCamera.
     */
    private Camera.Size previewSize;

    /**
     * Set to null by release and at the start of switchCamera, so null means the next start must
     * reopen a camera.
     */
    private Camera camera;
    private ImageButton menuButton;

    /**
     * Builds a fresh popup on each click, anchored to the tapped view; back_face maps to
     * switchCamera(false) and front_face to switchCamera(true).
     */
    private final View.OnClickListener menuClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            RecorderView recorderView = viewRef.get();

            PopupMenu menu = new PopupMenu(recorderView.getContext(), view);

            menu.getMenuInflater().inflate(R.menu.popup_camera_transferview, menu.getMenu());

            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    switch( menuItem.getItemId() ) {

                        case R.id.back_face:

                            switchCamera(false);
                            break;

                        case R.id.front_face:

                            switchCamera(true);
                            break;

                    }
                    // Runs for any item, including one that matches neither case; returning true
                    // marks the click as handled.
                    updateViews();
                    return true;
                }
            });
            menu.show();
        }
    };

    /**
     * No camera is opened here; only the count and a starting index are set until switchCamera
     * runs.
     */
    public CameraTransferView(RecorderView recorderView, int width, int height, boolean visible) {
        super(recorderView, width, height, visible);

        initCameraInfo();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onHide() {

        // Stops the preview but keeps the camera open, so restartPreview can resume it with
        // startPreview.
        if ( this.camera != null ) {

            this.camera.stopPreview();
        }
    }

    @Override
    public void restartPreview(boolean shouldStart) {

        // When shouldStart is true, an open camera is restarted, a RuntimeException from
        // startPreview falls back to switchCamera(false), and with no camera nothing happens. When
        // shouldStart is false, an open camera is restarted and a missing one is opened through
        // switchCamera(false).
        if ( shouldStart )
        {
            if ( this.camera != null )
            {
                try {
                    this.camera.startPreview();
                }
                catch ( RuntimeException ex ) {

                    switchCamera( false );
                }
            }
        }
        else if ( this.camera != null )
        {
            this.camera.startPreview();
        }
        else
        {
            switchCamera( false );
        }
    }

    @Override
    public void release()
    {
        if ( this.camera != null )
        {
            this.camera.stopPreview();

            this.camera.release();
            // Clearing the field after release lets a later restartPreview(false) open a new
            // camera instead of using the released one.
            this.camera = null;
        }

    }

    @Override
    public void attachControls(RelativeLayout layout) {

        // inflate with a root attaches the layout to that root and returns the root, so the menu
        // button is looked up inside layout.
        View controlView = LayoutInflater.from(this.viewRef.get().getContext()).inflate(R.layout.cameratranfer_controler_view, layout);

        bindMenuButton(controlView);
    }

    private void bindMenuButton(View controlView)
    {
        this.menuButton = controlView.findViewById(R.id.menu_btn);

        this.menuButton.setOnClickListener(this.menuClickListener);
    }

    private void initCameraInfo()
    {
        this.cameraCount = Camera.getNumberOfCameras();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // Stops at the first back-facing index; if none is found, cameraId keeps its default of 0.
        for ( int cameraIndex = 0; cameraIndex < this.cameraCount; cameraIndex++)
        {
            Camera.getCameraInfo( cameraIndex, cameraInfo );

            if ( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK )
            {
                cameraId = cameraIndex;
                break;
            }
        }
    }

    private void switchCamera( boolean isFront )
    {
        RecorderView recorderView = viewRef.get();

        // The held camera is stopped and released first, because Camera.open throws while that
        // device is still in use.
        if ( this.camera != null )
        {
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }

        this.cameraCount = Camera.getNumberOfCameras();
        // The preferred id is set before the +1 below. With two cameras, isFront true sets 0 and
        // opens index 1, while isFront false sets 1 and opens (1+1)%2 = 0. With one camera, both
        // choices open index 0.
        if ( cameraCount > 1 )
        {
            this.cameraId = ( isFront ) ? 0 : 1;
        }
        else if ( cameraCount == 1 )
        {
            this.cameraId = 0;
        }
        else
        {
            // With no camera, an alert is shown and the method returns before Camera.open is
            // reached.
            AlertDialog.Builder failBuilder = new AlertDialog.Builder( recorderView.getContext() );
            failBuilder.setMessage("Camera is not available").setNeutralButton("Close", null);
            failBuilder.create().show();
            return;
        }

        try {
            // the camera after the chosen id is opened
            this.camera = Camera.open( ( this.cameraId + 1 ) % this.cameraCount );
            // cameraId must hold the opened index before setCameraRotation, which reads it to look
            // up that camera's facing and orientation.
            this.cameraId = ( this.cameraId + 1 ) % this.cameraCount;

            if ( this.camera != null ) {

                this.previewSizes = this.camera.getParameters().getSupportedPreviewSizes();

                if ( this.previewSizes != null ) {

                    // If previewSizes is null, previewSize keeps the value from an earlier switch.
                    this.previewSize = chooseBestPreviewSize( previewSizes, 1280, 720 );
                }

                Camera.Parameters cameraParams = this.camera.getParameters();
                setCameraRotation( cameraParams );

                cameraParams.setPreviewSize( previewSize.width, previewSize.height );
                this.camera.setParameters( cameraParams );

                int height = getHeight();
                int width = getWidth();

                int rotation = AppUtils.getDisplayRotation( context );

                int w, h;
                // When the rotation value is neither 0 nor 180, the preview's width and height are
                // used as they stand; otherwise they are swapped.
                if ( rotation != 0 && rotation != 180 ) {
                    w = previewSize.width;
                    h = previewSize.height;
                } else {
                    w = previewSize.height;
                    h = previewSize.width;
                }
                // shrink one side so the surface keeps the preview's aspect ratio
                if ( w * height < width * h ) {
                    // Example: a 1280x720 preview at rotation 0 gives w=720 and h=1280. For a
                    // 1080x1800 surface, 720*1800 < 1080*1280, so width becomes 1296000/1280 =
                    // 1012 and height stays 1800.
                    width = ( w * height ) / h;
                } else if ( ( w * height ) > ( width * h ) ) {
                    height = ( width * h ) / w;
                }
                try {
                    // The holder gets the fitted size before it is attached as the preview
                    // display; an IOException here only shows a message, and startPreview still
                    // runs.
                    getHolder().setFixedSize( width, height );
                    this.camera.setPreviewDisplay( getHolder() );
                } catch (IOException e) {
                    AppUtils.showMessage( this.context, "Camera is not available" );
                }
            }
            this.camera.startPreview();
        }
        catch ( RuntimeException ex )
        {
            // A RuntimeException from opening or configuring the camera is reported as a message
            // rather than thrown to the caller.
            AppUtils.showMessage( this.context, "Camera is not available" );
        }
    }
    /**
     * The first pass keeps sizes whose width/height ratio is within 0.1 of the target (1280/720,
     * about 1.78) and picks the height closest to targetHeight; an earlier size wins a tie because
     * of the strict <. Example: from 1920x1080, 1280x720 and 640x480 it picks 1280x720, since
     * 640x480 has ratio 1.33. Only when no ratio matches does the second pass pick by height
     * alone, and an empty list returns null.
     */
    private Camera.Size chooseBestPreviewSize(List<Camera.Size> previewSizes, int targetWidth, int targetHeight )
    {
        double aspectTolerance = 0.1D;

        double targetRatio = (double)targetWidth / (double)targetHeight;
        if ( previewSizes == null ) return null;
        Camera.Size optimalSize = null;

        double minDelta = Double.MAX_VALUE;

        for (Camera.Size size : previewSizes) {

            double ratio = (double) size.width / (double) size.height;

            if ( ( Math.abs( ratio - targetRatio ) <= aspectTolerance ) && ( Math.abs( size.height - targetHeight ) < minDelta ) ) {

                optimalSize = size;
                minDelta = Math.abs( size.height - targetHeight );
            }
        }
        if ( optimalSize == null ) {

            minDelta = Double.MAX_VALUE;
            for (Camera.Size size : previewSizes) {

                if ( Math.abs( size.height - targetHeight ) < minDelta ) {

                    optimalSize = size;
                    minDelta = Math.abs( size.height - targetHeight );
                }
            }
        }
        return optimalSize;
    }

    private void setCameraRotation( Camera.Parameters cameraParams )
    {
        WindowManager windowManager = (WindowManager) getContext().getSystemService( Context.WINDOW_SERVICE );

        // The display's Surface rotation constant is converted to degrees here and then combined
        // with the sensor orientation for setDisplayOrientation.
        int cameraRotationOffset = 0;

        switch ( windowManager.getDefaultDisplay().getRotation() )
        {
            case Surface.ROTATION_0:
                break;

            case Surface.ROTATION_90:
                cameraRotationOffset = 90;
                break;

            case Surface.ROTATION_180:
                cameraRotationOffset = 180;
                break;

            case Surface.ROTATION_270:
                cameraRotationOffset = 270;
                break;
        }

        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();

        Camera.getCameraInfo( this.cameraId, cameraInfo );

        int cameraOrientation;

        // Example: a front camera with orientation 270 and offset 90 gives (360 - 360 % 360) % 360
        // = 0.
        if ( cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT )
        {
            // front camera is mirrored
            cameraOrientation = ( 360 - ( cameraInfo.orientation + cameraRotationOffset ) % 360 ) % 360;
        }
        else
        {
            // Adding 360 keeps the result non-negative: a back camera with orientation 90 and
            // offset 270 gives (90 - 270 + 360) % 360 = 180.
            cameraOrientation = ( cameraInfo.orientation - cameraRotationOffset + 360 ) % 360;
        }

        this.camera.setDisplayOrientation( cameraOrientation );
    }
}
