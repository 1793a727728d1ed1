/*
 * Shows a paged, pull-to-refresh list of the user's products, where a row can be opened for
 * editing or deleted from its swipe menu, and a header button adds a product. initData reads the
 * stored business id and profile, connects the RecyclerView to a shared list and starts the first
 * refresh. initListener routes refresh and load-more to getData, which posts page and showrow with
 * either uid or bid and fills or appends to that list. The page counter holds the next page to
 * fetch, and pageOlder holds the value to restore when a later page fails.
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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.modules.product.adapter.MyProductAdapter;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.ProductBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.SwipeItemLayout2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyProductActivity extends BaseActivity {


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
     * Backing list passed to the adapter by reference; every callback clears, appends to or
     * replaces items in this same instance and then notifies the adapter, so reassigning the field
     * would detach it from what the adapter shows.
     */
    private List<ProductBean.DataBeanX.DataBean> list;
    private MyProductAdapter productAdapter;
    /**
     * Next page number to request: reset to 1 on refresh and incremented only after a response
     * with status "1".
     */
    private int page = 1;
    /**
     * pageSize is sent as showrow; pageOlder is saved before each request so a failed load-more
     * can put page back.
     */
    private int pageSize, pageOlder;
    /**
     * Index of the row opened for editing, read again in onActivityResult to replace that row.
     */
    private int position;
    /**
     * Sent as bid in place of uid when isRenzheng is true; defaults to "" when nothing is stored.
     */
    private String bid;
    private UserInfoEnterprise userInfo;
    /**
     * True only when a stored profile exists and its getIfauth() is 2; getData uses it to choose
     * between uid and bid.
     */
    private boolean isRenzheng;
    /**
     * Raw JSON of the stored profile; when empty, no parsing happens and isRenzheng stays false.
     */
    String artist;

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
        // The right header slot acts as the add-product button handled in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseNoData.setText(getResources().getString(R.string.no_chanpin));
    }

    @Override
    public void initData() {
        super.initData();

        bid = SpTools.getString(MyProductActivity.this, Constants.BID, "");
        pageSize = Constants.PageSize10;

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(MyProductActivity.this);
        recyclerview.setLayoutManager(manager);
        // The adapter gets the same list instance that getData later fills.
        productAdapter = new MyProductAdapter(MyProductActivity.this, list);
        artist = SpTools.getString(this, Constants.ArtistInfo, "");
        if (!TextUtils.isEmpty(artist)) {
            userInfo = new Gson().fromJson(artist, UserInfoEnterprise.class);
            //2 认证
            if (userInfo.getData().getIfauth() == 2) {
                isRenzheng = true;
            } else {
                isRenzheng = false;
            }
        }else {
            isRenzheng = false;
        }

        // The dimension is converted to dp before being passed to the divider as its size
        // argument.
        int numPadding = ConvertUtils.px2dp(MyProductActivity.this, this.getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(MyProductActivity.this, LinearLayoutManager.VERTICAL, numPadding, getResources().getColor(R.color.write)));
        // Lets rows be swiped open to reach the delete action.
        recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(MyProductActivity.this));
        recyclerview.setAdapter(productAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(MyProductActivity.this));

                // Starts from page 1; autoRefresh goes through onRefresh, which calls getData.
                page = 1;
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a success page already points at the next page, so saving it here makes a
                // failed load-more leave page unchanged.
                pageOlder = page;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Guards against the bound field having been set to null by unbind.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    // Refresh restarts at page 1; if page 1 then fails, the error view is shown
                    // instead of restoring pageOlder.
                    page = 1;
                    getData();
                }
            }
        });

        productAdapter.setOnItemClickListener(new MyProductAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                Intent intent = new Intent(MyProductActivity.this, AddProductActivity.class);
                // The cast requires DataBean to implement Parcelable; request code 222 is matched
                // with result code 222 in onActivityResult.
                intent.putExtra("product", (Parcelable) list.get(positon));
                position = positon;
                startActivityForResult(intent, 222);
            }

            @Override
            public void onItemDelectClick(View v, int positon) {
                Map<String, String> map = new HashMap<>();
                // Deletes by the row's id; on success the list is reloaded from page 1 by
                // autoRefresh rather than the row being removed locally.
                map.put("id", list.get(positon).getId() + "");
                new BaseInternetRequest(MyProductActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("删除产品失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            smartrefreshlayout.autoRefresh();
                        } else {
                            CommonUtils.toastMessage("删除产品失败");
                        }
                    }
                }, null).post(UrlUtils.DelectProduct, map, MyProductActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edit result: both codes must be 222 and data non-null; only the row at the saved
        // position is replaced and redrawn.
        if (requestCode == 222 && resultCode == 222) {
            if (null != data) {
                ProductBean.DataBeanX.DataBean product = data.getParcelableExtra("product");
                list.set(position, product);
                productAdapter.notifyItemChanged(position);

            }
        }
        // Add result: codes 111/111 reload the whole list from page 1.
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
            // tv_base_no is the retry text shown in the error state.
            case R.id.tv_base_no:
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.rl_base_right:
                startActivityForResult(new Intent(MyProductActivity.this, AddProductActivity.class), 111);
                break;
        }
    }


    /**
     * Posts the current page to ProductUrl; page 1 replaces the list, later pages append to it,
     * and the empty or error views are only changed for page 1.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Without the verified state the user's uid is sent; with it, the stored bid.
        if (!isRenzheng) {
            map.put("uid", SpTools.getString(MyProductActivity.this, Constants.UserId, ""));
        } else {
        map.put("bid", bid);
        }

        map.put("page", page + "");
        map.put("showrow", pageSize + "");

        new BaseInternetRequest(MyProductActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both indicators are stopped whichever gesture started the request.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // First-page failure clears the list and shows the retry views (tvBaseNo,
                // tvMeiwang, ivMeiwang) with the no-data views hidden; a later-page failure only
                // restores page from pageOlder.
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
                    page = pageOlder;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    ProductBean pb = new Gson().fromJson(response, ProductBean.class);
                    // Example: page 1 returns 10 items, so the list is cleared and holds 10; page
                    // 2 then appends 10 more, giving 20.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(pb.getData().getData());
                    productAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        // An empty first page shows the no-data views and hides the retry ones,
                        // the reverse of the error state.
                        if (list.size() == 0) {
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
                    // Example: totalpage = 3. After page 3 loads, load-more is disabled and page
                    // becomes 4. A total lower than page, such as 0 for an empty result, also
                    // disables load-more.
                    if (pb.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    // Advances only after a successful parse, so the next load-more requests the
                    // following page.
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    smartrefreshlayout.setEnableLoadMore(false);
                    if (page == 1) {
                        llBaseNo.setVisibility(View.VISIBLE);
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
