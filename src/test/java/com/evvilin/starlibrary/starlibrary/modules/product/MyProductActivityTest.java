/*
 * Drives the add-product flow under Robolectric against the server that AppTestSupport starts: the
 * product list opened from the enterprise mine tab, the add screen, a qualification added through
 * its own screen, then the product saved. Each screen is built by hand from the Intent the
 * previous one started, and the qualification's result is handed back with receiveResult, so the
 * steps must run in this order. The server's db is read afterwards to check what the screens sent.
 */
package com.evvilin.starlibrary.starlibrary.modules.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.MyOrderEnActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.AddProductActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.AddQualificationsActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.MyProductActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StandInServer;

/** J33: a product added from 我的产品, with a qualification added on the way with its image. */
@RunWith(RobolectricTestRunner.class)
public class MyProductActivityTest {

    @After
    public void tearDown() {
        // Runs after the test whether or not it passed, so the server started inside the test is
        // shut down before the next one starts its own.
        AppTestSupport.stopServer();
    }

    @Test
    public void aProductIsAddedWithANewQualification() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toProducts = AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.ll_mine_en_wodechanpin);
        MyProductActivity products = Robolectric.buildActivity(MyProductActivity.class, toProducts).setup().get();
        products.findViewById(R.id.rl_base_right).performClick();
        // The right header button starts AddProductActivity for a result; building it from that
        // very Intent keeps whatever extras the list put in.
        AddProductActivity add = Robolectric.buildActivity(AddProductActivity.class, shadowOf(products).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView qualifications = add.findViewById(R.id.rv_addproduct_chanpinzizhi);
        // Waits for the qualification list to hold at least one entry, so the count taken next is
        // a baseline for the later plus-one check.
        assertTrue(AppTestSupport.idleUntil(() -> qualifications.getAdapter() != null && qualifications.getAdapter().getItemCount() > 0, 10000));
        int shown = qualifications.getAdapter().getItemCount();

        add.findViewById(R.id.ll_addproduct_tianjiazizhi).performClick();
        Intent toQualification = shadowOf(add).getNextStartedActivityForResult().intent;
        AddQualificationsActivity qualification = Robolectric.buildActivity(AddQualificationsActivity.class, toQualification).setup().get();
        // Saving before any picture is picked is refused with a toast, checked here before an
        // image is chosen.
        qualification.findViewById(R.id.rl_base_right).performClick();
        assertEquals("请上传企业资质图片", ShadowToast.getTextOfLatestToast());
        MyOrderEnActivityTest.pickPicture(qualification, R.id.iv_addqualifications_icon);
        // the preview shows at once; saving waits for the upload's answer to name the file
        assertTrue(AppTestSupport.idleUntil(() -> ReflectionHelpers.getField(qualification, "filePath") != null, 10000));
        ((EditText) qualification.findViewById(R.id.et_addqualifications_zizhimingcheng)).setText("卫生许可证");
        qualification.findViewById(R.id.rl_base_right).performClick();
        // Finishing shows the save reached the server and the screen closed; only then is the
        // stored row looked up.
        assertTrue(AppTestSupport.idleUntil(qualification::isFinishing, 10000));
        JsonObject stored = server.db.find("bizimgs", "names", "卫生许可证");
        // Activities built separately get no result from each other, so the qualification's result
        // code and Intent are handed to the add screen here, keyed by the same Intent that
        // launched it.
        shadowOf(add).receiveResult(toQualification, shadowOf(qualification).getResultCode(), shadowOf(qualification).getResultIntent());
        assertEquals(shown + 1, qualifications.getAdapter().getItemCount());

        ((EditText) add.findViewById(R.id.et_addproduct_chanpinmingcheng)).setText("晨光牛奶");
        ((EditText) add.findViewById(R.id.et_addproduct_pinpaimingcheng)).setText("晨光");
        // a lone "." for the lowest price is refused, and the screen stays
        add.findViewById(R.id.ll_addproduct_more).performClick();
        EditText minPrice = add.findViewById(R.id.et_addproduct_chanpinzuididingjia);
        minPrice.setText(".");
        add.findViewById(R.id.rl_base_right).performClick();
        assertEquals("请输入正确产品价格定位", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Clearing the field lets the save go through, so an empty lowest price is accepted where
        // a lone point was not.
        minPrice.setText("");
        add.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 10000));
        JsonObject product = server.db.find("products", "names", "晨光牛奶");
        assertEquals("晨光", product.get("brands").getAsString());
        // The image name ends in .jpg, a name that is only known once the upload has answered.
        assertTrue(stored.get("img").getAsString().endsWith(".jpg"));
    }
}
