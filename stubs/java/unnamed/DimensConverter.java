package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Working replacement for the ad SDK's dp-to-pixel conversion on the context's display.
 */
public final class DimensConverter {

	public static int toPixels(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
}
