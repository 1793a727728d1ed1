/*
 * Tests the artist's calendar tab, adding an entry under a type the artist creates on the spot.
 * After login, the main screen opens the calendar tab and moves to the next month, then opens the
 * add screen. There an empty title is rejected, both times are set, and the type list is opened. A
 * new type is added through a dialog and picked, and its result is handed back to the add screen.
 * After saving, the stored entry must point at the new type's id, and today's list on the calendar
 * must show its title and type name.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander;

import static com.evvilin.starlibrary.starlibrary.AppTestSupport.tap;
import static com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.SigningStarLibraryTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J37: the artist's calendar tab, an entry added under a type of the artist's own. */
@RunWith(RobolectricTestRunner.class)
public class CalanderFragmentTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void anEntryUnderANewTypeShowsOnItsDay() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(AppTestSupport.logIn("13800000002")).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.ll_mian_artist_clander).performClick();
        // The condition is always false, so this idles the full 500 ms to let the calendar tab
        // load.
        AppTestSupport.idleUntil(() -> false, 500);
        main.findViewById(R.id.iv_calander_rightmonth).performClick(); // next month shown, today still the selected day
        main.findViewById(R.id.rl_top_calander_add).performClick();
        // Peeked so the same intent can return the add screen's result to the main screen later.
        Intent adding = shadowOf(main).peekNextStartedActivity();
        Activity add = next(main);

        add.findViewById(R.id.rl_base_right).performClick();
        // With no title, saving stops at a toast before any request is made.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_addcalendar_title)).setText("新品试镜");
        add.findViewById(R.id.ll_addcalendar_kaishiriqi).performClick();
        tap(null, "完成"); // now
        add.findViewById(R.id.ll_addcalendar_jieshuriqi).performClick();
        tap(null, "完成");

        add.findViewById(R.id.ll_addcalendar_leixing).performClick();
        // Kept so the type screen's result can be delivered to the add screen by hand.
        Intent typing = shadowOf(add).peekNextStartedActivity();
        Activity types = next(add);
        RecyclerView own = types.findViewById(R.id.rv_calendartype_recycler);
        assertTrue(AppTestSupport.idleUntil(() -> own.getAdapter().getItemCount() == 2, 5000)); // 综艺录制, 直播带货
        types.findViewById(R.id.rl_base_right).performClick(); // 自定义
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.et_jujuehetong)).setText("试镜");
        // The positive button submits the new type's name.
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new type is added after the two the artist already had.
        assertTrue(AppTestSupport.idleUntil(() -> own.getAdapter().getItemCount() == 3, 5000));
        // Position 2 is the third row, the type just created.
        own.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.kk_calendattype_layout).performClick();
        // Delivers both the result code and the intent that carries the chosen type, which the add
        // screen then shows in its type field.
        shadowOf(add).receiveResult(typing, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("试镜", ((TextView) add.findViewById(R.id.tv_addcalendar_leixing)).getText().toString());

        add.findViewById(R.id.rl_base_right).performClick();
        // The screen finishes only once the save request completes.
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 5000));
        JsonObject type = server.db.find("calentypes", "typename", "试镜");
        JsonObject entry = server.db.find("calendars", "titles", "新品试镜");
        // The entry stores the new type by its id, not by its name.
        assertEquals(type.get("id").getAsString(), entry.get("scatypeid").getAsString());
        assertEquals("1", entry.get("sid").getAsString());
        shadowOf(main).receiveResult(adding, shadowOf(add).getResultCode(), null);
        RecyclerView day = main.findViewById(R.id.rv_calander_list);
        // Today is still selected after the month change, so the saved entry, dated now, is the
        // only row.
        assertTrue(AppTestSupport.idleUntil(() -> day.getAdapter().getItemCount() == 1, 5000)); // today's
        RecyclerView.ViewHolder row = day.findViewHolderForAdapterPosition(0);
        assertEquals("新品试镜", ((TextView) row.itemView.findViewById(R.id.tv_item_calendar_name)).getText().toString());
        // The row shows the type's name, which it resolves from the entry's type id.
        assertEquals("试镜", ((TextView) row.itemView.findViewById(R.id.tv_item_calendar_qita)).getText().toString());
    }
}
