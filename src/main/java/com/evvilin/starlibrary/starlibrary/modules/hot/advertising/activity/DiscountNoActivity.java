/*
 * Shows a two-column grid of discount items below a header, loaded in one request and refreshed by
 * pulling down. initView builds the grid, adapter and header, and it must run before initListener,
 * which attaches a listener to an image found in that header. getData posts to the price-list
 * endpoint, and its callback replaces the contents of itemsBeanList in place and notifies the
 * adapter that shares the list. The llBaseNo panel then shows one of three states: items only, an
 * empty-content message for an empty list or non-"1" status, or a network-failure message with a
 * retry label.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.DiscountItemNoAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.DiscountNoBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class DiscountNoActivity extends BaseActivity {


    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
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
     * page starts at 1. onRefresh copies it to pageOlder and resets it to 1.
     */
    private int page = 1;
    private int pageOlder;
    private int pageSize;
    private DiscountNoBean discountBean;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place, never
     * reassigned, for notifyDataSetChanged to show new data.
     */
    private List<DiscountNoBean.DataBean> itemsBeanList;
    /**
     * Image inside the inflated header, null until initView runs.
     */
    private ImageView ivKtvipqx;
    private DiscountItemNoAdapter discountItemAdapter;


    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_discount_no);
    }


    @Override
    public void initView() {
        super.initView();
        tvShwTitle.setText("合伙人7.5折");
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));

        pageSize = Constants.PageSize15;
        itemsBeanList = new ArrayList<>();

        final GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);

        // Position 0 takes the full span count of 2 and every other position takes 1 column. With
        // 4 items the rows are position 0 alone, then 1 and 2, then 3 and 4.
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return linearLayoutManager.getSpanCount(); //设置头跨2列的方法。
                } else {
                    return 1;
                }
            }
        });

        // The adapter receives itemsBeanList itself, so the in-place updates in getData reach it
        // without a new adapter.
        discountItemAdapter = new DiscountItemNoAdapter(this, itemsBeanList, 0);
        recyclerview.setLayoutManager(linearLayoutManager);
        this.getResources().getDimension(R.dimen.dp_12);
        // Passing the RecyclerView as parent with attach set to false gives the header layout
        // params from it without adding it. The adapter is handed the view to place.
        View header = LayoutInflater.from(this).inflate(R.layout.discount_top, recyclerview, false);
        ivKtvipqx = header.findViewById(R.id.iv_discount_ktvipqx);
        discountItemAdapter.setHeaderView(header);

        recyclerview.setAdapter(discountItemAdapter);

        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is enabled, so onLoadMore below does not fire while load-more stays
        // off.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        super.initData();

        getData();
    }

    private void getData() {
        // The request carries an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        BaseInternetRequest baseRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The binding's unbind sets smartrefreshlayout to null, so this check skips every
                // view update when a reply arrives after the views are released.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishRefresh();
                    // Clearing the list on failure stops stale items from showing behind the error
                    // panel.
                    itemsBeanList.clear();
                    discountItemAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    // The failure state shows the retry label and the network message and image,
                    // and it hides the empty-content text and image.
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishRefresh();
                    // Only status "1" counts as success. Any other status is shown the same way as
                    // an empty result.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        discountBean = gson.fromJson(response, DiscountNoBean.class);

                        itemsBeanList.clear();
                        itemsBeanList.addAll(discountBean.getData());
                        discountItemAdapter.notifyDataSetChanged();
                        // Zero items shows the empty-content text and image and hides the retry
                        // label and network views. Any items hide the whole panel.
                        if (itemsBeanList.size() == 0) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                        } else {
                            llBaseNo.setVisibility(View.GONE);
                        }

                    } else {
                        itemsBeanList.clear();
                        discountItemAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                    }
                }
            }
        });

        baseRequest.post(UrlUtils.StarPriceListNo, params);
    }

    @Override
    public void initListener() {
        super.initListener();

        rlShwLeft.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        // ivKtvipqx is assigned in initView, so this line needs initView to have run first.
        ivKtvipqx.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Load-more keeps the current page, records it in pageOlder and requests again.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Refresh records the current page, returns to page 1 and reloads the full list.
                pageOlder = page;
                page = 1;
                getData();
            }
        });

    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_shw_left:
                finish();
                break;
            // A click on the header image, wired in initListener, starts OpenVipActivity.
            case R.id.iv_discount_ktvipqx:
                startActivity(new Intent(this, OpenVipActivity.class));
                break;
            // The retry label appears only in the failure state, and clicking it repeats the
            // request.
            case R.id.tv_base_no:
                getData();
                break;
        }
    }
}
