/*
 * Builds an MZBannerView inside a plain Activity, fills it with three string items through a
 * holder that shows each item as a TextView, and moves the main looper's clock forward to drive
 * its automatic paging. A page-change listener records every selected position, so the test can
 * check the order of the turns, what each laid-out page shows, and that pause stops the turning.
 */
package com.evvilin.starlibrary.starlibrary.modules.mzbanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZHolderCreator;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MZBannerViewTest {

    /**
     * The banner's creator returns a new Holder on each call, so each holder keeps its own
     * TextView; createView must run before onBind, because onBind writes into the view that
     * createView made.
     */
    static class Holder implements MZViewHolder<String> {
        private TextView text;

        @Override
        public View createView(Context context) {
            text = new TextView(context);
            return text;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            text.setText(data);
        }
    }

    @Test
    public void pagesFollowTheItemsAndTurnUntilPaused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MZBannerView banner = new MZBannerView(activity, null);
        // The fixed 400 by 300 size gives the pages a real width, which pageText needs to tell the
        // pages apart by their left edge.
        activity.setContentView(banner, new ViewGroup.LayoutParams(400, 300));
        final List<Integer> selected = new ArrayList<>();
        banner.addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        banner.setPages(Arrays.asList("a", "b", "c"), new MZHolderCreator<Holder>() {
            @Override
            public Holder createViewHolder() {
                return new Holder();
            }
        });
        banner.start();
        // Moves the main looper's clock 9.5 seconds forward and runs every delayed turn that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        // Three turns: to b, to c, and round to a; positions are the items' indexes.
        assertEquals("[1, 2, 0]", selected.toString());
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals("a", pageText(pager, 0));
        assertEquals("b", pageText(pager, 1));

        banner.pause();
        // Ten more seconds with the banner paused add no selection, so the count stays at three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, selected.size());
    }

    /**
     * Finds the child whose left edge is at position times the pager's width (with a width of 400,
     * position 1 is the child at left 400) and returns its text, or null if no child is laid out
     * there.
     */
    private static String pageText(ViewPager pager, int position) {
        // Each page is its own holder's view, filled with the item at its position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == position * pager.getWidth()) {
                return ((TextView) page).getText().toString();
            }
        }
        return null;
    }
}
