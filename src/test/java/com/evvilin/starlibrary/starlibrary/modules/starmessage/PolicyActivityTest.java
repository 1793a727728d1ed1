/*
 * Starts SplashActivity, follows the consent dialog's privacy link into PolicyActivity, and checks
 * its title, hidden help icon, loaded asset and progress bar. Going back without agreeing and
 * resuming the splash shows the consent dialog again. Agreeing then closes it.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.modules.welcome.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J14: PolicyActivity with an asset page, from the splash consent dialog's privacy link. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @After
    public void tearDown() {
        // Stops the server started in the test.
        AppTestSupport.stopServer();
    }

    @Test
    public void thePrivacyLinkOpensTheAssetPageAndConsentIsAskedAgainAfter() throws Exception {
        AppTestSupport.startServer();
        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class).setup();
        // The consent dialog is already showing after setup, and its privacy link starts
        // PolicyActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy).performClick();
        // Runs the main looper so the click's queued work, including starting the activity,
        // completes.
        shadowOf(Looper.getMainLooper()).idle();

        // PolicyActivity is built from the intent the splash recorded, so it gets the extras the
        // link put there.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(start.get()).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(View.GONE, policy.findViewById(R.id.iv_kefu_icon).getVisibility());
        // The WebView loads a local asset page, not a page from the server.
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf((WebView) policy.findViewById(R.id.wv_policy)).getLastLoadedUrl());
        // The progress bar is hidden once the page reports it has finished.
        assertTrue(AppTestSupport.idleUntil(() -> policy.findViewById(R.id.progressBar).getVisibility() == View.GONE, 10000));

        // back without agreeing: the splash asks for consent again
        policy.findViewById(R.id.rl_base_left).performClick();
        // The back button finishes PolicyActivity without any consent recorded.
        assertTrue(policy.isFinishing());
        // Pausing and resuming the splash makes it check consent again, and it shows the dialog
        // once more.
        start.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("用户隐私保护政策", ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());
        // agreeing closes it, which frees the app's one shared consent dialog for later launches
        consent.findViewById(R.id.btn_sure).performClick();
        // Idles so the dismissal runs before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isShowing());
    }
}
