/*
 * Drives the hot tab of the home screen. It posts one request to UrlUtils.HotHome, parses the
 * reply with Gson into HotHomeBean, and spreads its parts over several views: a banner, a marquee,
 * a horizontal today list and a two-tab billboard, all inside a header view, plus a two-column
 * grid below that header. initView builds the shared lists, the header and the adapters before any
 * reply can arrive. initData and pull-to-refresh then clear and refill those same lists in place
 * and notify the adapters. After the first successful load a one-time chain of five guide overlays
 * runs, a separate request throttled to three hours may pop a tips dialog, and an EventBus message
 * patches the stored user info without reloading.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot;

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
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.hot.activity.BillboardActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.DhbAdapt;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.RecommendsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.TodayRecommendsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.HotHomeBean;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.WorkTuiSongBean;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.CaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.ScreenActivity;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.SearchActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.StarMessageActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GliderImageLoader;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.Util;
import com.evvilin.starlibrary.starlibrary.view.Banner;
import com.evvilin.starlibrary.starlibrary.view.GuideView;
import com.evvilin.starlibrary.starlibrary.view.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页——热门
 */

public class HotFragment extends BaseFragment {
    /**
     * 内容列表
     */
    @BindView(R.id.rv_e_hot_hotrecommends)
    RecyclerView rvEHotHotrecommends;
    /**
     * 搜索
     */
    @BindView(R.id.ll_e_hot_search)
    LinearLayout llEHotSearch;
    /**
     * 筛选
     */
    @BindView(R.id.ll_e_hot_screen)
    LinearLayout llEHotScreen;
    /**
     * Created and shown in initView and dismissed in both initData callbacks; those callbacks do
     * nothing at all while it is null.
     */
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Starts as 2 in initView and changes only in setClick. It is passed to every DhbAdapt that
     * gets built and to BillboardActivity as its type extra, so the open tab and the full
     * billboard screen agree.
     */
    private int type;//1代表动画那里，2代表补贴那里
    private int oldScrollY;
    private int h;
    /**
     * Grid adapter over hotlist; it receives the inflated header through setHeaderView, and each
     * reply hands it the user info and the price switch.
     */
    private RecommendsAdapter hotRecommendsAdapter;
    /**
     * 列表集合
     */
    private List<HotHomeBean.DataBean.HotinfoBean> hotlist;

    /**
     * 今日推荐集合
     */
    private List<HotHomeBean.DataBean.RecominfoBean> recominfoBeanList;
    /**
     * 轮播图地址集合
     */
    private List<String> lunBoList;
    /**
     * 轮播图标题集合
     */
    private List<String> titles;
    /**
     * 广告集合
     */
    private List<HotHomeBean.DataBean.AdsinfoBean> adsinfoBeanList;
    /**
     * hot首页数据
     */
    private HotHomeBean hotHomeBean;
    /**
     * 引导页
     */

