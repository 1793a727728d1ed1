/*
 * Home screen of the app, with a bottom tab bar whose fragments are switched in one shared
 * container and a background app-update flow. A stored account type picks one of three bars: 1, 2
 * or 3. Every tab click, event or new intent goes through clickMenu, which restyles the bar, hides
 * every fragment created so far, then adds or shows the target in a single transaction. At
 * start-up the server is asked for the latest version; a newer one leads to a confirm dialog and a
 * download on a worker thread. The downloaded APK is installed only if its package name and
 * signatures match this app, going through the unknown-sources settings screen and back when the
 * system does not yet allow installs.
 */
package com.evvilin.starlibrary.starlibrary.modules.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.calander.fragment.CalanderFragment;
import com.evvilin.starlibrary.starlibrary.modules.cases.fragment.CaseFragment;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.ContactsInfo;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.UpdataInfo;
import com.evvilin.starlibrary.starlibrary.modules.home.utils.DownLoadManager;
import com.evvilin.starlibrary.starlibrary.modules.home.utils.PermissionUtil;
import com.evvilin.starlibrary.starlibrary.modules.hot.HotFragment;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.fragment.HotAdvertisingFragment;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.fragment.MineAgentFragment;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.fragment.MineArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.fragment.MineEnFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment.StarLibraryFragment;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.VersionUtils;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.CommonProgressDialog;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    @BindView(R.id.iv_main_kefu)
    ImageView ivMainKefu;
    @BindView(R.id.ll_main_kefu)
    LinearLayout llMainKefu;
    @BindView(R.id.ll_main_e_starlibrary)
    LinearLayout llMainEStarlibrary;
    @BindView(R.id.ll_main_e_hot)
    LinearLayout llMainEHot;
    @BindView(R.id.ll_main_e_cases)
    LinearLayout llMainECases;
    @BindView(R.id.ll_main_e_mine)
    LinearLayout llMainEMine;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.ll_mian_artist_hot)
    LinearLayout llMianArtistHot;
    @BindView(R.id.ll_mian_artist_clander)
    LinearLayout llMianArtistClander;
    @BindView(R.id.ll_mian_artist_starlibrary)
    LinearLayout llMianArtistStarlibrary;
    @BindView(R.id.ll_mian_artist_mine)
    LinearLayout llMianArtistMine;
    @BindView(R.id.ll_main_agent_starlibrary)
    LinearLayout llMainAgentStarlibrary;
    @BindView(R.id.ll_main_agent_hot)
    LinearLayout llMainAgentHot;
    @BindView(R.id.ll_main_agent_cases)
    LinearLayout llMainAgentCases;
    @BindView(R.id.ll_main_agent_mine)
    LinearLayout llMainAgentMine;
    @BindView(R.id.enterprise)
    RelativeLayout enterprise;
    @BindView(R.id.artist)
    RelativeLayout artist;
    @BindView(R.id.agent)
    RelativeLayout agent;
    /**
     * Chosen bar: 1, 2 or 3 as the note says; re-read from SpTools on start, on new intents and on
     * events. With any other value no bar is switched on here and setMenuStyle restyles nothing.
     */
    private int type = 1;  //1 企业 2艺人 3经纪人
    private FragmentManager fManager;
    /**
     * The fragment fields start null and are created the first time their tab opens, then kept, so
     * later switches only hide and show them. starLibraryFragment, hotFragment and caseFragment
     * are shared by the tabs of more than one bar.
     */
    private StarLibraryFragment starLibraryFragment;
    private HotFragment hotFragment;
    private HotAdvertisingFragment hotAdvertisingFragment;
    private KfStartHelper helper;
    private CaseFragment caseFragment;
    private MineEnFragment mineEnFragment;
    private CalanderFragment calanderFragment;
    private MineArtistFragment mineArtistFragment;
    private MineAgentFragment mineAgentFragment;
    @BindView(R.id.iv_main_e_starlibrary)
    ImageView ivMainEStarlibrary;
    @BindView(R.id.iv_main_e_hot)
    ImageView ivMainEHot;
    @BindView(R.id.iv_main_e_cases)
    ImageView ivMainECases;
    @BindView(R.id.iv_main_e_mine)
    ImageView ivMainEMine;
    @BindView(R.id.iv_mian_artist_hot)
    ImageView ivMianArtistHot;
    @BindView(R.id.iv_mian_artist_clander)
    ImageView ivMianArtistClander;
    @BindView(R.id.iv_mian_artist_starlibrary)
    ImageView ivMianArtistStarlibrary;
    @BindView(R.id.iv_mian_artist_mine)
    ImageView ivMianArtistMine;
    @BindView(R.id.iv_main_agent_starlibrary)
    ImageView ivMainAgentStarlibrary;
    @BindView(R.id.iv_main_agent_hot)
    ImageView ivMainAgentHot;
    @BindView(R.id.iv_main_agent_cases)
    ImageView ivMainAgentCases;
    @BindView(R.id.iv_main_agent_mine)
    ImageView ivMainAgentMine;
    @BindView(R.id.tv_main_e_starlibrary)
    TextView tvMainEStarlibrary;
    @BindView(R.id.tv_main_e_hot)
    TextView tvMainEHot;
    @BindView(R.id.tv_main_e_cases)
    TextView tvMainECases;
    @BindView(R.id.tv_main_e_mine)
    TextView tvMainEMine;
    @BindView(R.id.tv_main_kefu)
    TextView tvMainKefu;
    @BindView(R.id.tv_mian_artist_hot)
    TextView tvMianArtistHot;
    @BindView(R.id.tv_mian_artist_clander)
    TextView tvMianArtistClander;
    @BindView(R.id.tv_mian_artist_starlibrary)
    TextView tvMianArtistStarlibrary;
    @BindView(R.id.tv_mian_artist_mine)
    TextView tvMianArtistMine;
    @BindView(R.id.tv_main_agent_starlibrary)
    TextView tvMainAgentStarlibrary;
    @BindView(R.id.tv_main_agent_hot)
    TextView tvMainAgentHot;
    @BindView(R.id.tv_main_agent_cases)
    TextView tvMainAgentCases;
    @BindView(R.id.tv_main_agent_mine)
    TextView tvMainAgentMine;

    /**
     * Static, so the list belongs to the class and is shared by every instance of this activity.
     */
    public static List<ContactsInfo> list = new ArrayList<>();//所有联系人


    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_main);
    }

    /**
     * Lets other code reach the customer-service icon in this layout.
     */
    public ImageView getIvMainKefu() {
        return ivMainKefu;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Reads the account type (default 1), shows only the matching bar and opens its hot tab, then
     * registers for EventBus events and starts the version check.
     */
    @Override
    public void initData() {
        super.initData();
        helper = new KfStartHelper(this);
        type = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);//1 企业 2艺人 3经纪人
        // Must be set before the clickMenu calls below, since clickMenu begins its transaction on
        // fManager.
        fManager = getSupportFragmentManager();
        if (type == 1) {
            enterprise.setVisibility(View.VISIBLE);
            artist.setVisibility(View.GONE);
            agent.setVisibility(View.GONE);
            clickMenu(R.id.ll_main_e_hot);
        } else if (type == 2) {
            enterprise.setVisibility(View.GONE);
            artist.setVisibility(View.VISIBLE);
            agent.setVisibility(View.GONE);
            clickMenu(R.id.ll_mian_artist_hot);
        } else if (type == 3) {
            enterprise.setVisibility(View.GONE);
            artist.setVisibility(View.GONE);
            agent.setVisibility(View.VISIBLE);
            clickMenu(R.id.ll_main_agent_hot);
        }
        // Registration is what lets onShowMessageEvent receive EventMessage posts on the main
        // thread.
        EventBus.getDefault().register(this);
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", SpTools.getString(this, Constants.UserPhone, ""));
            map.put("istype", "2");
        }
        CheckVersion();
    }

    /**
     * Opens the cases tab that fits the stored state. Logged in with type 1 goes to the enterprise
     * cases id and type 3 to the agent one; type 2 does nothing. Logged out always uses the
     * enterprise cases id. setFragment still shows CaseFragment for that id, but setMenuStyle only
     * restyles the enterprise bar when the type field is 1.
     */
    public void clickCase() {
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            if (SpTools.getInt(this, Constants.EnterpriseOrArtist, 1) == 1) {
                clickMenu(R.id.ll_main_e_cases);
            } else if (SpTools.getInt(this, Constants.EnterpriseOrArtist, 1) == 3) {
                clickMenu(R.id.ll_main_agent_cases);
            }
        } else {
            clickMenu(R.id.ll_main_e_cases);
        }
    }

    /**
     * Returns the upper-cased first character when it is A to Z, otherwise "#". For example
     * "zhang" gives "Z" and "3abc" gives "#". An empty string makes substring(0, 1) throw, and
     * null throws a NullPointerException.
     */
    private static String getSortkey(String sortKeyString) {
        String key = sortKeyString.substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        }
        return "#";
    }

    /**
     * First record of the server's version list. It is set in the CheckVersion callback before the
     * update dialog can appear, and downLoadApk reads its URL.
     */
    private UpdataInfo.DataBeanX.DataBean info;

    /**
     * Posts page=1 and showrow=1 to the APK list URL, so one record is asked for. On status "1"
     * the JSON is parsed with Gson and element 0 of data.data is taken. Its vernum is compared
     * with the installed version code: for example, vernum 12 against installed 11 shows the
     * update dialog, while 11 or lower shows nothing. An empty list makes get(0) throw inside the
     * callback.
     */
    private void CheckVersion() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("showrow", "1");
        BaseInternetRequest request = new BaseInternetRequest(MainActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String s, int requestCode) {
                String str = JsonUtil.getstatus(s);
                if ("1".equals(str)) {
                    UpdataInfo info1 = new Gson().fromJson(s, UpdataInfo.class);
                    info = info1.getData().getData().get(0);
                    if (info.getVernum() > VersionUtils.getVersionCode(MainActivity.this)) {
                        showUpdataDialog();
                    }
                }
            }

            // Request failures are ignored, so no dialog appears and the app keeps running on its
            // current version.
            @Override
            public void onError(Call call, Exception e, int requestCode) {
            }
        }, null);
        request.post(UrlUtils.ApkList, map, MainActivity.this);
    }


    /**
     * Registers the activity as click listener on thirteen layouts: the service button and four
     * tabs in each of the three bars. setOnClick below switches on their ids.
     */
    @Override
    public void initListener() {
        super.initListener();
        llMainKefu.setOnClickListener(this);
        llMainEStarlibrary.setOnClickListener(this);
        llMainEHot.setOnClickListener(this);
        llMainECases.setOnClickListener(this);
        llMainEMine.setOnClickListener(this);
        llMianArtistHot.setOnClickListener(this);
        llMianArtistClander.setOnClickListener(this);
        llMianArtistMine.setOnClickListener(this);
        llMianArtistStarlibrary.setOnClickListener(this);
        llMainAgentCases.setOnClickListener(this);
        llMainAgentHot.setOnClickListener(this);
        llMainAgentMine.setOnClickListener(this);
        llMainAgentStarlibrary.setOnClickListener(this);
    }

    /**
     * The service button and the three "mine" tabs need a login. Without one they open
     * LoginActivity with request code FLAG11 and no transition animation. Every other registered
     * tab goes straight to clickMenu. onActivityResult acts only on 323, so coming back from login
     * does not switch tabs here.
     */
    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.ll_main_kefu:
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    // Starts the service chat through KfStartHelper, passing a fixed id string,
                    // the stored phone and user id, and an empty last argument.
                    helper.initSdkChat("YOUR_KEFU_ACCESS_ID", SpTools.getString(this, Constants.UserPhone, ""), SpTools.getString(this, Constants.UserId, ""), "");
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, Constants.FLAG11);
                    overridePendingTransition(0, 0);
                }

                break;
            case R.id.ll_main_e_mine:
            case R.id.ll_mian_artist_mine:
            case R.id.ll_main_agent_mine:
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    clickMenu(view.getId());
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, Constants.FLAG11);
                    overridePendingTransition(0, 0);
                }

                break;
            default:
                clickMenu(view.getId());
                break;
        }
    }


    /**
     * Order matters: setMenuStyle restyles the bar, hideFrament hides everything already added,
     * then setFragment adds or shows the target in the same transaction. Because show comes after
     * hide, the target ends up as the only visible fragment. commitAllowingStateLoss lets this run
     * after state has been saved, for example from onNewIntent or an event, at the cost that the
     * change may be lost if the activity is later restored.
     */
    public void clickMenu(int vId) {
        FragmentTransaction fTransaction = fManager.beginTransaction();
        setMenuStyle(vId);
        hideFrament(fTransaction);
        setFragment(vId, fTransaction);
        fTransaction.commitAllowingStateLoss();
    }

    /**
     * Only the bar for the current type is touched. Each of its four tabs gets the selected
     * drawable and the bootom_text_select colour when its id equals menuId, and the plain drawable
     * and textcolor88 otherwise. An id from another bar therefore leaves all four plain.
     */
    private void setMenuStyle(int menuId) {
        if (type == 1) {
            if (menuId == R.id.ll_main_e_hot) {
                ivMainEHot.setImageDrawable(getResources().getDrawable(R.drawable.rm1));
                tvMainEHot.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainEHot.setImageDrawable(getResources().getDrawable(R.drawable.rm));
                tvMainEHot.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_main_e_starlibrary) {
                ivMainEStarlibrary.setImageDrawable(getResources().getDrawable(R.drawable.xk1));
                tvMainEStarlibrary.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainEStarlibrary.setImageDrawable(getResources().getDrawable(R.drawable.xk));
                tvMainEStarlibrary.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_main_e_cases) {
                ivMainECases.setImageDrawable(getResources().getDrawable(R.drawable.aldj));
                tvMainECases.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainECases.setImageDrawable(getResources().getDrawable(R.drawable.al));
                tvMainECases.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_main_e_mine) {
                ivMainEMine.setImageDrawable(getResources().getDrawable(R.drawable.wd1));
                tvMainEMine.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainEMine.setImageDrawable(getResources().getDrawable(R.drawable.wd));
                tvMainEMine.setTextColor(getResources().getColor(R.color.textcolor88));
            }
        } else if (type == 2) {
            if (menuId == R.id.ll_mian_artist_hot) {
                ivMianArtistHot.setImageDrawable(getResources().getDrawable(R.drawable.rm1));
                tvMianArtistHot.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMianArtistHot.setImageDrawable(getResources().getDrawable(R.drawable.rm));
                tvMianArtistHot.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_mian_artist_starlibrary) {
                ivMianArtistStarlibrary.setImageDrawable(getResources().getDrawable(R.drawable.xk1));
                tvMianArtistStarlibrary.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMianArtistStarlibrary.setImageDrawable(getResources().getDrawable(R.drawable.xk));
                tvMianArtistStarlibrary.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_mian_artist_clander) {
                ivMianArtistClander.setImageDrawable(getResources().getDrawable(R.drawable.dq1));
                tvMianArtistClander.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMianArtistClander.setImageDrawable(getResources().getDrawable(R.drawable.dq));
                tvMianArtistClander.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_mian_artist_mine) {
                ivMianArtistMine.setImageDrawable(getResources().getDrawable(R.drawable.wd1));
                tvMianArtistMine.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMianArtistMine.setImageDrawable(getResources().getDrawable(R.drawable.wd));
                tvMianArtistMine.setTextColor(getResources().getColor(R.color.textcolor88));
            }
        } else if (type == 3) {
            if (menuId == R.id.ll_main_agent_hot) {
                ivMainAgentHot.setImageDrawable(getResources().getDrawable(R.drawable.rm1));
                tvMainAgentHot.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainAgentHot.setImageDrawable(getResources().getDrawable(R.drawable.rm));
                tvMainAgentHot.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_main_agent_starlibrary) {
                ivMainAgentStarlibrary.setImageDrawable(getResources().getDrawable(R.drawable.xk1));
                tvMainAgentStarlibrary.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainAgentStarlibrary.setImageDrawable(getResources().getDrawable(R.drawable.xk));
                tvMainAgentStarlibrary.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_main_agent_cases) {
                ivMainAgentCases.setImageDrawable(getResources().getDrawable(R.drawable.aldj));
                tvMainAgentCases.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainAgentCases.setImageDrawable(getResources().getDrawable(R.drawable.al));
                tvMainAgentCases.setTextColor(getResources().getColor(R.color.textcolor88));
            }
            if (menuId == R.id.ll_main_agent_mine) {
                ivMainAgentMine.setImageDrawable(getResources().getDrawable(R.drawable.wd1));
                tvMainAgentMine.setTextColor(getResources().getColor(R.color.bootom_text_select));
            } else {
                ivMainAgentMine.setImageDrawable(getResources().getDrawable(R.drawable.wd));
                tvMainAgentMine.setTextColor(getResources().getColor(R.color.textcolor88));
            }
        }
    }

    /**
     * Hides each fragment that has been created, whatever the current type. Fields still null were
     * never added, so they are skipped.
     */
    private void hideFrament(FragmentTransaction fTransaction) {
        if (hotFragment != null) {
            fTransaction.hide(hotFragment);
        }
        if (hotAdvertisingFragment != null) {
            fTransaction.hide(hotAdvertisingFragment);
        }
        if (starLibraryFragment != null) {
            fTransaction.hide(starLibraryFragment);
        }
        if (caseFragment != null) {
            fTransaction.hide(caseFragment);
        }

        if (mineEnFragment != null) {
            fTransaction.hide(mineEnFragment);
        }

        if (calanderFragment != null) {
            fTransaction.hide(calanderFragment);
        }

        if (mineArtistFragment != null) {
            fTransaction.hide(mineArtistFragment);
        }

        if (mineAgentFragment != null) {
            fTransaction.hide(mineAgentFragment);
        }

    }


    /**
     * On a tab's first visit its fragment is created and added to R.id.content; on later visits it
     * is only shown. The enterprise hot tab reads UserAd each time: 2 selects
     * HotAdvertisingFragment, any other value selects HotFragment. If UserAd changes between
     * visits, both can exist, and hideFrament hides both. An id that matches no case adds nothing,
     * leaving every fragment hidden.
     */
    private void setFragment(int menuId, FragmentTransaction fTransaction) {
        switch (menuId) {
            case R.id.ll_main_e_starlibrary:
                if (starLibraryFragment == null) {
                    starLibraryFragment = new StarLibraryFragment();
                    fTransaction.add(R.id.content, starLibraryFragment);
                } else {
                    fTransaction.show(starLibraryFragment);
                }
                break;
            case R.id.ll_main_e_hot:
                if (SpTools.getInt(this, Constants.UserAd, 1) == 2) {
                    if (hotAdvertisingFragment == null) {
                        hotAdvertisingFragment = new HotAdvertisingFragment();
                        fTransaction.add(R.id.content, hotAdvertisingFragment);
                    } else {
                        fTransaction.show(hotAdvertisingFragment);
                    }
                } else {
                    if (hotFragment == null) {
                        hotFragment = new HotFragment();
                        fTransaction.add(R.id.content, hotFragment);
                    } else {
                        fTransaction.show(hotFragment);
                    }
                }
                break;
            case R.id.ll_main_e_cases:
                if (caseFragment == null) {
                    caseFragment = new CaseFragment();
                    fTransaction.add(R.id.content, caseFragment);
                } else {
                    fTransaction.show(caseFragment);
                }
                break;
            case R.id.ll_main_e_mine:
                if (mineEnFragment == null) {
                    mineEnFragment = new MineEnFragment();
                    fTransaction.add(R.id.content, mineEnFragment);
                } else {
                    fTransaction.show(mineEnFragment);
                }
                break;

            case R.id.ll_mian_artist_starlibrary:
                if (starLibraryFragment == null) {
                    starLibraryFragment = new StarLibraryFragment();
                    fTransaction.add(R.id.content, starLibraryFragment);
                } else {
                    fTransaction.show(starLibraryFragment);
                }
                break;

            case R.id.ll_mian_artist_hot:
                if (hotFragment == null) {
                    hotFragment = new HotFragment();
                    fTransaction.add(R.id.content, hotFragment);
                } else {
                    fTransaction.show(hotFragment);
                }
                break;

            case R.id.ll_mian_artist_clander:
                if (calanderFragment == null) {
                    calanderFragment = new CalanderFragment();
                    fTransaction.add(R.id.content, calanderFragment);
                } else {
                    fTransaction.show(calanderFragment);
                }
                break;

            case R.id.ll_mian_artist_mine:
                if (mineArtistFragment == null) {
                    mineArtistFragment = new MineArtistFragment();
                    fTransaction.add(R.id.content, mineArtistFragment);
                } else {
                    fTransaction.show(mineArtistFragment);
                }
                break;

            case R.id.ll_main_agent_starlibrary:
                if (starLibraryFragment == null) {
                    starLibraryFragment = new StarLibraryFragment();
                    fTransaction.add(R.id.content, starLibraryFragment);
                } else {
                    fTransaction.show(starLibraryFragment);
                }
                break;

            case R.id.ll_main_agent_hot:
                if (hotFragment == null) {
                    hotFragment = new HotFragment();
                    fTransaction.add(R.id.content, hotFragment);
                } else {
                    fTransaction.show(hotFragment);
                }
                break;

            case R.id.ll_main_agent_cases:
                if (caseFragment == null) {
                    caseFragment = new CaseFragment();
                    fTransaction.add(R.id.content, caseFragment);
                } else {
                    fTransaction.show(caseFragment);
                }
                break;

            case R.id.ll_main_agent_mine:
                if (mineAgentFragment == null) {
                    mineAgentFragment = new MineAgentFragment();
                    fTransaction.add(R.id.content, mineAgentFragment);
                } else {
                    fTransaction.show(mineAgentFragment);
                }
                break;

        }
    }


    /**
     * Confirming starts the download at once only when PermissionUtil.showContacts returns false.
     * When it returns true the download is skipped here; onRequestPermissionsResult calls
     * downLoadApk for request code 111 once the first result is granted.
     */
    protected void showUpdataDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "版本过低，需要升级到最新版本", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (!PermissionUtil.showContacts(MainActivity.this)) {
                        downLoadApk();
                    }

                }
            }
        }).setTitle("提示").setPositiveButton("现在升级");
        dialog.show();
    }

    /**
     * Shows a horizontal, indeterminate, non-cancelable progress dialog, then downloads on a new
     * thread. Failure anywhere dismisses the dialog and shows a toast. Success stores the file,
     * waits two seconds, then installs and dismisses on the UI thread.
     */
    protected void downLoadApk() {
        mDialog = new CommonProgressDialog(this);
        mDialog.setMessage("正在下载");
        // 设置ProgressDialog 进度条类型
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置ProgressDialog进度条的最大值
        mDialog.setMax(100 * 1024 * 1024);
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        new Thread() {
            @Override
            public void run() {
                // Gives this worker thread its own Looper.
                Looper.prepare();
                try {
                    // The progress dialog is passed along with the URL taken from info.
                    File downloaded = DownLoadManager.getFileFromServer(MainActivity.this, info.getUrl(), mDialog);
                    // A missing file and a failed signature check both end in the catch block
                    // below, giving the same toast.
                    if (downloaded == null || !isSignedLikeThisApp(downloaded)) {
                        throw new IllegalStateException();
                    }
                    // Kept in a field so onActivityResult can retry installApk with it after the
                    // user returns from settings.
                    file = downloaded;
                    sleep(2000);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            installApk(file);
                            mDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    mDialog.dismiss();
                    // 下载apk失败
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * True only when the archive can be parsed, its package name equals this app's, it carries at
     * least one signature, and its signature array equals the installed one element by element in
     * the same order. Arrays.equals also needs equal lengths. If this package's own info cannot be
     * found, the result is false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * From Android O (API 26) the app must be allowed to request installs. If it is, the APK
     * installs at once. If not, a dialog sends the user to this package's unknown-sources settings
     * with request code 323. On return, onActivityResult calls installApk again, so the check
     * repeats and the dialog comes back if the permission is still off. Below O it installs
     * directly.
     */
    private void installApk(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                install(file);
            } else {
                ProSureDialog dialog = new ProSureDialog(MainActivity.this, R.style.dialog, "安装应用需要打开未知来源权限，请去 设置->优星库 中开启权限", new ProSureDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            } else {
                                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                            }
                            startActivityForResult(intent, 323);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定");
                dialog.show();
            }
        } else {
            install(file);
        }
    }

    /**
     * Runs on the main thread. The type field is re-read for every event, but only the message
     * "1111" resets the reload flags and switches to the enterprise bar with its hot tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage event) {
        type = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        if ("1111".equals(event.getMessage())) {
            setFlag();
            enterprise.setVisibility(View.VISIBLE);
            artist.setVisibility(View.GONE);
            agent.setVisibility(View.GONE);
            clickMenu(R.id.ll_main_e_hot);
        }
    }

    /**
     * setIntent makes getIntent return the new intent. The reload flags are then set, and the bar
     * and hot tab are rebuilt from the stored type. Fragments added under a previous type stay
     * attached and are hidden by clickMenu.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setFlag();
        type = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        if (type == 1) {
            enterprise.setVisibility(View.VISIBLE);
            artist.setVisibility(View.GONE);
            agent.setVisibility(View.GONE);
            clickMenu(R.id.ll_main_e_hot);
        } else if (type == 2) {
            enterprise.setVisibility(View.GONE);
            artist.setVisibility(View.VISIBLE);
            agent.setVisibility(View.GONE);
            clickMenu(R.id.ll_mian_artist_hot);
        } else if (type == 3) {
            enterprise.setVisibility(View.GONE);
            artist.setVisibility(View.GONE);
            agent.setVisibility(View.VISIBLE);
            clickMenu(R.id.ll_main_agent_hot);
        }
    }

    /**
     * Stores true under twelve reload keys. Nothing in this class reads or clears them.
     */
    private void setFlag() {
        SpTools.setBoolean(this, Constants.IsReloaHotE, true);
        SpTools.setBoolean(this, Constants.IsReloaLibraryE, true);
        SpTools.setBoolean(this, Constants.IsReloaMineE, true);
        SpTools.setBoolean(this, Constants.IsReloaCaseE, true);
        SpTools.setBoolean(this, Constants.IsReloaLibraryA, true);
        SpTools.setBoolean(this, Constants.IsReloaCalanderA, true);
        SpTools.setBoolean(this, Constants.IsReloaMessageA, true);
        SpTools.setBoolean(this, Constants.IsReloaMineA, true);
        SpTools.setBoolean(this, Constants.IsReloaMineG, true);
        SpTools.setBoolean(this, Constants.IsReloaOrderG, true);
        SpTools.setBoolean(this, Constants.IsReloaLibraryG, true);
        SpTools.setBoolean(this, Constants.IsReloaHotAD, true);
    }

    /**
     * Both are written on the download thread and read on the UI thread, through runOnUiThread and
     * in onActivityResult.
     */
    private CommonProgressDialog mDialog;
    private File file;


    /**
     * Does nothing when file is null. From Android N (API 24) the APK is shared as a content URI
     * from FileProvider with the authority package name + ".fileProvider", plus read permission;
     * that authority has to match the provider declared for the app. Older versions pass a file
     * URI. Both branches set NEW_TASK and the APK MIME type.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (file != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results are accepted, so the install retry runs whatever result the settings screen
        // reports.
        if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
            switch (requestCode) {

                case 323:
                    // Reuses the file kept by the download thread. installApk re-checks the
                    // install permission before going on.
                    installApk(file);
                    break;

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grantResults, as when the request is interrupted, is ignored, as is a
            // denial.
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoadApk();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Zero at first, so the first back press always shows the toast.
     */
    private long lastBackPressTime = 0L;

    /**
     * Exits only when a second press comes within 2000 ms. Example: a press at t=10000 finds 0 <
     * 8000, so it shows the toast and stores 10000. A press at 11500 finds 10000 < 9500 false and
     * exits. A press at 12500 instead finds 10000 < 10500 and shows the toast again.
     */
    @Override
    public void onBackPressed() {
        if (lastBackPressTime < System.currentTimeMillis() - 2000L) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
