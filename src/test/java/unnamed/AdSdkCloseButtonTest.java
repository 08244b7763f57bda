/*
 * Robolectric tests of CloseButtonOverlay, a container whose first child is an ImageButton built
 * from a CloseButtonStyle. They check that taps reach the close listener, how the two flags of
 * setCloseButtonVisibility map to a visibility, and that the button's size and padding follow the
 * style in dp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkCloseButtonTest {

	private Context context;
	private CloseButtonStyle style;
	/**
	 * Counts close-listener calls; the lambda passed in overlay() increments it.
	 */
	private int closes;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		style = new CloseButtonStyle();
		// Size 30 with padding 8 left, 6 right and 4 bottom gives a button 44 by 34 dp.
		style.size = 30;
		style.paddingLeft = 8;
		style.paddingRight = 6;
		style.paddingBottom = 4;
	}

	private CloseButtonOverlay overlay() {
		return new CloseButtonOverlay(context, style, () -> closes++);
	}

	private static ImageButton button(CloseButtonOverlay overlay) {
		return (ImageButton) overlay.getChildAt(0);
	}

	@Test
	public void aTapOnTheOverlayOrTheButtonCallsTheCloseListener() {
		CloseButtonOverlay overlay = overlay();
		// The overlay and its button each call the listener once, giving 2.
		overlay.performClick();
		button(overlay).performClick();
		assertEquals(2, closes);
		// Without a listener a tap does nothing.
		new CloseButtonOverlay(context, style, null).performClick();
	}

	@Test
	public void setCloseButtonVisibilityShowsWhenVisibleAndKeepsSpaceOnlyWhenAbsolute() {
		CloseButtonOverlay overlay = overlay();
		// A true second flag shows the button; with it false, the first flag picks INVISIBLE,
		// which keeps the space, over GONE.
		overlay.setCloseButtonVisibility(true, false);
		assertEquals(View.INVISIBLE, button(overlay).getVisibility());
		overlay.setCloseButtonVisibility(false, false);
		assertEquals(View.GONE, button(overlay).getVisibility());
		overlay.setCloseButtonVisibility(true, true);
		assertEquals(View.VISIBLE, button(overlay).getVisibility());
	}

	@Test
	public void buttonSizeAndPaddingFollowTheStyle() {
		float density = context.getResources().getDisplayMetrics().density;
		ImageButton button = button(overlay());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();

		// Width is size plus left and right padding, 30 + 8 + 6 = 44 dp, and height is size plus
		// bottom padding, 30 + 4 = 34 dp, each scaled by density and truncated to int.
		assertEquals((int) (44 * density), params.width);
		assertEquals((int) (34 * density), params.height);
		assertEquals(Gravity.CENTER, params.gravity);
		assertEquals((int) (8 * density), button.getPaddingLeft());
		assertEquals(0, button.getPaddingTop());
		assertEquals((int) (6 * density), button.getPaddingRight());
		assertEquals((int) (4 * density), button.getPaddingBottom());
	}
}
