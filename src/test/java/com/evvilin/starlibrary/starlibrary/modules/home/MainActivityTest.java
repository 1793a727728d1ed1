/*
 * Runs MainActivity under Robolectric against the server from AppTestSupport.startServer. The
 * first test checks that a stored role of 2 selects the artist bottom bar, that the hot tab's list
 * fills, that no update dialog appears and that the mine tab sends a user who is not logged in to
 * LoginActivity. The second test puts a newer APK record in the server's data and waits for the
 * update dialog. Each test starts the server itself, and tearDown stops it after every test.
 */
package com.evvilin.starlibrary.starlibrary.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.HotFragment;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** J2: the main shell — bottom bar of the stored role, the hot tab, login-only tabs, version check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so a failed assertion does
     * not leave the server running for the next test.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Searches every dialog Robolectric recorded as shown and returns the first CommomDialog, or
     * null if there is none; other dialog types are skipped, so an unrelated dialog never counts
     * as the update prompt.
     */
    private static Dialog updateDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommomDialog).findFirst().orElse(null);
    }

    @Test
    public void artistBarShowsTheHotTabAndMineNeedsALogin() throws Exception {
        AppTestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // The role must be stored before the activity is built, because the bar is chosen during
        // setup; this test expects value 2 to show only the artist bar.
        SpTools.setInt(app, Constants.EnterpriseOrArtist, 2);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its views and first fragment exist when the assertions run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.VISIBLE, main.findViewById(R.id.artist).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.enterprise).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.agent).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HotFragment);
        // The adapter's count includes a header row, so a count above 1 means rows from the server
        // have been bound.
        RecyclerView hot = main.findViewById(R.id.rv_e_hot_hotrecommends);
        // the header and the stand-in's hot recommendations
        assertTrue(AppTestSupport.idleUntil(() -> hot.getAdapter().getItemCount() > 1, 10000));
        assertNull(updateDialog()); // the installed version is the newest

        // The artist mine tab is clicked with no login stored, so the app is expected to start
        // LoginActivity instead of switching tabs; getNextStartedActivity pops that recorded
        // intent.
        main.findViewById(R.id.ll_mian_artist_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialog() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        JsonObject newer = new JsonObject();
        // The record goes in at index 0, at the front of the apks table, and its vernum of 2 is
        // expected to be newer than the installed version.
        newer.addProperty("id", 3);
        newer.addProperty("vernum", 2);
        newer.addProperty("url", server.url() + "/files/update.apk");
        server.db.table("apks").add(0, newer);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The version check answers asynchronously, so the test polls through idleUntil for up to
        // 10000 before reading the dialog.
        assertTrue(AppTestSupport.idleUntil(() -> updateDialog() != null, 10000));
        Dialog update = updateDialog();
        assertTrue(update.isShowing());
        // The whole content text must match exactly, so any change to the message string breaks
        // this assertion.
        assertEquals("版本过低，需要升级到最新版本", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
    }
}
