package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.camera.show.editor.RecorderView;

import java.lang.ref.WeakReference;

/**
 * A screen of the recorder: a surface that shows its own content, a control view for the
 * recorder's control dialog, and the hooks the recorder drives as it pauses, resumes and removes
 * its screens.
 */
public abstract class BaseVideoPanel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Held weakly, so get() can give null and callers must check it.
     */
    protected WeakReference<RecorderView> viewRef;
    protected Context context;
    /**
     * The picture this panel shows and adds to the recorder's frame; null draws nothing.
     */
    protected Bitmap bitmap;

    private RelativeLayout controlView;

    public BaseVideoPanel(RecorderView view, int width, int height, boolean visible) {
        super(view.getContext());
        viewRef = new WeakReference<>(view);
        context = view.getContext();
        getHolder().addCallback(this);
        // Called from the constructor. An override runs before the subclass's field initializers
        // and constructor body, so it must not rely on them.
        onCreate();
    }

    public void onCreate() {
    }

    public void restartPreview(boolean shouldStart) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void release() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public abstract void attachControls(RelativeLayout layout);

    public void resume() {
        // The preview restarts before onShow runs. surfaceCreated passes false here, resume passes
        // true.
        restartPreview(true);
        onShow();
    }

    public void pause() {
        onHide();
    }

    /**
     * Built once through attachControls; taken out of a previous dialog so it can be shown again.
     */
    public RelativeLayout getControlView() {
        // A view may have only one parent, and adding it to a second one throws. So after the
        // first build, the view is detached from whichever dialog last held it.
        if (controlView == null) {
            controlView = new RelativeLayout(context);
            attachControls(controlView);
        } else if (controlView.getParent() != null) {
            ((ViewGroup) controlView.getParent()).removeView(controlView);
        }
        return controlView;
    }

    public void drawTo(Canvas canvas) {
        if (bitmap != null)
            canvas.drawBitmap(bitmap, null, new Rect(getLeft(), getTop(), getRight(), getBottom()), null);
    }

    /**
     * Draws nothing while the surface is not there: lockCanvas then gives null.
     */
    public void refreshPreview() {
        if (bitmap == null)
            return;
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            // Each canvas taken by lockCanvas is posted back here before another can be locked.
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Every user action on a panel pushes the recorder's next ad refresh back.
     */
    public void updateViews() {
        RecorderView view = viewRef.get();
        // The recorder may already be gone, and then nothing is restarted.
        if (view != null)
            view.restartAdTimer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A new surface has no content, so the preview is set up without starting and the bitmap
        // is drawn again.
        restartPreview(false);
        refreshPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // release runs on every detach, before the superclass handles it.
        release();
        super.onDetachedFromWindow();
    }
}
