/*
 * Drives a screen that searches a remote listing by keyword, two drop-down choices and a side
 * drawer of filters, and shows paged results in a two-column grid. initView loads the fixed option
 * lists from resources and builds the drop-downs, the fixed drawer grids and the result grid.
 * getDrawerData then fetches the server-provided drawer options in two chained requests. Clicks on
 * the drop-downs and drawer grids record choices in index and ID fields, and getData turns those
 * fields into POST parameters. getData runs on refresh, load-more, a drop-down pick, the search
 * button, the retry button and any closing of the drawer, and every caller must set page and
 * pageOlder before calling it.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter.PopopWindowAdapter;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter.ScreenDrawerAdapter;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter.ScreenOneAdapter;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter.ScrrenAdapter;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.DataDictionary;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.SearchBean;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.StarTezhi;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lifecycle hooks initContentView, initView, initData and initListener are overridden here.
 * initListener dereferences the popups and adapters created in initView, so initView has to run
 * first. setOnClick dispatches on the view ids registered in initListener.
 */
public class ScreenActivity extends BaseActivity {
    /**
     * Position chosen in the leixing drop-down. The initial 0 is left out of the request, and any
     * other position is sent as "types".
     */
    private int leixing = 0;
    /**
     * Sort value sent as "sortvar". It is the sort drop-down position plus one, so the initial 1
     * matches the first entry of paixvList.
     */
    private int paixv = 1;
    /**
     * Page number the next getData call requests. A refresh or new filter sets it to 1, and each
     * successful response increments it, so after page 1 loads it holds 2, ready for load-more.
     */
    private int page = 1;
    /**
     * For these single-choice filters, -1 means nothing is picked and the key is omitted.
     * Otherwise the grid position itself is sent, so picking the third price entry sends "price"
     * as "2".
     */
    private int jiageIndex = -1;
    private int xingbieIndex = -1;
    private int nianlingIndex = -1;
    private int shengaoIndex = -1;
    /**
     * For the multi-choice drawer filters, these hold the selected items' server values joined by
     * commas, such as "4,9". Both null and empty mean no filter, and TextUtils.isEmpty treats them
     * alike.
     */
    private String yirenzhiyeId;
    private String shiyonghangyeId;
    /**
     * Index into yirendiquList, which allows a single choice. Neither -1 (nothing picked) nor 0
     * (the "不限" entry) sends a region to the server.
     */
    private int yirendiquIndex = -1;
    private String remenjiazhiId;
    private String xingxiangxinggeId;
    private String zuopinleixingId;
    /**
     * These String lists are filled from array resources, and getData sends positions in them
     * rather than their text, so resource order matters.
     */
    private List<String> leixingList;
    private List<String> paixvList;
    private List<String> priceList;
    private List<String> priceAllList;
    private List<String> sexList;
    private List<String> ageList;
    private List<String> shengaoList;
    /**
     * These StarTezhi lists are filled from server responses in getDrawerData, and each starts
     * with a "不限" entry at position 0 that never carries a server value.
     */
    private List<StarTezhi> yirenzhiyeList;
    private List<StarTezhi> shiyonghangyeList;
    private List<StarTezhi> remenjiazhiList;
    private List<StarTezhi> xingxiangxinggeList;
    private List<StarTezhi> zuopinleixingList;
    private List<StarTezhi> yirendiquList;

