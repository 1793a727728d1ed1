/*
 * Shows a paged list of one star's entries, fetched from the StarZuopinList endpoint for the id
 * passed in the fragment arguments. initView builds the list and adapter and arms a one-time load.
 * setUserVisibleHint fires the first fetch, and the load-more footer and the retry text call
 * getData again. getData posts the page number and page size, and its callbacks append results to
 * the shared list, move the page counter, toggle load-more and switch between the empty and error
 * panels.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.MovieAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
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

public class MusicFragment extends BaseFragment {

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
     * page is the next page to request and starts at 1; pageOlder holds the value page had before
     * a request, so a failed later page can put it back.
     */
    private int pageSize, page = 1, pageOlder;
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    private MovieAdapter movieAdapter;
    private String starId;
    /**
     * Set only once the views exist, so the first visible call to setUserVisibleHint can fetch
     * data only after the view fields are bound.
     */
    private boolean isInit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // Requires an argument bundle with an "id" string; with no arguments, getArguments()
        // returns null and this line throws.
        starId = getArguments().getString("id");
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();
        LinearLayoutManager rengYuanManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(rengYuanManager);
        // The adapter wraps the same list that getData fills, so new rows appear by adding to
        // dianyingList and calling notifyDataSetChanged.
        movieAdapter = new MovieAdapter(getActivity(), dianyingList, 4);
        float dimension = getResources().getDimension(R.dimen.dp_15);
        int px2dp = ConvertUtils.px2dp(getActivity(), dimension);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(movieAdapter);

        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-down refresh is off, so in practice new requests come from load-more and from the
        // retry text.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        page = 1;
        isInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any call clears isInit, so data is fetched here at most once, and only if the first call
        // after initView reports the page as visible.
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
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After each success, page already points at the next page, so load-more requests
                // it directly; pageOlder records it for rollback on error.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The view fields are nulled once the binding is cleared, so the retry and
                // callback paths check smartrefreshlayout before touching any view.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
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
                    pageOlder = page;
                    page = 1;
                    getData();
                }
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("showrow", pageSize + "");
        map.put("types", "4");
        map.put("page", page + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != smartrefreshlayout) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page clears the list and shows the error version of the empty
                    // panel with the retry text; a failed later page keeps its rows and only
                    // restores page.
                    if (page == 1) {
                        dianyingList.clear();
                        movieAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != smartrefreshlayout) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // Status "1" carries data and status "10" is treated as no more data; any
                    // other status only stops the loading indicators.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        StarZuopin starZuopin = gson.fromJson(response, StarZuopin.class);
                        // New rows are appended rather than replacing the old ones, so the list
                        // grows page by page.
                        dianyingList.addAll(starZuopin.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            if (dianyingList.size() == 0) {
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
                        // For example, with totalpage 3 the response for page 1 keeps load-more on
                        // and page becomes 2, while the response for page 3 turns it off and page
                        // becomes 4.
                        if (starZuopin.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        // Load-more is switched off whatever the page, but the list is cleared and
                        // the empty panel shown only when page 1 returned this status.
                        smartrefreshlayout.setEnableLoadMore(false);
                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            dianyingList.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarZuopinList, map, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils calls tagged with the host activity, which is also the object passed
        // as the last argument to post above.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
