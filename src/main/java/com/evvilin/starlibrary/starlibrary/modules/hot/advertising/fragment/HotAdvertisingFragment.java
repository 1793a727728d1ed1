/*
 * Builds the advertising "hot" home screen: it loads one HotHome response and spreads it over a
 * scrolling marquee, a horizontal today list, a two-column recommendation grid, membership-gated
 * service tiles and a two-tab ranking list. initView sets up the status-bar spacer,
 * pull-to-refresh and all RecyclerViews, and initData fetches the first page; pull-to-refresh, a
 * "level" EventBus message and a pending reload flag checked in onHiddenChanged all repeat that
 * fetch. Every response handler mutates the same list instances the adapters were built with, and
 * stores the user info that setLevel and the tile clicks read. A separate push tip is fetched at
 * most once every three hours.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.hot.activity.BillboardActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.DhbAdapt;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.RecommendsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.TodayRecommendsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.ArtistsIntroductionActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.BusinessDynamicsNoActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.BusinessDynamicsYesActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.DiscountNoActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.DiscountYesActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.ExpertServicesNoActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.ExpertServicesYesActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.OpenVipActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.StarPriceActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.StockRightNoActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity.StockRightYesActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.HotHomeBean;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.WorkTuiSongBean;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.ScreenActivity;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.SearchActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.StarMessageActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.utils.Util;
import com.evvilin.starlibrary.starlibrary.view.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
广告HOT
 */
