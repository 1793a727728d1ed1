/*
 * Checks StarDetail2Activity and StarDetail3Activity, each built straight from the intent that
 * starIntent makes. Each screen's name field is awaited, then the test moves to its own paged
 * fragments. On StarDetail2Activity, the pages only appear after the front scroll view is pulled
 * past its end. The static helpers of StarDetailActivityTest are used to read text and tap tabs.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.MovieFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.WinningRecordsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J16: StarDetail2Activity and StarDetail3Activity, opened by the intent they read (id, type), with a page of their own. */
@RunWith(RobolectricTestRunner.class)
public class StarDetailVariantsTest {

    /**
     * Stops the server started inside the test, whether the test passes or fails.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    public static Intent starIntent(Class<?> screen, String id) {
        // "type" is put as an int (1), and "id" as a String.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("type", 1);
    }

    /** The list of the pager's page at the position, once it holds rows. */
    public static RecyclerView pageList(ViewPager pager, int position) throws InterruptedException {
        // The page is taken from the adapter by position, and its view is polled because the page
        // is inflated and filled asynchronously.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        assertTrue(AppTestSupport.idleUntil(() -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0, 10000));
        return page.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void bothVariantsShowTheStarAndTheirOwnPages() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn("13800000001");

        // The account 13800000001 is logged in before this screen is built, so the buy tap below
        // reaches the industry check.
        StarDetail2Activity second = Robolectric.buildActivity(StarDetail2Activity.class, starIntent(StarDetail2Activity.class, "1")).setup().get();
        View screen = second.getWindow().getDecorView();
        assertTrue(AppTestSupport.idleUntil(() -> "林小雨".equals(StarDetailActivityTest.text(screen, R.id.tv_starlibrary_name)), 10000));
        // buying with no industry picked
        second.findViewById(R.id.tv_stardetial_goumai).performClick();
        // With no industry picked, buying stops at a toast instead of starting a new screen.
        assertEquals("请选择使用行业", ShadowToast.getTextOfLatestToast());
        // pulling the page up past its end opens the pages, the fifth of which is the films
        ScrollView front = second.findViewById(R.id.msv_stardetail_scrollview);
        // Scrolling to the bottom first puts the front page at its end, so the drag that follows
        // opens the pages.
        front.scrollTo(0, 100000);
        // Drags the slide container with 600 and 100 as its two values.
        AppTestSupport.drag(second.findViewById(R.id.slidedetails), 600, 100);
        ViewPager pages = second.findViewById(R.id.vp_stardetail_viewPager);
        // The pager's adapter only exists once the pages have opened, so the test waits for it
        // before tapping a tab.
        assertTrue(AppTestSupport.idleUntil(() -> pages.getAdapter() != null, 5000));
        StarDetailActivityTest.tab(second.findViewById(R.id.tb_stardetial_tablayout), 4).performClick();
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(4) instanceof MovieFragment);
        // Star 1 has two films in the server data, and they fill the fifth page's list.
        assertEquals(2, pageList(pages, 4).getAdapter().getItemCount()); // star 1's films

        // StarDetail3Activity uses other ids (tv_detail_name, vp_detail_viewPager) than
        // StarDetail2Activity for the same parts.
        StarDetail3Activity third = Robolectric.buildActivity(StarDetail3Activity.class, starIntent(StarDetail3Activity.class, "2")).setup().get();
        View screen3 = third.getWindow().getDecorView();
        assertTrue(AppTestSupport.idleUntil(() -> "周子航".equals(StarDetailActivityTest.text(screen3, R.id.tv_detail_name)), 10000));
        ViewPager pages3 = third.findViewById(R.id.vp_detail_viewPager);
        // The sixth tab (position 5) holds WinningRecordsFragment, and star 2 has two awards
        // there.
        StarDetailActivityTest.tab(third.findViewById(R.id.tb_detial_tablayout), 5).performClick();
        assertTrue(((FragmentPagerAdapter) pages3.getAdapter()).getItem(5) instanceof WinningRecordsFragment);
        assertEquals(2, pageList(pages3, 5).getAdapter().getItemCount()); // star 2's awards

        // a star with no industries at all
        StarDetail3Activity bare = Robolectric.buildActivity(StarDetail3Activity.class, starIntent(StarDetail3Activity.class, "3")).setup().get();
        View bareScreen = bare.getWindow().getDecorView();
        assertTrue(AppTestSupport.idleUntil(() -> "陈墨".equals(StarDetailActivityTest.text(bareScreen, R.id.tv_detail_name)), 10000));
    }
}
