/*
 * Opens the artist's order list from the "mine" tab and taps the first row whose signing button is
 * shown. Cancelling the confirm dialog must leave the order's starcontime unchanged. Opening the
 * dialog again and submitting must change starcontime on the server and show a success toast.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.MyOrderEnActivityTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J32: the artist's orders; the artist confirms the signing of an order in the 签约中 tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderArtistActivityTest {

    @After
    public void tearDown() {
        // Runs after each test, even a failing one, so the server is always stopped.
        AppTestSupport.stopServer();
    }

    @Test
    public void theArtistConfirmsASigning() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toOrders = AppTestSupport.fromMine("13800000002", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_qianyue);
        OrderArtistActivity orders = Robolectric.buildActivity(OrderArtistActivity.class, toOrders).setup().get();
        // shownList returns the list inside the page that the pager currently shows.
        RecyclerView rows = MyOrderEnActivityTest.shownList(orders);
        MyOrderEnActivityTest.rowWith(rows, R.id.bt_item_order_qiandinghetong).findViewById(R.id.bt_item_order_qiandinghetong).performClick();
        JsonObject order = server.db.find("orders", "id", "1"); // the one order the star has not confirmed
        // The field's JSON text is kept, so the later comparison works for any value, including a
        // JSON null.
        String unconfirmed = order.get("starcontime").toString();

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_cancel).performClick(); // not yet: nothing is sent
        // The condition is never true, so this waits the full 300, enough for a request to land if
        // one had been sent.
        AppTestSupport.idleUntil(() -> false, 300);
        assertEquals(unconfirmed, order.get("starcontime").toString());

        // The same button is tapped again to get a fresh confirm dialog.
        MyOrderEnActivityTest.rowWith(rows, R.id.bt_item_order_qiandinghetong).findViewById(R.id.bt_item_order_qiandinghetong).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // order is the server's own row object, so the server's write shows up here without a new
        // lookup.
        assertTrue(AppTestSupport.idleUntil(() -> !unconfirmed.equals(order.get("starcontime").toString()), 10000));
        assertTrue(AppTestSupport.idleUntil(() -> "确认签约成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