public class HotAdvertisingFragment extends BaseFragment {
    /**
     * Spacer at the top of the layout whose height is forced to statusHeight on API 19 and above,
     * and which is hidden below that.
     */
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.iv_top_adv_shaixuan)
    ImageView ivTopAdvShaixuan;
    @BindView(R.id.tv_top_adv_shaixuan)
    TextView tvTopAdvShaixuan;
    @BindView(R.id.ll_top_adv_shaixuan)
    LinearLayout llTopAdvShaixuan;
    @BindView(R.id.ll_hot_adv_search)
    LinearLayout llHotAdvSearch;
    @BindView(R.id.rl_hot_adv_left)
    RelativeLayout rlHotAdvLeft;
    @BindView(R.id.ll_adv_hot_search)
    LinearLayout llAdvHotSearch;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Retry control in the failure layout; setClick maps its tap straight back to initData.
     */
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    /**
     * Container of the "no network" and "no data" views, shown by initData when the first load
     * fails and hidden by every successful load.
     */
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.adv_coordinatorlayout)
    CoordinatorLayout advCoordinatorlayout;
    @BindView(R.id.adv_smartrefreshlayout)
    SmartRefreshLayout advSmartrefreshlayout;
    @BindView(R.id.rv_adv_hot_hotrecommends)
    RecyclerView rvAdvHotHotrecommends;
    @BindView(R.id.adv_appbar)
    AppBarLayout advAppbar;
    @BindView(R.id.adv_collapsingtoolbarlayout)
    CollapsingToolbarLayout advCollapsingtoolbarlayout;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    /**
     * Height written into fillStatusBarView's layout params on each global layout pass; taken from
     * getStatusBarHeight in initView.
     */
    private int statusHeight;
    private RecyclerView rvEHotTodayrecommends;
    private TodayRecommendsAdapter todayRecommendsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Marquee inside the RecyclerView header; fed with guanggaoList by initVMV, and started and
     * stopped in onStart and onStop.
     */
    MarqueeView marqueeView;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Backing list for hotRecommendsAdapter. The adapter receives this same instance, so handlers
     * must clear() and addAll() it; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<HotHomeBean.DataBean.HotinfoBean> hotlist;
    /**
     * Backing list for todayRecommendsAdapter, refilled in place for the same reason as hotlist.
     */
    private List<HotHomeBean.DataBean.RecominfoBean> recominfoBeanList;
    /**
     * Raw items the marquee titles are taken from; kept in step with guanggaoList, one title per
     * item and in the same order.
     */
    private List<HotHomeBean.DataBean.SnewinfoBean> snewinfoBeansList;
    /**
     * Titles handed to the marquee, one per snewinfo item, rebuilt from scratch on every
     * successful load.
     */
    private List<String> guanggaoList = new ArrayList<>();
    /**
     * Most recent parsed HotHome response. It stays null until a load succeeds, and the EventBus
     * handler ignores both messages while it is null.
     */
    private HotHomeBean hotHomeBean;
    /**
     * Ranking data handed to DhbAdapt together with bringgoodsBeanList; both are created at the
     * end of initRecyclerView and cleared at the start of every full load.
     */
    private List<HotHomeBean.DataBean.BusinessBean> businessBeanList;
    private List<HotHomeBean.DataBean.BringgoodsBean> bringgoodsBeanList;
    private TextView tvtime;
    private ImageView ivyirenjianjie;
    private ImageView ivpinpaitian;
    private ImageView ivyirenshanwu;
    private ImageView ivyirenjiage;
    private ImageView ivgongjubao;
    private ImageView ivzhuanjiafuwu;
    private ImageView ivdazhejiage;
    private ImageView ivguquan;
    private LinearLayout llyirenjianjie;
    private LinearLayout llpinpaitian;
    private LinearLayout llyirenshanwu;
    private LinearLayout llyirenjiage;
    private LinearLayout llgongjubao;
    private LinearLayout llzhuanjiafuwu;
    private LinearLayout lldazhejiage;
    private LinearLayout llguquan;
    private ImageView ivkaitongVip;
    /**
     * User info from the last successful load; setLevel and the gated tile clicks read its level.
     * The tile clicks do nothing while it is null.
     */
    private HotHomeBean.DataBean.UserinfoBean userinfoBean;
    /**
     * Selected ranking tab, 1 or 2, starting at 2. It is passed to every new DhbAdapt and to
     * BillboardActivity, and each tab click flips it only when the other tab is selected.
     */
    private int type;
    private TextView tvEHotSyjzphb;
    private TextView tvEHotDhnlphb;
    private RecyclerView rvEHotBangdan;
    private DhbAdapt dhbAdapt;
    private LinearLayout llEHotCkqb;
    /**
     * Grid for the main list; its span lookup reads this field, so it has to be assigned before
     * the lookup runs.
     */
    private MyGridLayoutManager gridLayoutManager;
    /**
     * Adapter for the main grid. It carries the inflated header that holds the marquee, the tiles
     * and the nested lists, so none of those views exist until initRecyclerView has run.
     */
    private RecommendsAdapter hotRecommendsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_advertising;
    }

    @Override
    public void initView() {
        super.initView();
        // Clears any reload flag left over from earlier, so the first onHiddenChanged after
        // creation does not repeat the load that initView is about to start.
        SpTools.removeString(getActivity(),Constants.IsReloaHotAD);
        if (Build.VERSION.SDK_INT >= 19) {
            /*图片文字统一向标题栏移动（尤其是透明状态栏）*/
            fillStatusBarView.setVisibility(View.VISIBLE);
            /*获取状态栏高度*/
            statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
            // The listener runs on every layout pass. It only calls setLayoutParams when the
            // measured height differs from statusHeight, because setting params requests another
            // layout and doing so unconditionally would keep triggering this callback.
            if (fillStatusBarView != null) {
                /*布局完成后把占位视图设为状态栏高度*/
                fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (fillStatusBarView != null) {
                            ViewGroup.LayoutParams statusBarViewLayoutParams = fillStatusBarView.getLayoutParams();
                            statusBarViewLayoutParams.height = statusHeight;
                            if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(statusBarViewLayoutParams);
                        }
                    }
                });
            }
        } else {
            statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
            fillStatusBarView.setVisibility(View.GONE);
        }
        // Registers for onShowMessageEvent; onDestroy unregisters it, so the registration lasts as
        // long as the fragment instance.
        EventBus.getDefault().register(this);
        // These lists must exist before initRecyclerView, because the adapters are constructed
        // with these exact references.
        hotlist = new ArrayList<>();
        recominfoBeanList = new ArrayList<>();
        guanggaoList = new ArrayList<>();
        snewinfoBeansList = new ArrayList<>();
        // Starts on tab 2, matching the branch that the tv_e_hot_syjzphb click restores.
        type = 2;
        // The dialog shown here is dismissed only in initData's callbacks; refreshes and
        // event-driven reloads never show it.
        initRefresh();
        progressDialogUtils = new ProgressDialogUtils(getActivity());
        progressDialogUtils.showDialog();
        initRecyclerView();
        getGuangGaoData();

    }

    /**
     * Rate-limits a push tip. The last request time is kept under the key "guanggaotime" and
     * defaults to 0, so the first call always proceeds. The window is 3*60*60*1000 = 10,800,000
     * ms: with a stored time t, a call at t+10,800,000 is skipped and one at t+10,800,001 fires.
     */
    private void getGuangGaoData() {
        //限制每3个小时弹出一次推送
        Long time = System.currentTimeMillis();
        Long gftime=SpTools.getLong(getActivity(),"guanggaotime",0L);
        if (time-gftime>3*60*60*1000){
            // The timestamp is saved before the request is sent, so a request that fails or
            // returns an empty list still uses up the three-hour window.
            SpTools.setLong(getActivity(),"guanggaotime",time);
            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int id) {
                    // Shows a tip only when the status is "1" and data is a non-empty list; only
                    // element 0 is used, and any further entries are ignored.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        final WorkTuiSongBean workTuiSongBean = new Gson().fromJson(response, WorkTuiSongBean.class);
                        if (workTuiSongBean.getData() != null) {
                            if (workTuiSongBean.getData().size() != 0) {
                                // Posting to the layout's message queue defers showTips until the
                                // view can run it on the UI thread.
                                advCoordinatorlayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Util util = new Util(workTuiSongBean.getData().get(0));
                                        util.showTips(getActivity());
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            }, null).post(UrlUtils.WordTuisong, null);
        }
    }

    // Called on the main thread when an EventMessage is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        // "shuaxin" only fills in a missing identifier. A new UserinfoBean is created when the
        // response had none, or an empty or "0" bid is replaced by the stored BID (default empty).
        // Only the hot grid is told about the change; the today list adapter keeps its earlier
        // reference.
        if ("shuaxin".equals(messageEvent.getMessage())) {
            if (hotHomeBean != null) {
                // When userinfo is null, the new bean is stored only in hotHomeBean; the
                // userinfoBean field that setLevel and the tile clicks read is not changed by this
                // branch.
                if (hotHomeBean.getData().getUserinfo() == null) {
                    HotHomeBean.DataBean.UserinfoBean userinfoBean = new HotHomeBean.DataBean.UserinfoBean();
                    userinfoBean.setBid(SpTools.getString(getActivity(), Constants.BID, ""));
                    hotHomeBean.getData().setUserinfo(userinfoBean);
                    hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                    hotRecommendsAdapter.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(hotHomeBean.getData().getUserinfo().getBid()) || "0".equals(hotHomeBean.getData().getUserinfo().getBid())) {
                        hotHomeBean.getData().getUserinfo().setBid(SpTools.getString(getActivity(), Constants.BID, ""));
                        hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                        hotRecommendsAdapter.notifyDataSetChanged();
                    }
                }


            }
        } else if ("level".equals(messageEvent.getMessage())) {
            if (hotHomeBean != null) {
                hotHomeBean.getData().getUserinfo().setLevel(SpTools.getInt(getActivity(), Constants.AdvLevel, 0));
                userinfoBean.setLevel(SpTools.getInt(getActivity(), Constants.AdvLevel, 0));
                setLevel();

                Map<String, String> params = new HashMap<>();
                // Both fetch paths send only the stored user id, falling back to the fixed
                // placeholder string when none is stored.
                params.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (advSmartrefreshlayout != null)
                            advSmartrefreshlayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The null checks skip all UI work when the layout views are null, so a
                        // response that arrives after the views are released does nothing.
                        if (advSmartrefreshlayout != null && advCoordinatorlayout != null) {
                            advSmartrefreshlayout.finishRefresh();
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                advCoordinatorlayout.setVisibility(View.VISIBLE);
                                advAppbar.setVisibility(View.VISIBLE);
                                advSmartrefreshlayout.setVisibility(View.VISIBLE);
                                llBaseNo.setVisibility(View.GONE);
                                tvBaseNo.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                                tvBaseNoData.setVisibility(View.GONE);
                                ivNodata.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                hotHomeBean = gson.fromJson(response, HotHomeBean.class);
                                userinfoBean = hotHomeBean.getData().getUserinfo();
                                // Writes the server's level back to AdvLevel, so later "level"
                                // messages and other readers of the key see the latest value.
                                SpTools.setInt(getActivity(), Constants.AdvLevel, userinfoBean.getLevel());
                                setLevel();
                                snewinfoBeansList.clear();
                                snewinfoBeansList.addAll(hotHomeBean.getData().getSnewinfo());
                                guanggaoList.clear();
                                for (int i = 0; i < snewinfoBeansList.size(); i++) {
                                    guanggaoList.add(snewinfoBeansList.get(i).getTitle());
                                }

                                initVMV();
                                hotlist.clear();
                                hotlist.addAll(hotHomeBean.getData().getHotinfo());
                                hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                                hotRecommendsAdapter.setPriceswitch(hotHomeBean.getData().getPriceswitch());
                                hotRecommendsAdapter.notifyDataSetChanged();
                                recominfoBeanList.clear();
                                recominfoBeanList.addAll(hotHomeBean.getData().getRecominfo());
                                todayRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                                // Unlike the pull-to-refresh handler, this path leaves the ranking
                                // lists and their adapter untouched, so they keep the data from
                                // the previous load.
                                todayRecommendsAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                }, null).post(UrlUtils.HotHome, params);

            }
        }
    }

    /**
     * Maps the user's level to the header's membership text and the background of each of the
     * eight tile images. Levels 1 and anything outside 1..5 produce the same screen. From 2 up the
     * business-dynamics tile switches to its unlocked image; from 3 the price tile also does; from
     * 4 the expert tile does; only 5 unlocks the discount and equity tiles. The first two tiles
     * and the tool-kit tile never change.
     */
    private void setLevel() {
        switch (userinfoBean.getLevel()) {
            case 1:
                tvtime.setText("试用会员");
                ivyirenjianjie.setBackgroundResource(R.drawable.scyrjj);
                ivpinpaitian.setBackgroundResource(R.drawable.scppta);
                ivyirenjiage.setBackgroundResource(R.drawable.yrjgkj_wkt);
                ivyirenshanwu.setBackgroundResource(R.drawable.yrswdt_wkt);
                ivgongjubao.setBackgroundResource(R.drawable.mxdygjb);
                ivzhuanjiafuwu.setBackgroundResource(R.drawable.wkt_1v1zj);
                ivdazhejiage.setBackgroundResource(R.drawable.wkt_75);
                ivguquan.setBackgroundResource(R.drawable.gu_wkt);
                break;
            case 2:
                // leveldate is multiplied by 1000 before formatting, so a stored value of 3600 is
                // formatted as 3,600,000; only levels 2 to 5 show an expiry, and 1 and the default
                // show a fixed label.
                tvtime.setText("黄金VIP 有效期至" + TimeUtil.getDateTimeFromMillisecond((long) (userinfoBean.getLeveldate() * 1000L)));
                ivyirenjianjie.setBackgroundResource(R.drawable.scyrjj);
                ivpinpaitian.setBackgroundResource(R.drawable.scppta);
                ivyirenjiage.setBackgroundResource(R.drawable.yrjgkj_wkt);

                ivyirenshanwu.setBackgroundResource(R.drawable.yrswdt);
                ivgongjubao.setBackgroundResource(R.drawable.mxdygjb);
                ivzhuanjiafuwu.setBackgroundResource(R.drawable.wkt_1v1zj);
                ivdazhejiage.setBackgroundResource(R.drawable.wkt_75);
                ivguquan.setBackgroundResource(R.drawable.gu_wkt);
                break;
            case 3:
                tvtime.setText("白金VIP 有效期至" + TimeUtil.getDateTimeFromMillisecond((long) (userinfoBean.getLeveldate() * 1000L)));
                ivyirenjianjie.setBackgroundResource(R.drawable.scyrjj);
                ivpinpaitian.setBackgroundResource(R.drawable.scppta);
                ivyirenjiage.setBackgroundResource(R.drawable.yyjgkj);

                ivyirenshanwu.setBackgroundResource(R.drawable.yrswdt);
                ivgongjubao.setBackgroundResource(R.drawable.mxdygjb);
                ivzhuanjiafuwu.setBackgroundResource(R.drawable.wkt_1v1zj);
                ivdazhejiage.setBackgroundResource(R.drawable.wkt_75);
                ivguquan.setBackgroundResource(R.drawable.gu_wkt);
                break;
            case 4:
                tvtime.setText("钻石VIP 有效期至" + TimeUtil.getDateTimeFromMillisecond((long) (userinfoBean.getLeveldate() * 1000L)));
                ivyirenjianjie.setBackgroundResource(R.drawable.scyrjj);
                ivpinpaitian.setBackgroundResource(R.drawable.scppta);
                ivyirenjiage.setBackgroundResource(R.drawable.yyjgkj);

                ivyirenshanwu.setBackgroundResource(R.drawable.yrswdt);
                ivgongjubao.setBackgroundResource(R.drawable.mxdygjb);
                ivzhuanjiafuwu.setBackgroundResource(R.drawable.v1zjfw);
                ivdazhejiage.setBackgroundResource(R.drawable.wkt_75);
                ivguquan.setBackgroundResource(R.drawable.gu_wkt);
                break;
            case 5:
                tvtime.setText("合伙人 有效期至" + TimeUtil.getDateTimeFromMillisecond((long) (userinfoBean.getLeveldate() * 1000L)));
                ivyirenjianjie.setBackgroundResource(R.drawable.scyrjj);
                ivpinpaitian.setBackgroundResource(R.drawable.scppta);
                ivyirenjiage.setBackgroundResource(R.drawable.yyjgkj);

                ivyirenshanwu.setBackgroundResource(R.drawable.yrswdt);
                ivgongjubao.setBackgroundResource(R.drawable.mxdygjb);
                ivzhuanjiafuwu.setBackgroundResource(R.drawable.v1zjfw);
                ivdazhejiage.setBackgroundResource(R.drawable.zhe75);
                ivguquan.setBackgroundResource(R.drawable.guquan);
                break;
            default:
                tvtime.setText("试用会员");
                ivyirenjianjie.setBackgroundResource(R.drawable.scyrjj);
                ivpinpaitian.setBackgroundResource(R.drawable.scppta);
                ivyirenjiage.setBackgroundResource(R.drawable.yrjgkj_wkt);
                ivyirenshanwu.setBackgroundResource(R.drawable.yrswdt_wkt);
                ivgongjubao.setBackgroundResource(R.drawable.mxdygjb);
                ivzhuanjiafuwu.setBackgroundResource(R.drawable.wkt_1v1zj);
                ivdazhejiage.setBackgroundResource(R.drawable.wkt_75);
                ivguquan.setBackgroundResource(R.drawable.gu_wkt);
                break;
        }
    }

    /**
     * Pull-to-refresh only, since load-more is disabled. A refresh repeats initData's request, but
     * on error it just stops the spinner and keeps the content already on screen instead of
     * switching to the failure layout.
     */
    private void initRefresh() {
        /*设置头部样式*/
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        advSmartrefreshlayout.setRefreshHeader(mClassicsHeader);
        advSmartrefreshlayout.setEnableLoadMore(false);
        advSmartrefreshlayout.setEnableRefresh(true);
        advSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Map<String, String> params = new HashMap<>();
                params.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (advSmartrefreshlayout != null)
                            advSmartrefreshlayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (advSmartrefreshlayout != null && advCoordinatorlayout != null) {
                            // The spinner is stopped before the status check, so a non-"1" status
                            // also ends the refresh while leaving the old content in place.
                            advSmartrefreshlayout.finishRefresh();
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                advCoordinatorlayout.setVisibility(View.VISIBLE);
                                advAppbar.setVisibility(View.VISIBLE);
                                advSmartrefreshlayout.setVisibility(View.VISIBLE);
                                llBaseNo.setVisibility(View.GONE);
                                tvBaseNo.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                                tvBaseNoData.setVisibility(View.GONE);
                                ivNodata.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                hotHomeBean = gson.fromJson(response, HotHomeBean.class);
                                userinfoBean = hotHomeBean.getData().getUserinfo();
                                SpTools.setInt(getActivity(), Constants.AdvLevel, userinfoBean.getLevel());
                                setLevel();
                                snewinfoBeansList.clear();
                                snewinfoBeansList.addAll(hotHomeBean.getData().getSnewinfo());
                                guanggaoList.clear();
                                for (int i = 0; i < snewinfoBeansList.size(); i++) {
                                    guanggaoList.add(snewinfoBeansList.get(i).getTitle());
                                }

                                initVMV();
                                hotlist.clear();
                                hotlist.addAll(hotHomeBean.getData().getHotinfo());
                                hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                                hotRecommendsAdapter.setPriceswitch(hotHomeBean.getData().getPriceswitch());
                                hotRecommendsAdapter.notifyDataSetChanged();
                                recominfoBeanList.clear();
                                recominfoBeanList.addAll(hotHomeBean.getData().getRecominfo());
                                todayRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                                todayRecommendsAdapter.notifyDataSetChanged();

                                //dhb
                                businessBeanList.clear();
                                bringgoodsBeanList.clear();
                                if (hotHomeBean.getData().getBusiness() != null && hotHomeBean.getData().getBringgoods() != null) {
                                    businessBeanList.addAll(hotHomeBean.getData().getBusiness());
                                    bringgoodsBeanList.addAll(hotHomeBean.getData().getBringgoods());
                                    // A new adapter is built rather than notifying the old one, so
                                    // that it captures the current tab type; a new
                                    // LinearLayoutManager is attached with it each time.
                                    dhbAdapt = new DhbAdapt(getActivity(), type, businessBeanList, bringgoodsBeanList);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    rvEHotBangdan.setLayoutManager(linearLayoutManager);
                                    rvEHotBangdan.setAdapter(dhbAdapt);
                                } else if (dhbAdapt != null) {
                                    dhbAdapt.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }, null).post(UrlUtils.HotHome, params);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Builds the single header view that holds the marquee, tiles, membership text, VIP button and
     * the two nested lists, and wires it into the two-column grid. Everything initLisetner and
     * setLevel touch is found here, so this must run before either of them.
     */
    private void initRecyclerView() {
        hotRecommendsAdapter = new RecommendsAdapter(getActivity(), hotlist);
        gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans the full count of 2 columns and every other position takes 1;
                // positions 1 and 2 therefore share a row, then 3 and 4, and so on.
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        rvAdvHotHotrecommends.setLayoutManager(gridLayoutManager);
        // The header is inflated with the RecyclerView as parent but not attached (false), so it
        // takes its layout params from that parent while the adapter decides where it goes.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.top_adv_hot, rvAdvHotHotrecommends, false);
        marqueeView = headerView.findViewById(R.id.marqueeView);
        //今日推荐
        rvEHotTodayrecommends = headerView.findViewById(R.id.rv_e_hot_todayrecommends);
        //HOT对接服务组件
        llyirenjianjie = headerView.findViewById(R.id.ll_top_adv_yirenjianjie);
        llpinpaitian = headerView.findViewById(R.id.ll_top_adv_pinpaitian);
        llyirenshanwu = headerView.findViewById(R.id.ll_top_adv_yirenshangwudongtai);
        llyirenjiage = headerView.findViewById(R.id.ll_top_adv_yirenjiagekejian);
        llgongjubao = headerView.findViewById(R.id.ll_top_adv_gongjubao);
        llzhuanjiafuwu = headerView.findViewById(R.id.ll_top_adv_zhuanjiafuwu);
        lldazhejiage = headerView.findViewById(R.id.ll_top_adv_dazhejiage);
        llguquan = headerView.findViewById(R.id.ll_top_adv_guquan);

        ivyirenjianjie = headerView.findViewById(R.id.iv_top_adv_yirenjianjie);
        ivpinpaitian = headerView.findViewById(R.id.iv_top_adv_pinpaitian);
        ivyirenshanwu = headerView.findViewById(R.id.iv_top_adv_yirenshangwudongtai);
        ivyirenjiage = headerView.findViewById(R.id.iv_top_adv_yirenjiagekejian);
        ivgongjubao = headerView.findViewById(R.id.iv_top_adv_gongjubao);
        ivzhuanjiafuwu = headerView.findViewById(R.id.iv_top_adv_zhuanjiafuwu);
        ivdazhejiage = headerView.findViewById(R.id.iv_top_adv_dazhejiage);
        ivguquan = headerView.findViewById(R.id.iv_top_adv_guquan);
        //VIP
        ivkaitongVip = headerView.findViewById(R.id.iv_top_adv_kaitongvip);
        //时间
        tvtime = headerView.findViewById(R.id.tv_top_adv_time);
        //DHB
        tvEHotSyjzphb = headerView.findViewById(R.id.tv_e_hot_syjzphb);
        tvEHotDhnlphb = headerView.findViewById(R.id.tv_e_hot_dhnlphb);
        rvEHotBangdan = headerView.findViewById(R.id.rv_e_hot_bangdan);
        llEHotCkqb = headerView.findViewById(R.id.ll_e_hot_ckgd);

        todayRecommendsAdapter = new TodayRecommendsAdapter(getActivity(), recominfoBeanList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The dimension resource is converted to pixels and truncated to an int for the spacing
        // between horizontal items.
        rvEHotTodayrecommends.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                (int) getResources().getDimension(R.dimen.dp_11),getResources().getColor(R.color.write)));
        rvEHotTodayrecommends.setLayoutManager(linearLayoutManager);
        rvEHotTodayrecommends.setAdapter(todayRecommendsAdapter);

        hotRecommendsAdapter.setHeaderView(headerView);
        rvAdvHotHotrecommends.setAdapter(hotRecommendsAdapter);

        //dhb
        businessBeanList = new ArrayList<>();
        bringgoodsBeanList = new ArrayList<>();

    }

    /**
     * Restarts the marquee with the current titles. The second call, with the in and out
     * animations, is the one that sets the final state. Each title opens the same
     * StarMessageActivity whatever its position, and the listener is replaced on every load rather
     * than added.
     */
    private void initVMV() {
        marqueeView.startWithList(guanggaoList);
        //设置动画效果
        marqueeView.startWithList(guanggaoList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(HotAdvertisingFragment.this.getActivity(), StarMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<>();
        params.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both outcomes require the dialog helper and the layout to be present; otherwise
                // the callback does nothing, and the dialog is not dismissed from here.
                if (progressDialogUtils != null && advCoordinatorlayout != null) {
                    progressDialogUtils.dissmisDialog();
                    advCoordinatorlayout.setVisibility(View.VISIBLE);
                    advAppbar.setVisibility(View.GONE);
                    advSmartrefreshlayout.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (progressDialogUtils != null && advCoordinatorlayout != null) {
                    progressDialogUtils.dissmisDialog();
                    // Status "1" is the only success value that all handlers in this class accept;
                    // any other value is handled the same as a network failure here.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        advCoordinatorlayout.setVisibility(View.VISIBLE);
                        advAppbar.setVisibility(View.VISIBLE);
                        advSmartrefreshlayout.setVisibility(View.VISIBLE);
                        llBaseNo.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        hotHomeBean = gson.fromJson(response, HotHomeBean.class);
                        userinfoBean = hotHomeBean.getData().getUserinfo();
                        SpTools.setInt(getActivity(), Constants.AdvLevel, userinfoBean.getLevel());
                        setLevel();
                        snewinfoBeansList.clear();
                        snewinfoBeansList.addAll(hotHomeBean.getData().getSnewinfo());
                        guanggaoList.clear();
                        for (int i = 0; i < snewinfoBeansList.size(); i++) {
                            guanggaoList.add(snewinfoBeansList.get(i).getTitle());
                        }

                        initVMV();
                        hotlist.clear();
                        hotlist.addAll(hotHomeBean.getData().getHotinfo());
                        hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                        hotRecommendsAdapter.setPriceswitch(hotHomeBean.getData().getPriceswitch());
                        hotRecommendsAdapter.notifyDataSetChanged();
                        recominfoBeanList.clear();
                        recominfoBeanList.addAll(hotHomeBean.getData().getRecominfo());
                        todayRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                        todayRecommendsAdapter.notifyDataSetChanged();

                        //dhb
                        businessBeanList.clear();
                        bringgoodsBeanList.clear();
                        if (hotHomeBean.getData().getBusiness() != null && hotHomeBean.getData().getBringgoods() != null) {
                            businessBeanList.addAll(hotHomeBean.getData().getBusiness());
                            bringgoodsBeanList.addAll(hotHomeBean.getData().getBringgoods());
                            dhbAdapt = new DhbAdapt(getActivity(), type, businessBeanList, bringgoodsBeanList);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            rvEHotBangdan.setLayoutManager(linearLayoutManager);
                            rvEHotBangdan.setAdapter(dhbAdapt);
                        } else if (dhbAdapt != null) {
                            dhbAdapt.notifyDataSetChanged();
                        }

                    } else {
                        advCoordinatorlayout.setVisibility(View.VISIBLE);
                        advAppbar.setVisibility(View.GONE);
                        advSmartrefreshlayout.setVisibility(View.GONE);
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                    }
                }
            }
        }, null).post(UrlUtils.HotHome, params);
    }

    @Override
    public void initLisetner() {
        tvBaseNo.setOnClickListener(this);
        llAdvHotSearch.setOnClickListener(this);
        llTopAdvShaixuan.setOnClickListener(this);
        llyirenjianjie.setOnClickListener(this);
        llpinpaitian.setOnClickListener(this);
        llyirenshanwu.setOnClickListener(this);
        llyirenjiage.setOnClickListener(this);
        llgongjubao.setOnClickListener(this);
        llzhuanjiafuwu.setOnClickListener(this);
        lldazhejiage.setOnClickListener(this);
        llguquan.setOnClickListener(this);
        ivkaitongVip.setOnClickListener(this);
        //dhb
        tvEHotSyjzphb.setOnClickListener(this);
        tvEHotDhnlphb.setOnClickListener(this);
        llEHotCkqb.setOnClickListener(this);
    }

    @Override
    public void setClick(View v) {
        // Tiles without level checks open ArtistsIntroductionActivity with type 1, 2 or 3
        // depending on the tile. The gated tiles use userinfoBean.getLevel(), and a level outside
        // 1..5, or no user info yet, leaves the tap without effect.
        super.setClick(v);
        switch (v.getId()) {
            case R.id.tv_base_no:
                initData();
                break;
            case R.id.ll_adv_hot_search:
                Intent SearchActivityintent = new Intent(getActivity(), SearchActivity.class);
                startActivity(SearchActivityintent);
                break;
            case R.id.ll_top_adv_shaixuan:
                Intent intent = new Intent(getActivity(), ScreenActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_top_adv_yirenjianjie:
                Intent ArtistsIntroductionActivityYirenjianjie = new Intent(getActivity(), ArtistsIntroductionActivity.class);
                ArtistsIntroductionActivityYirenjianjie.putExtra("type", 1);
                startActivity(ArtistsIntroductionActivityYirenjianjie);
                break;
            case R.id.ll_top_adv_pinpaitian:
                Intent ArtistsIntroductionActivityPpt = new Intent(getActivity(), ArtistsIntroductionActivity.class);
                ArtistsIntroductionActivityPpt.putExtra("type", 2);
                startActivity(ArtistsIntroductionActivityPpt);
                break;
            case R.id.ll_top_adv_yirenshangwudongtai:
                // Level 1 opens the locked business-dynamics screen and levels 2 to 5 open the
                // unlocked one, matching the images setLevel shows.
                if (userinfoBean != null) {
                    if (userinfoBean.getLevel() == 1) {
                        Intent BusinessDynamicsNoActivityintent = new Intent(getActivity(), BusinessDynamicsNoActivity.class);
                        startActivity(BusinessDynamicsNoActivityintent);
                    } else if (userinfoBean.getLevel() == 2 || userinfoBean.getLevel() == 3 || userinfoBean.getLevel() == 4 || userinfoBean.getLevel() == 5) {
                        Intent BusinessDynamicsYesActivityintent = new Intent(getActivity(), BusinessDynamicsYesActivity.class);
                        startActivity(BusinessDynamicsYesActivityintent);
                    }
                }
                break;
            case R.id.ll_top_adv_yirenjiagekejian:
                if (userinfoBean != null) {
                    // Levels 1 and 2 open the price screen with type 1 and levels 3 to 5 with type
                    // 2, the same cut-off setLevel uses for this tile.
                    if (userinfoBean.getLevel() == 1 || userinfoBean.getLevel() == 2) {
                        Intent StarPriceActivityintent = new Intent(getActivity(), StarPriceActivity.class);
                        StarPriceActivityintent.putExtra("type", 1);
                        startActivity(StarPriceActivityintent);
                    } else if (userinfoBean.getLevel() == 3 || userinfoBean.getLevel() == 4 || userinfoBean.getLevel() == 5) {
                        Intent StarPriceActivityintent = new Intent(getActivity(), StarPriceActivity.class);
                        StarPriceActivityintent.putExtra("type", 2);
                        startActivity(StarPriceActivityintent);
                    }
                }
                break;
            case R.id.ll_top_adv_gongjubao:
                Intent ArtistsIntroductionActivityGongjubaointent = new Intent(getActivity(), ArtistsIntroductionActivity.class);
                ArtistsIntroductionActivityGongjubaointent.putExtra("type", 3);
                startActivity(ArtistsIntroductionActivityGongjubaointent);
                break;
            case R.id.ll_top_adv_zhuanjiafuwu:
                if (userinfoBean != null) {
                    // Expert services unlock at level 4; levels 1 to 3 open the locked screen.
                    if (userinfoBean.getLevel() == 4 || userinfoBean.getLevel() == 5) {
                        Intent ExpertServicesYesActivityintent = new Intent(getActivity(), ExpertServicesYesActivity.class);
                        startActivity(ExpertServicesYesActivityintent);
                    } else if (userinfoBean.getLevel() == 1 || userinfoBean.getLevel() == 2 || userinfoBean.getLevel() == 3) {
                        Intent ExpertServicesNoActivityintent = new Intent(getActivity(), ExpertServicesNoActivity.class);
                        startActivity(ExpertServicesNoActivityintent);
                    }
                }
                break;
            case R.id.ll_top_adv_dazhejiage:
                if (userinfoBean != null) {
                    // Discount and equity, below, both unlock only at level 5; levels 1 to 4 open
                    // their locked screens.
                    if (userinfoBean.getLevel() == 5) {
                        Intent DiscountYesActivityintent = new Intent(getActivity(), DiscountYesActivity.class);
                        startActivity(DiscountYesActivityintent);
                    } else if (userinfoBean.getLevel() == 1 || userinfoBean.getLevel() == 2 || userinfoBean.getLevel() == 3 || userinfoBean.getLevel() == 4) {
                        Intent DiscountNoActivityintent = new Intent(getActivity(), DiscountNoActivity.class);
                        startActivity(DiscountNoActivityintent);
                    }
                }
                break;
            case R.id.ll_top_adv_guquan:
                if (userinfoBean != null) {
                    if (userinfoBean.getLevel() == 5) {
                        Intent StockRightYesActivityintent = new Intent(getActivity(), StockRightYesActivity.class);
                        startActivity(StockRightYesActivityintent);
                    } else if (userinfoBean.getLevel() == 1 || userinfoBean.getLevel() == 2 || userinfoBean.getLevel() == 3 || userinfoBean.getLevel() == 4) {
                        Intent StockRightNoActivityintent = new Intent(getActivity(), StockRightNoActivity.class);
                        startActivity(StockRightNoActivityintent);
                    }
                }
                break;
            case R.id.iv_top_adv_kaitongvip:
                Intent OpenVipActivityintent = new Intent(getActivity(), OpenVipActivity.class);
                startActivity(OpenVipActivityintent);
                break;
            //dhb
            case R.id.tv_e_hot_syjzphb:
                // Tab clicks act only when switching. Tapping the already-selected tab changes
                // nothing. Switching swaps the two text colors, rebuilds DhbAdapt with the new
                // type over the same lists, and attaches a new layout manager.
                if (type == 1) {
                    type = 2;
                    tvEHotSyjzphb.setTextColor(getResources().getColor(R.color.textcolor22));
                    tvEHotDhnlphb.setTextColor(getResources().getColor(R.color.textcolor99));
                    dhbAdapt = new DhbAdapt(getActivity(), type, businessBeanList, bringgoodsBeanList);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()); //LinearLayoutManager布局
                    rvEHotBangdan.setLayoutManager(mLayoutManager);
                    rvEHotBangdan.setAdapter(dhbAdapt);
                }
                break;
            case R.id.tv_e_hot_dhnlphb:
                if (type == 2) {
                    type = 1;
                    tvEHotSyjzphb.setTextColor(getResources().getColor(R.color.textcolor99));
                    tvEHotDhnlphb.setTextColor(getResources().getColor(R.color.textcolor22));
                    dhbAdapt = new DhbAdapt(getActivity(), type, businessBeanList, bringgoodsBeanList);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()); //LinearLayoutManager布局
                    rvEHotBangdan.setLayoutManager(mLayoutManager);
                    rvEHotBangdan.setAdapter(dhbAdapt);
                }
                break;
            case R.id.ll_e_hot_ckgd:
                Intent BillboardActivityintent = new Intent(getActivity(), BillboardActivity.class);
                // Passes the currently selected tab, so the full ranking opens on the same type
                // the preview shows.
                BillboardActivityintent.putExtra("type", type);
                startActivity(BillboardActivityintent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in initView and cancels pending OkHttp requests tagged with
        // the host activity, so no callback from this screen keeps running after it is destroyed.
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }

    /**
     * 页面重新显示时，如已标记需要刷新则重新加载数据
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible and only when another screen has set the flag; the flag
        // is removed after initData starts, so each request for a reload runs once.
        if (!hidden) {
            if (SpTools.getBoolean(getActivity(), Constants.IsReloaHotAD, false)) {
                initData();
                SpTools.removeString(getActivity(),Constants.IsReloaHotAD);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping follows the visible lifecycle; onStop stops it, so the marquee does not animate
        // while the fragment is not started.
        marqueeView.startFlipping();
    }


    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }
}
