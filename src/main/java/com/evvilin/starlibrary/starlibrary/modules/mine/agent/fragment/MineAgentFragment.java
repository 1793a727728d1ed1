/*
 * Shows an agent's own profile page: a name and avatar fetched from the server, plus rows and
 * buttons that open order lists, artist management, help pages, feedback, sharing, settings and
 * messages. initView sizes the status bar spacer, sets up the pull-down refresh header and the
 * progress dialog, and registers with EventBus. initData posts the stored BID to the agent-info
 * URL; a status "1" reply is parsed into AgentInfo and also kept as raw JSON in SpTools, and that
 * cached JSON is what the error path falls back to. A pull-down refresh, becoming visible while
 * the reload flag is set, and the "agentMessagenGengxin" event all repeat the same request.
 * onDestroy unregisters from EventBus and cancels OkHttp calls tagged with this fragment.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity.ArtistListActivity;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.FeedbackActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ShareActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity.PersonalInformationAgentActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.bean.AgentInfo;
import com.evvilin.starlibrary.starlibrary.modules.news.activity.MyNewsActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.artist.OrderArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.SettingActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields bound with BindView are filled when the base class binds the layout, so they are usable
 * from initView onward.
 */
public class MineAgentFragment extends BaseFragment {

