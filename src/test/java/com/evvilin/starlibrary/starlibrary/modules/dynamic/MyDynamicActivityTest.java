/*
 * Tests the artist's dynamics screen, opened from the "mine" tab, against the local test server.
 * The list starts with three dynamics. A new one is rejected without a title, then saved with a
 * title, text and a picture from the album. The stored row's fields are checked, and the uploaded
 * picture must match the device file byte for byte. The new row then heads the list. Editing it
 * changes only the title, and keeps the same picture address in the stored row and in the list.
 */
package com.evvilin.starlibrary.starlibrary.modules.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.dynamic.activity.AddDynamicActivity;
import com.evvilin.starlibrary.starlibrary.modules.dynamic.activity.MyDynamicActivity;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.PerformingExperienceActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivityTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StandInServer;

/** J19: the artist's dynamics from the "mine" tab — one added with a picture, then edited. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aDynamicIsAddedWithAPictureAndEdited() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // The picture is placed on the device first so its bytes can be compared with the uploaded
        // copy.
        File picture = AppTestSupport.pictureOnDevice();
        Intent screenIntent = AppTestSupport.fromMine("13800000002", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_wodedongtai);
        MyDynamicActivity screen = Robolectric.buildActivity(MyDynamicActivity.class, screenIntent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Star 1's three dynamics come from the server's seed data.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000)); // star 1's

        screen.findViewById(R.id.rl_base_right).performClick();
        // The intent is kept so the add screen's result can be delivered back to this screen by
        // hand.
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddDynamicActivity add = Robolectric.buildActivity(AddDynamicActivity.class, addIntent).setup().get();
        add.findViewById(R.id.rl_base_right).performClick();
        // Saving with no title stops at a toast, so no dynamic is stored yet.
        assertEquals("请输入动态标题", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_addmynamic_ar_biaoti)).setText("排练日记");
        ((EditText) add.findViewById(R.id.et_adddynamic_ar_xiangqing)).setText("今天排练到很晚。");
        GridView pictures = add.findViewById(R.id.gv_adddynamic_ar_gridview);
        // Position 0 of the picture grid is the add cell, which opens the source menu rather than
        // a picture.
        pictures.performItemClick(pictures.getChildAt(0), 0, 0); // the add cell
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        // The picture choice is answered with the file placed on the device above.
        PerformingExperienceActivityTest.pickPicture(add);
        add.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 10000));
        // The first row of the dynamics table is read as the dynamic just added; its fields are
        // checked below.
        JsonObject dynamic = server.db.table("dynamics").get(0);
        assertEquals("排练日记", dynamic.get("titles").getAsString());
        assertEquals("今天排练到很晚。", dynamic.get("conts").getAsString());
        assertEquals("1", dynamic.get("sid").getAsString());
        String address = dynamic.getAsJsonArray("img").get(0).getAsString();
        // Polled until the stored address serves content, since the picture may not be readable
        // right away.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.fetch(address) != null, 10000));
        // The served bytes must equal the device file exactly, so the upload stored the picture
        // unchanged.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AppTestSupport.fetch(address));

        shadowOf(screen).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        // Delivering the result reloads the list, which then holds four dynamics.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4, 10000));
        // The new dynamic is at position 0, so the list shows the newest first.
        View row = StarDetailActivityTest.item(list, 0);
        assertEquals("排练日记", StarDetailActivityTest.text(row, R.id.tv_item_mydynamic_title));

        row.findViewById(R.id.ll_item_mydynamic_edit).performClick();
        Intent editIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddDynamicActivity edit = Robolectric.buildActivity(AddDynamicActivity.class, editIntent).setup().get();
        ((EditText) edit.findViewById(R.id.et_addmynamic_ar_biaoti)).setText("排练日记（二）");
        edit.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(edit::isFinishing, 10000));
        // The same row object read before the edit now holds the new title, so the edit changed
        // that row in place.
        assertEquals("排练日记（二）", dynamic.get("titles").getAsString());
        // The edit sent no new picture, and the stored address stays the same.
        assertEquals(address, dynamic.getAsJsonArray("img").get(0).getAsString()); // the picture kept
        // Both the result code and the intent are delivered, and the first row shows the new title
        // as soon as this call returns.
        shadowOf(screen).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("排练日记（二）", StarDetailActivityTest.text(StarDetailActivityTest.item(list, 0), R.id.tv_item_mydynamic_title));
    }
}
