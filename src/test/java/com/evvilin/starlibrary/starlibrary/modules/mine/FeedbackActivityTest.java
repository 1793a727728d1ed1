/*
 * Tests the enterprise mine tab's screens after logging in. pickTwoDeleteFirst adds two pictures
 * through the image picker and removes the first, and the main test uses it for feedback. The test
 * then checks the stored feedback text and that the uploaded image's bytes match the file on the
 * device. It also opens the share list, the full-size logo viewer and the certification example.
 * The picker's result is handed back by hand, because separately built activities do not exchange
 * results here.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine;

import static com.evvilin.starlibrary.starlibrary.AppTestSupport.idleUntil;
import static com.evvilin.starlibrary.starlibrary.AppTestSupport.tap;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.open;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ExamplesEnterpriseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.FeedbackActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ImageActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ShareActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.PersonalInformationActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import stubserver.StandInServer;

/** J27: feedback with text and a picked image, the share list, the image viewer and the certification example. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Stops the server after every test, including a failed one.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Picks two pictures, a flyer and then AppTestSupport's poster, in the picker opened from the
     * screen's image grid, and deletes the flyer before the replies to their uploads have come.
     * Returns the poster, which stays.
     */
    public static File pickTwoDeleteFirst(Activity screen, GridView grid) throws IOException {
        // The flyer is copied from a repository file into the poster's folder, so the picker is
        // expected to list both pictures side by side.
        File poster = AppTestSupport.pictureOnDevice();
        File flyer = new File(poster.getParent(), "flyer.png");
        Files.copy(new File("stubs/server/data/files/photo_2.png").toPath(), flyer.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The add tile is the last grid item, so its position is count minus 1.
        grid.performItemClick(null, grid.getCount() - 1, 0); // the add tile
        // tap finds the popup entry by its text and clicks it, which starts the picker.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // The picker's views are reached by child index: the last child of its root is the picture
        // grid, and the first child is the top bar whose third child is the done button. A layout
        // change in the picker moves these indexes.
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView pictures = (GridView) pickerRoot.getChildAt(pickerRoot.getChildCount() - 1);
        for (File picture : new File[]{flyer, poster}) {
            for (int i = 0; i < pictures.getCount(); i++) {
                // Grid items are compared to the files with equals, and the outer loop clicks the
                // flyer before the poster, so the flyer becomes the first picked picture.
                if (picture.equals(pictures.getItemAtPosition(i))) {
                    pictures.performItemClick(null, i, i);
                }
            }
        }
        ((ViewGroup) pickerRoot.getChildAt(0)).getChildAt(2).performClick(); // 完成(2/n)
        // The picker's result code and intent are delivered to the screen by hand, as if it had
        // returned from the picker.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // getView builds a fresh view for tile 0, the flyer; clicking its delete icon is expected
        // to remove the flyer from the adapter's list.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_delete).performClick();
        return poster;
    }

    @Test
    public void feedbackWithAnImageSharesAndTheCertificationExample() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        File picture = AppTestSupport.pictureOnDevice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(AppTestSupport.logIn("13800000001")).getNextStartedActivity()).setup().get();
        // Opens the mine tab and idles the looper so its fragment's views exist before they are
        // clicked.
        main.findViewById(R.id.ll_main_e_mine).performClick();
        shadowOf(main.getMainLooper()).idle();

        main.findViewById(R.id.ll_mine_en_yijianfankui).performClick();
        FeedbackActivity feedback = open(main, FeedbackActivity.class);
        feedback.findViewById(R.id.rl_base_right).performClick();
        // Sending with no text is refused with a toast before anything is uploaded.
        assertEquals("请填写反馈意见", ShadowToast.getTextOfLatestToast());
        GridView grid = feedback.findViewById(R.id.gv_feedback_gridview);
        // The helper returns the poster file, which must be the same picture AppTestSupport
        // provides.
        assertEquals(picture, pickTwoDeleteFirst(feedback, grid));
        assertEquals(2, grid.getAdapter().getCount()); // the picture, then the add tile
        assertTrue(idleUntil(() -> BaseInternetRequest.okHttpClient.dispatcher().runningCallsCount() == 0, 10000)); // its upload slot
        // Idling after the upload ends lets its reply update the screen before the text is typed
        // and sent.
        shadowOf(main.getMainLooper()).idle();
        type(feedback, R.id.et_feedback_text, "希望能按地区筛选明星");
        feedback.findViewById(R.id.rl_base_right).performClick();
        assertTrue(idleUntil(feedback::isFinishing, 10000));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The first feedbacks row is read, so the test expects this to be the only feedback
        // stored.
        JsonObject stored = server.db.table("feedbacks").get(0);
        assertEquals("希望能按地区筛选明星", stored.get("conts").getAsString());
        byte[] uploaded = Files.readAllBytes(picture.toPath());
        // The stored imgs URL is fetched again and compared byte for byte with the device file,
        // retrying until it matches or the limit passes.
        assertTrue(idleUntil(() -> Arrays.equals(uploaded, AppTestSupport.fetch(stored.get("imgs").getAsString())), 10000));

        main.findViewById(R.id.ll_mine_en_wodefenxiang).performClick();
        TextView shares = open(main, ShareActivity.class).findViewById(R.id.tv_share_number);
        // The count label is filled by a reply, so the test waits for the exact text with a count
        // of 2.
        assertTrue(idleUntil(() -> "数量：2".equals(shares.getText().toString()), 10000));

        main.findViewById(R.id.ll_mine_en_gerenxinxi).performClick();
        PersonalInformationActivity personal = open(main, PersonalInformationActivity.class);
        personal.findViewById(R.id.iv_personalinformation_photo).performClick();
        ImageActivity viewer = open(personal, ImageActivity.class);
        assertEquals(server.url() + "/files/logo.png", viewer.getIntent().getStringExtra("url")); // the stored logo
        // The viewer loads the image asynchronously, so a non-null drawable shows that loading
        // finished.
        assertTrue(idleUntil(() -> ((ImageView) viewer.findViewById(R.id.pv_photoview)).getDrawable() != null, 10000));

        main.findViewById(R.id.ll_mine_en_woderenzheng).performClick();
        MyCertificationEnActivity certification = open(main, MyCertificationEnActivity.class);
        certification.findViewById(R.id.tv_certification_shili).performClick();
        ExamplesEnterpriseActivity example = open(certification, ExamplesEnterpriseActivity.class);
        assertEquals("普通证件", ((TextView) example.findViewById(R.id.tv_base_title)).getText().toString());
        // The example screen is expected to load a bundled asset into its WebView rather than
        // fetch from the server.
        assertEquals("file:///android_asset/ptzj_qy.jpg", shadowOf((WebView) example.findViewById(R.id.wv_shili)).getLastLoadedUrl());
    }
}
