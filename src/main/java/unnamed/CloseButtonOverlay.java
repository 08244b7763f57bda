/*
 * Full-size overlay that holds a centered close ImageButton. Clicks on the overlay itself and on
 * the button both go to onClick, which forwards them to the CloseListener. The button's padding
 * and its box size come from the style values, converted to pixels by DimensConverter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

@KeepAnnotation
public final class CloseButtonOverlay extends FrameLayout implements View.OnClickListener {
    private final CloseListener closeListener;
    private final ImageButton closeButton;

    public CloseButtonOverlay(Context context, CloseButtonStyle style, CloseListener closeListener) {
        super(context);
        this.closeListener = closeListener;
        // The overlay is its own click listener, so a tap anywhere on it closes, not just a tap on
        // the button.
        setOnClickListener(this);
        closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);
        DebugLog.ensureInitialized();
        int paddingLeft = DimensConverter.toPixels(context, style.paddingLeft);
        DebugLog.ensureInitialized();
        // Top padding is always zero; only the left, right and bottom padding come from the style.
        int paddingTop = DimensConverter.toPixels(context, 0);
        DebugLog.ensureInitialized();
        int paddingRight = DimensConverter.toPixels(context, style.paddingRight);
        DebugLog.ensureInitialized();
        closeButton.setPadding(paddingLeft, paddingTop, paddingRight, DimensConverter.toPixels(context, style.paddingBottom));
        closeButton.setContentDescription("Interstitial close button");
        DebugLog.ensureInitialized();
        DimensConverter.toPixels(context, style.size);
        DebugLog.ensureInitialized();
        // The box width covers the icon plus the side padding. For example, size 30, left 5 and
        // right 5 give 40 before conversion.
        int width = DimensConverter.toPixels(context, (style.size + style.paddingLeft) + style.paddingRight);
        DebugLog.ensureInitialized();
        // No top padding is added here. Size 30 with bottom padding 5 gives a height of 35.
        int height = DimensConverter.toPixels(context, style.size + style.paddingBottom);
        addView(closeButton, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }

    /**
     * When hidden, isAbsolute uses INVISIBLE, which keeps the button's layout space; otherwise
     * GONE releases that space.
     */
    public final void setCloseButtonVisibility(boolean isAbsolute, boolean visible) {
        if (!visible) {
            if (isAbsolute) {
                closeButton.setVisibility(View.INVISIBLE);
                return;
            } else {
                closeButton.setVisibility(View.GONE);
                return;
            }
        }
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        // With a null listener, clicks are simply ignored.
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
