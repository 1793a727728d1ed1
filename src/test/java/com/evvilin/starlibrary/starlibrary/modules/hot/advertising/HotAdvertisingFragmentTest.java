/*
 * Logs in as the advertising enterprise and drives the hot tab that MainActivity shows for it. The
 * first test checks that the equity tile opens StockRightNoActivity and then, after the server
 * row's level is raised to 5 and the tab refreshed, StockRightYesActivity. The second test checks
 * that the star price screen at this level hides its VIP button and shows no text with its word.
 * The third test checks that buying the diamond tier stores an unpaid order on the server and
 * opens PaymentAdvActivity for it. Every test starts the server itself and goes through
 * advertisingTab.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.OpenVipActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.StarPriceActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.StockRightNoActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.StockRightYesActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.fragment.HotAdvertisingFragment;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity.PaymentAdvActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/**
 * J5–J7: the advertising enterprise's hot tab (13800000004, UserAd 2, level 3 in the stand-in's
 * userinfo): its tiles by level, the star price service, and buying a membership (unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class HotAdvertisingFragmentTest {

    /**
     * Stops the server after every test, whatever the outcome.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Logs in as the advertising enterprise and opens the MainActivity that the login started, its level shown. */
    private static MainActivity advertisingTab() throws Exception {
        // logIn returns the login screen. The intent it recorded is used to build MainActivity, so
        // the main screen gets whatever extras the login passed.
        Intent intent = shadowOf(AppTestSupport.logIn("13800000004")).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView level = main.findViewById(R.id.tv_top_adv_time);
        // The level label starts empty and is filled from a server reply, so non-empty text shows
        // the reply has been applied.
        assertTrue(AppTestSupport.idleUntil(() -> level.getText().length() > 0, 10000));
        return main;
    }

    /**
     * Pops the next recorded intent and returns its class name; if nothing was started,
     * getNextStartedActivity returns null and this throws NullPointerException.
     */
    private static String nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Pops the next started intent, asserts its target class, and sets up that activity from the
     * intent so its extras reach the new screen.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theEquityTileOpensThePartnersScreenOnceTheLevelIsRaised() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        MainActivity main = advertisingTab();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HotAdvertisingFragment);
        TextView level = main.findViewById(R.id.tv_top_adv_time);
        // At the stored level 3, the label is expected to begin with the platinum prefix followed
        // by an expiry date.
        assertTrue(level.getText().toString().startsWith("白金VIP 有效期至"));
        main.findViewById(R.id.ll_top_adv_guquan).performClick();
        assertEquals(StockRightNoActivity.class.getName(), nextStarted(main)); // below partner: the offer

        // The server's userinfo row for uid 4 is changed in place. autoRefresh then makes the tab
        // ask again, and the test waits for the label to switch to the partner prefix.
        server.db.table("userinfo").stream().filter(r -> "4".equals(r.get("uid").getAsString()))
                .forEach(r -> r.addProperty("level", 5));
        ((SmartRefreshLayout) main.findViewById(R.id.adv_smartrefreshlayout)).autoRefresh();
        assertTrue(AppTestSupport.idleUntil(() -> level.getText().toString().startsWith("合伙人"), 10000));
        main.findViewById(R.id.ll_top_adv_guquan).performClick();
        // The same tile now opens StockRightYesActivity, showing that the destination depends on
        // the level fetched last.
        assertEquals(StockRightYesActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void starPriceAtPlatinumHidesTheVipButtonWithItsWord() throws Exception {
        AppTestSupport.startServer();
        MainActivity main = advertisingTab();
        main.findViewById(R.id.ll_top_adv_yirenjiagekejian).performClick();
        StarPriceActivity price = open(main, StarPriceActivity.class);

        assertEquals(2, price.getIntent().getIntExtra("type", 0)); // level 3 sees the prices
        assertEquals("艺人价格可见", ((TextView) price.findViewById(R.id.tv_price_title)).getText().toString());
        assertEquals(View.GONE, price.findViewById(R.id.iv_price_ktvip).getVisibility());
        // Hiding the image alone is not enough. shownTexts collects only visible TextViews, so
        // this checks that no visible text anywhere on the screen contains the VIP button's word.
        assertTrue(shownTexts(price.getWindow().getDecorView()).indexOf("开通会员") < 0);
    }

    /**
     * Walks the view tree depth-first and appends the text of each TextView that isShown, one per
     * line. isShown is false when the view or any ancestor is not visible, so text inside a hidden
     * parent is left out. Buttons extend TextView, so their labels are included.
     */
    private static String shownTexts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void buyingDiamondStoresAnUnpaidOrderAndOpensPayment() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        MainActivity main = advertisingTab();
        main.findViewById(R.id.iv_top_adv_kaitongvip).performClick();
        OpenVipActivity vip = open(main, OpenVipActivity.class);

        // the stored level (platinum) is current: no buy button for it or below
        assertEquals("当前等级", ((TextView) vip.findViewById(R.id.tv_openvip_bj_dengji)).getText().toString());
        assertEquals(View.GONE, vip.findViewById(R.id.iv_openvip_bj_goumai).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.iv_openvip_hj_goumai).getVisibility());
        // The diamond buy click first sends an order request and only starts payment after the
        // reply, so the test polls with peekNextStartedActivity, which leaves the intent in place
        // for open to pop.
        vip.findViewById(R.id.iv_openvip_zs_goumai).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(vip).peekNextStartedActivity() != null, 10000));
        PaymentAdvActivity pay = open(vip, PaymentAdvActivity.class);

        // The payment screen gets the new order's id as the string extra oid; the server's
        // advorders rows are searched by that id to confirm the order was stored.
        String oid = pay.getIntent().getStringExtra("oid");
        JsonObject order = server.db.table("advorders").stream()
                .filter(r -> oid.equals(r.get("id").getAsString())).findFirst().orElse(null);
        assertNotNull(order);
        assertEquals("4", order.get("uid").getAsString());
        assertEquals("4", order.get("pid").getAsString());
        // A state of 1 means the order is unpaid.
        assertEquals(1, order.get("state").getAsInt()); // unpaid
        assertEquals("钻石会员", ((TextView) pay.findViewById(R.id.tv_payment_adv_dengji)).getText().toString());
        // The amount is compared as text, so a change in number formatting fails this test even
        // when the value is the same.
        assertEquals("0.01", ((TextView) pay.findViewById(R.id.tv_payment_adv_yingfukuan)).getText().toString());
    }
}
