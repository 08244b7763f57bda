/*
 * A FrameLayout that measures itself to a fixed width-to-height ratio, 2160:1230 by default, and
 * gives itself a new background bitmap of its own size each time layout reports changed bounds.
 * onMeasure first lets FrameLayout measure the children, then applyAspectSize replaces the
 * measured size with one fitted to the ratio within the parent's specs. The public aspect fields
 * may be changed by callers and take effect at the next measure pass.
 */
package com.camera.show.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BitmapUtils;

public final class BackgroundView extends FrameLayout {

    /**
     * If either aspect value is zero or negative, the ratio fitting is skipped and the
     * getDefaultSize result is used.
     */
    public int aspectWidth;
    public int aspectHeight;

    public BackgroundView(Context context) {
        this(context, null);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.aspectWidth = 2160;
        this.aspectHeight = 1230;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs after super, so its setMeasuredDimension overrides FrameLayout's size, while
        // the children keep the sizes super gave them.
        this.applyAspectSize(widthMeasureSpec, heightMeasureSpec);
    }

    // Fits the measured size to the aspectWidth:aspectHeight ratio within the given specs
    private void applyAspectSize(int widthMeasureSpec, int heightMeasureSpec) {
        // These values survive only when the ratio is disabled; the ratio branch below overwrites
        // both with the spec sizes.
        int width = getDefaultSize(this.aspectWidth, widthMeasureSpec);
        int height = getDefaultSize(this.aspectHeight, heightMeasureSpec);
        if(this.aspectWidth > 0 && this.aspectHeight > 0) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);
            // With both dimensions exact, the longer side shrinks to fit, e.g. 1080x1080 becomes
            // 1080x615.
            if(widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
                int ratioWidth = this.aspectWidth;
                int ratioHeight = this.aspectHeight;
                // Cross-multiplying compares the two ratios without division; for 1000x500,
                // 2160*500 is less than 1000*1230, so width becomes 1080000/1230 = 878.
                if(ratioWidth * height < width * ratioHeight) {
                    width = ratioWidth * height / ratioHeight;
                } else if(ratioWidth * height > width * ratioHeight) {
                    height = ratioHeight * width / ratioWidth;
                }
            } else {
                int scaled;
                if(widthMode == View.MeasureSpec.EXACTLY) {
                    // An exact width of 1080 gives 1230*1080/2160 = 615.
                    scaled = this.aspectHeight * width / this.aspectWidth;
                    // A derived height over an AT_MOST bound is dropped and the spec size kept.
                    if(heightMode != View.MeasureSpec.AT_MOST || scaled <= height) {
                        height = scaled;
                    }
                } else if(heightMode == View.MeasureSpec.EXACTLY) {
                    scaled = this.aspectWidth * height / this.aspectHeight;
                    if(widthMode != View.MeasureSpec.AT_MOST || scaled <= width) {
                        width = scaled;
                    }
                } else {
                    // With no exact side, start from the natural 2160x1230 size; an AT_MOST height
                    // of 600 keeps height 600 and scales width to 1296000/1230 = 1053.
                    scaled = this.aspectWidth;
                    int ratioHeight = this.aspectHeight;
                    if(heightMode == View.MeasureSpec.AT_MOST && ratioHeight > height) {
                        scaled = scaled * height / ratioHeight;
                    } else {
                        height = ratioHeight;
                    }

                    // If the width bound is still too small, width stays at the spec size and
                    // height is derived from it instead.
                    if(widthMode == View.MeasureSpec.AT_MOST && scaled > width) {
                        height = this.aspectHeight * width / this.aspectWidth;
                    } else {
                        width = scaled;
                    }
                }
            }
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bitmap is rebuilt only when position or size changed, not on every layout pass.
        if(changed) {
            Bitmap background = BitmapUtils.createBitmap(this.getWidth(), this.getHeight());
            this.setBackground(new BitmapDrawable(background));
        }

    }
}
