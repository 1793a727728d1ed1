/*
 * Exercises an artist's signing journey: an agency application submitted and shown in review, then
 * an existing agreement viewed and e-signed with a stamp picked from the gallery. next() follows
 * whatever activity the last one started, resolving the class from the Intent, so the chain of
 * screens needs no class named at each step. signingEntry logs in, opens the mine tab and waits
 * for the agreement list in SpTools before tapping the signing entry. Results are checked in the
 * server's agrees, artists, users, stamps and signdocs tables after each flow.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity.SigningActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StandInServer;

/** J36: an artist's signing application from the "mine" tab, the contract shown, and the e-signing. */
@RunWith(RobolectricTestRunner.class)
public class SigningStarLibraryTest {

    @After
    public void tearDown() {
        // Runs after each test, passed or failed, so the server it started is shut down.
        AppTestSupport.stopServer();
    }

    /** Builds and shows the activity that from started last. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // Takes the last started Intent off the queue and resolves its target by class name;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Logs the artist in and opens 签约有型库 on the "mine" tab once the profile and agreements are in. */
    private static Activity signingEntry(String phone) throws Exception {
        // MainActivity is built from the Intent that the activity returned by logIn started.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(AppTestSupport.logIn(phone)).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.ll_mian_artist_mine).performClick();
        // The result of this wait is ignored, so an account whose agreement list stays empty still
        // reaches the tap once the limit runs out.
        AppTestSupport.idleUntil(() -> !SpTools.getString(main, Constants.AgreeList, "").isEmpty(), 3000);
        main.findViewById(R.id.ll_mine_ar_qianyueyongxingku).performClick();
        return main;
    }

    @Test
    public void anAgencyApplicationIsSubmittedAndShownInReview() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Activity main = signingEntry("13800000008"); // 陈墨, certified as an agency, no agreement yet
        Activity types = next(main);
        // Each tap below starts one screen and next builds it, giving the chain of type,
        // cooperation, contract and form screens.
        types.findViewById(R.id.ll_artist_signing_xiaoxiangdujia).performClick();
        Activity cooperation = next(types);
        cooperation.findViewById(R.id.iv_authorized_jingjigongsi).performClick();
        Activity contract = next(cooperation);
        contract.findViewById(R.id.ll_artist_qianyue_tianxiexinxi).performClick();
        Activity form = next(contract);

