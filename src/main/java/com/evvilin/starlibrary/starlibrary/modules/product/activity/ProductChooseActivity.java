/*
 * Shows a paged list of products fetched from the server and lets the user either pick one, which
 * is returned to the calling screen, or open one in AddProductActivity for editing. initData
 * builds the list and adapter and calls autoRefresh, which fires the refresh/load-more listener
 * set in initListener, and that listener calls getData. getData posts the page number, page size
 * and either a bid or a uid, then in its callback fills the shared list, switches between the
 * list, empty and error views, and advances page. page and pageOlder are shared by the listener
 * and the request callbacks, and positionClick links an edit request to its result in
 * onActivityResult.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.evvilin.starlibrary.starlibrary.modules.product.adapter.ProductChooseAdapter;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.ProductBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProductChooseActivity extends BaseActivity {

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
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;

    /**
     * 1-based page counter, raised only after a status "1" response, so between requests it names
     * the next page to fetch.
     */
    private int page = 1;
    private String bid;
    private ProductChooseAdapter productAdapter;
    private List<ProductBean.DataBeanX.DataBean> list;
    /**
     * Index of the row sent to the editor; onActivityResult writes the edited product back into
     * this same slot, so it assumes the list was not reloaded in between.
     */
    private int positionClick;
    /**
     * Value of page just before a refresh or load-more; onError copies it back when a non-first
     * page fails.
     */
    private int pageOlder;
    private int pageSize;
    private String productId;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_product);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("产品");
        tvBaseRight.setText("添加产品");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseNoData.setText(getResources().getString(R.string.no_chanpin));
    }

    @Override
    public void initData() {
        super.initData();
        // An empty bid makes getData send the user id instead.
        bid = SpTools.getString(this, Constants.BID, "");
        productId = getIntent().getStringExtra("productId");
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        // 创建一个线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器
        recyclerview.setLayoutManager(manager);
        // The adapter is given this same list instance, and getData changes it in place before
        // notifying, so list must never be reassigned.
        productAdapter = new ProductChooseAdapter(this, list);
        productAdapter.setId(productId);
        int dividerHeight = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, dividerHeight, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(productAdapter);

        smartrefreshlayout.setEnableLoadMore(true);//开启上拉加载
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        // onRefresh also resets page to 1, so this only matters if the refresh callback is
        // skipped.
        page = 1;
        // The first load goes through here: it fires the onRefresh callback set in initListener
        // rather than calling getData directly.
        smartrefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is left as is because a successful response already moved it to the next
                // page.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // smartrefreshlayout is set to null by the binding's unbind, so this skips a
                // refresh that arrives after that.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        // Uses productAdapter, so initData must have run before initListener.
        productAdapter.setOnItemClickListener(new ProductChooseAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                Intent intent = new Intent();
                intent.putExtra("product", (Parcelable) list.get(positon));
                // Returns the chosen product under "product" with result code 111.
                setResult(111, intent);
                finish();
            }

            @Override
            public void onEditLayoutClick(View v, int position) {
                Intent intent = new Intent(ProductChooseActivity.this, AddProductActivity.class);
                intent.putExtra("product", (Parcelable) list.get(position));
                positionClick = position;
                // Request 222 only updates the row if AddProductActivity also answers with result
                // code 222.
                startActivityForResult(intent, 222);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edited product replaces its row in place and only that row is redrawn, with no
        // reload.
        if (requestCode == 222 && resultCode == 222) {
            if (data != null) {
                ProductBean.DataBeanX.DataBean productBean = data.getParcelableExtra("product");
                list.set(positionClick, productBean);
                productAdapter.notifyItemChanged(positionClick);
            }
        }
        // After a new product is added, the whole list reloads from page 1 through the refresh
        // callback.
        if (requestCode == 111 && resultCode == 111) {
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                startActivityForResult(new Intent(this, AddProductActivity.class), 111);
                break;
            // tvBaseNo is shown only by the page-1 failure in onError, so it acts as a retry.
            case R.id.tv_base_no:
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    /**
     * Requests the page held in page, asking for pageSize rows and sending either bid or uid but
     * never both; the callbacks below are the only place the list and page change after loading.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(bid)) {
            map.put("uid", SpTools.getString(this, Constants.UserId, ""));
        } else {
            map.put("bid", bid);
        }
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        new BaseInternetRequest(ProductChooseActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // One callback serves both refresh and load-more, so both indicators are stopped.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page empties the list and shows the tvMeiwang/ivMeiwang views
                // with the retry button, hiding the empty-data image and text; a failed later page
                // keeps the rows already shown.
                if (page == 1) {
                    list.clear();
                    productAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                } else {
                    // For load-more pageOlder equals page, so if page 3 fails page stays 3 and the
                    // next pull asks for page 3 again.
                    page = pageOlder;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    ProductBean productBean = new Gson().fromJson(response, ProductBean.class);
                    // A first page replaces the rows; any later page is appended.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(productBean.getData().getData());
                    productAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        if (list.size() == 0) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            //设置无数据
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                        } else {
                            llBaseNo.setVisibility(View.GONE);
                        }
                    }
                    // With totalpage 3 and page 3 load-more turns off; with page 2 it stays on,
                    // and page then becomes 3.
                    if (productBean.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    smartrefreshlayout.setEnableLoadMore(false);
                    if (page == 1) {
                        llBaseNo.setVisibility(View.VISIBLE);
                        //设置无数据
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        list.clear();
                        productAdapter.notifyDataSetChanged();
                    }
                }

            }
        }, null).post(UrlUtils.ProductUrl, map);
    }
}
