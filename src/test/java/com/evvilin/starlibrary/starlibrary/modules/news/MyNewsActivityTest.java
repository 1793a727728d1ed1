/*
 * Opens the user's messages from the "mine" tab against a local server and works on the list of
 * system messages. The test marks an unread message read and deletes another unread one, each
 * through a confirm dialog. After each step it checks both the unread count in the title and the
 * flags the server stores. The helper confirm taps the submit button of the latest dialog, so it
 * must follow the tap that shows that dialog.
 */
package com.evvilin.starlibrary.starlibrary.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.news.activity.MyNewsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** J13: my messages — the system messages listed, one marked read, one deleted, as the stand-in stores them. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Fails if the latest dialog is not showing, so that a tap which opened no dialog cannot be
     * confirmed by accident.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void aMessageIsMarkedReadAndAnotherDeleted() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toNews = AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.rl_top_mime_message);
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class, toNews).setup().get();

        TextView title = news.findViewById(R.id.tv_base_title);
        ViewPager pager = news.findViewById(R.id.vp_news_viewPager);
        // The system list is the recycler view inside the pager's first page.
        RecyclerView system = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerview);
        // user 1's system messages (ids 1-3, 1 and 2 unread); four unread in all
        assertTrue(AppTestSupport.idleUntil(() -> system.getChildCount() == 3 && "我的消息(4)".equals(title.getText().toString()), 10000));

        // a message already read offers nothing to mark
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The third row is message 3, which is already read; the number of shown dialogs must stay
        // the same.
        system.getChildAt(2).findViewById(R.id.rl_news_item_layout).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The first row is message 1, which is unread. After the confirm, the title drops from 4
        // to 3 and the server sets its ifread to "2".
        system.getChildAt(0).findViewById(R.id.rl_news_item_layout).performClick();
        confirm();
        assertTrue(AppTestSupport.idleUntil(() -> "我的消息(3)".equals(title.getText().toString()), 10000));
        assertEquals("2", server.db.find("news", "id", "1").get("ifread").getAsString());

        // Deleting message 2 empties one row from the list and sets its ifdel to "2"; because it
        // was unread, the title count also drops from 3 to 2.
        system.getChildAt(1).findViewById(R.id.bt_news_item_stick).performClick();
        confirm();
        assertTrue(AppTestSupport.idleUntil(() -> system.getAdapter().getItemCount() == 2, 10000));
        assertEquals("2", server.db.find("news", "id", "2").get("ifdel").getAsString());
        assertEquals("我的消息(2)", title.getText().toString()); // it was unread
    }
}
