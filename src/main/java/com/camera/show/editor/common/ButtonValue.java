/*
 * A stepper button that draws a bordered text label and, while held, moves an integer value within
 * minValue and maxValue, reporting each step to a ValueListener. styleProperty picks the installed
 * touch listener: 0 steps down and 1 steps up. Touch down posts one step at once, and the Handler
 * then re-posts: one second later it switches to 1 ms fast repeat, until release or a bound stops
 * it. During a press the label shows the number, and 3000 ms after release a queued message puts
 * back "-" or "+". The incrementing, decrementing and fastRepeat flags are shared by the touch
 * listeners, the Handler and the release methods.
 */
package com.camera.show.editor.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.camera.show.editor.R;

public class ButtonValue extends View
{
	private Paint				borderPaint;

	private Paint				textPaint;

	private Shader				borderShader;

	private String				text;

	private int					textAscent;

	private boolean				decrementing	= false;

	private boolean				incrementing	= false;

	private boolean				fastRepeat		= false;

	private int					value			= 0;

	private int					maxValue		= 0;

	private int					minValue		= 0;

	private ValueListener		valueListener;

	/**
	 * Starts at -1, so the constructor's first setStyleProperty call, even with 0, counts as a
	 * change and installs a touch listener.
	 */
	private int					styleProperty	= -1;

	private boolean				wrapAround		= false;

	// 0: step down, 1: step up, 2: switch to fast repeat, 3: restore the button label
	private Handler				handler			= new Handler() {
														// A step message posts the next one only while its
														// direction flag is still set, so clearing that flag
														// and removing queued messages, as the release
														// methods do, ends the loop.
														public void handleMessage(Message message)
														{
															switch (message.what) {
																case 0:
																	decrement();
																	if (valueListener != null) {
																		valueListener.onValueChanged(ButtonValue.this,
																				getId(), getValue());
																	}
																	// Only the first step of a press queues message 2
																	// for one second later; once fastRepeat is set, each
																	// step queues the next after 1 ms.
																	if (decrementing) {
																		if (!fastRepeat)
																			handler.sendEmptyMessageDelayed(2, 1000);
																		else
																			handler.sendEmptyMessageDelayed(0, 1);
																	}
																	break;

																case 1:
																	increment();
																	if (valueListener != null) {
																		valueListener.onValueChanged(ButtonValue.this,
																				getId(), getValue());
																	}
																	if (incrementing) {
																		if (!fastRepeat)
																			handler.sendEmptyMessageDelayed(2, 1000);
																		else
																			handler.sendEmptyMessageDelayed(1, 1);
																	}
																	break;

																// Arrives 1000 ms after the first step of a held
																// press. incrementing is checked before
																// decrementing.
																case 2:
																	fastRepeat = true;
																	if (incrementing)
																		handler.sendEmptyMessageDelayed(1, 1);
																	else if (decrementing)
																		handler.sendEmptyMessageDelayed(0, 1);
																	break;

																// Any styleProperty other than 0 or 1 leaves the
																// current text unchanged.
																case 3:
																	switch (getStyleProperty()) {
																		case 0:
																			setText("-");
																			break;
																		case 1:
																			setText("+");
																			break;
																		default:
																			break;
																	}
																	break;
																default:
																	break;
															}
														}
													};

	/**
	 * A single listener is kept, so a new call replaces the earlier one.
	 */
	public void setValueChangeListener(ValueListener valueListener)
	{
		this.valueListener = valueListener;
	}

	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	/**
	 * Clears both directions' flags and queued step and switch messages, so no step runs after
	 * detach; onPressEnd is not called here, and the label restore is still queued for 3000 ms.
	 */
	protected void onDetachedFromWindow()
	{
		decrementing = false;
		fastRepeat = false;
		handler.removeMessages(0);
		handler.removeMessages(2);
		handler.removeMessages(3);
		handler.sendEmptyMessageDelayed(3, 3000);

		incrementing = false;
		fastRepeat = false;
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
		handler.sendEmptyMessageDelayed(3, 3000);
		super.onDetachedFromWindow();
	}

	public ButtonValue(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initPaints();

		//text based properties
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ButtonValueView);
		CharSequence text = attributes.getString(R.styleable.ButtonValueView_text);
		if (text != null)
			setText(text.toString());
		setTextColor(attributes.getColor(R.styleable.ButtonValueView_textColor, Color.BLACK));