    /**
     * Empty spacer whose height is set to the status bar height in initView, so content starts
     * below the system bar.
     */
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_top_agent_mimesetting)
    RelativeLayout rlTopAgentMimesetting;
    @BindView(R.id.iv_mine_agent_photo)
    ImageView ivMineAgentPhoto;
    @BindView(R.id.tv_mine_agent_name)
    TextView tvMineAgentName;
    @BindView(R.id.rl_top_mine_agent_message)
    RelativeLayout rlTopMineAgentMessage;
    @BindView(R.id.iv_mine_agent_allorder)
    ImageView ivMineAgentAllorder;
    @BindView(R.id.tv_mine_agent_allorder)
    TextView tvMineAgentAllorder;
    @BindView(R.id.ll_mine_agent_allorder)
    LinearLayout llMineAgentAllorder;
    @BindView(R.id.iv_mine_agent_qianyue)
    ImageView ivMineAgentQianyue;
    @BindView(R.id.tv_mine_agent_qianyue)
    TextView tvMineAgentQianyue;
    @BindView(R.id.ll_mine_agent_qianyue)
    LinearLayout llMineAgentQianyue;
    @BindView(R.id.iv_mine_agent_daifu)
    ImageView ivMineAgentDaifu;
    @BindView(R.id.tv_mine_agent_daifu)
    TextView tvMineAgentDaifu;
    @BindView(R.id.ll_mine_agent_daifu)
    LinearLayout llMineAgentDaifu;
    @BindView(R.id.iv_mine_agent_daipingjia)
    ImageView ivMineAgentDaipingjia;
    @BindView(R.id.tv_mine_agent_daipingjia)
    TextView tvMineAgentDaipingjia;
    @BindView(R.id.ll_mine_agent_daipingjia)
    LinearLayout llMineAgentDaipingjia;
    @BindView(R.id.iv_mine_agent_yiwancheng)
    ImageView ivMineAgentYiwancheng;
    @BindView(R.id.tv_mine_agent_yiwancheng)
    TextView tvMineAgentYiwancheng;
    @BindView(R.id.ll_mine_agent_yiwancheng)
    LinearLayout llMineAgentYiwancheng;
    @BindView(R.id.ll_mine_agent_yirenguanli)
    LinearLayout llMineAgentYirenguanli;
    @BindView(R.id.ll_mine_agent_gerenxinxi)
    LinearLayout llMineAgentGerenxinxi;
    @BindView(R.id.ll_mine_agent_gouwuliucheng)
    LinearLayout llMineAgentGouwuliucheng;
    @BindView(R.id.ll_mine_agent_changjianwenti)
    LinearLayout llMineAgentChangjianwenti;
    @BindView(R.id.ll_mine_agent_yijianfankui)
    LinearLayout llMineAgentYijianfankui;
    @BindView(R.id.ll_mine_agent_fenxiangyouxingku)
    LinearLayout llMineAgentFenxiangyouxingku;
    @BindView(R.id.srl_mine_agent_smartrefreshlayout)
    SmartRefreshLayout srlMineAgentSmartrefreshlayout;
    /**
     * Computed once in initView and reapplied by the global layout listener on every layout pass.
     */
    private int statusHeight;//状态栏高度
    /**
     * Last parsed agent response, from the server or from the cached JSON; userInfo and dataBean
     * are replaced together and cleared together in onHiddenChanged.
     */
    private AgentInfo userInfo;
    private AgentInfo.DataBean dataBean;
    /**
     * Created in initView, so initData must not run before initView or showDialog would hit a null
     * field.
     */
    private ProgressDialogUtils progressDialogUtils;// 加载进度

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_agent;
    }

    /**
     * When the fragment is shown again and the IsReloaMineG flag is true, the name falls back to
     * the placeholder text, the parsed state is dropped and the profile is fetched again. The flag
     * is removed afterwards, so later shows skip the refetch until something sets it again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden&& SpTools.getBoolean(getActivity(), Constants.IsReloaMineG,false)){
            tvMineAgentName.setText("注册/登录");
            dataBean = null;
            userInfo = null;
            initData();
            SpTools.removeString(getActivity(),Constants.IsReloaMineG);
        }
    }

    @Override
    public void initView() {
        super.initView();
        statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);  //获取状态栏高度
        // The listener is never removed and runs on every layout pass. The height check calls
        // setLayoutParams only when the spacer differs from statusHeight, because each call
        // requests another layout and would otherwise fire this listener again without end.
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
                layoutParams.height = statusHeight; //修改状态栏高度
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
            }
        });

        // The page has a single profile and no list, so only pull-down refresh is enabled; that
        // refresh calls initData through the listener set in initLisetner.
        srlMineAgentSmartrefreshlayout.setEnableLoadMore(false);
        srlMineAgentSmartrefreshlayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColor(getResources().getColor(R.color.write));
        srlMineAgentSmartrefreshlayout.setRefreshHeader(header);
        // The IsReloaMineA key is removed each time the view is set up.
        SpTools.removeString(getActivity(), Constants.IsReloaMineA);
        progressDialogUtils = new ProgressDialogUtils(getActivity());
        // Paired with unregister in onDestroy. EventBus throws if the same object registers twice,
        // so this must run once per fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both callbacks dismiss this dialog and call finishRefresh, so the spinner and the
        // pull-down header stop whether the request fails or succeeds.
        progressDialogUtils.showDialog();
        Map<String, String> map = new HashMap<>();
        // Sends an empty id when no BID is stored yet. A status "1" reply writes the returned id
        // back under BID, so later requests use it.
        map.put("id", SpTools.getString(getActivity(), Constants.BID, ""));
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                srlMineAgentSmartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                String agentInfo = SpTools.getString(getActivity(), Constants.AgentInfo, "");
                if (!TextUtils.isEmpty(agentInfo)) {
                    Gson gson = new Gson();
                    userInfo = gson.fromJson(agentInfo, AgentInfo.class);
                    dataBean = userInfo.getData();
                    // An empty name is replaced by the phone number from SpTools, so the label is
                    // never left blank after a cached load.
                    if (TextUtils.isEmpty(dataBean.getName())) {
                        tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    } else {
                        tvMineAgentName.setText(dataBean.getName());
                    }
                    GlideUtils.setImageDefault(getActivity(), dataBean.getHeadimg(), ivMineAgentPhoto);
                } else {
                    tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                srlMineAgentSmartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                // Status "3" only shows the phone number and leaves the cache and parsed fields as
                // they are. Status "1" refreshes all of them. Any other status leaves the page
                // unchanged apart from closing the dialog and the refresh header.
                if ("3".equals(JsonUtil.getstatus(response))) {
                    tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                } else if ("1".equals(JsonUtil.getstatus(response))) {
                    // The raw reply is stored before parsing, which lets onError rebuild the same
                    // view later without a connection.
                    SpTools.setString(getActivity(), Constants.AgentInfo, response);
                    Gson gson = new Gson();
                    userInfo = gson.fromJson(response, AgentInfo.class);
                    dataBean = userInfo.getData();
                    SpTools.setString(getActivity(), Constants.BID, dataBean.getId());
                    if (TextUtils.isEmpty(dataBean.getName())) {
                        tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    } else {
                        tvMineAgentName.setText(dataBean.getName());
                    }
                    // Uses GlideUtils' default-image variant, so the avatar view always gets an
                    // image call even when headimg is empty.
                    GlideUtils.setImageDefault(getActivity(), dataBean.getHeadimg(), ivMineAgentPhoto);
                }
            }
        });
        baseInternetRequest.post(UrlUtils.AgentInfo, map, getActivity());


    }

    /**
     * Requests whose OkHttp tag is this fragment are cancelled here, along with the EventBus
     * unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Runs on the main thread because it writes to views. Only the "agentMessagenGengxin" message
     * acts; all other EventMessage values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        if ("agentMessagenGengxin".equals(messageEvent.getMessage())){
            // Repeats initData's request and callbacks without showing the progress dialog first.
            // It also uses the constructor form that takes an extra null argument.
            Map<String, String> map = new HashMap<>();
            map.put("id", SpTools.getString(getActivity(), Constants.BID, ""));
            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    srlMineAgentSmartrefreshlayout.finishRefresh();
                    progressDialogUtils.dissmisDialog();
                    String agentInfo = SpTools.getString(getActivity(), Constants.AgentInfo, "");
                    if (!TextUtils.isEmpty(agentInfo)) {
                        Gson gson = new Gson();
                        userInfo = gson.fromJson(agentInfo, AgentInfo.class);
                        dataBean = userInfo.getData();
                        if (TextUtils.isEmpty(dataBean.getName())) {
                            tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                        } else {
                            tvMineAgentName.setText(dataBean.getName());
                        }
                        GlideUtils.setImageDefault(getActivity(), dataBean.getHeadimg(), ivMineAgentPhoto);
                    } else {
                        tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    srlMineAgentSmartrefreshlayout.finishRefresh();
                    progressDialogUtils.dissmisDialog();
                    // Same status handling as initData: status "3" shows the phone number, and
                    // status "1" caches the JSON, stores BID and updates the name and avatar.
                    if ("3".equals(JsonUtil.getstatus(response))) {
                        tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    } else if ("1".equals(JsonUtil.getstatus(response))) {
                        SpTools.setString(getActivity(), Constants.AgentInfo, response);
                        Gson gson = new Gson();
                        userInfo = gson.fromJson(response, AgentInfo.class);
                        dataBean = userInfo.getData();
                        SpTools.setString(getActivity(), Constants.BID, dataBean.getId());
                        if (TextUtils.isEmpty(dataBean.getName())) {
                            tvMineAgentName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                        } else {
                            tvMineAgentName.setText(dataBean.getName());
                        }
                        GlideUtils.setImageDefault(getActivity(), dataBean.getHeadimg(), ivMineAgentPhoto);
                    }
                }
            }, null);
            baseInternetRequest.post(UrlUtils.AgentInfo, map, getActivity());
        }
    }

    /**
     * Each row and the top buttons pass this fragment as the click listener, and setClick handles
     * the clicks by view id. Adding a new entry needs both a registration here and a case in
     * setClick.
     */
    @Override
    public void initLisetner() {
        super.initLisetner();
        llMineAgentAllorder.setOnClickListener(this);
        llMineAgentQianyue.setOnClickListener(this);
        llMineAgentDaifu.setOnClickListener(this);
        llMineAgentDaipingjia.setOnClickListener(this);
        llMineAgentYiwancheng.setOnClickListener(this);
        llMineAgentYirenguanli.setOnClickListener(this);
        llMineAgentGerenxinxi.setOnClickListener(this);
        llMineAgentGouwuliucheng.setOnClickListener(this);
        llMineAgentChangjianwenti.setOnClickListener(this);
        llMineAgentYijianfankui.setOnClickListener(this);
        llMineAgentFenxiangyouxingku.setOnClickListener(this);
        rlTopAgentMimesetting.setOnClickListener(this);
        rlTopMineAgentMessage.setOnClickListener(this);
        ivMineAgentPhoto.setOnClickListener(this);
        // A pull-down refresh reruns the full initData, including the progress dialog.
        srlMineAgentSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

    }

    /**
     * Clicks are routed by view id. Ids with no case do nothing beyond the base class's setClick.
     */
    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            // The five order entries open the same OrderArtistActivity and differ only in the
            // "type" extra, from 1 to 5 in layout order. For example, the ll_mine_agent_daifu row
            // sends type 3.
            case R.id.ll_mine_agent_allorder:
                Intent allorder = new Intent(getActivity(), OrderArtistActivity.class);
                allorder.putExtra("type", 1);
                startActivity(allorder);
                break;
            case R.id.ll_mine_agent_qianyue:
                Intent qianyue = new Intent(getActivity(), OrderArtistActivity.class);
                qianyue.putExtra("type", 2);
                startActivity(qianyue);
                break;
            case R.id.ll_mine_agent_daifu:
                Intent daifu = new Intent(getActivity(), OrderArtistActivity.class);
                daifu.putExtra("type", 3);
                startActivity(daifu);
                break;
            case R.id.ll_mine_agent_daipingjia:
                Intent daipingjia = new Intent(getActivity(), OrderArtistActivity.class);
                daipingjia.putExtra("type", 4);
                startActivity(daipingjia);
                break;
            case R.id.ll_mine_agent_yiwancheng:
                Intent yiwancheng = new Intent(getActivity(), OrderArtistActivity.class);
                yiwancheng.putExtra("type", 5);
                startActivity(yiwancheng);
                break;
            case R.id.ll_mine_agent_yirenguanli:
                startActivity(new Intent(getActivity(), ArtistListActivity.class));
                break;
            case R.id.ll_mine_agent_gouwuliucheng:
                Intent gouwuliucheng = new Intent(getActivity(), PolicyActivity.class);
                gouwuliucheng.putExtra("url", "file:///android_asset/shoppingProcess.html");
                gouwuliucheng.putExtra("title", "购物流程");
                startActivity(gouwuliucheng);
                break;
            case R.id.ll_mine_agent_changjianwenti:
                Intent changjianwenti = new Intent(getActivity(), PolicyActivity.class);
                changjianwenti.putExtra("url", "file:///android_asset/commonProblem.html");
                changjianwenti.putExtra("title", "常见问题");
                startActivity(changjianwenti);
                break;
            case R.id.ll_mine_agent_yijianfankui:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // The personal information row and the avatar at iv_mine_agent_photo both open
            // PersonalInformationAgentActivity.
            case R.id.ll_mine_agent_gerenxinxi:
                startActivity(new Intent(getActivity(), PersonalInformationAgentActivity.class));
                break;
            case R.id.ll_mine_agent_fenxiangyouxingku:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.rl_top_agent_mimesetting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                // Passing 0 for both animations turns off the transition animation, and only the
                // settings screen does this.
                getActivity().overridePendingTransition(0,0);
                break;
            case R.id.rl_top_mine_agent_message:
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.iv_mine_agent_photo:
                startActivity(new Intent(getActivity(), PersonalInformationAgentActivity.class));
                break;
        }
    }

}
