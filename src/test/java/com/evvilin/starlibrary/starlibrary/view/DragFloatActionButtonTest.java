/*
 * Lays out a 100 by 100 DragFloatActionButton in a 600 by 800 FrameLayout and sends it three
 * down-move-up gestures. A 2 by 1 pixel move counts as a click and leaves the button in place. A
 * move of 200 by 300 drags it there without a click. A move far past the right edge stops it at
 * 500, the parent width minus its own.
 */
package com.evvilin.starlibrary.starlibrary.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragFloatActionButtonTest {

    /**
     * Counts onClick calls across all three gestures; only the first gesture should add one.
     */
    private int clicks;

    @Test
    public void aTapClicksAndADragMovesWithoutClicking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        DragFloatActionButton button = new DragFloatActionButton(activity, null);
        parent.addView(button, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(parent, new ViewGroup.LayoutParams(600, 800));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks++;
            }
        });
        // Measures and lays out the parent explicitly, so its 600 by 800 size is known before any
        // touch is dispatched and the clamp at the edge has bounds to use.
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 800);

        touch(button, 50, 50, 52, 51);
        assertEquals(1, clicks);
        assertEquals(0f, button.getX(), 0f);

        touch(button, 50, 50, 250, 350);
        assertEquals(1, clicks);
        assertEquals(200f, button.getX(), 0f);
        assertEquals(300f, button.getY(), 0f);

        // It stays inside its parent.
        touch(button, 50, 50, 5000, 50);
        assertEquals(500f, button.getX(), 0f);
        assertEquals(1, clicks);
    }

    /**
     * Sends a down at (fromX, fromY), one move and an up at (toX, toY), 10 ms apart; from (50, 50)
     * to (250, 350) is a shift of 200 and 300.
     */
    private static void touch(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
