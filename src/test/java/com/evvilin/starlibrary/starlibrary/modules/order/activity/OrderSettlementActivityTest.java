package com.evvilin.starlibrary.starlibrary.modules.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.MyOrderEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.ProductChooseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StandInServer;

/** J28: an order chosen in star detail's service dialog, priced, and stored with its product. */
@RunWith(RobolectricTestRunner.class)
public class OrderSettlementActivityTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, even one that fails, so the server that the test
        // started is always stopped.
        AppTestSupport.stopServer();
    }

    @Test
    public void aPortraitOrderIsPricedAndStoredWithItsProduct() throws Exception {
        // The server's db tables are the lists the server itself writes to, so the test reads them
        // afterwards to see what the app stored.
        StandInServer server = AppTestSupport.startServer();
        AppTestSupport.logIn("13800000001");
        // Star id "1" goes in as the "id" extra; the stored order must later carry sid "1", which
        // ties the two together.
        Intent toStar = new Intent(RuntimeEnvironment.getApplication(), StarDetailActivity.class).putExtra("id", "1");
        StarDetailActivity star = Robolectric.buildActivity(StarDetailActivity.class, toStar).setup().get();
        RecyclerView industries = star.findViewById(R.id.rv_detail_shiyonghangye);
        // 数码电器, an industry without children
        assertTrue(AppTestSupport.idleUntil(() -> industries.findViewHolderForAdapterPosition(1) != null, 10000));
        // Position 1 is only waited for because the list fills after the server answers; tapping
        // its item's label comes before the service dialog is opened.
        industries.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_hangye).performClick();
        star.findViewById(R.id.tv_detail_xiaoxiangzhaopian).performClick();
        // The dialog shown by the previous click is the latest dialog, so it is fetched this way
        // rather than by reference.
        Dialog service = ShadowDialog.getLatestDialog();
        // Two views in the dialog are tapped in this order, an option first and then the view that
        // closes the choice, before buying.
        service.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3).performClick();
        service.findViewById(R.id.tv_xiaoxiangzhaopian_queding).performClick();
        star.findViewById(R.id.tv_stardetial_goumai).performClick();

        // Robolectric records started activities rather than launching them, so the settlement
        // screen is built by hand from the recorded intent.
        Intent toSettle = shadowOf(star).getNextStartedActivity();
        OrderSettlementActivity settle = Robolectric.buildActivity(OrderSettlementActivity.class, toSettle).setup().get();
        TextView price = settle.findViewById(R.id.tv_ordertlement_price);
        // The ￥ prefix shows that the server's price answer has reached the screen; the limit
        // given is 10000.
        assertTrue(AppTestSupport.idleUntil(() -> price.getText().toString().startsWith("￥"), 10000));
        // With no product chosen yet, submitting only shows a toast.
        settle.findViewById(R.id.tv_ordertlement_tijiaodingdan).performClick();
        assertEquals("请选择企业产品", ShadowToast.getTextOfLatestToast());

        settle.findViewById(R.id.tv_ordersettlement_addproduct).performClick();
        // The product screen is started for a result, and the same intent is handed back in
        // receiveResult so the settlement screen can match the answer to its request.
        Intent toChoose = shadowOf(settle).getNextStartedActivityForResult().intent;
        ProductChooseActivity choose = Robolectric.buildActivity(ProductChooseActivity.class, toChoose).setup().get();
        RecyclerView products = choose.findViewById(R.id.recyclerview);
        assertTrue(AppTestSupport.idleUntil(() -> products.findViewHolderForAdapterPosition(0) != null, 10000));
        // Tapping the first product's row sets the chooser's result intent, which is then
        // delivered with result code 111 as if the chooser had returned.
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_product_state).performClick();
        shadowOf(settle).receiveResult(toChoose, 111, shadowOf(choose).getResultIntent());

        List<JsonObject> orders = server.db.table("orders");
        // The count is taken just before submitting, so the check below proves that this one click
        // added exactly one order, whatever the seed data holds.
        int before = orders.size();
        settle.findViewById(R.id.tv_ordertlement_tijiaodingdan).performClick();
        assertTrue(AppTestSupport.idleUntil(settle::isFinishing, 10000)); // the answer has come back to the screen
        assertEquals(before + 1, orders.size());
        // The test expects the server to append new orders, so the newest one is read from the end
        // of the table.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("1", order.get("sid").getAsString());
        assertEquals("1", order.get("pid").getAsString()); // the product picked, listed first
        // A successful submit goes on to the enterprise order list.
        assertEquals(MyOrderEnActivity.class.getName(), shadowOf(settle).getNextStartedActivity().getComponent().getClassName());
    }
}
