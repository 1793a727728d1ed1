/*
 * Tests the hot tab shown by MainActivity with no login. The first test checks that the today and
 * hot lists hold as many rows as the server's starindex flags, and that tapping a row starts
 * StarDetailActivity with that star's id. The second test checks that switching rankings swaps the
 * adapter, and that the more link opens BillboardActivity for that ranking with one page of rows.
 * Both tests reach the tab through hotTab, which needs the server already started.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.activity.BillboardActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** J3, J4: the hot tab's lists (MainActivityTest sees them fill) and the billboard it opens. */
@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {

    /**
     * Stops the server after every test, including a failed one.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Builds MainActivity and waits until the hot list holds more than its header. After that the
     * other lists on the tab are also expected to be filled. The caller must start the server
     * first, because this helper does not.
     */
    private static MainActivity hotTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.findViewById(R.id.rv_e_hot_hotrecommends);
        assertTrue(AppTestSupport.idleUntil(() -> hot.getAdapter().getItemCount() > 1, 10000));
        return main;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so row must
     * already be on screen; otherwise this throws NullPointerException.
     */
    private static String rankingName(RecyclerView ranking, int row) {
        return ((TextView) ranking.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_item_phb_name)).getText().toString();
    }

    @Test
    public void aTodaysPickAndAHotStarOpenTheirStarDetail() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        MainActivity main = hotTab();
        RecyclerView today = main.findViewById(R.id.rv_e_hot_todayrecommends);
        RecyclerView hot = main.findViewById(R.id.rv_e_hot_hotrecommends);
        // Expected counts come straight from the server's data: rows with recom equal to 1 for
        // today's picks and rows with hot equal to 1 for the hot list. For example, three hot rows
        // would mean four adapter items.
        long recom = server.db.table("starindex").stream().filter(r -> r.get("recom").getAsInt() == 1).count();
        long hotStars = server.db.table("starindex").stream().filter(r -> r.get("hot").getAsInt() == 1).count();
        assertEquals(recom, today.getAdapter().getItemCount());
        assertEquals(hotStars + 1, hot.getAdapter().getItemCount()); // below the header

        // The click goes to the row's icon, not the row view, because the icon is what the test
        // expects to start the detail screen.
        today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_todayrecommends_icon).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id")); // 林小雨, the first of today's picks

        // Row 2 may be below the visible area, so the test scrolls to it and idles the main looper
        // so the RecyclerView lays it out before the holder is looked up.
        hot.scrollToPosition(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 2 is the second star, because position 0 is the header.
        hot.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_item_recommends_icon).performClick();
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("id")); // the second hot star
    }

    @Test
    public void theSellingPowerRankingOpensItsBillboard() throws Exception {
        AppTestSupport.startServer();
        MainActivity main = hotTab();
        RecyclerView ranking = main.findViewById(R.id.rv_e_hot_bangdan);
        // The first adapter is kept so that later checks can compare identity: the same object
        // means the ranking was not rebuilt.
        RecyclerView.Adapter<?> commercial = ranking.getAdapter();
        assertEquals("陈墨", rankingName(ranking, 0));
        main.findViewById(R.id.tv_e_hot_syjzphb).performClick(); // already shown: nothing changes
        assertSame(commercial, ranking.getAdapter());
        // Picking the other ranking installs a new adapter; its rows are bound only after the main
        // looper idles, which happens just before the name is read.
        main.findViewById(R.id.tv_e_hot_dhnlphb).performClick();
        assertNotSame(commercial, ranking.getAdapter());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("林小雨", rankingName(ranking, 0));

        // The more link is expected to pass the shown ranking as the int extra type, which is 1
        // here.
        main.findViewById(R.id.ll_e_hot_ckgd).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        // The billboard is built from the recorded intent, so it receives the same type extra the
        // hot tab sent.
        BillboardActivity billboard = Robolectric.buildActivity(BillboardActivity.class, intent).setup().get();
        RecyclerView rows = billboard.findViewById(R.id.recyclerview);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000));
        assertEquals("带货能力排行榜", ((TextView) billboard.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(6, rows.getAdapter().getItemCount()); // the stand-in's selling power rows, one page
        assertEquals("周子航", rankingName(rows, 5));
        assertFalse(((SmartRefreshLayout) billboard.findViewById(R.id.smartrefreshlayout)).autoLoadMore()); // no more pages
    }
}
