/*
 * Inflates the main layout into itself as soon as it is built, so this FrameLayout holds that
 * layout's views as its children; the attach and detach hooks only pass through to FrameLayout.
 */
package com.camera.show.editor.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.camera.show.editor.R;

public class TestFrameAd extends FrameLayout {
	
	private Context context;

	public TestFrameAd(Context context) {
        this(context, null);
    }

    public TestFrameAd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestFrameAd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views straight to this frame, so no
        // addView call follows.
        inflater.inflate(R.layout.main, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

    }


    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }
	

}
