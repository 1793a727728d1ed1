/*
 * Checks the settings screen of a logged-in enterprise account: the about and policy entries, a
 * password change with an SMS code, logging out, and cancelling the account. settings() reaches
 * the screen through AppTestSupport.fromMine and asserts the Intent's target before building it.
 * The password and cancel flows use helpers from LoginActivityTest and check the outcome both in
 * the server's db and in the SpTools preferences, read through the application context held in
 * app.
 */
package com.evvilin.starlibrary.starlibrary.modules.setting;

import static com.evvilin.starlibrary.starlibrary.AppTestSupport.idleUntil;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.counting;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.open;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.sentCode;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LogoutActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.AboutUsActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.EditPasswordActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.SettingActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J23: settings from the enterprise's "mine" — about, a policy, edit the password, log out; cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Application context used to read the preferences that logout and account cancelling change.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after each test, passed or failed, so every test starts from a freshly started
        // server.
        AppTestSupport.stopServer();
    }

    /** Logs in the enterprise and opens the settings from its "mine" tab. */
    private SettingActivity settings() throws Exception {
        Intent toSettings = AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.rl_top_mimesetting);
        // A failure here means the mine tab led elsewhere, caught before any view lookup on the
        // wrong screen.
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
    }

    @Test
    public void aboutPolicyANewPasswordAndLoggingOut() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_setting_aboutus).performClick();
        // getNextStartedActivity takes the Intent off the queue, so each click's Intent is checked
        // right after that click.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.ll_setting_policy).performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy screen is given a bundled asset page as its url extra.
        assertEquals("file:///android_asset/privacyPolicy.html", policy.getStringExtra("url"));

        settings.findViewById(R.id.ll_setting_alterpass).performClick();
        EditPasswordActivity edit = open(settings, EditPasswordActivity.class);
        edit.findViewById(R.id.tv_editpassword_getyanzhengma).performClick();
        // Waits until the code button is in its countdown, as counting checks, so a code has been
        // issued before it is read back.
        assertTrue(idleUntil(() -> counting(edit, R.id.tv_editpassword_getyanzhengma), 10000));
        type(edit, R.id.et_editpassword_xinpassword, "xyz67890");
        type(edit, R.id.et_addneeds_querenpassword, "xyz67890");
        edit.findViewById(R.id.tv_editpassword_tijiao).performClick();
        // Submitting with both passwords filled but no code yet is refused with a toast.
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());
        // The code is read from the server by phone number, so the test depends on no fixed code.
        type(edit, R.id.et_editpassword_code, sentCode(server, "13800000001"));
        edit.findViewById(R.id.tv_editpassword_tijiao).performClick();
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is checked in the users table row found by mobile.
        assertEquals("xyz67890", server.db.find("users", "mobile", "13800000001").get("pass").getAsString());

        // Logging out is checked right after the click with no idle wait, so the preferences must
        // be cleared by the click itself.
        settings.findViewById(R.id.tv_setting_safeexit).performClick();
        assertFalse(SpTools.getBoolean(app, Constants.IsLogin, false));
        assertEquals("", SpTools.getString(app, Constants.EnterpriseInfo, ""));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheAccountRemovesTheUser() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_setting_zhuxiao).performClick();
        LogoutActivity logout = open(settings, LogoutActivity.class);
        assertFalse(logout.findViewById(R.id.tv_setting_lijizhuxiao).isEnabled()); // 30 s to think it over
        // Advancing the main looper's clock by 30 seconds runs the delayed enabling without any
        // real waiting.
        shadowOf(logout.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(logout.findViewById(R.id.tv_setting_lijizhuxiao).isEnabled());
        logout.findViewById(R.id.tv_setting_lijizhuxiao).performClick();
        // The latest dialog is taken as the confirmation; its submit button sends the cancel
        // request.
        CommomDialog confirm = (CommomDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_submit).performClick();

        assertTrue(idleUntil(logout::isFinishing, 10000));
        // noneMatch runs over the whole users table, so any row left with that mobile fails the
        // test.
        assertTrue(server.db.table("users").stream().noneMatch(u -> "13800000001".equals(u.get("mobile").getAsString())));
        assertFalse(SpTools.getBoolean(app, Constants.IsLogin, false));
        // After cancelling, MainActivity must be the next activity the logout screen started.
        assertEquals(MainActivity.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
    }
}
