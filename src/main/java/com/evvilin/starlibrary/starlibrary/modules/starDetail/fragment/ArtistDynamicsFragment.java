/*
 * Shows a paged list of posts for the star whose id arrives in the fragment argument "id", fetched
 * by POST to UrlUtils.StarDongtai. initView builds the list, adapter and refresh layout, and the
 * first load runs when setUserVisibleHint reports the fragment visible. Pulling up fetches the
 * next page, and tapping tv_base_no reloads from page 1. Each response is parsed with Gson into
 * the list shared with StarDynamicsAdapter. The page field is the next page to request and only
 * advances after a successful response.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDynamicsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDongtaiBean;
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

public class ArtistDynamicsFragment extends BaseFragment {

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
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Star id sent as "sid"; read from arguments in initView, so initView must run before getData.
     */
    private String starId;
    private int page = 1;
    /**
     * Page value saved before each request so a failed later-page request can restore it.
     */
    private int pageOlder;
    private int pageSize;
    /**
     * Backing list owned here and handed to the adapter, so each change must be followed by
     * notifyDataSetChanged.
     */
    private List<StarDongtaiBean.DataBeanX.DataBean> list;
    private StarDynamicsAdapter movieAdapter;
    /**
     * Set true once views exist; cleared by the first setUserVisibleHint call after that, so the
     * lazy load happens at most once.
     */
    private boolean isInit;

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        starId = getArguments().getString("id");
        // The same value is sent as "showrow", the number of rows per page.
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        movieAdapter = new StarDynamicsAdapter(getActivity(), list);
        float dimension = getResources().getDimension(R.dimen.dp_15);
        // Converts the pixel size of dp_15 into a dp number, which becomes the divider height
        // passed to RecycleViewDivider.
        int dividerHeight = ConvertUtils.px2dp(getActivity(), dimension);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, dividerHeight, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(movieAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-down refresh is turned off here, so paging starts only from load-more, the retry
        // text or the first visible hint.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        page = 1;
        isInit = true;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Keeps page unchanged. It already holds the next page number because each
                // successful response increments it.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The bound views are nulled when the binding is cleared, so this skips work once
                // the view is gone.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();

                }
            }
        });
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
        // Only the retry text is handled; it restarts at page 1 so the response replaces the list.
        switch (view.getId()) {
            case R.id.tv_base_no:
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
                break;

        }
    }

    /**
     * Builds the request from starId, pageSize and the current page. Callbacks check
     * smartrefreshlayout first, because they can arrive after the views were unbound.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("sid", starId);
        params.put("showrow", pageSize + "");
        params.put("page", page + "");
        params.put("states", "2");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the retry group (tvBaseNo,
                    // tvMeiwang, ivMeiwang) instead of the no-data group.
                    if (page == 1) {
                        list.clear();
                        movieAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // On a later page the list is left as is and page returns to the saved
                        // value.
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // Only status "1" carries list data. Status "10" is handled below, and any
                    // other status only stops the loading indicators.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        // Page 1 replaces the list instead of appending, so a reload does not
                        // duplicate rows.
                        if (page == 1) {
                            list.clear();
                        }
                        Gson gson = new Gson();
                        StarDongtaiBean starDongtaiBean = gson.fromJson(response, StarDongtaiBean.class);
                        list.addAll(starDongtaiBean.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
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
                        // Example: with totalpage 3 and page 3 just loaded, 3 <= 3 turns load-more
                        // off; after page 2 it stays on and page becomes 3.
                        if (starDongtaiBean.getData().getTotalpage() <= page) {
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
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            list.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarDongtai, params, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with the hosting activity, the same object getData
        // passes to post.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_dynamics;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the first call after initView reports the fragment visible. Any call
        // clears isInit, so later visibility changes never reload.
        if (isVisibleToUser && isInit) {
            getData();
            isInit = false;
        } else {
            isInit = false;
        }

    }
}
