/*
 * Checks the account rules that other tests rely on: what a login stores for each role, how a
 * frozen account and a wrong code are refused, and how the new-password screens reject bad input.
 * The tests use the login helpers from LoginActivityTest and read stored values through SpTools
 * under the app's keys. Each test starts the server itself, and tearDown stops it after every
 * test.
 */
package com.evvilin.starlibrary.starlibrary.modules.login;

import static com.evvilin.starlibrary.starlibrary.AppTestSupport.idleUntil;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.counting;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.open;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.sentCode;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.CodeActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.PasswordLoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.ResetPasswordActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.EditPasswordActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.MD5;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The rules the account jobs rest on: what a login stores per role, the code check, the password rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    /**
     * One application context serves every read through SpTools in the test instance.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Returns an empty string when nothing is stored under key.
     */
    private String stored(String key) {
        return SpTools.getString(app, key, "");
    }

    /** The id of the details record stored under key. */
    private String detailsId(String key) {
        // Parses the JSON stored under key and reads the id inside its data object; if nothing was
        // stored, the empty string parses to a JSON null and getAsJsonObject throws.
        return JsonParser.parseString(stored(key)).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void eachRoleStoresItsOwnDetailsAndAdvertisingFlag() throws Exception {
        AppTestSupport.startServer();
        // phone, role, details key, details record (= BID), UserAd
        String[][] logins = {
                {"13800000001", "1", Constants.EnterpriseInfo, "1", "1"},
                {"13800000002", "2", Constants.ArtistInfo, "1", null},
                {"13800000003", "3", Constants.AgentInfo, "1", null},
                {"13800000004", "1", Constants.EnterpriseInfo, "2", "2"}};
        // Clearing the config preferences before each login stops values from the previous row
        // from satisfying this row's checks. For example, the second row expects ArtistInfo with
        // id 1, BID 1 and no UserAd, which reads as -1.
        for (String[] l : logins) {
            app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
            AppTestSupport.logIn(l[0]);
            // The phone is passed as the assertion message, so a failure names the row that broke.
            assertEquals(l[0], Integer.parseInt(l[1]), SpTools.getInt(app, Constants.EnterpriseOrArtist, 0));
            assertEquals(l[0], l[3], detailsId(l[2]));
            assertEquals(l[0], l[3], stored(Constants.BID));
            assertEquals(l[0], MD5.get("abc12345"), stored(Constants.UserPassword));
            // A null in the last column means no UserAd is stored, so the default -1 must come
            // back; the fourth row expects 2.
            assertEquals(l[0], l[4] == null ? -1 : Integer.parseInt(l[4]), SpTools.getInt(app, Constants.UserAd, -1));
        }
    }

    @Test
    public void aFrozenAccountGetsTheCallDialogAndNoLogin() throws Exception {
        AppTestSupport.startServer();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.et_passwordlogin_phone, "13800000007");
        type(login, R.id.et_passwordlogin_password, "abc12345");
        ((CheckBox) login.findViewById(R.id.login_cb_privacy)).setChecked(true);
        login.findViewById(R.id.tv_passwordlogin_login).performClick();

        // A frozen account is answered with a CommomDialog instead of a login, and the test waits
        // for it because the reply is asynchronous.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog, 10000));
        assertEquals("400 000 0000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // All three checks together show the refused login changed nothing: no login flag, the
        // screen still open and no screen started.
        assertFalse(SpTools.getBoolean(app, Constants.IsLogin, false));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_number, "13800000001");
        ((CheckBox) login.findViewById(R.id.login_cb_privacy)).setChecked(true);
        login.findViewById(R.id.tv_login_yanzhengma).performClick();
        assertTrue(idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 10000));
        CodeActivity code = open(login, CodeActivity.class);
        String sent = sentCode(server, "13800000001");
        // Only the first digit is changed, to 2 if it was 1 and to 1 otherwise, so the typed code
        // always differs from the sent one but keeps its length. For example, 123456 becomes
        // 223456.
        type(code, R.id.et_code_code, sent.charAt(0) == '1' ? "2" + sent.substring(1) : "1" + sent.substring(1));
        code.findViewById(R.id.tv_code_yanzheng).performClick();
        // The condition is always false, so this simply idles for the 500 limit to let the reply
        // arrive; its result is ignored on purpose.
        idleUntil(() -> false, 500);

        assertEquals("请输入有效验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(SpTools.getBoolean(app, Constants.IsLogin, false));
        assertFalse(code.isFinishing());
        assertEquals(sent, sentCode(server, "13800000001")); // not used up by a login
    }

    @Test
    public void theNewPasswordMustMixLettersAndDigitsMatchItsCopyAndComeWithTheSentCode() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.et_resetpassword_number, "13800000001");
        reset.findViewById(R.id.tv_resetpassword_getyanzhengma).performClick();
        assertTrue(idleUntil(() -> counting(reset, R.id.tv_resetpassword_getyanzhengma), 10000));
        type(reset, R.id.et_resetpassword_code, sentCode(server, "13800000001"));
        // A letters-only password is refused with the format toast even though the code is valid,
        // so the password is checked before the code.
        type(reset, R.id.et_resetpassword_password, "abcdefgh");
        reset.findViewById(R.id.tv_resetpassword_queren).performClick();
        assertEquals("8-16位英文数字的组合密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_resetpassword_password, "abc67890");
        // With a valid password, a wrong code gives the code toast instead.
        type(reset, R.id.et_resetpassword_code, "x");
        reset.findViewById(R.id.tv_resetpassword_queren).performClick();
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());

        AppTestSupport.logIn("13800000001");
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        // Submitting before any code is requested on this screen is expected to ask for a new
        // code.
        edit.findViewById(R.id.tv_editpassword_tijiao).performClick();
        assertEquals("请重新获取验证码", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.tv_editpassword_getyanzhengma).performClick();
        assertTrue(idleUntil(() -> counting(edit, R.id.tv_editpassword_getyanzhengma), 10000));
        type(edit, R.id.et_editpassword_code, sentCode(server, "13800000001"));
        type(edit, R.id.et_editpassword_xinpassword, "abc67890");
        // The confirmation differs from the new password in its last digit, which triggers the
        // mismatch toast.
        type(edit, R.id.et_addneeds_querenpassword, "abc67891");
        edit.findViewById(R.id.tv_editpassword_tijiao).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> false, 500);
        // After waiting, the server still holds the original password, so none of the refused
        // attempts changed it.
        assertEquals("abc12345", server.db.find("users", "mobile", "13800000001").get("pass").getAsString());
    }
}
