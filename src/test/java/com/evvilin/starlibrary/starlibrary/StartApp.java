/*
 * Launches the app's launcher activity under Robolectric against the local test server, waits,
 * then reports what is on screen. It prints the foreground activity's class and every shown,
 * non-empty text, first in the activity's own window and then in each shown dialog window. It then
 * paints those same windows into one bitmap and writes it as a PNG. The server is started inside
 * start() and stopped in tearDown, so a run that throws still stops it.
 */
package com.evvilin.starlibrary.starlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): runs the app in its host, Robolectric, from the manifest's launcher, with the
 * stand-in server started and the app pointed at it; prints the foreground activity and the texts
 * on screen (dialogs included) and writes target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @After
    public void tearDown() {
        // Runs after start() whether it passed or threw, so a failed run still stops the server.
        AppTestSupport.stopServer();
    }

    @Test
    public void start() throws Exception {
        AppTestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher intent is limited to this package, and get(0) takes the first match; with
        // no launcher activity in the manifest this throws instead of launching.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The condition is always false, so only the timeout ends the idling: the system property
        // start.wait in milliseconds, or 2000 when it is unset.
        AppTestSupport.idleUntil(() -> false, Long.getLong("start.wait", 2000));

        System.out.println("activity: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        List<View> windows = windows();
        windows.remove(decor);
        // The decor view is put first even if the shown-window list lacked it, so the activity is
        // printed and drawn before, and under, its dialogs.
        windows.add(0, decor); // the activity below its dialogs
        for (View root : windows) {
            System.out.println(root == decor ? "screen:" : "dialog:");
            printTexts(root);
        }
        // The bitmap takes the activity window's size; dialogs are drawn onto it, not beside it.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        for (View root : windows) {
            if (root != decor) {
                // Each dialog dims everything drawn so far, so a second dialog also dims the
                // first, and is then centred: at 720 px wide a 600 px dialog is shifted (720 -
                // 600) / 2 = 60 px.
                canvas.drawColor(0x99000000); // the dim behind a dialog
                canvas.save();
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            if (root != decor) {
                // Restoring undoes the translation, so the next window starts again from the
                // top-left corner.
                canvas.restore();
            }
        }
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File out = new File("target/start.png");
        try (FileOutputStream png = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** The root views of the shown windows (the framework's window list). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal and its mViews list are hidden framework members, so they are
        // reached by reflection, and setAccessible is needed to read the private field.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) {
            // isShown also checks the ancestors, so windows that were added but are hidden are
            // left out.
            if (v.isShown()) {
                out.add(v);
            }
        }
        return out;
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (!view.isShown()) {
            return;
        }
        // Parents are printed before their children and children in index order, so texts come out
        // roughly in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
