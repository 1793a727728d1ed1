/*
 * Tests registration and logging in by code through the login screens, and holds the helpers that
 * LoginRulesTest and FeedbackActivityTest import statically. The helpers read the code the server
 * recorded for a phone, detect a running countdown, type into fields, and open the screen an
 * activity last started. The first test registers an artist from RegisterTypeActivity. The second
 * test resets the password from the password login screen, then logs in by code and checks what
 * the app stored. Both tests must read a code only after the countdown starts, because the server
 * writes the code when it is requested.
 */
package com.evvilin.starlibrary.starlibrary.modules.login;

import static android.os.Looper.getMainLooper;
import static com.evvilin.starlibrary.starlibrary.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.CodeActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.PasswordLoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.RegisterActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.RegisterTypeActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.ResetPasswordActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.MD5;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J21 register and J22 log in by code and reset the password, through the screens' own buttons. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set at the start of each test from startServer and read by sentCode calls in that test; the
     * tests do not share it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The code the stand-in's SMS gateway last kept for the phone, or null. */
    public static String sentCode(StandInServer server, String phone) {
        // Returns the authcode of the first codes row whose mobile matches the phone. If several
        // rows match, the first in table order wins; if none match, it returns null.
        return server.db.table("codes").stream().filter(c -> phone.equals(c.get("mobile").getAsString()))
                .map(c -> c.get("authcode").getAsString()).findFirst().orElse(null);
    }

    /** Whether the get-code button counts down, as it does once the app has had the code sent. */
    public static boolean counting(Activity activity, int id) {
        // The countdown text is digits followed by s, for example 59s; the button's normal label
        // does not match, so this gives false until the code request has been answered.
        return ((TextView) activity.findViewById(id)).getText().toString().matches("\\d+s");
    }

    /**
     * Sets the text directly, with no key events, so text watchers run but no keyboard input
     * happens; the view must be an EditText, or the cast throws.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Same as openScreen but returns the activity itself, for callers that never need its
     * lifecycle.
     */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        return openScreen(from, type).get();
    }

    /** The set-up controller of the screen that from started last, which must be of the type. */
    public static <T extends Activity> ActivityController<T> openScreen(Activity from, Class<T> type) {
        // getNextStartedActivity pops the intent, so each started screen can be opened only once,
        // and a second call finds the next intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The controller is returned already set up, so a caller can later pause, stop and destroy
        // the screen, as the reset test does.
        return Robolectric.buildActivity(type, next).setup();
    }

    @Test
    public void anArtistRegistersWithTheCodeSentToThePhone() throws Exception {
        server = AppTestSupport.startServer();
        RegisterTypeActivity types = Robolectric.buildActivity(RegisterTypeActivity.class).setup().get();
        types.findViewById(R.id.ll_registertype_yirenzhuce).performClick();
        RegisterActivity register = open(types, RegisterActivity.class);

        // Clicking before a phone number is typed checks the refusal path first: no code is
        // requested and the expected toast appears.
        register.findViewById(R.id.tv_register_getyanzhengma).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_number, "13900000099");
        register.findViewById(R.id.tv_register_getyanzhengma).performClick();
        // The code is read from the server only after the countdown starts, because before that
        // the request may not have arrived and sentCode would return null.
        assertTrue(idleUntil(() -> counting(register, R.id.tv_register_getyanzhengma), 10000));
        type(register, R.id.et_register_code, sentCode(server, "13900000099"));
        type(register, R.id.et_register_password, "abc12345");
        ((CheckBox) register.findViewById(R.id.login_cb_privacy)).setChecked(true);
        register.findViewById(R.id.tv_register_register).performClick();

        // Finishing the screen is the sign that registration succeeded, so the server row and
        // stored values are read only after that.
        assertTrue(idleUntil(register::isFinishing, 10000));
        JsonObject user = server.db.find("users", "mobile", "13900000099");
        // The server row keeps the password as typed, while the app stores its MD5 under
        // UserPassword, as the next checks show.
        assertEquals("abc12345", user.get("pass").getAsString());
        assertEquals(2, user.get("usertype").getAsInt());
        assertEquals(2, SpTools.getInt(register, Constants.EnterpriseOrArtist, 0));
        assertEquals(MD5.get("abc12345"), SpTools.getString(register, Constants.UserPassword, ""));
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theArtistLogsInByCodeAfterResettingThePassword() throws Exception {
        server = AppTestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_number, "13800000002");
        // The phone is typed on the login screen before moving on, so the later code login reuses
        // it from this screen.
        login.findViewById(R.id.tv_login_mimadenglu).performClick();
        PasswordLoginActivity password = open(login, PasswordLoginActivity.class);
        password.findViewById(R.id.tv_passwordlogin_forgetpassword).performClick();
        // The controller is kept, not just the activity, so the test can destroy the reset screen
        // after it finishes.
        ActivityController<ResetPasswordActivity> resetScreen = openScreen(password, ResetPasswordActivity.class);
        ResetPasswordActivity reset = resetScreen.get();
        type(reset, R.id.et_resetpassword_number, "13800000002");
        reset.findViewById(R.id.tv_resetpassword_getyanzhengma).performClick();
        assertTrue(idleUntil(() -> counting(reset, R.id.tv_resetpassword_getyanzhengma), 10000));
        type(reset, R.id.et_resetpassword_code, sentCode(server, "13800000002"));
        type(reset, R.id.et_resetpassword_password, "xyz67890");
        reset.findViewById(R.id.tv_resetpassword_queren).performClick();
        assertTrue(idleUntil(reset::isFinishing, 10000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xyz67890", server.db.find("users", "mobile", "13800000002").get("pass").getAsString());
        // the closed screen's countdown no longer ticks
        resetScreen.pause().stop().destroy();
        // Advancing the main looper clock two seconds lets any countdown callbacks already posted
        // run before the login screen is used again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        login.findViewById(R.id.tv_login_yanzhengma).performClick();
        // With the privacy box still unticked, the code login is refused with a toast and no code
        // is requested.
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.login_cb_privacy)).setChecked(true);
        login.findViewById(R.id.tv_login_yanzhengma).performClick();
        // The code request is answered before CodeActivity starts, so the test waits for a started
        // intent without popping it.
        assertTrue(idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 10000));
        CodeActivity code = open(login, CodeActivity.class);
        type(code, R.id.et_code_code, sentCode(server, "13800000002"));
        code.findViewById(R.id.tv_code_yanzheng).performClick();

        // The test waits for both the screen finishing and ArtistInfo being non-empty before it
        // checks the other stored values.
        assertTrue(idleUntil(() -> code.isFinishing() && !SpTools.getString(app, Constants.ArtistInfo, "").isEmpty(), 10000));
        assertTrue(SpTools.getBoolean(app, Constants.IsLogin, false));
        assertEquals("2", SpTools.getString(app, Constants.UserId, ""));
        // The stored MD5 matches the password set by the reset, not the old one, so the code login
        // stored the server's current password.
        assertEquals(MD5.get("xyz67890"), SpTools.getString(app, Constants.UserPassword, ""));
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }
}
