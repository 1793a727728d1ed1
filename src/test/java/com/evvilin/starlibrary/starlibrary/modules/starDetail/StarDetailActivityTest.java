/*
 * Drives the star detail screen under Robolectric against a local server that each test starts and
 * tearDown stops. The screen is opened either by tapping a hot recommendation on MainActivity or
 * by building it with an "id" extra. The tests check star fields and tabs, collecting and
 * uncollecting, the industry and show pickers, and the Bundle handed to OrderSettlementActivity.
 * The account is set with logIn before each screen is built, so every screen reads the rights of
 * that account. The static helpers item, tab, text and openFromHotTab are reused by the other
 * starDetail, work detail and star business tests.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.activity.OrderSettlementActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J15: star detail from a star tapped on the hot tab — star data, tabs, collect, a service to order settlement. */
@RunWith(RobolectricTestRunner.class)
public class StarDetailActivityTest {

    /**
     * Runs after every test, including failed ones, so the next test can start its own server.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The item view at the position, laid out once the list has it. */
    public static View item(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView only creates holders for rows it has laid out, so the row is scrolled into
        // view first and the lookup is polled until a holder exists.
        list.scrollToPosition(position);
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        // The assertion above has already seen a holder at this position, so the lookup is not
        // null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tab strip's title at the position. */
    public static View tab(View strip, int position) {
        // Expects the strip's first child to be a ViewGroup whose children are the tabs in order.
        // Any other layout throws ClassCastException. For example, position 4 is the fifth tab.
        return ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(position);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not under root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the star detail of the first hot recommendation, as the user taps it on MainActivity (of the intent, or the launched one). */
    public static StarDetailActivity openFromHotTab(Intent mainIntent) throws Exception {
        // setup() takes the activity through create, start and resume. WorkDetailActivityTest
        // passes a null intent here, which opens MainActivity without a logged-in account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        RecyclerView hot = main.findViewById(R.id.rv_e_hot_hotrecommends);
        // More than one item is needed because the tap below is on position 1, not position 0.
        assertTrue(AppTestSupport.idleUntil(() -> hot.getAdapter().getItemCount() > 1, 10000));
        // The tap's started intent is read from main right after, before anything else can start
        // another activity.
        item(hot, 1).findViewById(R.id.iv_item_recommends_icon).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity is built from exactly the intent the tap produced, so it reads the
        // same "id" extra.
        return Robolectric.buildActivity(StarDetailActivity.class, detail).setup().get();
    }

    @Test
    public void aHotStarIsShownCollectedAndOrderedForAShow() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // Emptying the table makes get(0) further down the row that this collect adds.
        server.db.table("collections").clear(); // nothing collected yet
        // The activity returned by logIn records MainActivity as its next started intent, and that
        // intent is what the hot tab is opened from.
        StarDetailActivity detail = openFromHotTab(shadowOf(AppTestSupport.logIn("13800000001")).getNextStartedActivity());
        View screen = detail.getWindow().getDecorView();
        // The expected name and alias come from the server row with the id that the tap put in the
        // intent, not from a fixed star.
        String id = detail.getIntent().getStringExtra("id");
        JsonObject star = server.db.find("stars", "id", id);
        // The name is filled in asynchronously, so the test waits for it to be non-empty before
        // comparing.
        assertTrue(AppTestSupport.idleUntil(() -> !text(screen, R.id.tv_detail_name).isEmpty(), 10000));
        assertEquals(star.get("names").getAsString(), text(screen, R.id.tv_detail_name));
        // the tabs: basic information and representative works
        assertTrue(AppTestSupport.idleUntil(() -> text(screen, R.id.tv_essential_information_bieming).equals(star.get("oldname").getAsString()), 10000));
        // Position 4 is the works tab, and the films list lives on it.
        tab(detail.findViewById(R.id.tb_detial_tablayout), 4).performClick();
        RecyclerView movies = detail.findViewById(R.id.rv_works_dianying);
        assertTrue(AppTestSupport.idleUntil(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() > 0, 10000));

        detail.findViewById(R.id.ll_detail_collect).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The collect request stores uid 1 for the account 13800000001, pid for the shown star,
        // and types "4".
        JsonObject collection = server.db.table("collections").get(0);
        assertEquals("1", collection.get("uid").getAsString());
        assertEquals(id, collection.get("pid").getAsString());
        assertEquals("4", collection.get("types").getAsString());

        // an industry without children (数码电器), then a show with one guest
        RecyclerView industries = detail.findViewById(R.id.rv_detail_shiyonghangye);
        // Position 1 (数码电器) has no children, so one tap completes the industry pick and the show
        // dialog can open.
        item(industries, 1).findViewById(R.id.tv_item_hangye).performClick();
        detail.findViewById(R.id.tv_detail_shangyanhuodong).performClick();
        Dialog show = ShadowDialog.getLatestDialog();
        // Confirming with every count at zero gives the "not chosen yet" toast.
        show.findViewById(R.id.tv_shangyanhuodong_queding).performClick();
        assertEquals("您还未进行选择", ShadowToast.getTextOfLatestToast());
        // Raising the guest counter to 1 gives the dialog a choice, so the next confirm closes it.
        show.findViewById(R.id.av_shangyanhuodong_huodongjiabin).findViewById(R.id.btnIncrease).performClick();
        show.findViewById(R.id.tv_shangyanhuodong_queding).performClick();
        assertTrue(!show.isShowing());

        // Buying passes the star id, the show counts, the show flag and the picked industry (iid
        // "2", 数码电器) in the "data" Bundle.
        detail.findViewById(R.id.tv_stardetial_goumai).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), order.getComponent().getClassName());
        Bundle data = order.getBundleExtra("data");
        assertEquals(id, data.getString("starId"));
        assertEquals(1, data.getInt("syhdhuodongjiabin"));
        assertTrue(data.getBoolean("isShangyanhuodong"));
        assertEquals("2", data.getString("iid"));
        assertEquals("数码电器", data.getString("shiyonghangye"));

