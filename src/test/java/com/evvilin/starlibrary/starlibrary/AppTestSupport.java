package com.evvilin.starlibrary.starlibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.PasswordLoginActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        Constants.endpoint = server.url();
        UrlUtils.MessageDetail = UrlUtils.MessageDetail.replaceFirst("^[a-z]+://[^/]+", server.url());
        UrlUtils.CaseLiabryDetial = UrlUtils.CaseLiabryDetial.replaceFirst("^[a-z]+://[^/]+", server.url());
        OssUtil.oss = null; // built once from endpoint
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

    /** Logs in, opens the role's "mine" tab from MainActivity and taps an entry; the intent it started. */
    public static Intent fromMine(String phone, int mineTab, int entry) throws InterruptedException {
        Intent toMain = shadowOf(logIn(phone)).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.findViewById(mineTab).performClick();
        assertTrue(idleUntil(() -> main.findViewById(entry) != null, 10000));
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the shown view under root (the latest dialog's when null) that reads text, and fails when there is none. */
    public static void tap(View root, String text) {
        View view = find(root != null ? root : ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small PNG in the device's Pictures folder, where the image picker looks, with the read permission granted. */
    public static File pictureOnDevice() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File png = new File(dir, "poster.png");
        Files.copy(new File("stubs/server/data/files/photo_1.png").toPath(), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return png;
    }

    /** The bytes at the address, or null while it answers none. */
    public static byte[] fetch(String address) {
        try (InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    /** Drags a finger down the view from fromY to toY, and lets it settle. */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 200, fromY + (toY - fromY) * i / 5, 0));
        }
        // A pause at the end, so that the scroll views fling nothing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 200, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 200, toY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
