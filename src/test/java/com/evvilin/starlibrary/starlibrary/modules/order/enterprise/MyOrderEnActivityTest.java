/*
 * Drives the enterprise's order screens, and provides helpers that other tests share. rowWith
 * scrolls a list to the first row whose button is visible. pickPicture picks the device picture
 * through a slot's popup and the image picker, and shownList returns the list of the current tab.
 * One test opens a contract's PDF, checks that refusing without a reason sends nothing, then
 * agrees and expects states 2. The other pays order 13 with a proof image, chooses four more
 * photos for order 14 and evaluates order 17 with text and photos. After each result comes back,
 * the list must show the new state read through listedStates.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.modules.mine.FeedbackActivityTest;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.AlbumActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.ContractActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.ContractDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.MyOrderEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.OrderEvaluateActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.PaymentActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;

/** J29: the enterprise's orders, from the "mine" entries to the order rows' actions. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderEnActivityTest {

    @After
    public void tearDown() {
        // Runs after each test, even a failing one, so each test's server is stopped.
        AppTestSupport.stopServer();
    }

    /** The first row of the list whose button is shown, scrolling down to it. */
    public static View rowWith(RecyclerView rows, int button) throws InterruptedException {
        // The list fills only after the server answers, so this waits for at least one row; an
        // empty list fails here instead of silently skipping the loop.
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0, 10000));
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            // Each position is scrolled into view and idled for 50 so its view holder is laid out;
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            rows.scrollToPosition(position);
            AppTestSupport.idleUntil(() -> false, 50);
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            if (row.findViewById(button).getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        // Reached only when no row shows the button as VISIBLE.
        throw new AssertionError("no row shows its button");
    }

    /**
     * Taps an image slot of the screen, picks 从相册选择 in its popup and, in the image picker, the
     * small PNG put in the device's Pictures folder; hands the pick back and waits until the slot shows it.
     */
    public static void pickPicture(Activity screen, int slot) throws Exception {
        // The picture must be on the device before the tap, so that the picker has an image to
        // list.
        AppTestSupport.pictureOnDevice();
        ImageView shown = screen.findViewById(slot);
        // The old drawable is kept so that the final check can spot a replacement by identity.
        Drawable before = shown.getDrawable();
        shown.performClick();
        // The popup is not a dialog, so it is found among the window roots held in
        // WindowManagerGlobal's private mViews, read by reflection. The last root is taken as the
        // newest window, the popup.
        Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(windows, "mViews");
        ViewGroup options = roots.get(roots.size() - 1).findViewById(R.id.ll_popup_items);
        // The option is chosen by its index among the popup's items, so reordering the items would
        // change which option is tapped.
        options.getChildAt(1).performClick();
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        // The grid is reached by a fixed path: content view, its first child, then that child's
        // second child. Any change to the picker's layout nesting breaks this path.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // A click on position 0 with a null view picks the first image the grid lists, and the
        // picker then sets its own result.
        grid.performItemClick(null, 0, 0);
        // The picker's own result code and intent are forwarded unchanged as the answer to the
        // screen's request.
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Compares by reference, so any new drawable object in the slot counts as the picture
        // being shown.
        assertTrue(AppTestSupport.idleUntil(() -> shown.getDrawable() != before, 10000));
    }

    /** The order list of the tab shown. */
    public static RecyclerView shownList(Activity orders) {
        ViewPager pager = orders.findViewById(R.id.vp_e_order_viewPager);
        // This relies on getItem returning the fragment already shown, so that getView is its
        // laid-out view and not null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void aContractShowsItsPdfAndIsSigned() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // The permission is granted before any screen opens, so the app's check for it passes
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent toOrders = AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.ll_mine_en_qianyue);
        MyOrderEnActivity orders = Robolectric.buildActivity(MyOrderEnActivity.class, toOrders).setup().get();
        // The first row showing this button opens the contract list for a result.
        rowWith(shownList(orders), R.id.bt_item_order_qiandinghetong).findViewById(R.id.bt_item_order_qiandinghetong).performClick();

        Intent toContracts = shadowOf(orders).getNextStartedActivityForResult().intent;
        ContractActivity contracts = Robolectric.buildActivity(ContractActivity.class, toContracts).setup().get();
        RecyclerView rows = contracts.findViewById(R.id.rv_contract_recycler);
        // The contract list fills after the server answers, so its first row is waited for before
        // it is tapped.
        assertTrue(AppTestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 10000));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_contract_hetong).performClick();

        Intent toContract = shadowOf(contracts).getNextStartedActivityForResult().intent;
        ContractDetailActivity contract = Robolectric.buildActivity(ContractDetailActivity.class, toContract).setup().get();
        PDFView pdf = contract.findViewById(R.id.pdfView);
        // A page count of 1 shows that the contract file was fetched and loaded into the PDF view.
        assertTrue(AppTestSupport.idleUntil(() -> pdf.getPageCount() == 1, 10000));

        // The first bizpacts row is the one on screen, and it is the server's own object, so later
        // changes show through it.
        JsonObject pact = server.db.table("bizpacts").get(0);
        contract.findViewById(R.id.bt_contractdetail_jjqy).performClick();
        AlertDialog refuse = (AlertDialog) ShadowDialog.getLatestDialog();
        refuse.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // no reason given: nothing is sent
        AppTestSupport.idleUntil(() -> false, 300);
        // The dialog staying open and states staying 1 together show that the refusal was not
        // sent.
        assertTrue(refuse.isShowing());
        assertEquals(1, pact.get("states").getAsInt());
        // The refusal dialog was left open, so it is closed by hand before the next tap.
        refuse.dismiss();

        contract.findViewById(R.id.bt_contractdetail_tyqy).performClick();
        assertTrue(AppTestSupport.idleUntil(contract::isFinishing, 10000));
        // Code 888 is what the contract screen reports on agreeing; states moves from 1 to 2.
        assertEquals(888, shadowOf(contract).getResultCode());
        assertEquals(2, pact.get("states").getAsInt());
    }

    /** The states of order id as the tab shown lists it, its row refreshed from the stand-in. */
    private static int listedStates(Activity orders, String id) {
        // Reads the adapter's private "list" field by reflection, the data the rows are drawn
        // from; findFirst().get() throws if the id is not listed.
        List<OrderBean.DataBeanX.DataBean> listed = ReflectionHelpers.getField(shownList(orders).getAdapter(), "list");
        return listed.stream().filter(order -> id.equals(order.getId())).findFirst().get().getStates();
    }

    @Test
    public void anOrderIsPaidItsPhotosChosenAndItIsEvaluated() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // fromMine gives the intent for the order screen reached from this entry, with this
        // account logged in.
        MyOrderEnActivity orders = Robolectric.buildActivity(MyOrderEnActivity.class, AppTestSupport.fromMine("13800000001", R.id.ll_main_e_mine, R.id.ll_mine_en_daifu)).setup().get();

        // order 13: its second payment failed; paid again with a new proof image
        rowWith(shownList(orders), R.id.bt_item_order_lijifukuan).findViewById(R.id.bt_item_order_lijifukuan).performClick();
        Intent toPayment = shadowOf(orders).getNextStartedActivityForResult().intent;
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        // With no proof image chosen, saving only shows a toast.
        payment.findViewById(R.id.rl_base_right).performClick();
        assertEquals("请上传付款凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(payment, R.id.iv_payment_fkpz);
        // The screen's private filePath turning non-null shows that it now holds the picked image.
        assertTrue(AppTestSupport.idleUntil(() -> ReflectionHelpers.getField(payment, "filePath") != null, 10000));
        payment.findViewById(R.id.rl_base_right).performClick();
        assertTrue(AppTestSupport.idleUntil(payment::isFinishing, 10000));
        // The server stores a pays row for order 13 with states 1 and a proof name ending in .jpg,
        // even though the picked file is a PNG.
        JsonObject pay = server.db.find("pays", "orderid", "13");
        assertEquals(1, pay.get("states").getAsInt());
        assertTrue(pay.get("proof").getAsString().endsWith(".jpg"));
        // The result carries no data; it only has to make the list reload, after which order 13
        // must list states 16.
        shadowOf(orders).receiveResult(toPayment, shadowOf(payment).getResultCode(), null);
        assertTrue(AppTestSupport.idleUntil(() -> listedStates(orders, "13") == 16, 10000));

        // order 14: two of its photos chosen; choosing one of them again only tells so, four more make six
        rowWith(shownList(orders), R.id.bt_item_order_xuanzezhaopian).findViewById(R.id.bt_item_order_xuanzezhaopian).performClick();
        Intent toAlbum = shadowOf(orders).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, toAlbum).setup().get();
        ViewPager pages = album.findViewById(R.id.vp_e_album_viewPager);
        RecyclerView photos = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.rv_album_recycler);
        // Photos arrive from the server, so the first row is waited for.
        assertTrue(AppTestSupport.idleUntil(() -> photos.findViewHolderForAdapterPosition(0) != null, 10000));
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("您已经选择了该照片！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Positions 2 to 5 are chosen one at a time. Each tap asks in a dialog, the submit is
        // tapped, and the row's check mark must appear. The server's orderimgs row with id
        // position + 1 must then hold ifsel 1, so position 2 maps to image 3 and position 5 to
        // image 6.
        for (int position = 2; position < 6; position++) {
            // Copied to a final local, because the lambda below cannot use the changing loop
            // variable.
            final int at = position;
            photos.findViewHolderForAdapterPosition(position).itemView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
            assertTrue(AppTestSupport.idleUntil(() -> photos.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_item_album_check).getVisibility() == View.VISIBLE, 10000));
            assertEquals(1, server.db.find("orderimgs", "id", String.valueOf(position + 1)).get("ifsel").getAsInt());
        }
        // Pressing back ends the album with its result code, which is then fed to the list so that
        // order 14 reloads as states 11.
        album.onBackPressed();
        shadowOf(orders).receiveResult(toAlbum, shadowOf(album).getResultCode(), null);
        assertTrue(AppTestSupport.idleUntil(() -> listedStates(orders, "14") == 11, 10000));

        // order 17: executed, not yet evaluated; saving without a text toasts; of two photos picked, the first is deleted at once
        rowWith(shownList(orders), R.id.bt_item_order_pingjia).findViewById(R.id.bt_item_order_pingjia).performClick();
        Intent toEvaluate = shadowOf(orders).getNextStartedActivityForResult().intent;
        OrderEvaluateActivity evaluate = Robolectric.buildActivity(OrderEvaluateActivity.class, toEvaluate).setup().get();
        // With no text entered, saving only shows a toast.
        evaluate.findViewById(R.id.rl_base_right).performClick();
        assertEquals("请填写您的评价", ShadowToast.getTextOfLatestToast());
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("准时到场，配合很好");
        // The helper returns the file of the photo that was kept, whose bytes are compared with
        // the upload below.
        File kept = FeedbackActivityTest.pickTwoDeleteFirst(evaluate, evaluate.findViewById(R.id.gv_evaluate_gridview));
        assertTrue(AppTestSupport.idleUntil(() -> BaseInternetRequest.okHttpClient.dispatcher().runningCallsCount() == 0, 10000)); // the photos' names
        // The condition is never true, so this idles for 100 to let the answers' handlers run
        // before saving.
        AppTestSupport.idleUntil(() -> false, 100);
        evaluate.findViewById(R.id.bt_evaluate_save).performClick();
        assertTrue(AppTestSupport.idleUntil(evaluate::isFinishing, 10000));
        JsonObject evaluated = server.db.find("orders", "id", "17");
        // The evaluations row is found by its text, and order 17 must point to it through evalid.
        assertEquals(server.db.find("evaluations", "conts", "准时到场，配合很好").get("id").getAsString(), evaluated.get("evalid").getAsString());
        String[] img = server.db.find("evaluations", "conts", "准时到场，配合很好").get("img").getAsString().split(",");
        assertEquals(2, img.length); // the kept photo's URL, twice
        byte[] uploaded = Files.readAllBytes(kept.toPath());
        // The first URL must serve the same bytes as the kept file; the fetch is retried for up to
        // 10000.
        assertTrue(AppTestSupport.idleUntil(() -> Arrays.equals(uploaded, AppTestSupport.fetch(img[0])), 10000));
        shadowOf(orders).receiveResult(toEvaluate, shadowOf(evaluate).getResultCode(), null);
        // After the list gets the result, order 17's ifcomm must become 2.
        assertTrue(AppTestSupport.idleUntil(() -> evaluated.get("ifcomm").getAsInt() == 2, 10000));
    }
}
