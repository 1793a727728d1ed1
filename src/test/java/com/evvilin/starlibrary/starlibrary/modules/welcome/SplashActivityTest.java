/*
 * Drives SplashActivity through Robolectric. On the first launch a consent dialog appears.
 * Agreeing stores "agree" under the "isAgreement" key through SpTools and lets the ad and the
 * countdown run until MainActivity starts, while declining twice finishes the screen. Time only
 * advances when the main looper is idled, so every check of a posted or delayed effect has to come
 * after an idle. Two tests recreate the activity to check that the consent flow survives a
 * configuration change.
 */
package com.evvilin.starlibrary.starlibrary.modules.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1: the start — consent, splash ad, countdown to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs before each test, and tearDown stops the server again after it, so every start is
     * paired with a stop.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Clicks the view with the given id inside the dialog, then idles the main looper so that
     * whatever the click posted has run before the caller asserts.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingStoresConsentShowsTheAdAndCountsDownToMain() throws Exception {
        // setup() takes the activity through create, start and resume, which is where the consent
        // dialog is expected to be showing.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = first.get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("用户隐私保护政策", ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());

        tap(consent, R.id.btn_sure);
        assertEquals("agree", SpTools.getString(splash, "isAgreement", ""));
        TextView skip = splash.findViewById(R.id.tv_splash_time);
        ImageView ad = splash.findViewById(R.id.iv_splash_icon);
        // The ad loads asynchronously, so this polls for up to 10000 ms until the skip label is
        // visible and the image has a drawable.
        assertTrue(AppTestSupport.idleUntil(() -> skip.getVisibility() == View.VISIBLE && ad.getDrawable() != null, 10000));

        // Five seconds of looper time covers the countdown; after it the activity must have
        // started MainActivity and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        first.pause().stop().destroy();

        // leaving the splash screen while it counts down opens nothing
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        TextView leftSkip = left.get().findViewById(R.id.tv_splash_time);
        ImageView leftAd = left.get().findViewById(R.id.iv_splash_icon);
        assertTrue(AppTestSupport.idleUntil(() -> leftSkip.getVisibility() == View.VISIBLE && leftAd.getDrawable() != null, 10000));
        // Destroying the activity before the countdown ends, then idling past it, checks that no
        // pending start fires after destroy.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        // a later launch goes on without asking again
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Because of the ShadowDialog.reset before this launch, a non-null dialog here could only
        // come from it; the agreement stored earlier in this test skips the dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theConsentOutlivesTurningTheScreen() {
        // recreate() tears the activity down and builds a new one as a rotation would, so the
        // dialog found after idling belongs to the recreated activity, and agreeing there must
        // still write the consent.
        ActivityController<SplashActivity> turned = Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("用户隐私保护政策", ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());
        tap(consent, R.id.btn_sure);
        assertEquals("agree", SpTools.getString(turned.get(), "isAgreement", ""));
    }

    @Test
    public void theSecondDialogOutlivesTurningTheScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Declining the first dialog is what leads to the second one.
        tap(ShadowDialog.getLatestDialog(), R.id.btn_cancle);
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the recreate, one more decline on the latest dialog must leave a dialog with the
        // second title showing, and agreeing there still stores the consent.
        tap(ShadowDialog.getLatestDialog(), R.id.btn_cancle);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        tap(second, R.id.btn_sure);
        assertEquals("agree", SpTools.getString(splash.get(), "isAgreement", ""));
    }

    @Test
    public void decliningTwiceCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), R.id.btn_cancle);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotNull(second);
        assertEquals("温馨提示", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        tap(second, R.id.btn_cancle);
        assertTrue(splash.isFinishing());
        // Declining both dialogs finishes the activity without writing an agreement, so the stored
        // string stays empty.
        assertFalse(SpTools.getString(splash, "isAgreement", "").length() > 0);
    }
}
