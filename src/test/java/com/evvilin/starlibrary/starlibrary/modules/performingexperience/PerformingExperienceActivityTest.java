/*
 * Tests the artist's performing-experience screen, reached from the "mine" tab, and shares helpers
 * with other tests. pickPicture takes the image picker that a screen started, picks position 0,
 * tapping the done button when the picker allows several pictures, returns the result and calls
 * settle. settle waits for OkHttp to have no running calls and then drains the main looper. One
 * test adds a film with a poster, checks the stored row and the served bytes, then lists, edits
 * and deletes the film. Another shows that an artist in review gets an empty list and a certify
 * prompt. A third adds an award, which has no image field, on the tab at index 4.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity.AddPerformingExpericeceActivity;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity.PerformingExperienceActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailVariantsTest;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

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

/** J18: performing experience from the artist's "mine" tab — a film added with its poster, listed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PerformingExperienceActivityTest {

    @After
    public void tearDown() {
        // Runs after each test, even a failing one, so each started server is stopped.
        AppTestSupport.stopServer();
    }

    /** Picks the newest picture in the image picker the screen started, and hands the result back. */
    public static void pickPicture(Activity screen) throws InterruptedException {
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Fails early if the screen started anything other than the image picker.
        assertEquals(ImageGridActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pickerIntent).setup().get();
        // The grid is found by searching the window's views depth-first, so this works however the
        // picker nests its layout.
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // The item view is made from the grid's own adapter and passed in, so the click handler
        // gets a real row for position 0.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // A single-pick picker finishes on the click. If it is still open, the done button is
        // tapped, found by its label with the select limit, for example 完成(1/9) for a limit of 9.
        if (!picker.isFinishing()) { // many at once: selected, then done
            AppTestSupport.tap(picker.getWindow().getDecorView(), "完成(1/" + ImagePicker.getInstance().getSelectLimit() + ")");
        }
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(); // the upload's address is given
    }

    /** Waits until the app's calls have answered and their answers have run. */
    public static void settle() throws InterruptedException {
        // Both steps are needed: a finished call may still have its callback queued on the main
        // thread, and the looper idle runs it.
        assertTrue(AppTestSupport.idleUntil(() -> BaseInternetRequest.okHttpClient.dispatcher().runningCallsCount() == 0, 10000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view itself if it is a GridView, otherwise the first grid found depth-first
     * among its children in order, or null if the tree holds none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFilmIsAddedWithItsPosterListedEditedAndDeleted() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // The poster file is kept so that its bytes can be compared with what the server later
        // serves.
        File poster = AppTestSupport.pictureOnDevice();
        Intent screenIntent = AppTestSupport.fromMine("13800000002", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_yanyijingli);
        assertEquals(PerformingExperienceActivity.class.getName(), screenIntent.getComponent().getClassName());
        PerformingExperienceActivity screen = Robolectric.buildActivity(PerformingExperienceActivity.class, screenIntent).setup().get();
        RecyclerView films = screen.findViewById(R.id.recyclerview); // the first tab's
        // The adapter may still be unset when polling starts, hence the null check; the artist's
        // first tab lists two films before anything is added.
        assertTrue(AppTestSupport.idleUntil(() -> films.getAdapter() != null && films.getAdapter().getItemCount() == 2, 10000));

        screen.findViewById(R.id.rl_base_right).performClick();
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddPerformingExpericeceActivity add = Robolectric.buildActivity(AddPerformingExpericeceActivity.class, addIntent).setup().get();
        // With the name empty, saving only shows a toast and the screen stays open.
        add.findViewById(R.id.rl_base_right).performClick();
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_addperforming_mingcheng)).setText("春日来信");
        ((EditText) add.findViewById(R.id.tv_addperforming_shiyan)).setText("林春");
        add.findViewById(R.id.ll_addperforming_shijian).performClick();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"); // today
        // The image view opens a popup window, found as the app's latest popup, whose album option
        // is then tapped by its label.
        add.findViewById(R.id.iv_addperformingexperice_icon).performClick();
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        pickPicture(add);
        add.findViewById(R.id.rl_base_right).performClick();
        // The add screen finishing shows that the save answered.
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The new work is expected at index 0 of the works table.
        JsonObject film = server.db.table("works").get(0);
        assertEquals("春日来信", film.get("names").getAsString());
        assertEquals("林春", film.get("rolename").getAsString());
        assertEquals("1", film.get("sid").getAsString());
        // On the first tab the stored types is "1"; the award test below expects "5" for the tab
        // at index 4.
        assertEquals("1", film.get("types").getAsString());
        byte[] png = Files.readAllBytes(poster.toPath());
        // fetch may give null until the upload is served, so it is polled before the bytes are
        // compared.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.fetch(film.get("img").getAsString()) != null, 10000));
        assertArrayEquals(png, AppTestSupport.fetch(film.get("img").getAsString()));

        shadowOf(screen).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        // Handing the result back reloads the list from two rows to three.
        assertTrue(AppTestSupport.idleUntil(() -> films.getAdapter().getItemCount() == 3, 10000));
        View row = StarDetailActivityTest.item(films, 0);
        // The new film is listed first, with its name shown inside 《》.
        assertEquals("《春日来信》", StarDetailActivityTest.text(row, R.id.tv_item_moveartist_name));

        row.findViewById(R.id.ll_item_moveartist_layout).performClick();
        // Tapping a listed row opens the same add screen, this time for editing that work.
        Intent editIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddPerformingExpericeceActivity edit = Robolectric.buildActivity(AddPerformingExpericeceActivity.class, editIntent).setup().get();
        ((EditText) edit.findViewById(R.id.tv_addperforming_shiyan)).setText("林秋");
        edit.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(edit::isFinishing, 10000));
        // film is the server's own row, so the edit shows on it without a new lookup.
        assertEquals("林秋", film.get("rolename").getAsString());
        // This time the result intent is passed as well; the row must then show the new role with
        // its 饰演： prefix.
        shadowOf(screen).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("饰演：林秋", StarDetailActivityTest.text(StarDetailActivityTest.item(films, 0), R.id.tv_item_moveartist_shiyan));

        StarDetailActivityTest.item(films, 0).findViewById(R.id.bt_item_moveartist_stick).performClick();
        // Submitting the confirm dialog deletes the work: the list drops back to two rows and no
        // works row keeps the name.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> films.getAdapter().getItemCount() == 2, 10000));
        assertTrue(server.db.table("works").stream().noneMatch(w -> w.get("names").getAsString().equals("春日来信")));
    }

    @Test
    public void anArtistInReviewHasNoListAndIsAskedToCertify() throws Exception {
        AppTestSupport.startServer();
        // A different account, one whose artist is in review, opens the same screen.
        Intent screenIntent = AppTestSupport.fromMine("13900000015", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_yanyijingli);
        PerformingExperienceActivity screen = Robolectric.buildActivity(PerformingExperienceActivity.class, screenIntent).setup().get();
        // The condition is never true, so this waits the full 500 to let the list request answer.
        AppTestSupport.idleUntil(() -> false, 500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_base_no_data).getVisibility()); // the first tab's empty panel

        screen.findViewById(R.id.rl_base_right).performClick();
        // For this artist the add button starts no screen and shows a certify dialog instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("未认证，是否现在去认证？", StarDetailActivityTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void anAwardIsAddedOnItsOwnTabWithoutAPoster() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent screenIntent = AppTestSupport.fromMine("13800000002", R.id.ll_mian_artist_mine, R.id.ll_mine_ar_yanyijingli);
        PerformingExperienceActivity screen = Robolectric.buildActivity(PerformingExperienceActivity.class, screenIntent).setup().get();
        // The tab at index 4 is tapped so that its page is shown before its list is read.
        StarDetailActivityTest.tab(screen.findViewById(R.id.tb_ar_performingexperience_tablayout), 4).performClick(); // 获奖记录
        RecyclerView awards = StarDetailVariantsTest.pageList(screen.findViewById(R.id.vp_ar_performingexperience_viewPager), 4);
        // The count before adding, so the later check can require exactly one more row.
        int shown = awards.getAdapter().getItemCount();

        screen.findViewById(R.id.rl_base_right).performClick();
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddPerformingExpericeceActivity add = Robolectric.buildActivity(AddPerformingExpericeceActivity.class, addIntent).setup().get();
        // The add screen opened from this tab hides the image field, so an award is saved without
        // a poster.
        assertEquals(View.GONE, add.findViewById(R.id.ll_addperformingexperice_icon).getVisibility());
        add.findViewById(R.id.rl_base_right).performClick();
        // The empty-name toast here names an award instead of a work.
        assertEquals("请输入获取奖项名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_addperforming_mingcheng)).setText("最佳新人奖");
        add.findViewById(R.id.ll_addperforming_shijian).performClick();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        add.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(add::isFinishing, 10000));
        JsonObject award = server.db.table("works").get(0);
        assertEquals("最佳新人奖", award.get("names").getAsString());
        // An award is stored with types "5", where a film on the first tab gets "1".
        assertEquals("5", award.get("types").getAsString());
        assertEquals("1", award.get("sid").getAsString());

        shadowOf(screen).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        // Handing the result back must add exactly one row to the awards list.
        assertTrue(AppTestSupport.idleUntil(() -> awards.getAdapter().getItemCount() == shown + 1, 10000));
        // The new award is listed first.
        assertEquals("最佳新人奖", StarDetailActivityTest.text(StarDetailActivityTest.item(awards, 0), R.id.tv_winning_artist_name));
    }
}
