package com.evvilin.starlibrary.starlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlideDetailsLayoutTest {

    @Test
    public void slidesToTheSecondPaneOnlyFromTheEndsOfThePanes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideDetailsLayout layout = new SlideDetailsLayout(activity, null);
        ScrollView front = scrollPane(activity);
        ScrollView behind = scrollPane(activity);
        layout.addView(front);
        layout.addView(behind);
        final List<SlideDetailsLayout.Status> changes = new ArrayList<>();
        layout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                changes.add(status);
            }
        });
        activity.setContentView(layout, new ViewGroup.LayoutParams(400, 800));
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 800);

        // The first pane still scrolls, so dragging up scrolls it and the layout stays.
        drag(layout, 600, 200);
        assertEquals(0, layout.getScrollY());
        assertEquals(0, changes.size());

        front.scrollTo(0, 10000);
        drag(layout, 600, 200);
        assertEquals(800, layout.getScrollY());
        assertEquals("[OPEN]", changes.toString());

        // The second pane, scrolled down, takes a downward drag itself.
        behind.scrollTo(0, 300);
        drag(layout, 200, 600);
        assertEquals(800, layout.getScrollY());
        behind.scrollTo(0, 0);
        drag(layout, 200, 600);
        assertEquals(0, layout.getScrollY());
        assertEquals("[OPEN, CLOSE]", changes.toString());
    }

    private static ScrollView scrollPane(Activity activity) {
        ScrollView pane = new ScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(3000);
        pane.addView(content);
        return pane;
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 200, fromY + (toY - fromY) * i / 5, 0));
        }
        // A pause at the end, so that the scroll views fling nothing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 200, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 200, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
