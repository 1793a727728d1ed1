/*
 * Shows a paged ranking list fetched from the ranking endpoint, with pull-to-refresh and
 * load-more. The list's kind comes from the intent's type extra: 1, or 2 by default. initView
 * builds the adapter over the list and starts an automatic refresh. The refresh/load-more listener
 * registered in initData calls getData, which posts page, page size and type. Its callbacks
 * replace or extend the list and switch between the rows, the empty-data view and the
 * network-error view. page holds the next page to request, and pageOlder holds the value to
 * restore when a later page fails.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.hot.adapter.BillboardAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.BillboarBean;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.AddProductActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BillboardActivity extends BaseActivity {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    /**
     * Starts at 1 and is incremented only after a response with status "1".
     */
    private int page = 1;
    /**
     * Copy of page taken before each request; it is written back only when a later page fails.
     */
    private int pageOlder;
    private int pageSize;
    /**
     * Sent as the types parameter and passed to the adapter; any value other than 1 gets the
     * second title.
     */
    private int type;
    /**
     * Passed to the adapter at construction; it is cleared and filled in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<BillboarBean.DataBeanX.DataBean> list;
    private BillboardAdapter billboardAdapter;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_billboard);
    }

    @Override
    public void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 2);//1 带货排行榜  2.是商业价值排行榜
        if (type == 1) {
            tvBaseTitle.setText("带货能力排行榜");
        } else {
            tvBaseTitle.setText("商业价值排行榜");
        }
        pageSize = Constants.PageSize;
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(BillboardActivity.this);
        recyclerview.setLayoutManager(layoutManager);
        billboardAdapter = new BillboardAdapter(BillboardActivity.this, type, list);
        recyclerview.setAdapter(billboardAdapter);

        //刷新
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(BillboardActivity.this));
        // Reset so the first automatic refresh asks for page 1.
        page = 1;
        // Plays the refresh header and fires the refresh listener, which resets page and loads the
        // first page.
        smartrefreshlayout.autoRefresh();
    }


    @Override
    public void initData() {
        super.initData();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the current page value, which the last successful response
                // already advanced to the next page.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    // A refresh always restarts from page 1; the response then clears the list
                    // before adding rows.
                    page = 1;
                    getData();
                }
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                Intent intentaddproduct = new Intent(this, AddProductActivity.class);
                startActivityForResult(intentaddproduct, 111);
                break;
            case R.id.tv_base_no:
                // This text is shown when the first page fails; tapping it reloads from the start
                // through the refresh listener.
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    /**
     * Posts one page request. All list, paging and empty/error view changes happen in the
     * callbacks, which first stop both the refresh and load-more animations.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        map.put("types", type + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(BillboardActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page empties the list and shows the network-error text, image and
                // retry text. A failed later page leaves the rows alone and restores page, so the
                // same page is requested again.
                if (page == 1) {
                    list.clear();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    billboardAdapter.setIsbottom(false);
                    billboardAdapter.notifyDataSetChanged();
                } else {
                    page = pageOlder;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // The status is read before parsing: "1" carries rows, "10" ends paging, and any
                // other status only stops the animations.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    BillboarBean billboarBean = new Gson().fromJson(response, BillboarBean.class);
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(billboarBean.getData().getData());
                    // Only the first page chooses between the empty view and the list; for
                    // example, page 1 with zero rows shows the no-data image and text, not the
                    // network-error views.
                    if (page == 1) {
                        if (list.size() == 0) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            billboardAdapter.setIsbottom(false);
                        } else {
                            llBaseNo.setVisibility(View.GONE);
                            billboardAdapter.setIsbottom(false);
                        }
                    }
                    // Example: with totalpage 3, loading page 3 gives 3 <= 3, which disables
                    // load-more and marks the adapter as at the bottom; loading page 2 leaves
                    // load-more enabled.
                    if (billboarBean.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                        billboardAdapter.setIsbottom(true);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                        billboardAdapter.setIsbottom(false);
                    }
                    billboardAdapter.notifyDataSetChanged();
                    // Advanced only here, so page now names the next page to load.
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {//没有更多数据了
                    smartrefreshlayout.setEnableLoadMore(false);
                    // Status 10 on page 1 empties the list and shows the no-data views; on a later
                    // page it only marks the bottom. page is not advanced in either case.
                    if (page == 1) {//第一页就没有数据
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        list.clear();
                        billboardAdapter.setIsbottom(false);
                        billboardAdapter.notifyDataSetChanged();
                    } else {//当前有数据
                        billboardAdapter.setIsbottom(true);
                        billboardAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, null);
        baseInternetRequest.post(UrlUtils.Rankinglist, map);
    }
}
