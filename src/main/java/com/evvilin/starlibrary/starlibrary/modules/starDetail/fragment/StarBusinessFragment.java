/*
 * Shows one id's business entries as a horizontal list, fetched page by page from
 * UrlUtils.StarBusinessList. The id comes from the arguments under "id". initView builds the list
 * and adapter and arms isInit, so the first visible hint makes the first request. Later pages are
 * requested when the RecyclerView's scroll listener calls onLoadMore, and tapping the retry text
 * restarts at page 1. getData posts sid, page and showrow. Its callback appends rows, advances
 * page, and switches between the empty panel and the error panel. page and pageOlder are shared
 * between these triggers and the callback.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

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
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.adapter.StarBusinessAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.bean.StarBusiness;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StarBusinessFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Adapter data. Replies are appended to it, and it is cleared only on a page-1 error or a
     * page-1 status "10" reply.
     */
    private List<StarBusiness.DataBeanX.DataBean> dianyingList;
    private StarBusinessAdapter movieAdapter;
    /**
     * Armed by initView. The first setUserVisibleHint call after that clears it, whether visible
     * or not.
     */
    private boolean isInit;
    private String starId;
    /**
     * Next page to request. It is incremented after each status "1" reply.
     */
    private int page = 1;
    /**
     * Value of page saved before a request, put back when a later-page request fails.
     */
    private int pageOlder;
    private int pageSize;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_business;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // The arguments must contain "id". Its value is sent as "sid".
        starId = getArguments().getString("id");
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();//创建对象
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation, with no item divider added.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        movieAdapter = new StarBusinessAdapter(getActivity(), dianyingList, 2);
        recyclerview.setAdapter(movieAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-down refresh is disabled. The load-more flag on the refresh layout is set here and
        // again in onResponse.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        page = 1;
        isInit = true;
    }

    /*
    仅在初始化后第一次调用且可见时加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a visible hint after initView fetches. An earlier hint finds isInit false.
        if (isVisibleToUser && isInit) {
            getData();
            isInit = false;
        } else {
            isInit = false;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);

        // Next-page requests come from the project's OnLoadMoreListener attached to scrolling, not
        // from the refresh layout's load-more listener.
        recyclerview.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Saves page so onError can restore it if this later-page request fails.
                pageOlder = page;
                getData();
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            case R.id.tv_base_no:
                // Restarts at page 1 from the error panel's retry text. If this also fails, the
                // error panel is shown again.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    //刷新，第一页
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Posts one page request with the current page, then updates the list, page and panels from
     * the reply.
     */
    private void getData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("sid", starId);
        hashMap.put("page", page + "");
        hashMap.put("showrow", pageSize + "");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Skips all UI work once the bindings have been cleared.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A page-1 failure empties the list and shows the retry text and its image.
                    // Any other failure sets page back to pageOlder, so the same page is requested
                    // next time.
                    if (page == 1) {
                        //清除列表中所有数据
                        dianyingList.clear();
                        movieAdapter.notifyDataSetChanged();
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
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // Status "1" adds the parsed rows. Any status other than "1" or "10" only ends
                    // the loading indicators.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        StarBusiness star = gson.fromJson(response, StarBusiness.class);
                        dianyingList.addAll(star.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            // Zero rows after page 1 shows the no-content views.
                            if (dianyingList.size() == 0) {
                                //暂无
                                llBaseNo.setVisibility(View.VISIBLE);
                                tvBaseNoData.setVisibility(View.VISIBLE);
                                ivNodata.setVisibility(View.VISIBLE);
                                tvBaseNo.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);

                            } else {
                                llBaseNo.setVisibility(View.GONE);
                            }
                        }
                        // With totalpage 2, the reply for page 1 leaves load-more on. The reply
                        // for page 2 turns it off, and page then becomes 3.
                        if (star.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        smartrefreshlayout.setEnableLoadMore(false);
                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            dianyingList.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null).post(UrlUtils.StarBusinessList, hashMap, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding OkHttpUtils calls tagged with the activity.
        OkHttpUtils.getInstance().cancelTag((getActivity()));
    }
}
