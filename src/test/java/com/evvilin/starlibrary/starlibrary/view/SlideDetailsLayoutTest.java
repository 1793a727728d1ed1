/*
 * Stacks two tall ScrollViews in a 400 by 800 SlideDetailsLayout and drags across it with
 * AppTestSupport.drag, checking the layout's scrollY and the statuses its listener receives. An
 * upward drag moves to the second pane only once the first pane is scrolled to its end. A downward
 * drag returns only once the second pane is back at its top; until then the pane takes the drag
 * and the layout stays put.
 */
package com.evvilin.starlibrary.starlibrary.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        // Records each onStatucChanged call in order, so the final string checks both the number
        // and the order of changes.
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
        AppTestSupport.drag(layout, 600, 200);
        assertEquals(0, layout.getScrollY());
        assertEquals(0, changes.size());

        // ScrollView clamps a scroll past its content, so this leaves the first pane at its
        // bottom; the next upward drag then belongs to the layout, which scrolls by its full 800
        // height.
        front.scrollTo(0, 10000);
        AppTestSupport.drag(layout, 600, 200);
        assertEquals(800, layout.getScrollY());
        assertEquals("[OPEN]", changes.toString());

        // The second pane, scrolled down, takes a downward drag itself.
        behind.scrollTo(0, 300);
        AppTestSupport.drag(layout, 200, 600);
        assertEquals(800, layout.getScrollY());
        behind.scrollTo(0, 0);
        AppTestSupport.drag(layout, 200, 600);
        assertEquals(0, layout.getScrollY());
        assertEquals("[OPEN, CLOSE]", changes.toString());
    }

    /**
     * Builds a ScrollView whose single child is at least 3000 tall, far above the 800 viewport, so
     * the pane can scroll both ways.
     */
    private static ScrollView scrollPane(Activity activity) {
        ScrollView pane = new ScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(3000);
        pane.addView(content);
        return pane;
    }
}
