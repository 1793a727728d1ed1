/*
 * Builds a RecyclerView of three SwipeItemLayout2 rows, each holding a full-width text view and a
 * 160-wide button, with SwipeItemLayout.OnSwipeItemTouchListener attached and each click recorded.
 * Horizontal drags sent to the list check four things: a long enough swipe opens the first row to
 * scrollX 160 without a click, a tap on the revealed button deletes, a tap on another row only
 * closes the open one, and a short swipe springs back.
 */
package com.evvilin.starlibrary.starlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeItemLayoutTest {

    /**
     * Entries read "open n" or "delete n" depending on which child was clicked, where n is the
     * bound position.
     */
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void swipeShowsTheDeleteActionAndATapElsewhereHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Children are added in order, so child 0 is the content and child 1 is the button
                // the swipe reveals; onBindViewHolder relies on those indexes.
                SwipeItemLayout row = new SwipeItemLayout2(parent.getContext(), null);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                row.addView(new TextView(parent.getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                row.addView(new Button(parent.getContext()), new ViewGroup.LayoutParams(160, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                ViewGroup row = (ViewGroup) holder.itemView;
                row.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicks.add("open " + position);
                    }
                });
                row.getChildAt(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicks.add("delete " + position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(600, 600));
        // Idling runs the pending layout, so the rows exist and have their 600 width before the
        // list's children are read.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeItemLayout first = (SwipeItemLayout) list.getChildAt(0);
        assertEquals(600, first.getWidth());

        // Drag the first row to the left by more than half of its menu: the menu slides in.
        drag(list, 500, 50, 380);
        assertEquals(160, first.getScrollX());
        assertTrue(clicks.isEmpty());

        // The revealed button takes the tap.
        drag(list, 520, 50, 520);
        assertEquals("[delete 0]", clicks.toString());

        // A tap on another row closes the open one and opens nothing.
        drag(list, 300, 150, 300);
        assertEquals(0, first.getScrollX());
        assertEquals("[delete 0]", clicks.toString());

        // A short drag springs back closed.
        drag(list, 500, 50, 450);
        assertEquals(0, first.getScrollX());
    }

    /**
     * Sends a down, five evenly spaced moves (from 500 to 380 they fall at 476, 452, 428, 404 and
     * 380) and an up, then idles one second so any settling finishes. When fromX equals toX the
     * moves are skipped, making it a plain tap.
     */
    private static void drag(View view, float fromX, float y, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        if (toX != fromX) {
            for (int i = 1; i <= 5; i++) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
            }
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
