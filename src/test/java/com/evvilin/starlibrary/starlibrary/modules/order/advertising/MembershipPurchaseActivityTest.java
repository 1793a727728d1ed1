/*
 * Checks the membership list of the advertising enterprise with two seeded orders, one paid (state
 * 2) and one unpaid (state 1). Starting WeChat pay from the unpaid row stores a pay method in
 * SpTools. A pause and resume then stand for coming back without paying, and afterwards the order,
 * the stored level and the pay button must all be unchanged. A new intent carrying a result text
 * must show that text in a dialog. The paid row's invoice button opens ApplicationInvoiceActivity,
 * which refuses an empty title. Once its four fields are filled it finishes with code 111, sets
 * the order's isinvo to 2 and stores an advinvoices row.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity.ApplicationInvoiceActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity.MembershipPurchaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.MyOrderEnActivityTest;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StandInServer;

/** J31: the advertising enterprise's membership orders: WeChat pay leaves one unpaid, a paid one gets an invoice. */
@RunWith(RobolectricTestRunner.class)
public class MembershipPurchaseActivityTest {

    @After
    public void tearDown() {
        // Runs after each test, even a failing one, so every started server is stopped.
        AppTestSupport.stopServer();
    }

    /** A membership order of the advertising enterprise (business 2), as OpenVip's AddOrderAdv stores it. */
    private static JsonObject membership(List<JsonObject> orders, int state) {
        JsonObject order = new JsonObject();
        // Ids are derived from the table's size at the time of the call, so two calls in a row
        // differ: with n rows the first order gets 100 + n and the second 101 + n.
        order.addProperty("id", 100 + orders.size());
        order.addProperty("uid", "4");
        order.addProperty("bid", "2");
        order.addProperty("types", "1");
        order.addProperty("pid", 2);
        order.addProperty("money", "298");
        order.addProperty("state", state);
        order.addProperty("isinvo", 1);
        order.addProperty("instime", 1736000000);
        // Each order is inserted at index 0, so unpaid, which is added second, sits ahead of paid
        // in the table.
        orders.add(0, order);
        // The returned object is the one held in the table, so the test can later read the state
        // and isinvo values that the server's handlers change.
        return order;
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidAndAPaidOneGetsAnInvoice() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        List<JsonObject> orders = server.db.table("advorders");
        JsonObject paid = membership(orders, 2);
        JsonObject unpaid = membership(orders, 1);
        Intent toMemberships = AppTestSupport.fromMine("13800000004", R.id.ll_main_e_mine, R.id.ll_mine_adv_huiyuangoumai);
        // The controller is kept, not just the activity, so the same screen can later be paused,
        // resumed and sent a new intent.
        ActivityController<MembershipPurchaseActivity> controller = Robolectric.buildActivity(MembershipPurchaseActivity.class, toMemberships).setup();
        MembershipPurchaseActivity memberships = controller.get();
        RecyclerView rows = memberships.findViewById(R.id.recyclerview);

        // The first row with a visible pay button is expected to be the unpaid order's row.
        View unpaidRow = MyOrderEnActivityTest.rowWith(rows, R.id.tv_item_membership_lijifukuan);
        unpaidRow.findViewById(R.id.tv_item_membership_lijifukuan).performClick();
        // A non-empty value under Constants.PayFangshi marks that the pay step has begun.
        assertTrue(AppTestSupport.idleUntil(() -> !SpTools.getString(memberships, Constants.PayFangshi, "").isEmpty(), 10000));
        controller.pause().resume(); // back from WeChat, which can't pay here
        // The condition is never true, so this idles for the full 500 and gives anything the
        // screen does on resume time to finish.
        AppTestSupport.idleUntil(() -> false, 500);
        // State 1, an AdvLevel other than 2 and the pay button still shown together prove that no
        // payment was recorded.
        assertEquals(1, unpaid.get("state").getAsInt());
        assertNotEquals(2, SpTools.getInt(RuntimeEnvironment.getApplication(), Constants.AdvLevel, 0));
        assertEquals(View.VISIBLE, unpaidRow.findViewById(R.id.tv_item_membership_lijifukuan).getVisibility());
        // newIntent delivers the "result" extra to the live screen, which must repeat it in a
        // dialog's tv_content.
        controller.newIntent(new Intent().putExtra("result", "支付成功")); // the pay result screen brings the list back
        assertEquals("支付成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // The first row showing the invoice button is expected to be the paid order's row.
        MyOrderEnActivityTest.rowWith(rows, R.id.tv_item_membership_shenqingfapiao).findViewById(R.id.tv_item_membership_shenqingfapiao).performClick();
        Intent toInvoice = shadowOf(memberships).getNextStartedActivityForResult().intent;
        ApplicationInvoiceActivity invoice = Robolectric.buildActivity(ApplicationInvoiceActivity.class, toInvoice).setup().get();
        invoice.findViewById(R.id.tv_invoice_adv_queren).performClick();
        // With the title left empty, confirming only shows a toast and sends nothing.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_invoice_adv_fapiaotaitou)).setText("晨光广告有限公司");
        ((EditText) invoice.findViewById(R.id.et_invoice_adv_qiyeshuihao)).setText("110105012345678");
        ((EditText) invoice.findViewById(R.id.et_invoice_adv_youjidizhi)).setText("北京市朝阳区建国路1号");
        ((EditText) invoice.findViewById(R.id.et_invoice_adv_lianxifangshi)).setText("13800000004");
        // With all four fields filled, confirming sends the invoice request.
        invoice.findViewById(R.id.tv_invoice_adv_queren).performClick();
        assertTrue(AppTestSupport.idleUntil(invoice::isFinishing, 10000));
        // Code 111 is what the invoice screen reports back to the list on success.
        assertEquals(111, shadowOf(invoice).getResultCode());
        // isinvo on the paid order moves from the seeded 1 to 2.
        assertEquals(2, paid.get("isinvo").getAsInt());
        // The new invoice row is looked up by the paid order's id as a string.
        assertEquals("晨光广告有限公司", server.db.find("advinvoices", "orderid", paid.get("id").getAsString()).get("titles").getAsString());
    }
}
