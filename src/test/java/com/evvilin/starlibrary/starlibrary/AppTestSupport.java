package com.evvilin.starlibrary.starlibrary;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * The tests' one helper: the stand-in server, and idling the main looper while network and Glide
 * answer on other threads.
 */
public class AppTestSupport {

    private static StandInServer server;

    /** Starts the stand-in server on a free port and points the app (API and OSS) at it. */
    public static StandInServer startServer() throws IOException {
        server = new StandInServer(0, new File("stubs/server/data")).start();
        UrlUtils.BaseUrl = server.url();
        Constants.endpointsss = server.url();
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