    private GuideView guideView, guideView2, guideView3, guideView4, guideView5;
    /**
     * 今日推荐
     */
    private TodayRecommendsAdapter todayRecommendsAdapter;
    /**
     * 状态栏高度
     */
    private int statusHeight;
    /**
     * Error panel shown together with ivMeiwang, tvMeiwang and tvBaseNo when the first load fails
     * or returns a status other than "1"; tvBaseNo is wired to rerun initData.
     */
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    /**
     * Made visible on every result path of initData; if it is null, the reply callbacks skip every
     * view update.
     */
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Pull-to-refresh container set up in initRefresh; hiding it after a failed first load also
     * takes away the refresh gesture until a retry succeeds.
     */
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingtoolbarlayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * 广告集合，
     */
    private List<String> guanggaoList = new ArrayList<>();
    /**
     * 最新动态的数据集合
     */
    private List<HotHomeBean.DataBean.SnewinfoBean> snewinfoBeansList;
    private boolean isGone = true;
    /**
     * Kept as a field because the span lookup built in initRecyclerView reads its span count.
     */
    private MyGridLayoutManager gridLayoutManager;
    /**
     * 动画排行，补贴动画排行
     */
    private List<HotHomeBean.DataBean.BusinessBean> businessBeanList;
    /**
     * Filled together with businessBeanList from the same reply. Both lists go to each new
     * DhbAdapt, which receives the current type alongside them.
     */
    private List<HotHomeBean.DataBean.BringgoodsBean> bringgoodsBeanList;
    /**
     * Rebuilt on every load that carries both billboard lists and on every tab switch; otherwise
     * it is only notified.
     */
    private DhbAdapt dhbAdapt;
    /**
     * 轮播图
     */
    private Banner bannerEHotBanner;
    /**
     * Not bound by annotation: these views live in layout_hot_top and are looked up in
     * initRecyclerView, so they stay null until it runs. onStart, onStop and initLisetner depend
     * on that order.
     */
    private MarqueeView marqueeView;
    /**
     * Billboard tab labels; setClick swaps their colours so the open tab uses textcolor22 and the
     * other uses textcolor99.
     */
    private TextView tvEHotSyjzphb;
    private TextView tvEHotDhnlphb;
    /**
     * Gets a new LinearLayoutManager and a new DhbAdapt on every rebuild.
     */
    private RecyclerView rvEHotBangdan;
    /**
     * llTodayItemGuide is the target of guideView4; it is made visible when guideView3 is clicked
     * and gone when guideView4 is clicked.
     */
    private LinearLayout llEHotCkqb, llEHotStarmessage, llTodayItemGuide;
    private RecyclerView rvEHotTodayrecommends;
    private TextView vvTodayItemGuide;
    /**
     * Layout manager for the horizontal today list; the billboard builds its own local managers
     * under the same name.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Spacer standing in for the status bar: initView sizes it to statusHeight on SDK 19 and above
     * and hides it below.
     */
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.ll_hot_e_search)
    LinearLayout llHotESearch;
    @BindView(R.id.iv_e_hot_shaixuan)
    ImageView ivEHotShaixuan;
    @BindView(R.id.tv_e_hot_shaixuan)
    TextView tvEHotShaixuan;


    /**
     * Layout for this fragment; it must contain every id bound above, and the header views come
     * from layout_hot_top instead.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }

    /**
     * Prepares state in a fixed order. It clears the reload flag, sizes the status spacer,
     * registers with EventBus, creates the shared lists and sets type to 2. It then wires refresh,
     * shows the progress dialog, builds the grid and header, and finally asks for the tips data.
     * The reply handlers clear and refill the lists and use the header views without null checks,
     * so all of this must be in place first.
     */
    @Override
    public void initView() {
        super.initView();
        // Clears any pending reload flag, so onHiddenChanged reloads only after something sets it
        // again.
        SpTools.removeString(getActivity(), Constants.IsReloaHotE);
        if (Build.VERSION.SDK_INT >= 19) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            // statusHeight is kept for the layout listener below and for the first guide overlay.
            statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
            if (fillStatusBarView != null) {
                //动态更改状态栏高度的替代方案
                fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (fillStatusBarView != null) {
                            ViewGroup.LayoutParams lp = fillStatusBarView.getLayoutParams();
                            lp.height = statusHeight;
                            fillStatusBarView.setBackgroundColor(getResources().getColor(R.color.maincolor));
                            // Setting layout params requests another layout, which fires this
                            // listener again. Comparing the height first stops the repeat once the
                            // spacer already matches, for example a measured 72 px against a
                            // stored 72 px.
                            if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(lp);
                        }
                    }
                });
            }
        } else {
            // Below SDK 19 the height is still read, because the first guide overlay uses it, but
            // the spacer itself is hidden.
            statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
            fillStatusBarView.setVisibility(View.GONE);
        }
        //注册eventbus
        EventBus.getDefault().register(this);
        // Every list is recreated here, so a second call to initView starts from empty lists;
        // guanggaoList is replaced as well, even though it had an initializer.
        hotlist = new ArrayList<>();
        recominfoBeanList = new ArrayList<>();
        lunBoList = new ArrayList<>();
        titles = new ArrayList<>();
        adsinfoBeanList = new ArrayList<>();
        guanggaoList = new ArrayList<>();
        snewinfoBeansList = new ArrayList<>();
        // The billboard starts on tab 2; setClick switches only when the other tab label is
        // tapped.
        type = 2;
        initRefresh();
        progressDialogUtils = new ProgressDialogUtils(getActivity());
        // Shown before any request. Only the initData callbacks dismiss it; refresh does not use
        // it.
        progressDialogUtils.showDialog();
        // Must come before any reply, since it creates the adapters, the header view references
        // and the two billboard lists.
        initRecyclerView();


        // Independent of the home data; it may show a tips dialog whether or not the home request
        // succeeds.
        getGuangGaoData();

    }

    /**
     * 获取每3小时的一次的广告数据
     */
    private void getGuangGaoData() {
        // Sends at most one request per three hours: 3 * 60 * 60 * 1000 is 10,800,000 ms. With
        // nothing stored the last time reads as 0, so the first call on a device passes the check.
        Long now = System.currentTimeMillis();
        long notificationOnline = SpTools.getLong(getActivity(), "guanggaotime", 0L);
        if (now - notificationOnline > 3 * 60 * 60 * 1000) {
            // The time is stored before the request goes out, so a failed or empty reply still
            // waits out the full three hours.
            SpTools.setLong(getActivity(), "guanggaotime", now);
            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(final String response, int id) {
                    // Only a status of "1" with a non-empty data list leads anywhere; errors are
                    // dropped silently.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        final WorkTuiSongBean workTuiSongBean = new Gson().fromJson(response, WorkTuiSongBean.class);
                        if (workTuiSongBean.getData() != null && workTuiSongBean.getData().size() != 0) {
                            // Posting through coordinatorLayout queues the dialog on the UI
                            // thread. Only the first item of the data list is used.
                            coordinatorLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    Util util = new Util(workTuiSongBean.getData().get(0));
                                    util.showTips(getActivity());
                                }
                            });
                        }

                    }

                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            }, null).post(UrlUtils.WordTuisong, null);

        }
    }

    /**
     * Delivered on the main thread for every EventMessage. Only the "shuaxin" message acts, and
     * only after a home reply has been parsed into hotHomeBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        if ("shuaxin".equals(messageEvent.getMessage())) {//从首页进来刷新，可能登录，可能登出
            if (hotHomeBean != null) {
                // When the reply had no user info, a new object is made that carries only the bid
                // stored in preferences (default empty string) and is pushed to the grid adapter.
                if (hotHomeBean.getData().getUserinfo() == null) {
                    HotHomeBean.DataBean.UserinfoBean userinfoBean = new HotHomeBean.DataBean.UserinfoBean();
                    userinfoBean.setBid(SpTools.getString(getActivity(), Constants.BID, ""));
                    hotHomeBean.getData().setUserinfo(userinfoBean);
                    hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                    hotRecommendsAdapter.notifyDataSetChanged();
                } else {
                    // An existing bid is replaced only when it is empty or "0", so this path can
                    // fill in a bid but never changes a real one. The today list adapter is not
                    // told about the change.
                    if (TextUtils.isEmpty(hotHomeBean.getData().getUserinfo().getBid()) || "0".equals(hotHomeBean.getData().getUserinfo().getBid())) {
                        hotHomeBean.getData().getUserinfo().setBid(SpTools.getString(getActivity(), Constants.BID, ""));
                        hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                        hotRecommendsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {

        // Header colours come from the app palette; load-more is turned off, so onRefresh is the
        // only callback that does any work.
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setPrimaryColors(getResources().getColor(R.color.maincolor));
        header.setAccentColor(getResources().getColor(R.color.write));
        smartrefreshlayout.setRefreshHeader(header);
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {


            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same request as initData: the uid comes from preferences, or from the fixed
                // default string when no user id is stored.
                Map<String, String> params = new HashMap<>();
                params.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        // finishRefresh runs before the status is checked, so the spinner stops on
                        // any reply that arrives while the views still exist.
                        if (smartrefreshlayout != null && coordinatorLayout != null) {
                            smartrefreshlayout.finishRefresh();
                            // Unlike initData, a status other than "1" shows no error panel here;
                            // the old content stays on screen.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                coordinatorLayout.setVisibility(View.VISIBLE);
                                appbar.setVisibility(View.VISIBLE);
                                smartrefreshlayout.setVisibility(View.VISIBLE);
                                llBaseNo.setVisibility(View.GONE);
                                tvBaseNo.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                                tvBaseNoData.setVisibility(View.GONE);
                                ivNodata.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                // hotHomeBean is replaced by the new reply; this is the object
                                // onShowMessageEvent later patches.
                                hotHomeBean = gson.fromJson(response, HotHomeBean.class);
                                //轮播图集合
                                lunBoList.clear();
                                titles.clear();
                                adsinfoBeanList.clear();
                                // adsinfoBeanList, titles and lunBoList are filled in the same
                                // order, so index i of each refers to the same slide; the banner
                                // click handler relies on this when it reads adsinfoBeanList by
                                // slide position.
                                adsinfoBeanList.addAll(hotHomeBean.getData().getAdsinfo());
                                for (int i = 0; i < adsinfoBeanList.size(); i++) {
                                    titles.add(adsinfoBeanList.get(i).getTitle_con());
                                    lunBoList.add(adsinfoBeanList.get(i).getImg());
                                }
                                // initBanner sets the image loader, data and click listener again
                                // on every call.
                                initBanner();

                                snewinfoBeansList.clear();
                                // The marquee text comes from the snewinfo titles, not from the
                                // ads list.
                                snewinfoBeansList.addAll(hotHomeBean.getData().getSnewinfo());
                                guanggaoList.clear();
                                for (int i = 0; i < snewinfoBeansList.size(); i++) {
                                    guanggaoList.add(snewinfoBeansList.get(i).getTitle());
                                }
                                initVMV();

                                //刷新热门推荐列表
                                hotlist.clear();
                                hotlist.addAll(hotHomeBean.getData().getHotinfo());
                                // The user info and price switch are set before
                                // notifyDataSetChanged, so the rebound cells read the new values.
                                hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                                hotRecommendsAdapter.setPriceswitch(hotHomeBean.getData().getPriceswitch());
                                hotRecommendsAdapter.notifyDataSetChanged();

                                //刷新今日推荐列表
                                recominfoBeanList.clear();
                                recominfoBeanList.addAll(hotHomeBean.getData().getRecominfo());
                                todayRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                                todayRecommendsAdapter.notifyDataSetChanged();


                                //动画排行，补贴动画排行
                                businessBeanList.clear();
                                bringgoodsBeanList.clear();
                                // Both lists must be present to rebuild the billboard. If either
                                // is null, both stay empty and the existing adapter, if any, is
                                // only notified.
                                if (hotHomeBean.getData().getBusiness() != null && hotHomeBean.getData().getBringgoods() != null) {
                                    businessBeanList.addAll(hotHomeBean.getData().getBusiness());
                                    bringgoodsBeanList.addAll(hotHomeBean.getData().getBringgoods());
                                    // The new adapter takes the current type, so a refresh keeps
                                    // whichever tab the user picked.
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

    @Override
    public void onError(Call call, Exception e, int id) {
        // On error only the spinner stops; the old content stays on screen.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh();
        }
    }
}, null).post(UrlUtils.HotHome, params);

            }
        });


    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The grid adapter shares hotlist with the reply handlers, which change it in place and
        // then call notifyDataSetChanged.
        hotRecommendsAdapter = new RecommendsAdapter(getActivity(), hotlist);

        gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 fills the whole row of 2 spans and every later position takes 1. For
                // example, positions 1 and 2 share the second row, and positions 3 and 4 share the
                // third.
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        rvEHotHotrecommends.setLayoutManager(gridLayoutManager);
        // Inflated against the grid only to get layout params, not attached; the adapter receives
        // it through setHeaderView below.
        View banner = LayoutInflater.from(getActivity()).inflate(R.layout.layout_hot_top, rvEHotHotrecommends, false);
        // Each header child is looked up once here and kept in a field; later code uses these
        // references rather than looking them up again.
        bannerEHotBanner = banner.findViewById(R.id.banner_e_hot_banner);
        marqueeView = banner.findViewById(R.id.marqueeView);
        rvEHotTodayrecommends = banner.findViewById(R.id.rv_e_hot_todayrecommends);
        llEHotStarmessage = banner.findViewById(R.id.ll_e_hot_starmessage);
        llTodayItemGuide = banner.findViewById(R.id.ll_today_item_guide);
        vvTodayItemGuide = banner.findViewById(R.id.vv_today_item_guide);
        tvEHotSyjzphb = banner.findViewById(R.id.tv_e_hot_syjzphb);
        tvEHotDhnlphb = banner.findViewById(R.id.tv_e_hot_dhnlphb);
        rvEHotBangdan = banner.findViewById(R.id.rv_e_hot_bangdan);
        llEHotCkqb = banner.findViewById(R.id.ll_e_hot_ckgd);
        todayRecommendsAdapter = new TodayRecommendsAdapter(getActivity(), recominfoBeanList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Gaps between today items come from a horizontal divider of dp_11 drawn in the write
        // colour.
        rvEHotTodayrecommends.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.dp_11), getResources().getColor(R.color.write)));

        rvEHotTodayrecommends.setLayoutManager(linearLayoutManager);
        rvEHotTodayrecommends.setAdapter(todayRecommendsAdapter);
        // The header is given to the adapter before the adapter is attached to the grid.
        hotRecommendsAdapter.setHeaderView(banner);
        rvEHotHotrecommends.setAdapter(hotRecommendsAdapter);
        // The billboard lists are created last; reply handlers and tab switches call clear and
        // addAll on them without null checks.
        businessBeanList = new ArrayList<>();
        bringgoodsBeanList = new ArrayList<>();
    }

    /**
     * 初始化跑马灯
     */
    private void initVMV() {
        // Both calls hand the marquee the same guanggaoList; the second one also sets the in and
        // out animations used while it cycles.
        marqueeView.startWithList(guanggaoList);

        //设置循环时动画
        marqueeView.startWithList(guanggaoList, R.anim.anim_bottom_in, R.anim.anim_top_out);

        // Any item opens StarMessageActivity; the position and text passed to the callback are not
        // used.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getActivity(), StarMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * First load and retry. It posts the uid to UrlUtils.HotHome. On status "1" it fills every
     * section the same way onRefresh does and may then start the guide. Any other status, or a
     * network error, hides the content and shows the error panel, whose tvBaseNo button calls this
     * method again.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<>();
        params.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // Both callbacks skip everything, including dismissing the dialog, when either
                // reference is null.
                if (progressDialogUtils != null && coordinatorLayout != null) {
                    progressDialogUtils.dissmisDialog();
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        coordinatorLayout.setVisibility(View.VISIBLE);
                        appbar.setVisibility(View.VISIBLE);
                        smartrefreshlayout.setVisibility(View.VISIBLE);
                        llBaseNo.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // From here on getData() and its adsinfo, snewinfo, hotinfo and recominfo
                        // lists are read without null checks, and addAll of null throws, so a
                        // status "1" reply must carry all four.
                        hotHomeBean = gson.fromJson(response, HotHomeBean.class);
                        //轮播图集合
                        lunBoList.clear();
                        titles.clear();
                        adsinfoBeanList.clear();
                        adsinfoBeanList.addAll(hotHomeBean.getData().getAdsinfo());
                        for (int i = 0; i < adsinfoBeanList.size(); i++) {
                            titles.add(adsinfoBeanList.get(i).getTitle_con());
                            lunBoList.add(adsinfoBeanList.get(i).getImg());
                        }
                        initBanner();

                        snewinfoBeansList.clear();
                        snewinfoBeansList.addAll(hotHomeBean.getData().getSnewinfo());
                        guanggaoList.clear();
                        for (int i = 0; i < snewinfoBeansList.size(); i++) {
                            guanggaoList.add(snewinfoBeansList.get(i).getTitle());
                        }
                        initVMV();

                        //刷新热门推荐列表
                        hotlist.clear();
                        hotlist.addAll(hotHomeBean.getData().getHotinfo());
                        hotRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                        hotRecommendsAdapter.setPriceswitch(hotHomeBean.getData().getPriceswitch());
                        hotRecommendsAdapter.notifyDataSetChanged();

                        //刷新今日推荐列表
                        recominfoBeanList.clear();
                        recominfoBeanList.addAll(hotHomeBean.getData().getRecominfo());
                        todayRecommendsAdapter.setUserinfoBean(hotHomeBean.getData().getUserinfo());
                        todayRecommendsAdapter.notifyDataSetChanged();


                        //动画排行，补贴动画排行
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

                        // The first-load flag defaults to true and is cleared before the guide
                        // starts, so the guide runs at most once even if it is interrupted.
                        if (SpTools.getBoolean(getActivity(), Constants.FirstLoding, true)) {
                            SpTools.setBoolean(getActivity(), Constants.FirstLoding, false);
                            setXinShouGuide();
                        }
                    } else {
                        // A non-"1" status and a network error end in the same state: appbar and
                        // refresh layout hidden, error text, image and retry button shown, and the
                        // no-data views hidden.
                        coordinatorLayout.setVisibility(View.VISIBLE);
                        appbar.setVisibility(View.GONE);
                        smartrefreshlayout.setVisibility(View.GONE);
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (progressDialogUtils != null && coordinatorLayout != null) {
                    progressDialogUtils.dissmisDialog();
                    coordinatorLayout.setVisibility(View.VISIBLE);
                    appbar.setVisibility(View.GONE);
                    smartrefreshlayout.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                }

            }
        }, null).post(UrlUtils.HotHome, params);

    }

    /**
     * 设置新手引导
     */
    private void setXinShouGuide() {

        // Builds five overlays, each with a highlighted target, a text image and a custom image.
        // They are chained so that clicking one hides it and shows the next: search bar, screen
        // button, star message entry, today item placeholder, then the kefu view of MainActivity.
        // Only the first is shown when the method ends; the rest wait for those clicks.
        ImageView shousuo = new ImageView(getActivity());
        shousuo.setImageResource(R.drawable.sousuo);
        RelativeLayout.LayoutParams shousuolp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        shousuo.setLayoutParams(shousuolp);

        ImageView jiantou1 = new ImageView(getActivity());
        jiantou1.setImageResource(R.drawable.jiantou1);
        RelativeLayout.LayoutParams jiantou1lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        jiantou1.setLayoutParams(jiantou1lp);


        // Only this first overlay is given statusHeight, since its target is the search bar at the
        // top of the screen.
        guideView = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(llEHotSearch)
                .setTextGuideView(jiantou1)
                .setCustomGuideView(shousuo)
                .setOffset(0, 0)
                .setDirction(GuideView.Direction.BOTTOM)
                .setStateHeight(statusHeight)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setRadius(15)
                .setContain(false) //高亮区域顶端是否包括状态栏
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
        @Override
        public void onClickedGuideView() {
            // guideView2 is assigned further down in this method, before any click can reach this
            // callback.
            guideView.hide();
            guideView2.show();
        }
    }).build();

        ImageView shaixuan = new ImageView(getActivity());
        shaixuan.setImageResource(R.drawable.shaixuan);
        RelativeLayout.LayoutParams shaixuanlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        shaixuan.setLayoutParams(shaixuanlp);

        ImageView ldy = new ImageView(getActivity());
        ldy.setImageResource(R.drawable.ldy);
        RelativeLayout.LayoutParams ldylp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ldy.setLayoutParams(ldylp);

        guideView2 = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(llEHotScreen)
                .setTextGuideView(ldy)
                .setCustomGuideView(shaixuan)
                .setOffset(0, 0)
                .setDirction(GuideView.Direction.LEFT_BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setRadius(15)
                .setContain(false) //高亮区域顶端是否包括状态栏
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
        @Override
        public void onClickedGuideView() {
            guideView2.hide();
            guideView3.show();
        }
    }).build();

        ImageView ldy2 = new ImageView(getActivity());
        ldy2.setImageResource(R.drawable.liaodaiyan);
        RelativeLayout.LayoutParams ldy2lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ldy2.setLayoutParams(ldy2lp);

        ImageView ldy3 = new ImageView(getActivity());
        ldy3.setImageResource(R.drawable.ldy);
        RelativeLayout.LayoutParams ldy3lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ldy3.setLayoutParams(ldy3lp);

        guideView3 = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(llEHotStarmessage)
                .setTextGuideView(ldy3)
                .setCustomGuideView(ldy2)
                .setOffset(0, 0)
                .setDirction(GuideView.Direction.LEFT_BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setRadius(15)
                .setContain(false) //高亮区域顶端是否包括状态栏
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
        @Override
        public void onClickedGuideView() {
            guideView3.hide();
            guideView4.show();
            // The placeholder is made visible right after guideView4.show() is called; guideView4
            // highlights it, and clicking that overlay hides it again.
            llTodayItemGuide.setVisibility(View.VISIBLE);
        }
    }).build();


        ImageView haibao = new ImageView(getActivity());
        haibao.setImageResource(R.drawable.haibao);
        RelativeLayout.LayoutParams haibaolp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        haibao.setLayoutParams(haibaolp);

        ImageView hb = new ImageView(getActivity());
        hb.setImageResource(R.drawable.hb);
        RelativeLayout.LayoutParams hblp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        hb.setLayoutParams(hblp);
        guideView4 = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(llTodayItemGuide)
                .setTextGuideView(hb)
                .setCustomGuideView(haibao)
                .setOffset(0, 0)
                .setDirction(GuideView.Direction.RIGHT_TOP)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setRadius(15)
                .setContain(false) //高亮区域顶端是否包括状态栏
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
        @Override
        public void onClickedGuideView() {
            guideView4.hide();
            guideView5.show();
            llTodayItemGuide.setVisibility(View.GONE);
        }
    }).build();


        ImageView kefujiantou = new ImageView(getActivity());
        kefujiantou.setImageResource(com.evvilin.starlibrary.starlibrary.R.drawable.kefujiantou);
        RelativeLayout.LayoutParams iconlp11 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        kefujiantou.setLayoutParams(iconlp11);

        ImageView hb2 = new ImageView(getActivity());
        hb2.setImageResource(R.drawable.hb);
        RelativeLayout.LayoutParams hbl2p = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        hb2.setLayoutParams(hbl2p);

        // The cast requires the host activity to be MainActivity; its kefu view is highlighted as
        // a circle with radius 0.
        guideView5 = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(((MainActivity) getActivity()).getIvMainKefu())
                .setTextGuideView(hb2)
                .setCustomGuideView(kefujiantou)
                .setOffset(0, 0)
                .setDirction(GuideView.Direction.TOP)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setRadius(0)
                .setContain(false) //高亮区域顶端是否包括状态栏
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
        @Override
        public void onClickedGuideView() {
            guideView5.hide();
        }
    }).build();

        // Starts the chain; every later overlay appears only through the click callbacks above.
        guideView.show();
    }

    /**
     * Routes these clicks to this fragment. The three header views used here come from
     * initRecyclerView and are null before it runs.
     */
    @Override
    public void initLisetner() {

        tvBaseNo.setOnClickListener(this);
        llEHotSearch.setOnClickListener(this);
        llEHotScreen.setOnClickListener(this);
        tvEHotSyjzphb.setOnClickListener(this);
        tvEHotDhnlphb.setOnClickListener(this);
        llEHotCkqb.setOnClickListener(this);
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
        switch (view.getId()) {
            case R.id.ll_e_hot_ckgd:
                Intent intent = new Intent(getActivity(), BillboardActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.ll_e_hot_screen://筛选打开
                Intent intent1 = new Intent(getActivity(), ScreenActivity.class);
                startActivity(intent1);


                break;
            case R.id.ll_e_hot_search://搜索
                Intent intent2 = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_base_no:
                // The retry reruns initData without showing the progress dialog again.
                initData();
                break;
            case R.id.tv_e_hot_dhnlphb://打开动画排行
                // Tapping the tab already shown does nothing. Switching sets type, swaps the label
                // colours and builds a new DhbAdapt with a new layout manager over the same two
                // lists.
                if (type == 2) {
                    type = 1;
                    tvEHotSyjzphb.setTextColor(getResources().getColor(R.color.textcolor99));
                    tvEHotDhnlphb.setTextColor(getResources().getColor(R.color.textcolor22));
                    dhbAdapt = new DhbAdapt(getActivity(), type, businessBeanList, bringgoodsBeanList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    rvEHotBangdan.setLayoutManager(linearLayoutManager);
                    rvEHotBangdan.setAdapter(dhbAdapt);
                }
                break;
            case R.id.tv_e_hot_syjzphb://打开补贴排行
                if (type == 1) {
                    // Mirror of the branch above, returning type to 2.
                    type = 2;
                    tvEHotSyjzphb.setTextColor(getResources().getColor(R.color.textcolor22));
                    tvEHotDhnlphb.setTextColor(getResources().getColor(R.color.textcolor99));
                    dhbAdapt = new DhbAdapt(getActivity(), type, businessBeanList, bringgoodsBeanList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    rvEHotBangdan.setLayoutManager(linearLayoutManager);
                    rvEHotBangdan.setAdapter(dhbAdapt);
                }
                break;

        }
    }

    /**
     * Undoes the register from initView; otherwise EventBus would keep holding and calling this
     * fragment. Pending OkHttpUtils requests tagged with the host activity are cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //取消网络请求
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }

    /**
     * When the fragment becomes visible and the reload flag is set, initData runs and the flag is
     * removed, so each time the flag is set it causes a single reload. Hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {//没隐藏
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //需要刷新时重新加载数据
            if (SpTools.getBoolean(getActivity(), Constants.IsReloaHotE, false)) {
                initData();
                SpTools.removeString(getActivity(), Constants.IsReloaHotE);
            }
        }
    }


    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // start() builds the slides from lunBoList and titles, so both must already hold the new
        // data when this is called.
        bannerEHotBanner.setBannerStyle(1);
        bannerEHotBanner.setImageLoader(new GliderImageLoader());
        bannerEHotBanner.setImages(lunBoList);
        bannerEHotBanner.setBannerTitles(titles);
        bannerEHotBanner.isAutoPlay(true);
        bannerEHotBanner.setIndicatorGravity(6);
        bannerEHotBanner.start();
        bannerEHotBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The target of a slide tap depends on login state and on the stored
                // EnterpriseOrArtist value (default 1); any showtype other than 1, 2 or 3 does
                // nothing.
                if (SpTools.getBoolean(getActivity(), Constants.IsLogin, false)) {
                    int tempType = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 1);
                    switch (tempType) {
                        // Values 1 and 3 share this branch. A case-type slide switches
                        // MainActivity to its case view through clickCase, which needs the host to
                        // be MainActivity.
                        case 1:
                        case 3:
                            switch (adsinfoBeanList.get(position).getShowtype()) {
                                case 1: //演员
                                    Intent intent = new Intent(getActivity(), StarDetailActivity.class);
                                    // The slide's star id goes to StarDetailActivity as the id
                                    // extra.
                                    intent.putExtra("id", adsinfoBeanList.get(position).getStarid());
                                    startActivity(intent);
                                    break;
                                case 2: //资讯
                                    Intent intent1 = new Intent(getActivity(), StarMessageActivity.class);
                                    startActivity(intent1);
                                    break;
                                case 3: //案例
                                    ((MainActivity) getActivity()).clickCase();
                                    break;
                            }
                            break;
                        // Value 2 opens CaseActivity with type 2 instead of calling clickCase.
                        case 2:
                            switch (adsinfoBeanList.get(position).getShowtype()) {
                                case 1: //演员
                                    Intent intent = new Intent(getActivity(), StarDetailActivity.class);
                                    intent.putExtra("id", adsinfoBeanList.get(position).getStarid());
                                    startActivity(intent);
                                    break;
                                case 2: //资讯
                                    Intent intent1 = new Intent(getActivity(), StarMessageActivity.class);
                                    startActivity(intent1);
                                    break;
                                case 3: //案例
                                    Intent intent2 = new Intent(getActivity(), CaseActivity.class);
                                    intent2.putExtra("type", 2);
                                    startActivity(intent2);
                                    break;
                            }
                            break;
                    }

                } else { // 未登录状态下

                    // Logged out, slides act as they do in the branch for values 1 and 3.
                    switch (adsinfoBeanList.get(position).getShowtype()) {
                        case 1: //演员
                            Intent intent = new Intent(getActivity(), StarDetailActivity.class);
                            intent.putExtra("id", adsinfoBeanList.get(position).getStarid());
                            startActivity(intent);
                            break;
                        case 2: //资讯
                            Intent intent1 = new Intent(getActivity(), StarMessageActivity.class);
                            startActivity(intent1);
                            break;
                        case 3: //案例
                            ((MainActivity) getActivity()).clickCase();
                            break;
                    }
                }


            }
        });
    }

    @Override
    public void onStart() {
        // Autoplay and flipping start in each onStart and stop in onStop, so they run only while
        // the fragment is started.
        super.onStart();
        //开始轮播
        bannerEHotBanner.startAutoPlay();
        //滚动条
        marqueeView.startFlipping();

    }

    @Override
    public void onStop() {
        // Stops the banner and marquee while the fragment is not visible to the user.
        super.onStop();
        //结束轮播
        bannerEHotBanner.stopAutoPlay();
        //滚动条
        marqueeView.stopFlipping();
    }

}
