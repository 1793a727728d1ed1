/*
 * Drives an agent's artist list end to end against the local test server. The list opens from the
 * agent's "mine" tab with three artists. Opening the artist whose link is still in review shows a
 * refusal dialog. Another artist's management screen leads to that artist's calendar, where an
 * entry is added with start and end times. The test checks that the stored entry belongs to the
 * artist rather than the agent, and that the calendar's day list shows it once the add screen's
 * result is handed back.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage;

import static com.evvilin.starlibrary.starlibrary.AppTestSupport.tap;
import static com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.SigningStarLibraryTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity.ArtistListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** J38: the agent's artists, an artist's management entries and the artist's calendar. */
@RunWith(RobolectricTestRunner.class)
public class ArtistListActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Taps the row at the given adapter position, takes the activity the list started, and clicks
     * its calendar entry; the row must already be laid out, or its view holder is null.
     */
    private static Activity manage(RecyclerView artists, int position) throws Exception {
        artists.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item_artist_layout).performClick();
        Activity manage = next((Activity) artists.getContext());
        manage.findViewById(R.id.ll_artistmanage_yirendangqi).performClick();
        return manage;
    }

    @Test
    public void anAgentAddsAnEntryToAnArtistsCalendar() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toArtists = AppTestSupport.fromMine("13800000003", R.id.ll_main_agent_mine, R.id.ll_mine_agent_yirenguanli);
        RecyclerView artists = Robolectric.buildActivity(ArtistListActivity.class, toArtists).setup().get().findViewById(R.id.rv_artistmanage_recycler);
        // The server's seed data gives this agent three artists; polling waits for the
        // asynchronous load.
        assertTrue(AppTestSupport.idleUntil(() -> artists.getAdapter().getItemCount() == 3, 5000));

        Activity pending = manage(artists, 1); // 周子航: the link still in review
        assertEquals("您暂时不能管理该艺人", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Closes the refusal dialog before another artist is opened.
        tap(null, "确定");
        pending.finish();

        Activity manage = manage(artists, 0); // 林小雨
        // The calendar opens only after an asynchronous answer, so the test polls until an
        // activity start has been queued.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(manage).peekNextStartedActivity() != null, 5000));
        Activity calendar = next(manage);
        calendar.findViewById(R.id.rl_top_calander_add).performClick();
        // Peeking keeps the started intent, which receiveResult needs later, before next consumes
        // it.
        Intent adding = shadowOf(calendar).peekNextStartedActivity();
        Activity add = next(calendar);
        ((EditText) add.findViewById(R.id.et_addcalendar_title)).setText("品牌见面会");
        add.findViewById(R.id.ll_addcalendar_kaishiriqi).performClick();
        tap(null, "完成"); // now
        add.findViewById(R.id.ll_addcalendar_jieshuriqi).performClick();
        // Each picker is confirmed without scrolling, so start and end both take the current time.
        tap(null, "完成");
        add.findViewById(R.id.rl_base_right).performClick();
        // Saving ends the add screen only after the request completes, so the test polls
        // isFinishing.
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 5000));

        JsonObject entry = server.db.find("calendars", "titles", "品牌见面会");
        assertEquals("1", entry.get("sid").getAsString()); // the artist's, not the agent's
        assertEquals("2", entry.get("uid").getAsString());
        // The add screen's result code is handed back to the calendar by hand, after which its day
        // list holds the new entry.
        shadowOf(calendar).receiveResult(adding, shadowOf(add).getResultCode(), null);
        RecyclerView day = calendar.findViewById(R.id.rv_calander_list);
        assertTrue(AppTestSupport.idleUntil(() -> day.getAdapter().getItemCount() == 1, 5000));
        assertEquals("品牌见面会", ((TextView) day.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_item_calendar_name)).getText().toString());
    }
}
