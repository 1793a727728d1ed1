/*
 * Follows a user from the hot tab's marquee to the news screen, then into a photo article. It
 * checks the article's first page of comments, then posts a comment and a like against the
 * server's comments and likes tables. The news screen opens on its second page (position 1). The
 * article lists comments only when its page finishes the first time, and a later page finish adds
 * no more rows.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetaiilPhotoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.StarMessageActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J12: star news — the hot tab's marquee, the news list, a photo article with its comments, a comment and a like. */
@RunWith(RobolectricTestRunner.class)
public class StarMessageActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void anArticleListsItsCommentsTakesACommentAndALike() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // Logging in as 13800000001 records MainActivity as the next started activity, and
        // MainActivity is built from that intent.
        Intent toMain = shadowOf(AppTestSupport.logIn("13800000001")).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The marquee is filled asynchronously, so the test waits for the view and at least one
        // child before tapping the current one.
        assertTrue(AppTestSupport.idleUntil(() -> main.findViewById(R.id.marqueeView) != null
                && ((ViewFlipper) main.findViewById(R.id.marqueeView)).getChildCount() > 0, 10000));
        ((ViewFlipper) main.findViewById(R.id.marqueeView)).getCurrentView().performClick();
        // The news screen is built from the intent that the marquee tap started.
        StarMessageActivity news = Robolectric.buildActivity(StarMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ViewPager pager = news.findViewById(R.id.vp_starmessage_viewPager);
        // The marquee opens the news screen on its second page, which is 星资讯.
        assertEquals(1, pager.getCurrentItem()); // 星资讯
        // The page's list is found through the adapter's fragment. Its view must already exist
        // here.
        RecyclerView articles = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recyclerview_starmessage);
        // Four articles are expected, and a child must be laid out before getChildAt(0) can be
        // tapped.
        assertTrue(AppTestSupport.idleUntil(() -> articles.getAdapter().getItemCount() == 4 && articles.getChildCount() > 0, 10000));
        articles.getChildAt(0).findViewById(R.id.ll_item_message_photo).performClick();

        // The photo row starts MessageDetaiilPhotoActivity with the article's extras.
        MessageDetaiilPhotoActivity article = Robolectric.buildActivity(MessageDetaiilPhotoActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        RecyclerView comments = article.findViewById(R.id.rl_message_detail_list);
        // the page finished: the progress dialog hides, and the first page of its 12 approved comments lists
        assertTrue(AppTestSupport.idleUntil(() -> comments.getAdapter().getItemCount() == 1 + 10
                && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        // the article finishing another page, as after a link tap, lists no more comments
        WebView page = article.findViewById(R.id.wv_message_detail_webview);
        // Reloading the same URL fires the page-finished callback again without any user action.
        page.loadUrl(page.getUrl());
        // Waits up to 2000 ms for the count to change. No assertion is made here, because the
        // count is expected to stay at 11 (1 + 10).
        AppTestSupport.idleUntil(() -> comments.getAdapter().getItemCount() != 1 + 10, 2000);
        assertEquals(1 + 10, comments.getAdapter().getItemCount());

        List<JsonObject> stored = server.db.table("comments");
        // before is taken so the empty send can be shown to add no row.
        int before = stored.size();
        article.findViewById(R.id.rl_messagedetail_pinglun).performClick();
        // an empty comment: the send button shown is the grey one, which sends nothing
        assertEquals(View.GONE, article.findViewById(R.id.rl_messagedetail_fabuhong).getVisibility());
        // Tapping the grey send with nothing typed adds no row to the comments table.
        article.findViewById(R.id.rl_messagedetail_fabu).performClick();
        assertEquals(before, stored.size());
        ((EditText) article.findViewById(R.id.et_messagedetail_ping)).setText("期待新剧");
        // Typing text brings out the red send button, and tapping it posts the comment.
        article.findViewById(R.id.rl_messagedetail_fabuhong).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "评论添加成功，正等待审核呢".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new comment lands at index 0 of the stored list.
        JsonObject comment = stored.get(0);
        assertEquals("期待新剧", comment.get("evelcon").getAsString());
        // snid 1 ties the comment to the article opened, and uid 1 ties it to the logged-in
        // account.
        assertEquals("1", comment.get("snid").getAsString());
        assertEquals("1", comment.get("uid").getAsString());

        article.findViewById(R.id.rl_messagedetail_dianzan).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After a successful like the button stops taking clicks, so a second like cannot be sent
        // from this screen.
        assertFalse(article.findViewById(R.id.rl_messagedetail_dianzan).isClickable());
        // The like is stored with snid 1 for the article and wxopenid "1".
        JsonObject like = server.db.table("likes").get(0);
        assertEquals("1", like.get("snid").getAsString());
        assertEquals("1", like.get("wxopenid").getAsString());
    }
}
