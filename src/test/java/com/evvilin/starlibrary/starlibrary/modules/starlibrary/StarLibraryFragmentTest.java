/*
 * Fills the portrait tab of the star library with enough stars for two pages and checks paging
 * through SmartRefreshLayout. Stars are copied into the server's starindex list before
 * MainActivity is built, so the first request already sees them. With 2 seeded and 15 added, page
 * one returns 15, the load more adds the last 2, and a further load more is refused.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment.StarLibraryFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment.StarLibraryItemFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** J8: the star library tab's first tab (portraits, types 1), paged fifteen stars at a time. */
@RunWith(RobolectricTestRunner.class)
public class StarLibraryFragmentTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void loadMoreBringsTheSecondPageAndThenStops() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        List<JsonObject> stars = server.db.table("starindex");
        // 2 + 15 = 17 portrait stars: 15 on the first page and 2 on the second.
        for (int i = 0; i < 15; i++) { // 2 + 15 portrait stars: two pages
            // deepCopy keeps each added star separate from the seed row. Only sid and names differ
            // between them.
            JsonObject star = stars.get(0).deepCopy();
            star.addProperty("sid", String.valueOf(100 + i));
            star.addProperty("names", "新人" + i);
            stars.add(star);
        }
        // No account is logged in for this test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_e_starlibrary).performClick();
        // Lets the tab switch settle for 500 ms before the fragments are looked up.
        AppTestSupport.idleUntil(() -> false, 500);
        // Picks the visible StarLibraryFragment, then its child whose "type" argument is 1. That
        // child is the portrait tab.
        Fragment library = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StarLibraryFragment && f.isVisible()).findFirst().get();
        Fragment first = library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StarLibraryItemFragment && f.getArguments().getInt("type") == 1).findFirst().get();
        RecyclerView grid = first.getView().findViewById(R.id.rv_starlibrary_item_recycler);
        SmartRefreshLayout refresh = first.getView().findViewById(R.id.srl_starlibrary_item_refresh);

        // One header row plus 15 stars means page one holds exactly 15.
        assertTrue(AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1 + 15, 10000)); // header and page 1
        // The test expects this call to start a load, which asks for page two.
        assertTrue(refresh.autoLoadMore());
        // 1 + 17 = 18 rows, and the state back at None means the load has finished.
        assertTrue(AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1 + 17
                && refresh.getState() == RefreshState.None, 10000));
        // Two stars, fewer than 15, came back on the last page, and the test expects a further
        // load more to be refused.
        assertFalse(refresh.autoLoadMore()); // the last page is in: no more to load
    }
}
