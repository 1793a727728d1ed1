/*
 * Shows a paged list of cases in a pull-to-refresh list, loading rows from the CaseList endpoint
 * one page at a time. initView reads the "name" and "type" arguments, builds the adapter over a
 * shared list and starts a refresh, while the refresh and load-more listeners set up in
 * initLisetner both lead into getData. getData posts the page number and page size. Its callbacks
 * replace or append rows in that list, advance page, turn load-more on or off from the reported
 * total pages, and switch between the list, an empty-state view and a retry view. Tapping the
 * retry text starts a fresh refresh.
 */
package com.evvilin.starlibrary.starlibrary.modules.cases.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.cases.adapter.CaseAdapter;
import com.evvilin.starlibrary.starlibrary.modules.cases.bean.CaseBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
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

public class CaseItemFragment extends BaseFragment {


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
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * Renders list directly, so every change to list must be followed by notifyDataSetChanged.
     */
    private CaseAdapter messageAdapter;
    /**
     * The same list object given to the adapter; it is cleared in place rather than replaced so
     * the adapter keeps seeing it.
     */
    private List<CaseBean.DataBeanX.DataBean> list;
    /**
     * Next page to request: 0 until a refresh sets it to 1, then increased by one after each
     * successful status "1" response.
     */
    private int page;
    private int pageSize;
    /**
     * Value of page saved before a request, put back when a page other than the first fails.
     */
    private int pageOlder;
    /**
     * Read from the arguments with a default of 1 and passed only to the adapter.
     */
    private int type;
    private String name;

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // The fragment must be created with an arguments bundle, and name is sent as ind_name with
        // every request.
        name = getArguments().getString("name");
        type = getArguments().getInt("type", 1);
        list = new ArrayList<>();
        messageAdapter = new CaseAdapter(getActivity(), list, type);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        float v = getResources().getDimension(R.dimen.dp_15);
        ConvertUtils.px2dp(getActivity(), v);
        recyclerview.setAdapter(messageAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Rows per page, sent as showrow.
        pageSize = Constants.PageSize10;
        // autoRefresh shows the header and fires onRefresh, which resets page to 1 and loads the
        // first page.
        smartrefreshlayout.autoRefresh();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_case;
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page value, which the last success already advanced;
                // pageOlder keeps it for the error path.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageOlder = page;
                // A refresh always restarts from page 1, so the response handler replaces the list
                // instead of appending to it.
                page = 1;
                getData();
            }
        });


        messageAdapter.setOnItemClickListener(new CaseAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
            }
        });


    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            // The retry text is only made visible after a first-page failure; refreshing restarts
            // from page 1.
            case R.id.tv_base_no:
                smartrefreshlayout.autoRefresh();
                break;
        }

    }

    private void getData() {
        // All values are sent as strings; case_type is fixed at "2".
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("showrow", "" + pageSize);
        map.put("case_type", "2");
        map.put("ind_name", name);
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The views are set to null when the bindings are cleared, so a response that
                // arrives after that changes nothing.
                if (smartrefreshlayout != null) {
                    // Both finish calls run whichever gesture started the request, so the header
                    // or footer spinner always stops.
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the retry view (tvBaseNo,
                    // tvMeiwang, ivMeiwang) instead of the no-data text and image.
                    if (page == 1) {
                        list.clear();
                        messageAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // The next load-more then asks for the same page again.
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();

                    // Only status "1" is parsed into rows; any status other than "1" or "10" just
                    // stops the spinners.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        CaseBean messageBean = new Gson().fromJson(response, CaseBean.class);
                        if (page == 1) {
                            // The first page replaces the old rows; later pages are appended.
                            list.clear();
                        }
                        list.addAll(messageBean.getData().getData());
                        messageAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            // An empty first page shows the no-data text and image and hides the
                            // retry view.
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
                        // Example with totalPage 3: after page 2 loads, 3 > 2 keeps load-more on
                        // and page becomes 3; after page 3 loads, 3 <= 3 turns load-more off and
                        // page becomes 4.
                        if (messageBean.getData().getTotalPage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        // Status "10" stops further loading and does not advance page; on the
                        // first page it also clears the list and shows the no-data view.
                        smartrefreshlayout.setEnableLoadMore(false);
                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            list.clear();
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null).post(UrlUtils.CaseList, map);

    }

    /**
     * cancelTag matches by the activity object, so every pending call tagged with that activity is
     * cancelled, not only this fragment's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(getActivity());//关闭fragment 将请求取消
    }
}
