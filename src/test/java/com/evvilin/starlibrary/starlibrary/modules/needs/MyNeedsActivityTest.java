/*
 * Checks that an enterprise need added from 我的需求 is saved by a local server only after its height
 * range is valid. The test reaches the needs screen from the "mine" tab, opens the add screen from
 * the intent that was started for a result, fills in the fields and saves twice: first with a bad
 * range, then with a good one. It ends by reading the stored need by its title.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity.AddNeedsActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity.MyNeedsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J34: an enterprise need added from 我的需求. */
@RunWith(RobolectricTestRunner.class)
public class MyNeedsActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aNeedIsAddedWithItsHeightRange() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toNeeds = AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.ll_mine_en_wodexuqiu);
        MyNeedsActivity needs = Robolectric.buildActivity(MyNeedsActivity.class, toNeeds).setup().get();
        needs.findViewById(R.id.rl_base_right).performClick();
        // The add screen is started for a result, so its intent is taken from the for-result queue
        // instead of the plain started-activity queue.
        AddNeedsActivity add = Robolectric.buildActivity(AddNeedsActivity.class, shadowOf(needs).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) add.findViewById(R.id.et_addneeds_title)).setText("夏季饮品代言");
        ((EditText) add.findViewById(R.id.et_addneeds_xuqiuneirong)).setText("寻找阳光形象的代言人");
        ((EditText) add.findViewById(R.id.et_addneeds_shengao1)).setText("175");
        ((EditText) add.findViewById(R.id.et_addneeds_shengao2)).setText("165");
        add.findViewById(R.id.rl_base_right).performClick();
        // With 175 in the first height field and 165 in the second, the range is refused before
        // anything is sent; the first field is the lower bound.
        assertEquals("请输入正确身高范围", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_addneeds_shengao2)).setText("185");
        add.findViewById(R.id.rl_base_right).performClick();
        // The screen finishing is taken as the sign that the server accepted the need.
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 10000));
        JsonObject need = server.db.find("needs", "titles", "夏季饮品代言");
        assertEquals("175", need.get("heightb").getAsString());
        // The lower height 175 is stored as heightb, and uid is "1", the logged-in enterprise
        // user's id.
        assertEquals("1", need.get("uid").getAsString());
    }
}
