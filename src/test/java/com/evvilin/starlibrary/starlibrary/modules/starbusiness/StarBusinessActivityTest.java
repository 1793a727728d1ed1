/*
 * Walks an artist through the star business screen, reached from the mine tab. The screen lists
 * star 1's endorsements and starts AddStarBusinessActivity for a result. The add screen checks
 * required fields, takes a date from a picker and a picture from the gallery, then saves and
 * finishes. The test then checks the stored row and the uploaded bytes. Handing the add screen's
 * result back to the list reloads it, and deleting the new row marks it with isdel "2".
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.PerformingExperienceActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity.AddStarBusinessActivity;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity.StarBusinessActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StandInServer;

/** J20: the artist's star business from the "mine" tab — an endorsement added with its picture, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class StarBusinessActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void anEndorsementIsAddedWithItsPictureAndDeleted() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // The file is created before the screens open, so picking from the gallery can return it.
        File picture = AppTestSupport.pictureOnDevice();
        // 13800000002 is the artist account. The two ids are the mine tab and its star business
        // entry, and the intent returned opens StarBusinessActivity.
        Intent screenIntent = AppTestSupport.fromMine("13800000002", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_mingxingshangwu);
        StarBusinessActivity screen = Robolectric.buildActivity(StarBusinessActivity.class, screenIntent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The account's star (sid 1) starts with two endorsements.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000)); // star 1's

        screen.findViewById(R.id.rl_base_right).performClick();
        // The add screen is started for a result, so the list can reload after it is handed back.
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddStarBusinessActivity add = Robolectric.buildActivity(AddStarBusinessActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.et_addperforming_daiyanchanpin)).setText("运动饮料");
        add.findViewById(R.id.rl_base_right).performClick();
        // With only the product filled in, saving stops at the brand check.
        assertEquals("请填写代言品牌", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_addperforming_daiyanpinpai)).setText("山泉饮品");
        add.findViewById(R.id.ll_addstarbusiness_daiyanriqi).performClick();
        // Confirms the picker without changing it, so the date shown is the picker's starting
        // date. That date is read back as today.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        String today = StarDetailActivityTest.text(add.getWindow().getDecorView(), R.id.et_addperforming_daiyanriqi);
        add.findViewById(R.id.iv_addstarbusiness_icon).performClick();
        // The gallery option sits in a popup window, not in a dialog, so it is found through the
        // application's latest popup.
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        // pickPicture is the helper of PerformingExperienceActivityTest, and it hands the file
        // made above back to the add screen.
        PerformingExperienceActivityTest.pickPicture(add);
        add.findViewById(R.id.rl_base_right).performClick();
        // The screen finishes only after the save request succeeds.
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 10000));
        JsonObject business = server.db.table("business").get(0);
        assertEquals("山泉饮品", business.get("brand").getAsString());
        assertEquals("运动饮料", business.get("prod").getAsString());
        // The stored date must equal the text the picker wrote into the date field.
        assertEquals(today, business.get("dateb").getAsString());
        assertEquals("1", business.get("sid").getAsString());
        String address = business.get("imgs").getAsString();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.fetch(address) != null, 10000));
        // The "imgs" address serves the same bytes as the picked file, so the upload kept the
        // picture intact.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AppTestSupport.fetch(address));

        // Hands the add screen's result code back to the list screen, which then reloads to three
        // rows with the new one first.
        shadowOf(screen).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        View row = StarDetailActivityTest.item(list, 0);
        assertEquals("代言品牌：山泉饮品", StarDetailActivityTest.text(row, R.id.tv_item_startbusiness_pinpai));

        row.findViewById(R.id.ll_item_startbusiness_delete).performClick();
        // Deleting needs a confirm in a dialog before any request goes out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        // business is the same JsonObject that the server table holds, so it shows the isdel "2"
        // mark that the delete set.
        assertEquals("2", business.get("isdel").getAsString());
    }
}
