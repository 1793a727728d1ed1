/*
 * Shows a paged list of a star's records from the StarZuopinList endpoint inside a
 * SmartRefreshLayout, and starts loading only when the fragment first becomes visible. initView
 * sets up the list, the adapter and the paging state. setUserVisibleHint starts the first getData,
 * and the load-more listener and the tvBaseNo retry view start later ones. getData posts the star
 * id, page size, page and type, appends each returned page to dianyingList (which the adapter
 * shares) and advances page. page and pageOlder are shared by every caller, so a failed later page
 * can roll back while a failed first page shows the retry views.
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
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter.WinningArtistAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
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

public class WinningRecordsFragment extends BaseFragment {

    /**
     * Next page to request, starting at 1; getData advances it only after a successful page.
     */
    private int page = 1;
    private int pageSize;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    private WinningArtistAdapter movieAdapter;
    /**
     * The same list instance the adapter renders, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    private String starId;
    /**
     * True from initView until the next setUserVisibleHint call, and gates the one-time initial
     * load.
     */
    private boolean isInit;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Copy of page taken before a load; onError restores it when a page other than the first
     * fails.
     */
    private int pageOlder;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tvplay;
    }
    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // The star id must be in the arguments under "id"; a fragment created without an arguments
        // bundle throws a NullPointerException here.
        starId = getArguments().getString("id");
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();
        LinearLayoutManager mGridLayoutManagergrid = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mGridLayoutManagergrid);
        // The adapter gets the very list that getData later fills and clears, so the two never
        // need to be re-linked.
        movieAdapter = new WinningArtistAdapter(getActivity(), dianyingList,5);
        float dimension = getResources().getDimension(R.dimen.dp_15);
        ConvertUtils.px2dp(getActivity(), dimension);

        recyclerview.setAdapter(movieAdapter);
        // Only load more is enabled in the layout; returning to page 1 is done through the retry
        // view instead.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        page = 1;
        isInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every call clears isInit, so only a call that comes after initView and reports the
        // fragment visible starts the first load; later calls never reload.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page already points at the next page to fetch, so it is only saved here, not
                // changed.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    // Going back to page 1 makes the response or error go through the first-page
                    // branches for the empty and retry views.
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
                    // Retrying from the retry view restarts at page 1, the same way onRefresh
                    // does.
                    pageOlder = page;
                    page = 1;
                    getData();
                }
                break;
        }
    }

    private void getData() {
        // Values are sent as strings; for example, the first load sends page "1" and showrow set
        // to Constants.PageSize10, and a second load after one successful page sends page "2".
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("showrow", pageSize + "");
        map.put("types", "5");
        map.put("page", page + "");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // unbind sets these view fields to null, so this check skips all UI work once the
                // binding has been cleared.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the retry views. A failed
                    // later page only rolls page back to pageOlder and keeps the rows already
                    // loaded.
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
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // On status "1", the page's rows are appended to the rows already shown and
                    // never replace them.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        StarZuopin starPhotoAlbum = new Gson().fromJson(response, StarZuopin.class);
                        dianyingList.addAll(starPhotoAlbum.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        // An empty first page shows the no-data image and text instead of the
                        // retry views.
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
                        // With totalpage 3, loading page 1 or 2 keeps load more on. Loading page 3
                        // turns it off, since 3 <= 3, and page becomes 4.
                        if (starPhotoAlbum.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        // page is advanced only here, on success, so the next load asks for the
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
                            dianyingList.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null).post(UrlUtils.StarZuopinList, map, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 标记取消请求
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