    /**
     * Adapters for the four resource-backed grids are created in initDrawerLayout, and their
     * listeners set the matching index fields.
     */
    private ScreenOneAdapter screenOneAdapterXingbie;
    private ScreenOneAdapter screenOneAdapterJiagefanwei;
    private ScreenOneAdapter screenOneAdapterNianling;
    private ScreenOneAdapter screenOneAdapterShengaofanwei;
    /**
     * Adapters for the server-backed grids stay null until getDrawerData succeeds, which is why
     * the expand toggles in setOnClick check for null.
     */
    private ScreenDrawerAdapter screenDrawerAdapteryirenzhiye;
    private ScreenDrawerAdapter screenDrawerAdaptershiyonghangye;
    private ScreenDrawerAdapter screenDrawerAdapteryirendiqu;
    private ScreenDrawerAdapter screenDrawerAdapterremenjiazhi;
    private ScreenDrawerAdapter screenDrawerAdapterxingxiangxingge;
    private ScreenDrawerAdapter screenDrawerAdapterzuopinleixing;
    @BindView(R.id.ll_screen_leixing)
    LinearLayout llScreenLeixing;
    @BindView(R.id.ll_screen_paixv)
    LinearLayout llScreenPaixv;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.tv_screen_leixing)
    TextView tvScreenLeixing;
    @BindView(R.id.tv_screen_paixv)
    TextView tvScreenPaixv;
    @BindView(R.id.iv_screen_leixing)
    ImageView ivScreenLeixing;
    @BindView(R.id.iv_screen_paixv)
    ImageView ivScreenPaixv;
    @BindView(R.id.ll_screen_xianze)
    LinearLayout llScreenXianze;
    /**
     * The two drop-downs are anchored under llScreenXianze, and initListener resets their header
     * text color and arrow icon when they are dismissed.
     */
    private PopupWindow popupWindowleixing;
    private PopupWindow popupWindowPaixv;
    private RecyclerView recyclerViewLeixing;
    private RecyclerView recyclerViewPaixv;
    private PopopWindowAdapter popopWindowAdapterPaixv;
    private PopopWindowAdapter popopWindowAdapterLeixing;
    @BindView(R.id.ll_screen_screen)
    LinearLayout llScreenScreen;
    @BindView(R.id.ll_screen_drawerlayout)
    LinearLayout llScreenDrawerlayout;
    @BindView(R.id.tv_creen_shaixuan)
    TextView tvCreenShaixuan;
    @BindView(R.id.tv_screen_jiagefanwei)
    TextView tvScreenJiagefanwei;
    @BindView(R.id.tv_screen_jiagefanwei_icon)
    TextView tvScreenJiagefanweiIcon;
    @BindView(R.id.rl_screen_jiagefanwei_more)
    RelativeLayout rlScreenJiagefanweiMore;
    @BindView(R.id.rv_screen_jiagefanwei)
    RecyclerView rvScreenJiagefanwei;
    @BindView(R.id.tv_screen_xingbie)
    TextView tvScreenXingbie;
    @BindView(R.id.tv_screen_xingbie_icon)
    TextView tvScreenXingbieIcon;
    @BindView(R.id.rl_screen_xingbie_more)
    RelativeLayout rlScreenXingbieMore;
    @BindView(R.id.rv_screen_xingbie)
    RecyclerView rvScreenXingbie;
    @BindView(R.id.tv_screen_nianling)
    TextView tvScreenNianling;
    @BindView(R.id.tv_screen_nianling_icon)
    TextView tvScreenNianlingIcon;
    @BindView(R.id.rl_screen_nianling_more)
    RelativeLayout rlScreenNianlingMore;
    @BindView(R.id.rv_screen_nianling)
    RecyclerView rvScreenNianling;
    @BindView(R.id.tv_screen_shengaofanwei)
    TextView tvScreenShengaofanwei;
    @BindView(R.id.tv_screen_shengaofanwei_icon)
    TextView tvScreenShengaofanweiIcon;
    @BindView(R.id.rl_screen_shenfaofanwei_more)
    RelativeLayout rlScreenShenfaofanweiMore;
    @BindView(R.id.rv_screen_shengaofanwei)
    RecyclerView rvScreenShengaofanwei;
    @BindView(R.id.tv_screen_yirenzhiye)
    TextView tvScreenYirenzhiye;
    @BindView(R.id.tv_screen_yirenzhiye_icon)
    TextView tvScreenYirenzhiyeIcon;
    @BindView(R.id.rl_screen_yirenzhiye_more)
    RelativeLayout rlScreenYirenzhiyeMore;
    @BindView(R.id.rv_screen_yirenzhiye)
    RecyclerView rvScreenYirenzhiye;
    @BindView(R.id.tv_screen_shiyonghangye)
    TextView tvScreenShiyonghangye;
    @BindView(R.id.tv_screen_shiyonghangye_icon)
    TextView tvScreenShiyonghangyeIcon;
    @BindView(R.id.rl_screen_shiyonghangye_more)
    RelativeLayout rlScreenShiyonghangyeMore;
    @BindView(R.id.rv_screen_shiyonghangye)
    RecyclerView rvScreenShiyonghangye;
    @BindView(R.id.tv_screen_yirendiqu)
    TextView tvScreenYirendiqu;
    @BindView(R.id.tv_screen_yirendiqu_icon)
    TextView tvScreenYirendiquIcon;
    @BindView(R.id.rl_screen_yirendiqu_more)
    RelativeLayout rlScreenYirendiquMore;
    @BindView(R.id.rv_screen_yirendiqu)
    RecyclerView rvScreenYirendiqu;
    @BindView(R.id.tv_screen_remenjiazhi)
    TextView tvScreenRemenjiazhi;
    @BindView(R.id.tv_screen_remenjiazhi_icon)
    TextView tvScreenRemenjiazhiIcon;
    @BindView(R.id.rl_screen_remenjiazhi_more)
    RelativeLayout rlScreenRemenjiazhiMore;
    @BindView(R.id.rv_screen_remenjiazhi)
    RecyclerView rvScreenRemenjiazhi;
    @BindView(R.id.tv_screen_xingxiangxingge)
    TextView tvScreenXingxiangxingge;
    @BindView(R.id.tv_screen_xingxiangxingge_icon)
    TextView tvScreenXingxiangxinggeIcon;
    @BindView(R.id.rl_screen_xingxiangxingge_more)
    RelativeLayout rlScreenXingxiangxinggeMore;
    @BindView(R.id.rv_screen_xingxiangxingge)
    RecyclerView rvScreenXingxiangxingge;
    @BindView(R.id.tv_screen_zuopinleixing)
    TextView tvScreenZuopinleixing;
    @BindView(R.id.tv_screen_zuopinleixing_icon)
    TextView tvScreenZuopinleixingIcon;
    @BindView(R.id.rl_screen_zuopinleixing_more)
    RelativeLayout rlScreenZuopinleixingMore;
    @BindView(R.id.rv_screen_zuopinleixing)
    RecyclerView rvScreenZuopinleixing;
    @BindView(R.id.tv_scrren_reset)
    TextView tvScrrenReset;
    @BindView(R.id.tv_screen_queding)
    TextView tvScreenQueding;
    @BindView(R.id.iv_screen_shaixuan)
    ImageView ivScreenShaixuan;
    @BindView(R.id.srl_screen_refresh)
    SmartRefreshLayout srlScreenRefresh;
    @BindView(R.id.rv_screen_recycler)
    RecyclerView rvScreenRecycler;
    @BindView(R.id.rl_screen_close)
    RelativeLayout rlScreenClose;
    @BindView(R.id.fl_screen_main)
    FrameLayout flScreenMain;
    @BindView(R.id.id_drawerlayout)
    DrawerLayout idDrawerlayout;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    /**
     * Backing list of the result grid, shared with hotRecommendsAdapter. getData clears it for
     * page 1, appends for later pages, then notifies the adapter.
     */
    private List<SearchBean.ResultBean.ItemsBean> itemsBeanList;
    private ScrrenAdapter hotRecommendsAdapter;
    /**
     * Last parsed search response. Its total count decides whether load-more stays enabled.
     */
    private SearchBean searchBean;
    /**
     * Items per page, sent as "hits" and used as the divisor in the load-more check.
     */
    private int pageSize;
    /**
     * Holds the value of page from before the last getData trigger. getData's error path copies it
     * back when a page after the first fails.
     */
    private int pageOlder;
    /**
     * Current keyword, seeded from the "search" intent extra and replaced by the search button. It
     * is sent as "keys" only when non-empty.
     */
    private String search;
    @BindView(R.id.et_screen_searname)
    EditText etScreenSearname;
    @BindView(R.id.tv_screen_search)
    TextView tvScreenSearch;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_screen);
    }

    @Override
    public void initView() {
        super.initView();
        // Text shown in the shared empty-state block when a first page comes back with no items.
        tvBaseNoData.setText("没有搜索结果！");
        leixingList = new ArrayList<>();
        paixvList = new ArrayList<>();
        // A keyword passed in by the caller pre-fills the edit box, moves the cursor to its end
        // and is logged as an analytics "search" event. Without the extra, the first search runs
        // without "keys".
        search = getIntent().getStringExtra("search");
        if (!TextUtils.isEmpty(search)) {
            etScreenSearname.setText(search);
            etScreenSearname.setSelection(search.length());
            MobclickAgent.onEvent(this, "search", search);
        }
        // Option lists for the two drop-downs. getData sends the chosen position, with the sort
        // position plus one, not the text.
        String[] order = getResources().getStringArray(R.array.order);
        paixvList.addAll(Arrays.asList(order));
        String[]chanpinleixing = getResources().getStringArray(R.array.chanpinleixing);
        leixingList.addAll(Arrays.asList(chanpinleixing));
        // pageSize is read once here and used for both the request size and the load-more
        // arithmetic in getData.
        pageSize = Constants.PageSize;
        itemsBeanList = new ArrayList<>();
        // Results show two per row with an 11dp divider between cells. The adapter reads from
        // itemsBeanList directly, so getData only has to notify it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        hotRecommendsAdapter = new ScrrenAdapter(this, itemsBeanList);
        rvScreenRecycler.setLayoutManager(gridLayoutManager);
        rvScreenRecycler.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_11), getResources().getColor(R.color.write)));
        rvScreenRecycler.setAdapter(hotRecommendsAdapter);
        // autoRefresh fires the refresh listener set in initListener, which resets page to 1 and
        // calls getData for the first result page.
        srlScreenRefresh.setRefreshHeader(new ClassicsHeader(this));
        srlScreenRefresh.setEnableRefresh(true);
        srlScreenRefresh.setEnableLoadMore(true);
        srlScreenRefresh.autoRefresh();
        // Both calls must run here because initListener attaches listeners to the popups and
        // adapters they create.
        initPopupWindow();
        initDrawerLayout();

    }


    /**
     * Fills the four resource-backed option lists, binds each to a three-column grid, then starts
     * the network fetch for the rest of the drawer. The third ScreenOneAdapter argument tells the
     * adapter whether a list has more than six entries, which in three columns is more than two
     * full rows.
     */
    private void initDrawerLayout() {
        priceList = new ArrayList<>();
        sexList = new ArrayList<>();
        ageList = new ArrayList<>();
        shengaoList = new ArrayList<>();
        yirenzhiyeList = new ArrayList<>();
        shiyonghangyeList = new ArrayList<>();
        remenjiazhiList = new ArrayList<>();
        xingxiangxinggeList = new ArrayList<>();
        zuopinleixingList = new ArrayList<>();
        yirendiquList = new ArrayList<>();
        priceAllList = new ArrayList<>();
        String[] price2 = getResources().getStringArray(R.array.price2);
        priceAllList.addAll(Arrays.asList(price2));
        String[] price = getResources().getStringArray(R.array.price_screen);
        priceList.addAll(Arrays.asList(price));
        String[] sex = getResources().getStringArray(R.array.sex_screen);
        sexList.addAll(Arrays.asList(sex));
        String[] age = getResources().getStringArray(R.array.age);
        ageList.addAll(Arrays.asList(age));
        String[] shengao = getResources().getStringArray(R.array.shengao);
        shengaoList.addAll(Arrays.asList(shengao));

        // Each grid gets its own layout manager instance, because a RecyclerView cannot share one
        // with another RecyclerView.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(ScreenActivity.this, 3);
        rvScreenJiagefanwei.setLayoutManager(gridLayoutManager);
        rvScreenJiagefanwei.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
        screenOneAdapterJiagefanwei = new ScreenOneAdapter(ScreenActivity.this, priceList, priceList.size() > 6);
        rvScreenJiagefanwei.setAdapter(screenOneAdapterJiagefanwei);
        MyGridLayoutManager gridLayoutManager1 = new MyGridLayoutManager(ScreenActivity.this, 3);
        rvScreenXingbie.setLayoutManager(gridLayoutManager1);
        rvScreenXingbie.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
        screenOneAdapterXingbie = new ScreenOneAdapter(ScreenActivity.this, sexList, sexList.size() > 6);
        rvScreenXingbie.setAdapter(screenOneAdapterXingbie);
        MyGridLayoutManager gridLayoutManager2 = new MyGridLayoutManager(ScreenActivity.this, 3);
        rvScreenNianling.setLayoutManager(gridLayoutManager2);
        rvScreenNianling.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
        screenOneAdapterNianling = new ScreenOneAdapter(ScreenActivity.this, ageList, ageList.size() > 6);
        rvScreenNianling.setAdapter(screenOneAdapterNianling);
        MyGridLayoutManager gridLayoutManager3 = new MyGridLayoutManager(ScreenActivity.this, 3);
        rvScreenShengaofanwei.setLayoutManager(gridLayoutManager3);
        rvScreenShengaofanwei.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
        screenOneAdapterShengaofanwei = new ScreenOneAdapter(ScreenActivity.this, shengaoList, shengaoList.size() > 6);
        rvScreenShengaofanwei.setAdapter(screenOneAdapterShengaofanwei);

        getDrawerData();

    }

    /**
     * Set when the drawer-option request fails. The filter button then refetches instead of
     * opening the drawer, and the chained region request clears the flag and opens the drawer once
     * its data arrives.
     */
    private boolean isNoData;

    /**
     * Loads the drawer's server-backed options in two chained requests. The first returns the
     * vocation, trade and figure groups, and only after it parses does the second ask for the
     * region list. If the first fails the drawer is locked shut. If it succeeds the drawer is
     * unlocked and every group is rebuilt from scratch, which is why the lists are cleared and the
     * adapters recreated on each call.
     */
    private void getDrawerData() {
        BaseInternetRequest internetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Locking the drawer closed stops the user from swiping open a drawer whose
                // server-backed grids are missing. The filter button can still reach getDrawerData
                // again through isNoData.
                isNoData = true;
                idDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onResponse(String response, int id) {
                // A successful response unlocks the drawer, undoing any lock set by an earlier
                // failure.
                idDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // The region list is cleared here even though the nested callback refills it, so a
                // repeated fetch never doubles it.
                yirenzhiyeList.clear();
                remenjiazhiList.clear();
                xingxiangxinggeList.clear();
                zuopinleixingList.clear();
                shiyonghangyeList.clear();
                yirendiquList.clear();
                try {
                    Gson gson = new Gson();
                    // "vocation" and "trade" are top-level arrays, while the other three groups
                    // sit under "figure". Each array is read as a string and parsed by Gson with
                    // the shared TypeToken for an ArrayList of StarTezhi. A missing key throws
                    // JSONException, which lands in the catch below and skips the later groups and
                    // the region request.
                    JSONObject jsonObject = new JSONObject(response);
                    String vocation = jsonObject.getString("vocation");
                    Type type = new TypeToken<ArrayList<StarTezhi>>() {
                    }.getType();
                    ArrayList<StarTezhi> vocaion = gson.fromJson(vocation, type);
                    // The "不限" entry is added first even when Gson yields null, so position 0 is
                    // never a server item. The drawer listeners start their scans at index 1 for
                    // this reason.
                    yirenzhiyeList.add(new StarTezhi("不限"));
                    if (vocaion != null) {
                        yirenzhiyeList.addAll(vocaion);
                    }
                    String trade = jsonObject.getString("trade");
                    ArrayList<StarTezhi> tradeList = gson.fromJson(trade, type);
                    shiyonghangyeList.add(new StarTezhi("不限"));
                    if (tradeList != null) {
                        shiyonghangyeList.addAll(tradeList);
                    }
                    // The three groups under "figure" all feed the single "tid" parameter that
                    // getData builds.
                    JSONObject figure = jsonObject.getJSONObject("figure");
                    String hot_value = figure.getString("hot_value");
                    ArrayList<StarTezhi> hot_valueList = gson.fromJson(hot_value, type);
                    remenjiazhiList.add(new StarTezhi("不限"));
                    if (hot_valueList != null) {
                        remenjiazhiList.addAll(hot_valueList);
                    }
                    String image_character = figure.getString("image_character");
                    ArrayList<StarTezhi> image_characterList = gson.fromJson(image_character, type);
                    xingxiangxinggeList.add(new StarTezhi("不限"));
                    if (image_characterList != null) {
                        xingxiangxinggeList.addAll(image_characterList);
                    }
                    String type_work = figure.getString("type_work");
                    ArrayList<StarTezhi> type_workList = gson.fromJson(type_work, type);
                    zuopinleixingList.add(new StarTezhi("不限"));
                    if (type_workList != null) {
                        zuopinleixingList.addAll(type_workList);
                    }
                    // Adapters are built only after all five lists are filled. initDrawerListerner
                    // must come after them because it attaches listeners to these new instances.
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(ScreenActivity.this, 3);
                    rvScreenYirenzhiye.setLayoutManager(gridLayoutManager);
                    rvScreenYirenzhiye.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
                    // The final argument here is true. The region adapter gets false, and its
                    // listener tracks a single index instead of reading per-item isSelect flags.
                    screenDrawerAdapteryirenzhiye = new ScreenDrawerAdapter(ScreenActivity.this, yirenzhiyeList, yirenzhiyeList.size() > 6, true);
                    rvScreenYirenzhiye.setAdapter(screenDrawerAdapteryirenzhiye);
                    MyGridLayoutManager gridLayoutManager1 = new MyGridLayoutManager(ScreenActivity.this, 3);
                    rvScreenShiyonghangye.setLayoutManager(gridLayoutManager1);
                    rvScreenShiyonghangye.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
                    screenDrawerAdaptershiyonghangye = new ScreenDrawerAdapter(ScreenActivity.this, shiyonghangyeList, shiyonghangyeList.size() > 6, true);
                    rvScreenShiyonghangye.setAdapter(screenDrawerAdaptershiyonghangye);
                    MyGridLayoutManager gridLayoutManager2 = new MyGridLayoutManager(ScreenActivity.this, 3);
                    rvScreenRemenjiazhi.setLayoutManager(gridLayoutManager2);
                    rvScreenRemenjiazhi.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
                    screenDrawerAdapterremenjiazhi = new ScreenDrawerAdapter(ScreenActivity.this, remenjiazhiList, remenjiazhiList.size() > 6, true);
                    rvScreenRemenjiazhi.setAdapter(screenDrawerAdapterremenjiazhi);
                    MyGridLayoutManager gridLayoutManager3 = new MyGridLayoutManager(ScreenActivity.this, 3);
                    rvScreenXingxiangxingge.setLayoutManager(gridLayoutManager3);
                    rvScreenXingxiangxingge.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
                    screenDrawerAdapterxingxiangxingge = new ScreenDrawerAdapter(ScreenActivity.this, xingxiangxinggeList, xingxiangxinggeList.size() > 6, true);
                    rvScreenXingxiangxingge.setAdapter(screenDrawerAdapterxingxiangxingge);
                    MyGridLayoutManager gridLayoutManager4 = new MyGridLayoutManager(ScreenActivity.this, 3);
                    rvScreenZuopinleixing.setLayoutManager(gridLayoutManager4);
                    rvScreenZuopinleixing.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
                    screenDrawerAdapterzuopinleixing = new ScreenDrawerAdapter(ScreenActivity.this, zuopinleixingList, zuopinleixingList.size() > 6, true);
                    rvScreenZuopinleixing.setAdapter(screenDrawerAdapterzuopinleixing);
                    initDrawerListerner();
                    // Region options come from a separate data-dictionary request with "types" 11
                    // and "showrow" 1000.
                    Map<String, String> params = new HashMap<>();
                    params.put("showrow", "1000");
                    params.put("types", "11");
                    BaseInternetRequest internetRequest1 = new BaseInternetRequest(ScreenActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // This endpoint signals success with status "1", while the search
                            // endpoint uses "OK". Any other status leaves the region grid unset
                            // and isNoData unchanged.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                DataDictionary dataDictionary = new Gson().fromJson(response, DataDictionary.class);
                                List<DataDictionary.DataBeanX.DataBean> data = dataDictionary.getData().getData();
                                // The region list also starts with "不限", which is why getData
                                // skips index 0 when building "areainfo".
                                yirendiquList.add(new StarTezhi("不限"));
                                if (data != null) {
                                    // Each dictionary entry becomes a StarTezhi. Its sid becomes
                                    // the value sent as "areainfo", and its values field becomes
                                    // the displayed name.
                                    for (int i = 0; i < data.size(); i++) {
                                        StarTezhi tezhi = new StarTezhi();
                                        tezhi.setValues(data.get(i).getSid());
                                        tezhi.setNames(data.get(i).getValues());
                                        yirendiquList.add(tezhi);
                                    }

                                    MyGridLayoutManager gridLayoutManager5 = new MyGridLayoutManager(ScreenActivity.this, 3);
                                    rvScreenYirendiqu.setLayoutManager(gridLayoutManager5);
                                    rvScreenYirendiqu.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
                                    screenDrawerAdapteryirendiqu = new ScreenDrawerAdapter(ScreenActivity.this, yirendiquList, yirendiquList.size() > 6, false);
                                    rvScreenYirendiqu.setAdapter(screenDrawerAdapteryirendiqu);

                                    // The region listener can be attached only once its adapter
                                    // exists, so it is set inside this nested callback rather than
                                    // in initDrawerListerner.
                                    initDrawerListernrDiqu();

                                }
                                // This is reached only when an earlier failure sent the filter
                                // button to getDrawerData. Opening the drawer here completes the
                                // tap that started the retry.
                                if (isNoData) {
                                    isNoData = false;
                                    idDrawerlayout.openDrawer(Gravity.RIGHT);

                                }

                            }
                        }
                    }, null);
                    // This request is issued from inside the first callback, so it never starts
                    // when the first request fails or its JSON is malformed.
                    internetRequest1.post(UrlUtils.DataListUrl, params, ScreenActivity.this);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);


        internetRequest.post(UrlUtils.StarTeZhi, null);
    }

    /**
     * Tracks the region choice as a single index. When isSelect is false the item was deselected,
     * so both the filter and the label go back to their defaults.
     */
    private void initDrawerListernrDiqu() {

        screenDrawerAdapteryirendiqu.setOnItemClickListener(new ScreenDrawerAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(int namePosition, boolean isSelect) {
                if (isSelect) {
                    yirendiquIndex = namePosition;
                    tvScreenYirendiqu.setText(yirendiquList.get(namePosition).getNames());
                    tvScreenYirendiqu.setTextColor(getResources().getColor(R.color.maincolor));
                } else {
                    yirendiquIndex = -1;
                    tvScreenYirendiqu.setText("展开全部");
                    tvScreenYirendiqu.setTextColor(getResources().getColor(R.color.textcolor22));
                }
            }
        });
    }

    /**
     * Attaches the same multi-choice logic to each of the five server-backed grids. On every click
     * the ID string is rebuilt from scratch by scanning the list's isSelect flags. Position 0, the
     * "不限" entry, is handled separately: it only sets the label and leaves the ID empty, so no
     * filter key is sent.
     */
    private void initDrawerListerner() {
        screenDrawerAdapteryirenzhiye.setOnItemClickListener(new ScreenDrawerAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(int namePosition, boolean isSelect) {
                // The ID is reset before the rebuild so that values from earlier clicks never
                // survive.
                if (isSelect) {
                    yirenzhiyeId = "";
                    String names = "";
                    // Clicking the "不限" entry shows its name when that entry is now selected and
                    // the default label otherwise. The ID stays empty in both cases.
                    if (namePosition == 0) {
                        if (yirenzhiyeList.get(0).isSelect()) {
                            tvScreenYirenzhiye.setText(yirenzhiyeList.get(0).getNames());
                            tvScreenYirenzhiye.setTextColor(getResources().getColor(R.color.maincolor));
                        } else {
                            tvScreenYirenzhiye.setText("展开全部");
                            tvScreenYirenzhiye.setTextColor(getResources().getColor(R.color.textcolor22));
                        }
                    } else {


                        // The scan starts at 1 to skip the "不限" entry and joins selected items in
                        // list order. Selected values "2" and "7" give the ID "2,7", and the label
                        // shows both names joined the same way.
                        for (int i = 1; i < yirenzhiyeList.size(); i++) {
                            if (yirenzhiyeList.get(i).isSelect()) {
                                if (TextUtils.isEmpty(yirenzhiyeId)) {
                                    yirenzhiyeId = yirenzhiyeList.get(i).getValues();
                                    names = yirenzhiyeList.get(i).getNames();
                                } else {
                                    yirenzhiyeId = yirenzhiyeId + "," + yirenzhiyeList.get(i).getValues();
                                    names = names + "," + yirenzhiyeList.get(i).getNames();
                                }
                            }
                        }
                        // If the scan found nothing selected, the label falls back to the default
                        // text and color.
                        if (TextUtils.isEmpty(yirenzhiyeId)) {
                            tvScreenYirenzhiye.setText("展开全部");
                            tvScreenYirenzhiye.setTextColor(getResources().getColor(R.color.textcolor22));
                        } else {
                            tvScreenYirenzhiye.setText(names);
                            tvScreenYirenzhiye.setTextColor(getResources().getColor(R.color.maincolor));
                        }
                    }

                } else {
                    // A deselect clears the whole group, not just the clicked item.
                    yirenzhiyeId = "";
                    tvScreenYirenzhiye.setText("展开全部");
                    tvScreenYirenzhiye.setTextColor(getResources().getColor(R.color.textcolor22));
                }
            }
        });
        // Same rebuild for the trade group. It feeds shiyonghangyeId, which getData sends as
        // "iid".
        screenDrawerAdaptershiyonghangye.setOnItemClickListener(new ScreenDrawerAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(int namePosition, boolean isSelect) {
                if (isSelect) {
                    shiyonghangyeId = "";
                    String names = "";
                    if (namePosition == 0) {
                        if (shiyonghangyeList.get(0).isSelect()) {
                            tvScreenShiyonghangye.setText(shiyonghangyeList.get(0).getNames());
                            tvScreenShiyonghangye.setTextColor(getResources().getColor(R.color.maincolor));
                        } else {
                            tvScreenShiyonghangye.setText("展开全部");
                            tvScreenShiyonghangye.setTextColor(getResources().getColor(R.color.textcolor22));
                        }
                    } else {
                        for (int i = 1; i < shiyonghangyeList.size(); i++) {
                            if (shiyonghangyeList.get(i).isSelect()) {
                                if (TextUtils.isEmpty(shiyonghangyeId)) {
                                    shiyonghangyeId = shiyonghangyeList.get(i).getValues();
                                    names = shiyonghangyeList.get(i).getNames();
                                } else {
                                    shiyonghangyeId = shiyonghangyeId + "," + shiyonghangyeList.get(i).getValues();
                                    names = names + "," + shiyonghangyeList.get(i).getNames();
                                }
                            }
                        }
                        if (TextUtils.isEmpty(shiyonghangyeId)) {
                            tvScreenShiyonghangye.setText("展开全部");
                            tvScreenShiyonghangye.setTextColor(getResources().getColor(R.color.textcolor22));
                        } else {
                            tvScreenShiyonghangye.setText(names);
                            tvScreenShiyonghangye.setTextColor(getResources().getColor(R.color.maincolor));
                        }
                    }


                } else {
                    shiyonghangyeId = "";
                    tvScreenShiyonghangye.setText("展开全部");
                    tvScreenShiyonghangye.setTextColor(getResources().getColor(R.color.textcolor22));
                }
            }
        });
        // Same rebuild for the hot_value group. getData later merges its ID into "tid".
        screenDrawerAdapterremenjiazhi.setOnItemClickListener(new ScreenDrawerAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(int namePosition, boolean isSelect) {

                if (isSelect) {
                    remenjiazhiId = "";
                    String names = "";
                    if (namePosition == 0) {
                        if (remenjiazhiList.get(0).isSelect()) {
                            tvScreenRemenjiazhi.setText(remenjiazhiList.get(0).getNames());
                            tvScreenRemenjiazhi.setTextColor(getResources().getColor(R.color.maincolor));
                        } else {
                            tvScreenRemenjiazhi.setText("展开全部");
                            tvScreenRemenjiazhi.setTextColor(getResources().getColor(R.color.textcolor22));
                        }
                    } else {
                        for (int i = 1; i < remenjiazhiList.size(); i++) {
                            if (remenjiazhiList.get(i).isSelect()) {
                                if (TextUtils.isEmpty(remenjiazhiId)) {
                                    remenjiazhiId = remenjiazhiList.get(i).getValues();
                                    names = remenjiazhiList.get(i).getNames();
                                } else {
                                    remenjiazhiId = remenjiazhiId + "," + remenjiazhiList.get(i).getValues();
                                    names = names + "," + remenjiazhiList.get(i).getNames();
                                }
                            }
                        }
                        if (TextUtils.isEmpty(remenjiazhiId)) {
                            tvScreenRemenjiazhi.setText("展开全部");
                            tvScreenRemenjiazhi.setTextColor(getResources().getColor(R.color.textcolor22));
                        } else {
                            tvScreenRemenjiazhi.setText(names);
                            tvScreenRemenjiazhi.setTextColor(getResources().getColor(R.color.maincolor));

                        }
                    }

                } else {
                    remenjiazhiId = "";
                    tvScreenRemenjiazhi.setText("展开全部");
                    tvScreenRemenjiazhi.setTextColor(getResources().getColor(R.color.textcolor22));
                }
            }
        });
        // Same rebuild for the image_character group, also merged into "tid".
        screenDrawerAdapterxingxiangxingge.setOnItemClickListener(new ScreenDrawerAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(int namePosition, boolean isSelect) {
                if (isSelect) {
                    xingxiangxinggeId = "";
                    String names = "";
                    if (namePosition == 0) {
                        if (xingxiangxinggeList.get(0).isSelect()) {
                            tvScreenXingxiangxingge.setText(xingxiangxinggeList.get(0).getNames());
                            tvScreenXingxiangxingge.setTextColor(getResources().getColor(R.color.maincolor));
                        } else {
                            tvScreenXingxiangxingge.setText("展开全部");
                            tvScreenXingxiangxingge.setTextColor(getResources().getColor(R.color.textcolor22));
                        }
                    } else {
                        for (int i = 1; i < xingxiangxinggeList.size(); i++) {
                            if (xingxiangxinggeList.get(i).isSelect()) {
                                if (TextUtils.isEmpty(xingxiangxinggeId)) {
                                    xingxiangxinggeId = xingxiangxinggeList.get(i).getValues();
                                    names = xingxiangxinggeList.get(i).getNames();
                                } else {
                                    xingxiangxinggeId = xingxiangxinggeId + "," + xingxiangxinggeList.get(i).getValues();
                                    names = names + "," + xingxiangxinggeList.get(i).getNames();
                                }
                            }
                        }
                        if (TextUtils.isEmpty(xingxiangxinggeId)) {
                            tvScreenXingxiangxingge.setText("展开全部");
                            tvScreenXingxiangxingge.setTextColor(getResources().getColor(R.color.textcolor22));
                        } else {
                            tvScreenXingxiangxingge.setText(names);
                            tvScreenXingxiangxingge.setTextColor(getResources().getColor(R.color.maincolor));
                        }
                    }

                } else {
                    xingxiangxinggeId = "";
                    tvScreenXingxiangxingge.setText("展开全部");
                    tvScreenXingxiangxingge.setTextColor(getResources().getColor(R.color.textcolor22));
                }
            }
        });
        // Same rebuild for the type_work group, also merged into "tid".
        screenDrawerAdapterzuopinleixing.setOnItemClickListener(new ScreenDrawerAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(int namePosition, boolean isSelect) {
                if (isSelect) {
                    zuopinleixingId = "";
                    String names = "";
                    if (namePosition == 0) {
                        if (zuopinleixingList.get(0).isSelect()) {
                            tvScreenZuopinleixing.setText(zuopinleixingList.get(0).getNames());
                            tvScreenZuopinleixing.setTextColor(getResources().getColor(R.color.maincolor));
                        } else {
                            tvScreenZuopinleixing.setText("展开全部");
                            tvScreenZuopinleixing.setTextColor(getResources().getColor(R.color.textcolor22));
                        }
                    } else {
                        for (int i = 1; i < zuopinleixingList.size(); i++) {
                            if (zuopinleixingList.get(i).isSelect()) {
                                if (TextUtils.isEmpty(zuopinleixingId)) {
                                    zuopinleixingId = zuopinleixingList.get(i).getValues();
                                    names = zuopinleixingList.get(i).getNames();
                                } else {
                                    zuopinleixingId = zuopinleixingId + "," + zuopinleixingList.get(i).getValues();
                                    names = names + "," + zuopinleixingList.get(i).getNames();
                                }
                            }
                        }
                        if (TextUtils.isEmpty(zuopinleixingId)) {
                            tvScreenZuopinleixing.setText("展开全部");
                            tvScreenZuopinleixing.setTextColor(getResources().getColor(R.color.textcolor22));
                        } else {
                            tvScreenZuopinleixing.setText(names);
                            tvScreenZuopinleixing.setTextColor(getResources().getColor(R.color.maincolor));
                        }
                    }

                } else {
                    zuopinleixingId = "";
                    tvScreenZuopinleixing.setText("展开全部");
                    tvScreenZuopinleixing.setTextColor(getResources().getColor(R.color.textcolor22));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();

        rlScreenClose.setOnClickListener(this);
        llScreenLeixing.setOnClickListener(this);
        llScreenPaixv.setOnClickListener(this);
        llScreenScreen.setOnClickListener(this);
        tvScreenSearch.setOnClickListener(this);
        rlScreenJiagefanweiMore.setOnClickListener(this);
        rlScreenShenfaofanweiMore.setOnClickListener(this);
        rlScreenNianlingMore.setOnClickListener(this);
        rlScreenXingbieMore.setOnClickListener(this);
        rlScreenYirenzhiyeMore.setOnClickListener(this);
        rlScreenShiyonghangyeMore.setOnClickListener(this);
        rlScreenYirendiquMore.setOnClickListener(this);
        rlScreenRemenjiazhiMore.setOnClickListener(this);
        rlScreenXingxiangxinggeMore.setOnClickListener(this);
        rlScreenZuopinleixingMore.setOnClickListener(this);
        tvScrrenReset.setOnClickListener(this);
        tvScreenQueding.setOnClickListener(this);
        tvScreenSearch.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        srlScreenRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps page unchanged, because it already holds the next page number.
                // pageOlder gets the same value, so the error path restores it unchanged.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, so getData replaces the list instead of
                // appending to it.
                pageOlder = page;
                page = 1;
                getData();
            }
        });
        //下拉框隐藏
        popupWindowleixing.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvScreenLeixing.setTextColor(getResources().getColor(R.color.textcolor22));
                ivScreenLeixing.setImageResource(R.drawable.drop_down);
            }
        });
        popupWindowPaixv.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvScreenPaixv.setTextColor(getResources().getColor(R.color.textcolor22));

                ivScreenPaixv.setImageResource(R.drawable.drop_down);

            }


        });
        popopWindowAdapterLeixing.setOnItemSelectClickListener(new PopopWindowAdapter.MyItemSelectClickListener() {
            @Override
            public void oClickItem(int postion) {
                // Position 0 leaves "types" out of the request. Selecting any entry dismisses the
                // popup, logs the choice and reloads from page 1.
                leixing = postion;
                tvScreenLeixing.setText(leixingList.get(postion));
                popupWindowleixing.dismiss();
                MobclickAgent.onEvent(ScreenActivity.this, "screen", leixingList.get(postion));
                pageOlder = page;
                page = 1;
                getData();
            }
        });
        popopWindowAdapterPaixv.setOnItemSelectClickListener(new PopopWindowAdapter.MyItemSelectClickListener() {
            @Override
            public void oClickItem(int postion) {
                // Adding one keeps sortvar consistent with the initial value 1, which stands for
                // the first entry.
                paixv = postion + 1;
                tvScreenPaixv.setText(paixvList.get(postion));
                MobclickAgent.onEvent(ScreenActivity.this, "screen", paixvList.get(postion));
                popupWindowPaixv.dismiss();
                pageOlder = page;
                page = 1;
                getData();
            }
        });
        // These four grids only record the chosen index and label. Nothing reloads until the
        // drawer closes.
        screenOneAdapterJiagefanwei.setOnItemSelectClickListener(new ScreenOneAdapter.MyItemSelectClickListener() {

            @Override
            public void oClickItem(int namePosition, boolean isSelect) {
                // When isSelect is false the current item was deselected, so the index goes back
                // to -1 and the label to its default text and color.
                if (isSelect) {
                    jiageIndex = namePosition;
                    tvScreenJiagefanwei.setText(priceList.get(namePosition));
                    tvScreenJiagefanwei.setTextColor(getResources().getColor(R.color.maincolor));

                } else {
                    jiageIndex = -1;
                    tvScreenJiagefanwei.setText("展开全部");
                    tvScreenJiagefanwei.setTextColor(getResources().getColor(R.color.textcolor22));

                }

            }
        });
        screenOneAdapterXingbie.setOnItemSelectClickListener(new ScreenOneAdapter.MyItemSelectClickListener() {
            @Override
            public void oClickItem(int namePosition, boolean isSelect) {
                if (isSelect) {
                    xingbieIndex = namePosition;
                    tvScreenXingbie.setText(sexList.get(namePosition));
                    tvScreenXingbie.setTextColor(getResources().getColor(R.color.maincolor));
                } else {
                    xingbieIndex = -1;
                    tvScreenXingbie.setText("展开全部");
                    tvScreenXingbie.setTextColor(getResources().getColor(R.color.textcolor22));
                }

            }
        });
        screenOneAdapterNianling.setOnItemSelectClickListener(new ScreenOneAdapter.MyItemSelectClickListener() {
            @Override
            public void oClickItem(int namePosition, boolean isSelect) {
                if (isSelect) {
                    nianlingIndex = namePosition;
                    tvScreenNianling.setText(ageList.get(namePosition));
                    tvScreenNianling.setTextColor(getResources().getColor(R.color.maincolor));

                } else {
                    nianlingIndex = -1;
                    tvScreenNianling.setText("展开全部");
                    tvScreenNianling.setTextColor(getResources().getColor(R.color.textcolor22));
                }

            }
        });
        screenOneAdapterShengaofanwei.setOnItemSelectClickListener(new ScreenOneAdapter.MyItemSelectClickListener() {
            @Override
            public void oClickItem(int namePosition, boolean isSelect) {
                if (isSelect) {
                    shengaoIndex = namePosition;
                    tvScreenShengaofanwei.setText(shengaoList.get(namePosition));
                    tvScreenShengaofanwei.setTextColor(getResources().getColor(R.color.maincolor));

                } else {
                    shengaoIndex = -1;
                    tvScreenShengaofanwei.setText("展开全部");
                    tvScreenShengaofanwei.setTextColor(getResources().getColor(R.color.textcolor22));
                }

            }
        });
        // Closing the drawer by any means, whether the confirm button or a swipe, reloads results
        // from page 1 with the filters set at that moment.
        idDrawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                pageOlder = page;
                page = 1;
                getData();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    /**
     * Builds the POST parameters from every filter field and requests the page held in page. On
     * success, page 1 replaces the list and later pages append; then page is incremented and
     * load-more is enabled or disabled from the total. On failure, page 1 shows the no-network
     * view, while a later page restores page from pageOlder.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // When SpTools has no stored user id, the default string given here is sent as "uid".
        String uid = SpTools.getString(this, Constants.UserId, "未登录");
        params.put("uid", uid);
        if (leixing != 0) {
            params.put("types", leixing + "");
        }
        // sortvar is always sent, unlike the other filters, which are added only when set.
        params.put("sortvar", paixv + "");
        // Single-choice filters send the raw grid position. The value -1 means unset and omits the
        // key.
        if (xingbieIndex != -1) {
            params.put("gender", xingbieIndex + "");
        }
        if (nianlingIndex != -1) {
            params.put("age", nianlingIndex + "");
        }
        if (!TextUtils.isEmpty(search)) {
            params.put("keys", search);
        }
        // Index 0 is the "不限" entry, so only a real region sends its server value as "areainfo".
        if (yirendiquIndex != -1 && yirendiquIndex != 0) {
            params.put("areainfo", yirendiquList.get(yirendiquIndex).getValues());
        }
        if (jiageIndex != -1) {
            params.put("price", jiageIndex + "");
        }
        if (shengaoIndex != -1) {
            params.put("height", shengaoIndex + "");
        }
        // The drawer listeners have already comma-joined the multi-choice IDs, so they are sent as
        // they are.
        if (!TextUtils.isEmpty(shiyonghangyeId)) {
            params.put("iid", shiyonghangyeId + "");
        }
        if (!TextUtils.isEmpty(yirenzhiyeId)) {
            params.put("jid", yirenzhiyeId + "");
        }
        // Three drawer groups share one "tid" parameter. Their IDs are concatenated in the order
        // hot_value, image_character, type_work, with a comma only between non-empty parts, so
        // "3", "" and "8,9" give "3,8,9".
        String tid = "";
        if (!TextUtils.isEmpty(remenjiazhiId)) {
            tid = remenjiazhiId;
        }
        if (!TextUtils.isEmpty(xingxiangxinggeId)) {
            if (TextUtils.isEmpty(tid)) {
                tid = tid + xingxiangxinggeId;
            } else {
                tid = tid + "," + xingxiangxinggeId;
            }
        }
        if (!TextUtils.isEmpty(zuopinleixingId)) {
            if (TextUtils.isEmpty(tid)) {
                tid = tid + zuopinleixingId;
            } else {
                tid = tid + "," + zuopinleixingId;
            }
        }
        if (!TextUtils.isEmpty(tid)) {
            params.put("tid", tid + "");
        }


        // "hits" is the page size and "page" is the one-based page number.
        params.put("hits", pageSize + "");
        params.put("page", page + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both spinners are stopped, whichever action started the request.
                srlScreenRefresh.finishLoadMore();
                srlScreenRefresh.finishRefresh();
                // A failed first page clears the grid and shows the retry button with the
                // no-network text and image. It hides the no-data text and image.
                if (page == 1) {
                    itemsBeanList.clear();
                    hotRecommendsAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);

                } else {
                    // A failed later page puts page back to its saved value, so the next load-more
                    // asks for the same page again.
                    page = pageOlder;

                }
            }

            @Override
            public void onResponse(String response, int id) {
                srlScreenRefresh.finishRefresh();
                srlScreenRefresh.finishLoadMore();
                String status = JsonUtil.getstatus(response);
                // The search endpoint reports success as "OK". Any other status is treated as no
                // results.
                if ("OK".equals(status)) {
                    Gson gson = new Gson();
                    searchBean = gson.fromJson(response, SearchBean.class);
                    // A first page scrolls the grid back to the top and replaces the list. Later
                    // pages append to it.
                    if (page == 1) {
                        rvScreenRecycler.scrollToPosition(0);
                        itemsBeanList.clear();
                        itemsBeanList.addAll(searchBean.getResult().getItems());
                    } else {
                        itemsBeanList.addAll(searchBean.getResult().getItems());
                    }
                    // The response-level user info and price switch are passed to the adapter
                    // before it redraws.
                    hotRecommendsAdapter.setUserinfoBean(searchBean.getResult().getUserinfo());
                    hotRecommendsAdapter.setPriceswitch(searchBean.getResult().getPriceswitch());
                    hotRecommendsAdapter.notifyDataSetChanged();
                    // The empty-state block is managed only for the first page. An empty later
                    // page leaves the current grid as it is.
                    if (page == 1) {
                        if (itemsBeanList.size() == 0) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                        } else {
                            llBaseNo.setVisibility(View.GONE);
                        }
                    }
                    if (searchBean != null) {
                        // Decides load-more from the total and the page just loaded, before page
                        // is incremented. With pageSize 10 and total 30, after page 1, 30/10 is 3,
                        // which differs from 1, so load-more stays on. After page 3 it equals 3
                        // and load-more turns off. A total of 0 gives 0, which also turns it off.
                        if (searchBean.getResult().getTotal() % pageSize == 0) {
                            if (searchBean.getResult().getTotal() / pageSize != page && searchBean.getResult().getTotal() / pageSize != 0) {
                                srlScreenRefresh.setEnableLoadMore(true);
                            } else {
                                srlScreenRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // When the total is not a multiple of pageSize, the last page is
                            // total/pageSize plus one. With pageSize 10 and total 25, after page
                            // 2, 25/10 is 2, which differs from 1, so load-more stays on. After
                            // page 3, 2 equals 3 minus 1, so it turns off.
                            if (searchBean.getResult().getTotal() / pageSize == page - 1) {
                                srlScreenRefresh.setEnableLoadMore(false);
                            } else {
                                srlScreenRefresh.setEnableLoadMore(true);
                            }
                        }

                    }
                    // Only successful responses advance page, so page always names the next page
                    // to request.
                    page = page + 1;
                } else {
                    // A non-OK first page shows the no-data view rather than the no-network one.
                    if (page == 1) {
                        itemsBeanList.clear();
                        hotRecommendsAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                    }
                    // Any non-OK response turns load-more off until a later successful response
                    // enables it again.
                    srlScreenRefresh.setEnableLoadMore(false);
                }

            }
        }, null);
        baseInternetRequest.post(UrlUtils.SearchAndScreen, params);

    }

    /**
     * Dispatches clicks by view id for the close button, the two drop-down headers, the drawer
     * expand toggles, reset, confirm, search and retry.
     */
    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_screen_close:
                finish();
                break;
            case R.id.ll_screen_leixing:
                // The two drop-downs exclude each other. Opening one highlights its header and
                // dismisses the other, and tapping the header of an open one closes it.
                if (popupWindowleixing.isShowing()) {
                    popupWindowleixing.dismiss();
                } else {
                    tvScreenLeixing.setTextColor(getResources().getColor(R.color.maincolor));
                    ivScreenLeixing.setImageResource(R.drawable.drop_down_click);
                    popupWindowleixing.showAsDropDown(llScreenXianze, 0, 0);
                    if (popupWindowPaixv.isShowing()) {
                        popupWindowPaixv.dismiss();
                    }
                }
                break;
            case R.id.ll_screen_paixv:
                if (popupWindowPaixv.isShowing()) {
                    popupWindowPaixv.dismiss();
                } else {
                    tvScreenPaixv.setTextColor(getResources().getColor(R.color.maincolor));
                    ivScreenPaixv.setImageResource(R.drawable.drop_down_click);
                    popupWindowPaixv.showAsDropDown(llScreenXianze, 0, 0);
                    if (popupWindowleixing.isShowing()) {
                        popupWindowleixing.dismiss();
                    }
                }

                break;
            case R.id.ll_screen_screen:
                // With no network the filter button does nothing. Otherwise it opens the drawer if
                // its data loaded, or refetches the drawer data, which opens the drawer itself on
                // success.
                if (CommonUtils.isNetworkAvailable(this)) {
                    if (!isNoData) {
                        idDrawerlayout.openDrawer(Gravity.RIGHT);
                    } else {
                        getDrawerData();
                    }
                }
                break;
            case R.id.rl_screen_jiagefanwei_more:
                if (screenOneAdapterJiagefanwei != null) {
                    // The arrow icon is picked from the flag's value before the flip, and then the
                    // adapter's flag is inverted. The same pattern repeats for every group below.
                    boolean more = screenOneAdapterJiagefanwei.isMore();
                    if (more) {
                        tvScreenJiagefanweiIcon.setBackgroundResource(R.drawable.xiala_click);

                    } else {
                        tvScreenJiagefanweiIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenOneAdapterJiagefanwei.setMore(!more);
                }
                break;
            case R.id.rl_screen_shenfaofanwei_more:
                if (screenOneAdapterShengaofanwei != null) {
                    boolean more2 = screenOneAdapterShengaofanwei.isMore();
                    if (more2) {
                        tvScreenShengaofanweiIcon.setBackgroundResource(R.drawable.xiala_click);

                    } else {
                        tvScreenShengaofanweiIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenOneAdapterShengaofanwei.setMore(!more2);
                }
                break;
            case R.id.rl_screen_nianling_more:
                if (screenOneAdapterNianling != null) {
                    boolean more1 = screenOneAdapterNianling.isMore();
                    if (more1) {
                        tvScreenNianlingIcon.setBackgroundResource(R.drawable.xiala_click);

                    } else {
                        tvScreenNianlingIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenOneAdapterNianling.setMore(!more1);
                }
                break;
            case R.id.rl_screen_yirenzhiye_more:
                if (screenDrawerAdapteryirenzhiye != null) {
                    boolean more = screenDrawerAdapteryirenzhiye.isMore();
                    if (more) {
                        tvScreenYirenzhiyeIcon.setBackgroundResource(R.drawable.xiala_click);
                    } else {
                        tvScreenYirenzhiyeIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenDrawerAdapteryirenzhiye.setMore(!more);
                }
                break;
            case R.id.rl_screen_shiyonghangye_more:
                if (screenDrawerAdaptershiyonghangye != null) {
                    boolean more = screenDrawerAdaptershiyonghangye.isMore();
                    if (more) {
                        tvScreenShiyonghangyeIcon.setBackgroundResource(R.drawable.xiala_click);
                    } else {
                        tvScreenShiyonghangyeIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenDrawerAdaptershiyonghangye.setMore(!more);
                }
                break;
            case R.id.rl_screen_yirendiqu_more:
                if (screenDrawerAdapteryirendiqu != null) {
                    boolean more = screenDrawerAdapteryirendiqu.isMore();
                    if (more) {
                        tvScreenYirendiquIcon.setBackgroundResource(R.drawable.xiala_click);
                    } else {
                        tvScreenYirendiquIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenDrawerAdapteryirendiqu.setMore(!more);
                }
                break;
            case R.id.rl_screen_remenjiazhi_more:
                if (screenDrawerAdapterremenjiazhi != null) {
                    boolean more = screenDrawerAdapterremenjiazhi.isMore();
                    if (more) {
                        tvScreenRemenjiazhiIcon.setBackgroundResource(R.drawable.xiala_click);
                    } else {
                        tvScreenRemenjiazhiIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenDrawerAdapterremenjiazhi.setMore(!more);
                }
                break;
            case R.id.rl_screen_xingxiangxingge_more:
                if (screenDrawerAdapterxingxiangxingge != null) {
                    boolean more = screenDrawerAdapterxingxiangxingge.isMore();
                    if (more) {
                        tvScreenXingxiangxinggeIcon.setBackgroundResource(R.drawable.xiala_click);
                    } else {
                        tvScreenXingxiangxinggeIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenDrawerAdapterxingxiangxingge.setMore(!more);
                }
                break;
            case R.id.rl_screen_zuopinleixing_more:
                if (screenDrawerAdapterzuopinleixing != null) {
                    boolean more = screenDrawerAdapterzuopinleixing.isMore();
                    if (more) {
                        tvScreenZuopinleixingIcon.setBackgroundResource(R.drawable.xiala_click);
                    } else {
                        tvScreenZuopinleixingIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenDrawerAdapterzuopinleixing.setMore(!more);
                }
                break;
            case R.id.rl_screen_xingbie_more:
                if (screenOneAdapterXingbie != null) {
                    boolean more1 = screenOneAdapterXingbie.isMore();
                    if (more1) {
                        tvScreenXingbieIcon.setBackgroundResource(R.drawable.xiala_click);

                    } else {
                        tvScreenXingbieIcon.setBackgroundResource(R.drawable.xiala);
                    }
                    screenOneAdapterXingbie.setMore(!more1);
                }
                break;
            // Reset clears every drawer choice. Single-choice adapters get index -1, multi-choice
            // lists have each isSelect flag cleared, labels return to the default text and color,
            // and all filter fields are emptied. Reset does not reload; the reload happens when
            // the drawer closes.
            case R.id.tv_scrren_reset:
                screenOneAdapterXingbie.setIndex(-1);
                screenOneAdapterJiagefanwei.setIndex(-1);
                screenOneAdapterNianling.setIndex(-1);
                for (int i = 0; i < yirenzhiyeList.size(); i++) {
                    yirenzhiyeList.get(i).setSelect(false);
                }
                for (int i = 0; i < shiyonghangyeList.size(); i++) {
                    shiyonghangyeList.get(i).setSelect(false);
                }
                screenOneAdapterShengaofanwei.setIndex(-1);
                // Only the region adapter is null-checked here, because it is created in the
                // nested request and stays null when that request does not succeed.
                if (screenDrawerAdapteryirendiqu != null) {
                    screenDrawerAdapteryirendiqu.setIndex(-1);
                }
                for (int i = 0; i < remenjiazhiList.size(); i++) {
                    remenjiazhiList.get(i).setSelect(false);
                }
                for (int i = 0; i < xingxiangxinggeList.size(); i++) {
                    xingxiangxinggeList.get(i).setSelect(false);
                }
                for (int i = 0; i < zuopinleixingList.size(); i++) {
                    zuopinleixingList.get(i).setSelect(false);
                }

                // The adapters redraw so their grids drop the cleared highlights.
                screenOneAdapterXingbie.notifyDataSetChanged();
                screenOneAdapterJiagefanwei.notifyDataSetChanged();
                screenOneAdapterNianling.notifyDataSetChanged();
                screenDrawerAdapteryirenzhiye.notifyDataSetChanged();
                screenDrawerAdaptershiyonghangye.notifyDataSetChanged();
                screenOneAdapterShengaofanwei.notifyDataSetChanged();
                if (screenDrawerAdapteryirendiqu != null) {
                    screenDrawerAdapteryirendiqu.notifyDataSetChanged();
                }
                screenDrawerAdapterremenjiazhi.notifyDataSetChanged();
                screenDrawerAdapterxingxiangxingge.notifyDataSetChanged();
                screenDrawerAdapterzuopinleixing.notifyDataSetChanged();

                tvScreenXingbie.setText("展开全部");
                tvScreenXingbie.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenJiagefanwei.setText("展开全部");
                tvScreenJiagefanwei.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenNianling.setText("展开全部");
                tvScreenNianling.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenYirenzhiye.setText("展开全部");
                tvScreenYirenzhiye.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenShiyonghangye.setText("展开全部");
                tvScreenShiyonghangye.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenShengaofanwei.setText("展开全部");
                tvScreenShengaofanwei.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenYirendiqu.setText("展开全部");
                tvScreenYirendiqu.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenRemenjiazhi.setText("展开全部");
                tvScreenRemenjiazhi.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenXingxiangxingge.setText("展开全部");
                tvScreenXingxiangxingge.setTextColor(getResources().getColor(R.color.textcolor22));
                tvScreenZuopinleixing.setText("展开全部");
                tvScreenZuopinleixing.setTextColor(getResources().getColor(R.color.textcolor22));
                // Resetting the fields to -1 and "" makes getData omit every drawer parameter on
                // the next request.
                xingbieIndex = -1;
                jiageIndex = -1;

                nianlingIndex = -1;
                yirenzhiyeId = "";
                shiyonghangyeId = "";
                shengaoIndex = -1;
                yirendiquIndex = -1;
                remenjiazhiId = "";
                xingxiangxinggeId = "";
                zuopinleixingId = "";
                break;
            case R.id.tv_screen_queding:
                // Confirm only closes the drawer. onDrawerClosed in the drawer listener performs
                // the search.
                idDrawerlayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_screen_search:
                // Hides the keyboard and then reads the trimmed text. Non-empty keywords are
                // logged as analytics events.
                InputUtils.closeInput(this, etScreenSearname);
                String trim = etScreenSearname.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    search = trim;
                    MobclickAgent.onEvent(this, "search", search);
                } else {
                    // An empty box clears the keyword, so the search runs without "keys" instead
                    // of reusing the previous one.
                    search = "";
                }
                pageOlder = page;
                page = 1;
                getData();
                break;
            case R.id.tv_base_no:
                // Retry reuses the current page, which is still 1 after a failed first page.
                getData();
                break;
        }
    }

    /**
     * Builds the two drop-downs from the same popup layout, each with its own RecyclerView and
     * adapter over leixingList or paixvList. The width matches the parent, so the list spans the
     * screen below the header anchor.
     */
    private void initPopupWindow() {
        View leixingContainView = LayoutInflater.from(this).inflate(R.layout.popupwindow, null);
        popupWindowleixing = new PopupWindow(this);
        popupWindowleixing.setContentView(leixingContainView);
        popupWindowleixing.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowleixing.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowleixing.setFocusable(true);
        popupWindowleixing.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgroundff));
        // The type drop-down does not accept outside touches, while the sort drop-down does. Both
        // are focusable and touchable.
        popupWindowleixing.setOutsideTouchable(false);
        popupWindowleixing.setTouchable(true);
        recyclerViewLeixing = leixingContainView.findViewById(R.id.rv_screen_popupwindow);
        popopWindowAdapterLeixing = new PopopWindowAdapter(this, leixingList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewLeixing.setLayoutManager(linearLayoutManager);
        recyclerViewLeixing.setAdapter(popopWindowAdapterLeixing);

        View paixvContainView = LayoutInflater.from(this).inflate(R.layout.popupwindow, null);
        popupWindowPaixv = new PopupWindow(this);
        popupWindowPaixv.setContentView(paixvContainView);
        popupWindowPaixv.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowPaixv.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowPaixv.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgroundff));
        popupWindowPaixv.setOutsideTouchable(true);
        popupWindowPaixv.setFocusable(true);
        popupWindowPaixv.setTouchable(true);
        recyclerViewPaixv = paixvContainView.findViewById(R.id.rv_screen_popupwindow);
        // Its positions map to paixv through the select listener in initListener, which adds one.
        popopWindowAdapterPaixv = new PopopWindowAdapter(this, paixvList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerViewPaixv.setLayoutManager(linearLayoutManager1);
        recyclerViewPaixv.setAdapter(popopWindowAdapterPaixv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttp requests tagged with this activity once it is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