        // the basic information of a star who is married with children
        Intent married = new Intent(RuntimeEnvironment.getApplication(), StarDetailActivity.class).putExtra("id", "2");
        // Building the screen directly with id "2" skips the hot tab. Star 2's alias and marital
        // status are then checked.
        View screen2 = Robolectric.buildActivity(StarDetailActivity.class, married).setup().get().getWindow().getDecorView();
        assertTrue(AppTestSupport.idleUntil(() -> "周航".equals(text(screen2, R.id.tv_essential_information_bieming)), 10000));
        assertEquals("已婚已育", text(screen2, R.id.tv_essential_information_hunyinzhuangkuang));
    }

    /** The star detail of star 1, opened with the intent the star taps build. */
    static StarDetailActivity starOne() throws InterruptedException {
        // Carries the same "id" extra that a star tap puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarDetailActivity.class).putExtra("id", "1");
        StarDetailActivity detail = Robolectric.buildActivity(StarDetailActivity.class, intent).setup().get();
        // Tests click industry rows right after this returns, so it waits until the industry list
        // has an adapter.
        assertTrue(AppTestSupport.idleUntil(() -> ((RecyclerView) detail.findViewById(R.id.rv_detail_shiyonghangye)).getAdapter() != null, 10000));
        return detail;
    }

    /**
     * An industry with children must be picked down to its last level, and a singing guest needs a
     * song count, before the order Bundle is built.
     */
    @Test
    public void theIndustryIsPickedToItsLastLevelAndEachSingerNeedsItsSongs() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn("13800000001");
        StarDetailActivity detail = starOne();
        RecyclerView industries = detail.findViewById(R.id.rv_detail_shiyonghangye);
        // Tapping a parent row replaces the list with its children, so position 0 is tapped three
        // times to go down three levels.
        item(industries, 0).findViewById(R.id.tv_item_hangye).performClick(); // 快消品, which has children
        detail.findViewById(R.id.tv_detail_shangyanhuodong).performClick();
        assertEquals("请继续选择完使用行业哦！", ShadowToast.getTextOfLatestToast());
        item(industries, 0).findViewById(R.id.tv_item_hangye).performClick(); // 食品饮料
        item(industries, 0).findViewById(R.id.tv_item_hangye).performClick(); // 乳制品, the last level

        // Opening the show dialog now works because 乳制品 has no children.
        detail.findViewById(R.id.tv_detail_shangyanhuodong).performClick();
        Dialog show = ShadowDialog.getLatestDialog();
        // One singing guest with no songs is refused, and the dialog stays open until a song count
        // is set.
        show.findViewById(R.id.av_shangyanhuodong_yanchangjiabin).findViewById(R.id.btnIncrease).performClick();
        show.findViewById(R.id.tv_shangyanhuodong_queding).performClick();
        assertEquals("请选择对应的歌曲数量", ShadowToast.getTextOfLatestToast());
        assertTrue(show.isShowing());
        show.findViewById(R.id.av_shangyanhuodong_gequshuliang1).findViewById(R.id.btnIncrease).performClick();
        show.findViewById(R.id.tv_shangyanhuodong_queding).performClick();

        detail.findViewById(R.id.tv_stardetial_goumai).performClick();
        Bundle data = shadowOf(detail).getNextStartedActivity().getBundleExtra("data");
        // The Bundle carries the id of the last level picked ("111"), not the id of its parent.
        assertEquals("111", data.getString("iid"));
        assertEquals(1, data.getInt("syhdyanchangjiabin"));
        assertEquals(1, data.getInt("syhdgequshuliang1"));
    }

    /**
     * Covers the account rules: logged out goes to login, the artist account gets refusal toasts,
     * and the enterprise uncollects a star it has already collected.
     */
    @Test
    public void onlyALoggedInEnterpriseCollectsOrBuysAndACollectedStarIsUncollected() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        int before = server.db.table("collections").size();
        // No logIn has been made in this test yet, so collecting sends the user to LoginActivity.
        StarDetailActivity loggedOut = starOne();
        loggedOut.findViewById(R.id.ll_detail_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.logIn("13800000002"); // an artist
        StarDetailActivity artist = starOne();
        artist.findViewById(R.id.ll_detail_collect).performClick();
        assertEquals("您的账号暂不支持收藏功能", ShadowToast.getTextOfLatestToast());
        artist.findViewById(R.id.tv_stardetial_goumai).performClick();
        assertEquals("您的账号暂不支持购买功能", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so this only runs pending work for 500 ms, letting any stray
        // request reach the server before the count is checked.
        AppTestSupport.idleUntil(() -> false, 500);
        assertEquals(before, server.db.table("collections").size());

        // The seeded collections already hold uid 1 with pid 1, so the same collect button removes
        // that row instead of adding one.
        AppTestSupport.logIn("13800000001"); // the enterprise, which has collected star 1
        StarDetailActivity enterprise = starOne();
        enterprise.findViewById(R.id.ll_detail_collect).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Exactly one row goes, and the search after it confirms that it was the uid 1, pid 1
        // pair.
        assertEquals(before - 1, server.db.table("collections").size());
        assertTrue(server.db.table("collections").stream().noneMatch(c -> "1".equals(c.get("uid").getAsString()) && "1".equals(c.get("pid").getAsString())));
    }
}
