/*
 * Tests ButtonValue, a view configured from an AttributeSet, by drawing it onto a Canvas subclass
 * that captures the drawn text and by feeding it touch events while advancing the main looper by
 * exact amounts. Every listener callback appends to heard, so the order of start, value and end
 * events is checked as one list. In these tests styleProperty 1 gives a "+" button and 0 a "-"
 * button.
 */
package com.camera.show.editor.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.camera.show.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ButtonValueTest {

    private final List<String> heard = new ArrayList<>();
    private Paint labelPaint;

    /**
     * The 80x40 layout puts the touch point (10, 10) inside the view's bounds.
     */
    private ButtonValue button(String max, String min, String style) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxValue, max)
                .addAttribute(R.attr.minValue, min)
                .addAttribute(R.attr.styleProperty, style)
                .addAttribute(R.attr.text, "x")
                .addAttribute(R.attr.textColor, "#FFFF0000")
                .addAttribute(R.attr.textSize, "20px")
                .build();
        ButtonValue button = new ButtonValue(RuntimeEnvironment.getApplication(), attrs);
        button.setValueChangeListener(new ButtonValue.ValueListener() {
            @Override
            public void onValueChanged(ButtonValue b, int id, int value) {
                heard.add(Integer.toString(value));
            }

            @Override
            public void onPressStart(ButtonValue b, int id) {
                heard.add("start");
            }

            @Override
            public void onPressEnd(ButtonValue b, int id) {
                heard.add("end");
            }
        });
        button.layout(0, 0, 80, 40);
        return button;
    }

    /** The text the button draws, read from its onDraw. */
    private String label(ButtonValue button) {
        final String[] drawn = new String[1];
        // Keeps only the last drawText call and its Paint, so label() returns the text drawn last.
        button.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = text;
                labelPaint = paint;
            }
        });
        return drawn[0];
    }

    private void touch(ButtonValue button, int action) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void heldPlusStepsToMaximumThenLabelReturnsToSign() {
        ButtonValue plus = button("3", "0", "1");
        assertEquals("x", label(plus));
        assertEquals(0xFFFF0000, labelPaint.getColor());
        assertEquals(20f, labelPaint.getTextSize(), 0f);
        // Before the looper runs the label is the attribute text "x"; once pending work runs it
        // shows the sign.
        idleFor(0);
        assertEquals("+", label(plus));

        touch(plus, MotionEvent.ACTION_DOWN);
        // Held from 0: one step after 999 ms, then max 3 by 1009 ms; at max the press ends by
        // itself and the value 3 is reported again after "end".
        idleFor(999);
        assertEquals("1", label(plus));
        idleFor(10);
        assertEquals("3", label(plus));
        assertEquals(3, plus.getValue());
        assertEquals(List.of("start", "1", "2", "3", "end", "3"), heard);

        touch(plus, MotionEvent.ACTION_UP);
        // The label goes back to the sign exactly 3000 ms after release: still "3" at 2999 ms, "+"
        // at 3000 ms.
        idleFor(2999);
        assertEquals("3", label(plus));
        idleFor(1);
        assertEquals("+", label(plus));

        // a press that a scrolling parent takes over ends as a release does
        ButtonValue cancelled = button("3", "0", "1");
        touch(cancelled, MotionEvent.ACTION_DOWN);
        idleFor(0);
        touch(cancelled, MotionEvent.ACTION_CANCEL);
        idleFor(1500);
        // A cancel after the first step keeps that one step, as a release does.
        assertEquals(1, cancelled.getValue());
    }

    @Test
    public void minusTapStepsOnceAndHeldStopsAtMinimum() {
        ButtonValue minus = button("5", "-2", "0");
        idleFor(0);
        assertEquals("-", label(minus));
        touch(minus, MotionEvent.ACTION_DOWN);
        idleFor(0);
        // A quick tap steps once from 0 to -1 and reports start, -1, end.
        touch(minus, MotionEvent.ACTION_UP);
        idleFor(1500);
        assertEquals(-1, minus.getValue());
        assertEquals(List.of("start", "-1", "end"), heard);

        touch(minus, MotionEvent.ACTION_DOWN);
        // Held from -1, it reaches the minimum -2 within 2000 ms and stops there, showing "-2".
        idleFor(2000);
        assertEquals(-2, minus.getValue());
        assertEquals("-2", label(minus));

        ButtonValue cancelled = button("5", "-2", "0");
        touch(cancelled, MotionEvent.ACTION_DOWN);
        idleFor(0);
        touch(cancelled, MotionEvent.ACTION_CANCEL);
        idleFor(1500);
        assertEquals(-1, cancelled.getValue());
    }
}
