/*
 * Shows one id's business entries as a vertical, paged list. The id comes from the arguments under
 * "id", and each page of Constants.PageSize10 rows is fetched from UrlUtils.StarBusinessList.
 * initView builds the list, adapter and divider and arms isInit, and setUserVisibleHint then does
 * the first fetch. The load-more gesture and the retry text also lead into getData. getData posts
 * sid, page and showrow. Its callback appends rows, advances page, switches load-more on or off,
 * and shows either the empty panel or the error panel. page and pageOlder are shared between the
 * triggers and the callback.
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
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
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

public class StarBusiness2Fragment extends BaseFragment {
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
     * Backing list handed to the adapter. Successful pages are appended to it, and it is cleared
     * only on a page-1 error or a page-1 status "10" reply.
     */
    private List<StarBusiness.DataBeanX.DataBean> dianyingList;
    private StarBusinessAdapter movieAdapter;
    /**
     * Set true at the end of initView. The first setUserVisibleHint call after that clears it,
     * whether the fragment is visible or not.
     */
    private boolean isInit;
    private String starId;
    /**
     * Holds the next page to request. Only a status "1" reply increments it.
     */
    private int page = 1;//请求的page
    private int pageOlder;//上一次的page

    //标识每次刷新加载条目数量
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
        super.initView();    //为tvBaseNoData指定文字
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // The fragment must be created with arguments holding "id". This value is sent as "sid" on
        // every request.
        starId = getArguments().getString("id");
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();//创建对象
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        movieAdapter = new StarBusinessAdapter(getActivity(), dianyingList, 2);
        // The dp_15 resource is read in pixels, then ConvertUtils.px2dp converts it before it is
        // used as the divider height.
        float res = getResources().getDimension(R.dimen.dp_15);
        int dividerHeight = ConvertUtils.px2dp(getActivity(), res);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, dividerHeight, getResources().getColor(R.color.backgroudf7)));
        recyclerview.setAdapter(movieAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-down refresh is off, so the list gets data only from first visibility, load-more
        // and the retry text.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Resets page and arms isInit so the next visible hint requests page 1.
        page = 1;
        isInit = true;
    }

    //仅在初始化后第一次调用且可见时加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before initView finds isInit false and does nothing. The hint after
        // initView fetches only if it says visible.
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
        // The fragment itself listens for clicks on the retry text.
        tvBaseNo.setOnClickListener(this);

        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points past the last loaded page, because onResponse incremented
                // it.
                pageOlder = page;
                //讲page赋值给定义好的pageOlder变量！不然page=2的话，如果失败page就成3
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (smartrefreshlayout != null) {
                    // Saves page, then restarts at page 1. On failure the page-1 branch of onError
                    // shows the error panel instead of restoring pageOlder.
                    pageOlder = page;
                    //刷新，第一页
                    page = 1;
                    getData();
                }
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            case R.id.tv_base_no:
                if (smartrefreshlayout != null) {
                    // Same restart as onRefresh, triggered by tapping the retry text in the error
                    // panel.
                    pageOlder = page;
                    //刷新，第一页
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Sends one page request with the current page. onError and onResponse then update the list,
     * page and the panels. Nothing here stops a second call while a request is still pending.
     */
    private void getData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("sid", starId);
        hashMap.put("page", page + "");
        hashMap.put("showrow", pageSize + "");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The bound views are set to null when the bindings are cleared. This check skips
                // all UI work for callbacks that arrive after that.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A page-1 failure empties the list and shows the retry text and its image,
                    // and hides the no-data views. A later-page failure restores page from
                    // pageOlder. For example, loading more with page 3 saves pageOlder 3, so after
                    // a failure page is still 3 and the next attempt repeats it.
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
                    // Status "1" means success. Any status other than "1" or "10" only ends the
                    // loading indicators.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        StarBusiness star = gson.fromJson(response, StarBusiness.class);
                        dianyingList.addAll(star.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            // An empty list after page 1 shows the no-content panel. Otherwise the
                            // whole panel is hidden.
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
                        // Load-more is enabled only while pages remain. With totalpage 3, a reply
                        // for page 2 keeps it on and page becomes 3. The reply for page 3 turns it
                        // off and page becomes 4.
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
        // Cancels pending OkHttpUtils calls tagged with the activity, so no callback runs after
        // teardown.
        super.onDestroy();
        //如果在当时没有执行完删除掉某个TAG下的所有call
        OkHttpUtils.getInstance().cancelTag((getActivity()));
    }
}
