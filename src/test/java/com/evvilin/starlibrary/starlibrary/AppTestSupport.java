package com.evvilin.starlibrary.starlibrary;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.PasswordLoginActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

/**
 * The tests' one helper: the stand-in server, and idling the main looper while network and Glide
 * answer on other threads.
 */
public class AppTestSupport {

    private static StandInServer server;

    /**
     * Starts the stand-in server on a free port and points the app (API, OSS, and the web pages
     * MessageDetail and CaseLiabryDetial at their paths) at it.
     */
    public static StandInServer startServer() throws IOException {
        server = new StandInServer(0, new File("stubs/server/data")).start();
        UrlUtils.BaseUrl = server.url();
        Constants.endpointsss = server.url();
        UrlUtils.MessageDetail = UrlUtils.MessageDetail.replaceFirst("^[a-z]+://[^/]+", server.url());
        UrlUtils.CaseLiabryDetial = UrlUtils.CaseLiabryDetial.replaceFirst("^[a-z]+://[^/]+", server.url());
        OssUtil.oss = null; // built once from endpointsss
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Logs in as a stand-in user (password abc12345) through PasswordLoginActivity's own button, and
     * waits until the login has finished and stored the user's details for the role, and
     * fails otherwise. The MainActivity intent it started is shadowOf(result).getNextStartedActivity().
     */
    public static PasswordLoginActivity logIn(String phone) throws InterruptedException {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_passwordlogin_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_passwordlogin_password)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.login_cb_privacy)).setChecked(true);
        login.findViewById(R.id.tv_passwordlogin_login).performClick();
        Context app = RuntimeEnvironment.getApplication();
        String[] details = {Constants.EnterpriseInfo, Constants.ArtistInfo, Constants.AgentInfo};
        if (!idleUntil(() -> login.isFinishing()
                && !SpTools.getString(app, details[SpTools.getInt(app, Constants.EnterpriseOrArtist, 1) - 1], "").isEmpty(), 10000)) {
            throw new AssertionError("login as " + phone + " did not finish");
        }
        return login;
    }

    /**
     * Idles the main looper until the condition holds or the time is up, moving its clock by the
     * time waited so that delayed posts run as they would; says whether the condition holds.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long last = System.currentTimeMillis();
        long deadline = last + millis;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean() && last < deadline) {
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        return condition.getAsBoolean();
    }
}
