/*
 * A SurfaceView that sizes itself to keep the videoWidth to videoHeight ratio inside its parent's
 * constraints. onMeasure lets SurfaceView measure first, then measureVideoSize replaces that
 * result with the fitted size.
 */
package com.camera.show.editor.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public final class SurfacelVideoView extends SurfaceView
{
	/**
	 * Public and read only during measuring, so a new size shows only after the next layout pass.
	 */
	public int	videoWidth	= 2560;
	public int	videoHeight	= 1440;

	public SurfacelVideoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public SurfacelVideoView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureVideoSize(widthMeasureSpec, heightMeasureSpec);
	}

	private void measureVideoSize(int widthMeasureSpec, int heightMeasureSpec)
	{
		// These plain defaults are kept when either video dimension is zero or negative.
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		if (videoWidth > 0 && videoHeight > 0) {
			int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
			int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
			int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

			if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
				width = widthSpecSize;
				height = heightSpecSize;
				// Both sizes fixed: the dimension that is too large for the ratio shrinks.
				// Example: 1000 by 1000 gives 2560000 > 1440000, so height becomes 1000 * 1440 /
				// 2560 = 562.
				if (videoWidth * height < width * videoHeight) {
					width = height * videoWidth / videoHeight;
				} else if (videoWidth * height > width * videoHeight) {
					height = width * videoHeight / videoWidth;
				}
			} else if (widthSpecMode == MeasureSpec.EXACTLY) {
				width = widthSpecSize;
				height = width * videoHeight / videoWidth;
				if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
					height = heightSpecSize;
				}
			} else if (heightSpecMode == MeasureSpec.EXACTLY) {
				height = heightSpecSize;
				width = height * videoWidth / videoHeight;
				if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
					width = widthSpecSize;
				}
			} else {
				width = videoWidth;
				height = videoHeight;

				if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
					height = heightSpecSize;
					width = height * videoWidth / videoHeight;
				}

				if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
					width = widthSpecSize;
					height = width * videoHeight / videoWidth;
				}
			}
		}
		setMeasuredDimension(width, height);
	}

}
