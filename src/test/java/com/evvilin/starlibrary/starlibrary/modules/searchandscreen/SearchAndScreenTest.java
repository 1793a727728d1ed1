/*
 * Tests the search screen and the results screen with its filter drawer, each entered from a tab
 * of MainActivity. fromHotTab and open follow the Intent a click started and build the next
 * activity from it, asserting its class first, so a wrong target fails at once rather than on a
 * missing view. results reads the count from the results list's adapter, and the tests poll it
 * with idleUntil because the lists fill only after the server answers. The drawer test compares
 * counts with the server's starindex table rather than with fixed numbers.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.ScreenActivity;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.SearchActivity;
import com.google.gson.JsonObject;
import com.hhl.library.FlowTagLayout;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** J9, J10: search from the hot tab (hot keys, history) and the filter drawer of the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndScreenTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Taps the hot tab's view and opens the screen that the tap started. */
    private static <T extends Activity> T fromHotTab(int view, Class<T> type) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(view).performClick();
        return open(main, type);
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity takes the Intent off the queue, so each started activity can be
        // opened from it only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int results(ScreenActivity screen) {
        // Reads the count straight from the adapter, so the adapter must already be set when this
        // is called.
        return ((RecyclerView) screen.findViewById(R.id.rv_screen_recycler)).getAdapter().getItemCount();
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndFindsTheStarsByName() throws Exception {
        AppTestSupport.startServer();
        SearchActivity search = fromHotTab(R.id.ll_e_hot_search, SearchActivity.class);
        FlowTagLayout hotKeys = search.findViewById(R.id.ftl_search_remen);
        assertTrue(AppTestSupport.idleUntil(() -> hotKeys.getChildCount() > 0, 10000));
        assertEquals(10, hotKeys.getChildCount()); // the first page of the stand-in's twelve
        assertEquals("林小雨", ((TextView) hotKeys.getChildAt(0)).getText().toString());
        // The history block stays hidden while nothing has been searched yet.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());

        search.findViewById(R.id.tv_search_search).performClick(); // a blank keyword searches all, kept nowhere
        // The blank search still starts the results screen with an empty search extra; its Intent
        // is taken here so that the next open sees the second search.
        assertEquals("", shadowOf(search).getNextStartedActivity().getStringExtra("search"));
        ((EditText) search.findViewById(R.id.et_search_searname)).setText(" 周 ");
        search.findViewById(R.id.tv_search_search).performClick();
        ScreenActivity screen = open(search, ScreenActivity.class);
        assertTrue(AppTestSupport.idleUntil(() -> results(screen) == 2, 10000)); // 周子航, 周晓晨

        // A new SearchActivity reads the history afresh, which shows the keyword was stored and
        // not only held by the first screen.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowTagLayout history = again.findViewById(R.id.ftl_search_history);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(1, history.getChildCount());
        assertEquals("周", ((TextView) history.getChildAt(0)).getText().toString());
    }

    /** Idles until the condition holds, giving the drawer its frames: the host draws none, and DrawerLayout moves in computeScroll. */
    private static boolean idleDrawing(DrawerLayout drawer, BooleanSupplier condition) throws InterruptedException {
        return AppTestSupport.idleUntil(() -> {
            drawer.computeScroll();
            return condition.getAsBoolean();
        }, 10000);
    }

    @Test
    public void aProfessionChosenInTheDrawerReloadsTheResults() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        ScreenActivity screen = fromHotTab(R.id.ll_e_hot_screen, ScreenActivity.class);
        RecyclerView professions = screen.findViewById(R.id.rv_screen_yirenzhiye);
        // The unfiltered count comes from the starindex table, so the test holds for however many
        // rows the server was seeded with.
        int all = server.db.table("starindex").size();
        // Both the results and the profession list must be loaded before the drawer is opened and
        // a profession is tapped.
        assertTrue(AppTestSupport.idleUntil(() -> results(screen) == all && professions.getAdapter() != null, 10000));
        DrawerLayout drawer = screen.findViewById(R.id.id_drawerlayout);
        screen.findViewById(R.id.ll_screen_screen).performClick();
        assertTrue(idleDrawing(drawer, () -> drawer.isDrawerOpen(Gravity.RIGHT)));

        // Tapping the item at position 1 sets the profession label, checked on the next line
        // before confirming.
        professions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_screen_drawer).performClick();
        assertEquals("演员", ((TextView) screen.findViewById(R.id.tv_screen_yirenzhiye)).getText().toString());
        screen.findViewById(R.id.tv_screen_queding).performClick();
        // Counts rows whose comma-separated jid holds "1" as a whole entry; splitting keeps ids
        // such as 11 out, e.g. "3,11" is not counted while "1,4" is.
        long actors = server.db.table("starindex").stream()
                .filter((JsonObject r) -> Arrays.asList(r.get("jid").getAsString().split(",")).contains("1")).count();
        assertTrue(idleDrawing(drawer, () -> results(screen) == actors));
        // Guards against a filter that changes nothing, which would let the equality above pass
        // without filtering.
        assertTrue(actors < all);

        screen.findViewById(R.id.ll_screen_screen).performClick(); // reset drops the filter
        assertTrue(idleDrawing(drawer, () -> drawer.isDrawerOpen(Gravity.RIGHT)));
        screen.findViewById(R.id.tv_scrren_reset).performClick();
        screen.findViewById(R.id.tv_screen_queding).performClick();
        // The full count again, compared with the table size read at the start.
        assertTrue(idleDrawing(drawer, () -> results(screen) == all));
    }
}
