/*
 * Runs the "mine" tab of the enterprise, artist and agent users in Robolectric against a local
 * server, then follows the tab's rows to the screens they open and checks what the server stores.
 * The helper mine starts the server, builds MainActivity from the intent that logging in started,
 * taps the role's tab and waits until the tab shows the expected name. The helper stored then
 * reads one field of that role's record straight from the server's tables. The server field is
 * shared by the helpers and the tests, so it must be set by mine or startServer before stored is
 * called, and tearDown stops it after every test.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine;

import static com.evvilin.starlibrary.starlibrary.AppTestSupport.idleUntil;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.open;
import static com.evvilin.starlibrary.starlibrary.modules.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity.MyInformationAgentActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity.PersonalInformationAgentActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.CaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.PersonalInformationArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.CollectionActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyInformationActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.PersonalInformationActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** J24-J26: the "mine" tab of the enterprise, the artist and the agent, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentsTest {

    /**
     * Set by mine or directly by a test; stored reads through it, so calling stored before a
     * server is started fails with a null pointer.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed, so the server that test started does
        // not stay up for the next test.
        AppTestSupport.stopServer();
    }

    /** Logs in the phone's user and taps its "mine" tab, waiting for the tab's name to show. */
    private MainActivity mine(String phone, int tab, int nameId, String name) throws Exception {
        server = AppTestSupport.startServer();
        // The activity is built from the intent that the login screen started, so MainActivity
        // opens with the extras that login gave it; setup drives it through create, start and
        // resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(AppTestSupport.logIn(phone)).getNextStartedActivity()).setup().get();
        main.findViewById(tab).performClick();
        // Polls for up to 10000 ms until the name view exists and shows the expected name, which
        // means the tab's data came back from the server; if the wait runs out, assertTrue fails
        // the test.
        assertTrue(idleUntil(() -> main.findViewById(nameId) != null
                && name.equals(((TextView) main.findViewById(nameId)).getText().toString()), 10000));
        return main;
    }

    private String stored(String table, String field) {
        // Reads the record whose id is "1", which these tests treat as the logged-in role's own
        // record in that table, and returns the field as a string.
        return server.db.find(table, "id", "1").get(field).getAsString();
    }

    @Test
    public void theEnterpriseSeesItsCollectionAndEditsItsInformation() throws Exception {
        MainActivity main = mine("13800000001", R.id.ll_main_e_mine, R.id.tv_mine_en_name, "星河文化传媒有限公司");
        main.findViewById(R.id.ll_mine_en_woderenzheng).performClick();
        Intent certification = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCertificationEnActivity.class.getName(), certification.getComponent().getClassName());
        // The default of 0 keeps a missing extra from passing: the screen must be opened with type
        // 2.
        assertEquals(2, certification.getIntExtra("type", 0)); // certified

        main.findViewById(R.id.ll_mine_en_wodeshoucang).performClick();
        RecyclerView collected = open(main, CollectionActivity.class).findViewById(R.id.recyclerview);
        // The collection list passes only when the server's answer fills it with exactly three
        // items.
        assertTrue(idleUntil(() -> collected.getAdapter().getItemCount() == 3, 10000));

        main.findViewById(R.id.ll_mine_en_wodeziliao).performClick();
        MyInformationActivity information = open(main, MyInformationActivity.class);
        type(information, R.id.et_myinformation_gongsidizhi, "上海市黄浦区南京东路2号");
        // The right button of the title bar saves; the check then waits for the new address in the
        // server's enterprises table before the toast is read.
        information.findViewById(R.id.rl_base_right).performClick();
        assertTrue(idleUntil(() -> "上海市黄浦区南京东路2号".equals(stored("enterprises", "addr")), 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEnterpriseWithoutARecordSavesItsInformationTwice() throws Exception {
        // No login happens here: the user id is written straight into preferences and the screen
        // is built without an intent.
        server = AppTestSupport.startServer();
        SpTools.setString(RuntimeEnvironment.getApplication(), Constants.UserId, "6"); // 13800000006, no enterprise yet
        PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        type(personal, R.id.et_personalinformation_gongsiquancheng, "远航传媒有限公司");
        personal.findViewById(R.id.rl_base_right).performClick();
        // The first save must create a new enterprise row under the typed company name, because
        // user 6 started with none.
        assertTrue(idleUntil(() -> server.db.table("enterprises").stream().anyMatch(e -> "远航传媒有限公司".equals(e.get("names").getAsString())), 10000));
        type(personal, R.id.et_personalinformation_gongsidizhi, "杭州市西湖区文三路3号");
        personal.findViewById(R.id.rl_base_right).performClick();
        // the second save alters the enterprise that the first one added
        assertTrue(idleUntil(() -> "杭州市西湖区文三路3号".equals(server.db.find("enterprises", "names", "远航传媒有限公司").get("addr").getAsString()), 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theArtistEditsItsContactsAndOpensItsCases() throws Exception {
        MainActivity main = mine("13800000002", R.id.ll_mian_artist_mine, R.id.tv_mine_ar_name, "林小雨");
        main.findViewById(R.id.ll_mine_ar_gerenxinxi).performClick();
        PersonalInformationArtistActivity personal = open(main, PersonalInformationArtistActivity.class);
        type(personal, R.id.et_personalinformation_ar_youxiang, "lin.example.com");
        personal.findViewById(R.id.rl_base_right).performClick();
        // This assertion runs right after the click, with no idling, so an address without "@" is
        // refused on the click itself and nothing is saved.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(personal, R.id.et_personalinformation_ar_youxiang, "lin@example.com");
        personal.findViewById(R.id.rl_base_right).performClick();
        // After the corrected address is saved, the artist's own record holds it.
        assertTrue(idleUntil(() -> "lin@example.com".equals(stored("artists", "email")), 10000));

        main.findViewById(R.id.ll_mine_ar_case).performClick();
        ViewPager areas = open(main, CaseActivity.class).findViewById(R.id.vp_case_viewPager);
        // The case screen's pager must get an adapter with more than one page once its areas load.
        assertTrue(idleUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1, 10000));
    }

    @Test
    public void theAgentEditsItsContacts() throws Exception {
        MainActivity main = mine("13800000003", R.id.ll_main_agent_mine, R.id.tv_mine_agent_name, "王经纪");
        main.findViewById(R.id.ll_mine_agent_gerenxinxi).performClick();
        PersonalInformationAgentActivity personal = open(main, PersonalInformationAgentActivity.class);
        type(personal, R.id.et_personalinformation_ar_youxiang, "wang.example.com");
        personal.findViewById(R.id.rl_base_right).performClick();
        // The agent screen uses the same email field id and the same check as the artist screen.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(personal, R.id.et_personalinformation_ar_youxiang, "wang@example.com");
        personal.findViewById(R.id.rl_base_right).performClick();
        assertTrue(idleUntil(() -> "wang@example.com".equals(stored("agents", "email")), 10000));

        // The "more" row on the agent's personal screen leads to MyInformationAgentActivity.
        personal.findViewById(R.id.ll_personalinformation_ar_gengduo).performClick();
        open(personal, MyInformationAgentActivity.class);
    }
}