        // Saving the empty form is refused with a toast naming the first required field.
        form.findViewById(R.id.rl_base_right).performClick();
        assertEquals("请输入法定代表人/负责人", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_agency_fddbr)).setText("陈默");
        ((EditText) form.findViewById(R.id.et_agency_xlr)).setText("陈默");
        form.findViewById(R.id.ll_agency_hzqx).performClick();
        AppTestSupport.tap(null, "确定"); // the first term, 36 months
        ((EditText) form.findViewById(R.id.et_messageartist_khmc)).setText("墨石经纪有限公司");
        ((EditText) form.findViewById(R.id.et_messageartist_khyh)).setText("示例银行");
        ((EditText) form.findViewById(R.id.et_messageartist_yhzh)).setText("6222000011113333");
        form.findViewById(R.id.rl_base_right).performClick();
        // The agreement list in preferences filling up is the sign that the submission finished.
        assertTrue(AppTestSupport.idleUntil(() -> !SpTools.getString(form, Constants.AgreeList, "").isEmpty(), 5000));

        // The new agreement is found by sid 3, which matches the artist row with id 3 read below.
        JsonObject agreement = server.db.find("agrees", "sid", "3");
        assertEquals("2", agreement.get("types").getAsString()); // 肖像独家
        // The 36 chosen through the term picker is stored as coopnum.
        assertEquals("36", agreement.get("coopnum").getAsString());
        assertEquals("3", server.db.find("artists", "id", "3").get("signtype").getAsString()); // as an agency
        // Opening the entry again now leads to the result screen, showing the application's state
        // and type.
        main.findViewById(R.id.ll_mine_ar_qianyueyongxingku).performClick();
        Activity result = next(main);
        assertEquals("审核中", ((TextView) result.findViewById(R.id.tv_signingresult_state)).getText().toString());
        assertEquals("肖像独家-经纪公司", ((TextView) result.findViewById(R.id.tv_signingresult_leixing)).getText().toString());
    }

    @Test
    public void anAgreementIsSignedWithAnUploadedStampAndItsContractShows() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // A small PNG is written to the public pictures folder so the gallery picker has an image
        // to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap stamp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream png = new FileOutputStream(new File(pictures, "stamp.png"))) {
            stamp.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = signingEntry("13800000002"); // 林小雨: agreement 1 waits to be signed
        Activity result = next(main);
        result.findViewById(R.id.ll_signingresult_chakanhetong).performClick();
        PDFView pdf = next(result).findViewById(R.id.pdf_pdfView);
        // A page count above zero shows the contract was fetched and parsed by the viewer.
        assertTrue(AppTestSupport.idleUntil(() -> pdf.getPageCount() > 0, 5000));

        // The edit button is pressed on the result screen, which is still alive behind the
        // contract viewer.
        result.findViewById(R.id.bt_signingresult_bianji).performClick();
        SigningActivity signing = (SigningActivity) next(result);
        signing.findViewById(R.id.ll_signing_shangchuanqianzhang).performClick();
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Permission answers are fed straight in with the request code: first denied, to check the
        // toast, then granted after the shadow grants the permission so the picker actually
        // starts.
        signing.onRequestPermissionsResult(SigningActivity.REQUEST_CODE_MEDIA_CONTENT_CONTROL, read, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得打开相册权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(read);
        signing.onRequestPermissionsResult(SigningActivity.REQUEST_CODE_MEDIA_CONTENT_CONTROL, read, new int[]{PackageManager.PERMISSION_GRANTED});
        // Peeking leaves the Intent queued for next(); the peeked Intent is later the key for
        // receiveResult.
        Intent pick = shadowOf(signing).peekNextStartedActivity();
        Activity picker = next(signing);
        ViewGroup grid = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The image grid is taken as the last child of the picker's root layout.
        GridView images = (GridView) grid.getChildAt(grid.getChildCount() - 1);
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0); // stamp.png
        shadowOf(signing).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        JsonObject user = server.db.find("users", "id", "2");
        // The user's diystampid starts as S5; a change shows the upload finished and the server
        // set the new stamp id.
        assertTrue(AppTestSupport.idleUntil(() -> !"S5".equals(user.get("diystampid").getAsString()), 5000));
        String uploaded = user.get("diystampid").getAsString();
        // The stored file name ends with the new id under /oss/stamps/, e.g. id 7 gives a name
        // ending in /oss/stamps/7.jpg.
        assertTrue(server.db.find("stamps", "id", uploaded).get("fname").getAsString().endsWith("/oss/stamps/" + uploaded + ".jpg"));

        // The header's back button closes this signing screen before a fresh one is opened from
        // the result screen.
        signing.findViewById(R.id.rl_base_left).performClick();
        result.findViewById(R.id.bt_signingresult_bianji).performClick();
        SigningActivity next = (SigningActivity) next(result); // the next signing offers the uploaded stamp
        // The upload option is tapped only once it is shown on the new screen.
        assertTrue(AppTestSupport.idleUntil(() -> next.findViewById(R.id.ll_signing_shangchuan).isShown(), 5000));
        next.findViewById(R.id.ll_signing_shangchuan).performClick();
        next.findViewById(R.id.bt_signing_qudingqianyue).performClick();
        // Finishing after the confirm button shows the signing reached the server.
        assertTrue(AppTestSupport.idleUntil(next::isFinishing, 10000));
        JsonObject agreement = server.db.find("agrees", "id", "1");
        assertEquals("5", agreement.get("states").getAsString()); // 协议审核中
        // The signed document is found through the agreement's documentid, which links the two
        // tables.
        JsonObject document = server.db.find("signdocs", "id", agreement.get("documentid").getAsString());
        assertEquals(3, document.get("states").getAsInt());
        // signed holds the account's phone number prefixed with u.
        assertEquals("u13800000002", document.get("signed").getAsString());
        assertEquals(uploaded, document.get("stamps").getAsString());
        // The agreement's drafturl must point at the same file as the signed document's fname.
        assertEquals(document.get("fname").getAsString(), agreement.get("drafturl").getAsString());
    }
}