		// A missing or zero size keeps the 16 dp default set in initPaints.
		int textSize = attributes.getDimensionPixelOffset(R.styleable.ButtonValueView_textSize, 0);
		if (textSize > 0)
			setTextSize(textSize);

		//value based properties
		setMaxValue(attributes.getInteger(R.styleable.ButtonValueView_maxValue, 0));
		setMinValue(attributes.getInteger(R.styleable.ButtonValueView_minValue, 0));
		setStyleProperty(attributes.getInt(R.styleable.ButtonValueView_styleProperty, 0));

		attributes.recycle();
		// Posted with no delay, so for style 0 or 1 the "-" or "+" label replaces any text
		// attribute once the looper runs it.
		handler.sendEmptyMessage(3);

	}

	private final void initPaints()
	{
		//border
		borderPaint = new Paint();
		borderPaint.setColor(Color.BLACK);
		borderPaint.setStrokeWidth(10F);
		// The gradient spans 0 to 100 px vertically and mirrors, so the shading repeats on taller
		// buttons.
		borderShader = new LinearGradient(0, 0, 0, 100, new int[] { 0x20FFFFFF, 0xA0FFFFFF, 0x40FFFFFF }, null,
				Shader.TileMode.MIRROR);
		borderPaint.setShader(borderShader);
		borderPaint.setAntiAlias(true);

		//text
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		// Scaled by screen density, e.g. 32 px at density 2.
		textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
		textPaint.setColor(Color.BLACK);
		// This 3 px padding feeds the size in measureWidth and measureHeight and the text baseline
		// in onDraw.
		setPadding(3, 3, 3, 3);
	}

	/**
	 * Layout is requested as well as a redraw because the measured width depends on the text.
	 */
	public void setText(String text)
	{
		this.text = text;
		requestLayout();
		invalidate();
	}

	public void setTextSize(int size)
	{
		textPaint.setTextSize(size);
		requestLayout();
		invalidate();
	}

	/**
	 * Color changes no size, so only a redraw is needed.
	 */
	public void setTextColor(int color)
	{
		textPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	/**
	 * With EXACTLY the spec size wins; otherwise text width plus left and right padding, capped
	 * under AT_MOST. Example: 40 px of text gives 46, or 30 under AT_MOST 30.
	 */
	private int measureWidth(int measureSpec)
	{
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		int result = 0;

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = (int) textPaint.measureText(text) + getPaddingLeft() + getPaddingRight();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int measureHeight(int measureSpec)
	{
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		// ascent() is negative, so -textAscent is the height above the baseline; onDraw reuses
		// this stored value.
		textAscent = (int) textPaint.ascent();
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// Example: ascent -15 and descent 4 give 19, plus 3 + 3 padding, so 25.
			result = (int) (-textAscent + textPaint.descent()) + getPaddingTop() + getPaddingBottom();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * The border is a filled rectangle inset 5 px, since the paint keeps the default fill style.
	 * The text is centred horizontally, and its baseline is (height - (descent - ascent)) / 2 +
	 * paddingTop - ascent; for height 25, ascent -15, descent 4, padding 3 that is 3 + 3 + 15 =
	 * 21.
	 */
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		//border
		canvas.drawRect(5, 5, getWidth() - 5, getHeight() - 5, borderPaint);
		//text

		canvas.drawText(text,
				(getWidth() - textPaint.measureText(text)) / 2,
				(getHeight() - (textPaint.descent() - textPaint.ascent())) / 2 + getPaddingTop() - textAscent, //draw the text
				textPaint);

	}

	/**
	 * Returning true for every event keeps the whole gesture on this view; UP or CANCEL ends the
	 * press.
	 */
	private final OnTouchListener	decrementTouchListener	= new OnTouchListener() {
																public boolean onTouch(View v, MotionEvent event)
																{
																	switch (event.getAction()) {
																		case MotionEvent.ACTION_DOWN:
																			if (valueListener != null) {
																				valueListener.onPressStart(
																						ButtonValue.this, getId());
																			}
																			decrementing = true;
																			if (decrementing) {
																				// Drops a pending label restore so the number shown
																				// during this press is not reset to "-".
																				handler.removeMessages(3);
																				handler.sendEmptyMessage(0);
																			}
																			break;
																		case MotionEvent.ACTION_UP:
																		case MotionEvent.ACTION_CANCEL:
																			releaseDecrement();
																			break;
																	}

																	return true;
																}
															};

	/**
	 * Mirrors decrementTouchListener with step message 1 and releaseIncrement.
	 */
	private final OnTouchListener	incrementTouchListener	= new OnTouchListener() {
																public boolean onTouch(View v, MotionEvent event)
																{
																	switch (event.getAction()) {
																		case MotionEvent.ACTION_DOWN:
																			if (valueListener != null) {
																				valueListener.onPressStart(
																						ButtonValue.this, getId());
																			}
																			incrementing = true;
																			if (incrementing) {
																				handler.removeMessages(3);
																				handler.sendEmptyMessage(1);
																			}
																			break;
																		case MotionEvent.ACTION_UP:
																		case MotionEvent.ACTION_CANCEL:
																			releaseIncrement();
																			break;
																	}

																	return true;
																}
															};

	/**
	 * Also called from decrement when the minimum is reached, so onPressEnd can fire there and
	 * again on touch up.
	 */
	private void releaseDecrement()
	{
		decrementing = false;
		fastRepeat = false;
		handler.removeMessages(0);
		handler.removeMessages(2);
		handler.removeMessages(3);
		handler.sendEmptyMessageDelayed(3, 3000);
		if (valueListener != null) {
			valueListener.onPressEnd(ButtonValue.this, getId());
		}
	}

	private void releaseIncrement()
	{
		incrementing = false;
		fastRepeat = false;
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
		handler.sendEmptyMessageDelayed(3, 3000);
		if (valueListener != null) {
			valueListener.onPressEnd(ButtonValue.this, getId());
		}
	}

	public int getStyleProperty()
	{
		return styleProperty;
	}

	/**
	 * Only a change installs a listener; other values are stored but keep the touch listener
	 * already set.
	 */
	public void setStyleProperty(int style)
	{
		if (styleProperty != style) {
			this.styleProperty = style;
			switch (styleProperty) {
				case 0:
					setOnTouchListener(decrementTouchListener);
					break;
				case 1:
					setOnTouchListener(incrementTouchListener);
					break;
				default:
					break;

			}
		}
	}

	public int getMinValue()
	{
		return minValue;
	}

	public void setMinValue(int minValue)
	{
		this.minValue = minValue;
	}

	public int getMaxValue()
	{
		return maxValue;
	}

	/**
	 * Pulls the current value down to the new maximum, e.g. value 8 with max 5 becomes 5;
	 * setMinValue does no such clamping.
	 */
	public void setMaxValue(int maxValue)
	{
		this.maxValue = maxValue;
		if (getValue() > maxValue) {
			setValue(maxValue);
		}
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * The label shows the number only while a press is active; other calls change the value
	 * without touching the text.
	 */
	public void setValue(int value)
	{
		this.value = value;

		if ((incrementing) || (decrementing)) {
			setText(Integer.toString(getValue()));
		}
	}

	/**
	 * At the maximum without wrapAround, releaseIncrement clears incrementing first, so setValue
	 * stores the unchanged value without updating the label, and the caller in handleMessage still
	 * reports it but queues no further step.
	 */
	private void increment()
	{
		int val = getValue();
		if (val < getMaxValue())
			val++;
		else {
			if (wrapAround == true) {
				val = 0;
			} else {
				releaseIncrement();
			}
		}
		setValue(val);

	}

	/**
	 * When wrapAround is set, stepping down from the minimum gives 0, as increment does at the
	 * maximum.
	 */
	private void decrement()
	{
		int val = getValue();
		// At the minimum the value stays and releaseDecrement stops the held repeat.
		if (val > getMinValue())
			val--;
		else {
			if (wrapAround == true) {
				val = 0;
			} else {
				releaseDecrement();
			}
		}
		setValue(val);
	}

	/**
	 * onPressStart comes on touch down, onValueChanged after every step including one that stops
	 * at a bound, and onPressEnd from each release method call.
	 */
	public static interface ValueListener
	{
		public void onValueChanged(ButtonValue button, int buttonId, int value);

		public void onPressStart(ButtonValue button, int buttonId);

		public void onPressEnd(ButtonValue button, int buttonId);

	}
}
