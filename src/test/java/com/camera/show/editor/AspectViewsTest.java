package com.camera.show.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.camera.show.editor.media.SurfacelVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AspectViewsTest {

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static int atMost(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    /**
     * UNSPECIFIED sets no bound, so the view reports its natural size.
     */
    private static final int ANY = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    private static String measured(View view, int widthSpec, int heightSpec) {
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    private static Bitmap background(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }

    @Test
    public void recorderBackgroundFitsScreenAreaWithBitmapOfItsSize() {
        CameraShowActivity activity = Robolectric.buildActivity(CameraShowActivity.class).setup().get();
        ViewGroup front = activity.findViewById(R.id.transfer_view_front);
        BackgroundView background = (BackgroundView) front.getChildAt(0);
        // The screen area is wider than 2160:1230: its height bounds the width, then RelativeLayout's
        // second pass fixes that width and the height follows from it.
        assertEquals(front.getHeight() * 2160 / 1230, background.getWidth());
        // The height follows the fixed width at 2160:1230.
        assertEquals(background.getWidth() * 1230 / 2160, background.getHeight());
        Bitmap bitmap = background(background);
        // The background bitmap matches the laid-out size pixel for pixel.
        assertEquals(background.getWidth() + "x" + background.getHeight(),
                bitmap.getWidth() + "x" + bitmap.getHeight());

        Drawable first = background.getBackground();
        // A new size replaces the background drawable with a 100x57 bitmap.
        background.layout(0, 0, 100, 57);
        assertEquals("100x57", background(background).getWidth() + "x" + background(background).getHeight());
        Drawable second = background.getBackground();
        assertNotSame(first, second);
        // Laying out again at the same size must keep the same drawable rather than build another
        // bitmap.
        background.layout(0, 0, 100, 57);
        assertSame(second, background.getBackground());
    }

    @Test
    public void backgroundViewMeasuresToItsRatio() {
        BackgroundView view = new BackgroundView(RuntimeEnvironment.getApplication());
        // The width wins over the exact height: 1080 * 1230 / 2160 = 615.
        assertEquals("1080x615", measured(view, exactly(1080), exactly(1080)));
        assertEquals("1080x615", measured(view, exactly(1080), ANY));
        // With the height exact and the width only capped, the width takes its cap of 500 and the
        // ratio is not applied.
        assertEquals("500x615", measured(view, atMost(500), exactly(615)));
        // Both capped: width 1080 gives height 615, within the 1000 cap.
        assertEquals("1080x615", measured(view, atMost(1080), atMost(1000)));
        // With no bounds the view takes its full 2160x1230.
        assertEquals("2160x1230", measured(view, ANY, ANY));
    }

    @Test
    public void surfaceVideoViewMeasuresToItsRatio() {
        SurfacelVideoView view = new SurfacelVideoView(RuntimeEnvironment.getApplication(), null);
        // The video view keeps 16:9: 1080 * 9 / 16 = 607.5, truncated to 607.
        assertEquals("1080x607", measured(view, exactly(1080), exactly(1080)));
        assertEquals("1280x720", measured(view, exactly(1280), ANY));
        // As for the background, an exact height with a capped width keeps the cap, 1000, and the
        // height, 720.
        assertEquals("1000x720", measured(view, atMost(1000), exactly(720)));
        assertEquals("1280x720", measured(view, atMost(1280), atMost(1000)));
        // With no bounds the video view takes 2560x1440.
        assertEquals("2560x1440", measured(view, ANY, ANY));
    }
}
