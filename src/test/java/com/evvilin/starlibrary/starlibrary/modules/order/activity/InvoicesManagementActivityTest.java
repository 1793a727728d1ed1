/*
 * Applies for an invoice from a finished order's detail screen against a local server. The test
 * opens the finished orders from the "mine" tab, goes into order 23, and taps 发票管理. That screen
 * starts only once the server answers, with its spinner closed. It then fills in the invoice form
 * with two images picked through helpers of MyOrderEnActivityTest and checks that the server gains
 * one invoice row for the order.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.MyOrderEnActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.MyOrderEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StandInServer;

/** J30: an invoice applied for from a finished order's detail. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesManagementActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void anInvoiceIsAddedWithItsLicenceImages() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toOrders = AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.ll_mine_en_yiwancheng);
        MyOrderEnActivity orders = Robolectric.buildActivity(MyOrderEnActivity.class, toOrders).setup().get();
        // The shownList helper gives the list visible on the orders screen; the test waits for its
        // first row to be bound before tapping it.
        RecyclerView list = MyOrderEnActivityTest.shownList(orders);
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_order_layout).performClick(); // order 23, no invoice yet

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // Idles for 500 ms so that the detail screen's request can fill its fields.
        AppTestSupport.idleUntil(() -> false, 500);
        assertEquals("SO20250023", ((TextView) detail.findViewById(R.id.tv_orderdetail_bianhao)).getText().toString()); // the order number, not the id
        detail.findViewById(R.id.tv_orderdetail_fpgl).performClick();
        // The invoice screen starts only after a server answer, so the test waits for the started
        // intent instead of reading it at once.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the spinner is gone with the answer

        InvoicesManagementActivity invoice = Robolectric.buildActivity(InvoicesManagementActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        invoice.findViewById(R.id.rl_base_right).performClick();
        // The first error is about the tax number, which shows the invoice title is already filled
        // in when the screen opens.
        assertEquals("请填写税务登记证号", ShadowToast.getTextOfLatestToast()); // the title comes filled in

        ((EditText) invoice.findViewById(R.id.ev_invoicesmanagement_shuiwudengjizhanghao)).setText("91310000000000002X");
        // Each picture helper fills one licence image view, so both images are set before saving.
        MyOrderEnActivityTest.pickPicture(invoice, R.id.iv_invoicesmanagement_yingyezhizhaofuyinjian);
        MyOrderEnActivityTest.pickPicture(invoice, R.id.iv_invoicesmanagement_shuiwudengjizhaofuyinjian);
        ((EditText) invoice.findViewById(R.id.ev_invoicesmanagement_lianxiren)).setText("王经理");
        ((EditText) invoice.findViewById(R.id.ev_invoicesmanagement_dianhua)).setText("13800000001");
        ((EditText) invoice.findViewById(R.id.ev_invoicesmanagement_dizhi)).setText("上海市浦东新区示例路1号");
        List<JsonObject> invoices = server.db.table("invoices");
        // The row count is taken before saving, so the check below needs exactly one new invoice.
        int before = invoices.size();
        invoice.findViewById(R.id.rl_base_right).performClick();
        // The screen finishing means the save was accepted; the table must then have grown by one
        // row.
        assertTrue(AppTestSupport.idleUntil(invoice::isFinishing, 10000));
        assertEquals(before + 1, invoices.size());
        JsonObject added = server.db.find("invoices", "orderid", "23");
        // The new invoice is found by order id 23, and its workid is an image file name ending in
        // ".jpg".
        assertTrue(added.get("workid").getAsString().endsWith(".jpg"));
    }
}
