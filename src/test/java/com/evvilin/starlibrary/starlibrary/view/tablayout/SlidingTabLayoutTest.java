/*
 * Connects a SlidingTabLayout to a three-page ViewPager with three titles and checks that the two
 * stay in step. Changing the pager item moves the selected tab, and tapping a tab changes the
 * pager item. Tapping the current tab reports a reselect without paging, and setCurrentTab goes
 * through the pager. A listener logs every select and reselect, so the last assertion checks the
 * whole sequence.
 */
package com.evvilin.starlibrary.starlibrary.view.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.view.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingTabLayoutTest {

    @Test
    public void stripAndPagerFollowEachOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        SlidingTabLayout strip = new SlidingTabLayout(activity);
        final ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(strip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);
        // A minimal adapter with one empty View per page; isViewFromObject works because
        // instantiateItem returns the page view itself as its key.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        final List<String> events = new ArrayList<>();
        // Builds one tab per title. The listener is set only afterwards, and the final event list
        // starts with select 2, so setting up the strip logs nothing.
        strip.setViewPager(pager, new String[]{"全部", "进行中", "已完成"});
        strip.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect " + position);
            }
        });
        // The strip's first child holds the tab views in title order, so tab i matches page i.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals("进行中", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Tab 0 starts selected, matching pager item 0.
        assertTrue(tabs.getChildAt(0).isSelected());

        // Swiping the pager (here: paging it) moves the highlight and tells the listener.
        pager.setCurrentItem(2);
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        // A tap on a title pages the pager; a tap on the current title is a reselect.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        tabs.getChildAt(1).performClick();
        // A second tap on the already selected tab leaves the item at 1 and logs reselect 1
        // instead of select.
        assertEquals(1, pager.getCurrentItem());

        // setCurrentTab, as the order screens open on a given tab, goes through the pager too.
        strip.setCurrentTab(0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
        // Pager changes, tab taps and setCurrentTab all reach onTabSelect; only the repeated tap
        // reaches onTabReselect.
        assertEquals("[select 2, select 1, reselect 1, select 0]", events.toString());
    }
}
