/*
 * Tests the case tab after an enterprise login. The pager must build four area tabs, with six
 * cases listed under the first. Tapping the third tab selects page 2, where a known case title
 * appears, and page 3, which has no cases, shows its empty view. Tapping a case's cover starts the
 * case page with its detail URL on the local test server, and the page served at that URL holds
 * the case's heading. The helpers page and list reach into the pager's fragments by tab index.
 */
package com.evvilin.starlibrary.starlibrary.modules.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** J11: the case tab — area tabs, each a list of CaseList; a tap on a cover opens the case page. */
@RunWith(RobolectricTestRunner.class)
public class CaseFragmentTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    private static View page(ViewPager pager, int tab) {
        // Returns the view of the fragment the adapter gives for the tab; it is null until that
        // fragment has created its view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static RecyclerView list(ViewPager pager, int tab) {
        return page(pager, tab).findViewById(R.id.recyclerview);
    }

    @Test
    public void areaTabsListTheirCasesAndACoverOpensTheCasePage() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        Intent toMain = shadowOf(AppTestSupport.logIn("13800000001")).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.findViewById(R.id.ll_main_e_cases).performClick();
        // The case tab's views load after the click, so the test polls until the pager exists.
        assertTrue(AppTestSupport.idleUntil(() -> main.findViewById(R.id.vp_case_viewPager) != null, 5000));
        ViewPager pager = main.findViewById(R.id.vp_case_viewPager);
        // Waits for all four tabs and for the first tab's six cases, as the server's data gives
        // them.
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4
                && list(pager, 0).getAdapter().getItemCount() == 6, 10000)); // 全部: the enterprise cases

        // The tab layout's first child holds one view per tab, so index 2 clicks the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tb_case_tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // getChildCount above zero means rows are laid out, so getChildAt(0) below returns a row,
        // not null.
        assertTrue(AppTestSupport.idleUntil(() -> list(pager, 2).getAdapter().getItemCount() == 2 && list(pager, 2).getChildCount() > 0, 10000)); // 数码电器
        assertEquals("手机新品上市活动", ((TextView) list(pager, 2).getChildAt(0).findViewById(R.id.tv_item_case_title)).getText().toString());
        // an area without cases shows the empty view
        assertEquals(View.VISIBLE, page(pager, 3).findViewById(R.id.tv_base_no_data).getVisibility());

        list(pager, 2).getChildAt(0).findViewById(R.id.iv_item_case_icon).performClick();
        // getNextStartedActivity consumes the intent the cover's click started, which then builds
        // the case page.
        Intent toPage = shadowOf(main).getNextStartedActivity();
        PolicyActivity casePage = Robolectric.buildActivity(PolicyActivity.class, toPage).setup().get();
        assertEquals("案例库详情", ((TextView) casePage.findViewById(R.id.tv_base_title)).getText().toString());
        // The progress bar hides when loading ends, so polling it waits for the page to finish
        // loading.
        assertTrue(AppTestSupport.idleUntil(() -> casePage.findViewById(R.id.progressBar).getVisibility() == View.GONE, 10000));
        String url = shadowOf((WebView) casePage.findViewById(R.id.wv_policy)).getLastLoadedUrl();
        assertEquals(server.url() + "/starlibrary/Casebase/appcasedetail?id=5", url);
        // The WebView only records the URL it was given, so the page's content is checked by
        // fetching that URL directly.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>手机新品上市活动</h1>"));
        }
    }
}
