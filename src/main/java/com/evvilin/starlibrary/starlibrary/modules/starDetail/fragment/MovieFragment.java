/*
 * Shows a paged list of one star's works, requested with types "1", in a RecyclerView inside a
 * SmartRefreshLayout, and opens WorkDetailMovieActivity when a row is tapped. initView builds the
 * list, adapter and divider and sets isInit; the first visible hint after that calls getData, and
 * later pages come from the layout's load-more callback. getData posts sid, showrow, types and
 * page to UrlUtils.StarWork and, on a status "1" reply, appends the rows to dianyingList, the list
 * the adapter shows, and advances page. An error or empty first page switches to the llBaseNo
 * panel, whose tvBaseNo click asks again for page 1.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.content.Intent;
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.activity.WorkDetailMovieActivity;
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

import okhttp3.Call;

public class MovieFragment extends BaseFragment {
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
     * The same list instance is handed to MovieAdapter, so rows are added here and then announced
     * with notifyDataSetChanged.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    /**
     * Holds the next page to request; getData sends it and only a status "1" reply increments it.
     */
    private int page = 1;
    private int pageSize;
    private String starId;
    /**
     * Set in initView and cleared by the first visibility hint that follows, so the hint path
     * calls getData at most once.
     */
    private boolean isInit;
    private MovieAdapter movieAdapter;
    /**
     * Copy of page taken before a request so a failed later page can put page back to it.
     */
    private int pageOlder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // Requires an arguments bundle; a fragment created without one throws here, and a bundle
        // lacking "id" leaves starId null and sends a null sid.
        starId = getArguments().getString("id");
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        movieAdapter = new MovieAdapter(getActivity(), dianyingList, 1);
        float dimension = getResources().getDimension(R.dimen.dp_15);
        // The dp_15 dimension comes back in pixels and is run through ConvertUtils.px2dp before
        // being passed as the divider size argument.
        int px2dp = ConvertUtils.px2dp(getActivity(), dimension);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(movieAdapter);

        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-to-refresh is off, so onRefresh below is not triggered by a pull; only load-more
        // and the retry click start requests after the first.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        page = 1;
        isInit = true;//需要初始化

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //切换界面的时候加载数据
        if (isVisibleToUser && isInit) {
            // Runs only when the fragment is visible and initView has already set isInit; any
            // hint, visible or not, then clears isInit, so later hints never load again.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is left unchanged here: it already holds the next page because each
                // successful reply advanced it.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (smartrefreshlayout != null) {
                    // Saves the current page and restarts from 1, the same steps the retry click
                    // takes.
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        movieAdapter.setOnItemClickListener(new MovieAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                Intent intent = new Intent(getActivity(), WorkDetailMovieActivity.class);
                // positon indexes dianyingList, which is the list the adapter displays, so the row
                // tapped and the item read here match.
                intent.putExtra("id", dianyingList.get(positon).getId());
                intent.putExtra("title", dianyingList.get(positon).getNames());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        // Retry from the no-network panel: asks for page 1 again, saving the old page first.
        if (v.getId() == R.id.tv_base_no) {
            if (smartrefreshlayout != null) {
                pageOlder = page;
                page = 1;
                getData();
            }
        }
    }

    /**
     * Builds the request from starId, pageSize and the current page; the result is handled in the
     * listener below, which updates page, the list and the panels.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("showrow", pageSize + "");
        map.put("types", "1");//1是电影
        map.put("page", page + "");
        // The listener's null checks on smartrefreshlayout skip all view work when a reply arrives
        // after unbind has set the views to null.
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both finish calls run whatever started the request, so the layout's loading
                // indicators always stop.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the panel with the network
                    // message and retry text; the no-data text and image are hidden.
                    if (page == 1) {
                        dianyingList.clear();
                        movieAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // A failed later page leaves the rows already shown and restores page from
                        // pageOlder.
                        page = pageOlder;
                    }
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // JsonUtil.getstatus reads the reply's status; only "1" is parsed as data,
                    // "10" is handled below and any other status changes nothing but the finished
                    // indicators.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        StarZuopin starZuopin = gson.fromJson(response, StarZuopin.class);
                        List<StarZuopin.DataBeanX.DataBean> dataBeanList = starZuopin.getData().getData();
                        //数据添加
                        dianyingList.addAll(dataBeanList);
                        movieAdapter.notifyDataSetChanged();
                        // Only a first-page reply decides the panel: empty list shows the no-data
                        // text and image, otherwise the panel is hidden.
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
                        // Example: totalPage 3 with page 1 or 2 keeps load-more on; after page 3
                        // succeeds, 3 <= 3 turns it off and page becomes 4.
                        if (starZuopin.getData().getTotalPage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        // Incremented only after a status "1" reply, so the next load-more asks
                        // for the following page.
                        page++;


                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        // Status "10" stops further load-more; on page 1 it also empties the list
                        // and shows the no-data panel.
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
        }, null).post(UrlUtils.StarWork, map, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the OkHttpUtils requests tagged with the host activity, so their callbacks do
        // not run after the fragment is destroyed.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
