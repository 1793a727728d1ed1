/*
 * Goes through the artist's 我的需求 screens against a local server: it adds a need, picks its title
 * on a wheel dialog, and chooses its industry on a three-column screen, then checks the need that
 * the server stores. Each screen is built by hand from the intent the previous one started.
 * Results from the industry screen are passed back with receiveResult, and startedFor scans the
 * started-for-result queue for the industry screen. A second need takes a level-3 industry path.
 * Last, an existing need is edited after the server is stopped, which checks that a failed
 * industry fetch shows a toast and opens no screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.AddNeedsArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.IndustryArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.MyNeedArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.MyNeedDetailArtistActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StandInServer;

/** J35: an artist need added from 我的需求, its title picked and its industry chosen. */
@RunWith(RobolectricTestRunner.class)
public class MyNeedArtistActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The next screen the activity started for a result of that class, passing over any other. */
    private static Intent startedFor(Activity activity, Class<?> screen) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (screen.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        return null;
    }

    @Test
    public void aNeedIsAddedWithItsIndustry() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toNeeds = AppTestSupport.fromMine("13800000002", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_wodexuqiu);
        MyNeedArtistActivity needs = Robolectric.buildActivity(MyNeedArtistActivity.class, toNeeds).setup().get();
        needs.findViewById(R.id.rl_base_right).performClick();
        AddNeedsArtistActivity add = Robolectric.buildActivity(AddNeedsArtistActivity.class, shadowOf(needs).getNextStartedActivity()).setup().get();
        // The condition is never true, so this only idles for 500 ms while the screen's industry
        // request finishes; the result is ignored.
        AppTestSupport.idleUntil(() -> false, 500); // the industries it fetches at once
        add.findViewById(R.id.rl_base_right).performClick();
        // Saving before a title is picked is refused with a toast, and no request is made.
        assertEquals("请选择需求标题", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.ll_addneeds_ar_xuqiubiaoti).performClick();
        Dialog picker = ShadowDialog.getLatestDialog(); // the first title on the wheel, then 确定
        // Walks down the dialog's content view to its first child's first child, which is the bar
        // above the wheel; its third child is taken as the 确定 button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        // The picked title is read off the screen, so the check on the stored need does not depend
        // on the wheel's first entry.
        String title = ((TextView) add.findViewById(R.id.tv_addneeds_ar_xuqiubiaoti)).getText().toString();

        add.findViewById(R.id.ll_addneeds_ar_shiyonghangye).performClick();
        Intent[] toIndustry = new Intent[1];
        // The one-slot array lets the lambda keep the intent. The short-circuit stops calling
        // startedFor once an intent is found, because each call drains the queue.
        assertTrue(AppTestSupport.idleUntil(() -> toIndustry[0] != null || (toIndustry[0] = startedFor(add, IndustryArtistActivity.class)) != null, 10000));
        Intent toIndustries = toIndustry[0];
        IndustryArtistActivity industries = Robolectric.buildActivity(IndustryArtistActivity.class, toIndustries).setup().get();
        RecyclerView level1 = industries.findViewById(R.id.rv_industry_linkage1);
        AppTestSupport.idleUntil(() -> false, 300);
        assertTrue(AppTestSupport.idleUntil(() -> level1.findViewHolderForAdapterPosition(1) != null, 10000));
        level1.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item_industry).performClick(); // 数码电器
        RecyclerView level2 = industries.findViewById(R.id.rv_industry_linkage2);
        assertTrue(AppTestSupport.idleUntil(() -> level2.findViewHolderForAdapterPosition(0) != null, 10000));
        level2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_industry_iv).performClick(); // 手机, without children
        industries.findViewById(R.id.rl_base_right).performClick();
        // Activities built separately are not linked, so the industry screen's result code and
        // intent are handed to the add screen by hand, with the same request intent.
        shadowOf(add).receiveResult(toIndustries, shadowOf(industries).getResultCode(), shadowOf(industries).getResultIntent());

        List<JsonObject> stored = server.db.table("starneeds");
        // The test expects this list to grow in place as the server adds rows, and it takes index
        // 0 as the newest need.
        int before = stored.size();
        add.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> stored.size() > before, 10000));
        JsonObject need = stored.get(0);
        assertEquals(title, need.get("title").getAsString());
        // The stored industry joins the level-1 and level-2 names with a dash, as in 数码电器 then 手机.
        assertEquals("数码电器-手机", need.get("industry").getAsString());

        // A second need: another level-2 row opened, its level-1 row tapped again, then a level-3 item of the first level-2 row.
        needs.findViewById(R.id.rl_base_right).performClick();
        AddNeedsArtistActivity add2 = Robolectric.buildActivity(AddNeedsArtistActivity.class, shadowOf(needs).getNextStartedActivity()).setup().get();
        add2.findViewById(R.id.ll_addneeds_ar_xuqiubiaoti).performClick();
        ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(2).performClick(); // the first title
        add2.findViewById(R.id.ll_addneeds_ar_shiyonghangye).performClick();
        // Cleared so that the short-circuit in the wait below looks for the new screen's intent
        // instead of returning the old one.
        toIndustry[0] = null;
        assertTrue(AppTestSupport.idleUntil(() -> toIndustry[0] != null || (toIndustry[0] = startedFor(add2, IndustryArtistActivity.class)) != null, 10000));
        IndustryArtistActivity industries2 = Robolectric.buildActivity(IndustryArtistActivity.class, toIndustry[0]).setup().get();
        RecyclerView[] columns = {industries2.findViewById(R.id.rv_industry_linkage1), industries2.findViewById(R.id.rv_industry_linkage2), industries2.findViewById(R.id.rv_industry_linkage3)};
        // Both columns must have rows before the test taps into them: row 0 of level 1 and row 1
        // of level 2.
        assertTrue(AppTestSupport.idleUntil(() -> columns[0].findViewHolderForAdapterPosition(0) != null && columns[1].findViewHolderForAdapterPosition(1) != null, 10000));
        columns[1].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item_industry).performClick(); // 日化用品
        columns[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_industry).performClick(); // 快消品
        assertTrue(AppTestSupport.idleUntil(() -> columns[2].findViewHolderForAdapterPosition(0) != null, 10000));
        columns[2].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_industry_iv).performClick(); // 乳制品
        industries2.findViewById(R.id.rl_base_right).performClick();
        shadowOf(add2).receiveResult(toIndustry[0], shadowOf(industries2).getResultCode(), shadowOf(industries2).getResultIntent());
        add2.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> stored.size() > before + 1, 10000));
        // Opening another level-2 row first does not change the path: after level-1 row 0 is
        // tapped again, its first level-2 row's first level-3 item gives three names joined with
        // dashes.
        assertEquals("快消品-食品饮料-乳制品", stored.get(0).get("industry").getAsString());

        // A need with its industries edited while the industry list can't be had: tapping 适用行业 fetches it again.
        RecyclerView rows = needs.findViewById(R.id.recyclerview);
        // Row 0 of the needs list is opened; the test relies on it being the need just added.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_needs_ar_layout).performClick();
        MyNeedDetailArtistActivity detail = Robolectric.buildActivity(MyNeedDetailArtistActivity.class, shadowOf(needs).getNextStartedActivity()).setup().get();
        // Waits until the detail screen shows the need's industries, so they have loaded before
        // the edit starts.
        assertTrue(AppTestSupport.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_needdetail_hangye)).length() > 0, 10000)); // its industries
        detail.findViewById(R.id.rl_base_right).performClick();
        // The server is stopped before the edit screen is built, so that screen's industry request
        // fails.
        AppTestSupport.stopServer();
        AddNeedsArtistActivity edit = Robolectric.buildActivity(AddNeedsArtistActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> false, 500); // its fetch of the industries fails
        edit.findViewById(R.id.ll_addneeds_ar_shiyonghangye).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "请求数据失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Because the list could not be fetched, tapping 适用行业 starts no industry screen.
        assertNull(startedFor(edit, IndustryArtistActivity.class));
    }
}

