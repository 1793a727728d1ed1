/*
 * Shows discount items in a two-column grid and loads them page by page from
 * UrlUtils.StarPriceList, filtered by a type from the fragment arguments and an optional name.
 * Pull-to-refresh, reLoad, setNameData and a tap on the retry text all restart at page 1, while
 * load-more asks for the page held in page. getData posts type, name, page size and page; its
 * callback replaces or extends itemsBeanList, switches the empty and error views, and leaves
 * load-more on only while pages remain. page moves forward only after a successful parse;
 * pageOlder keeps its value from before each request.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.DiscountItemAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.DiscountBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DiscountItemFragment extends BaseFragment {
    @BindView(R.id.rv_starlibrary_item_recycler)
    RecyclerView rvStarlibraryItemRecycler;
    /**
     * Grid adapter built over itemsBeanList; every change to that list is followed by
     * notifyDataSetChanged on it.
     */
    private DiscountItemAdapter discountItemAdapter;
    /**
     * Next page to request, starting at 1; after page 1 loads successfully it holds 2.
     */
    private int page = 1;
    @BindView(R.id.srl_starlibrary_item_refresh)
    SmartRefreshLayout srlStarlibraryItemRefresh;
    private DiscountBean discountBean;
    /**
     * Value of page just before the latest request, written back when a later page fails.
     */
    private int pageOlder;
    private List<DiscountBean.DataBeanX.DataBean> itemsBeanList;

    /**
     * Read from the arguments in initView; 0 means the "type" parameter is left out of the
     * request.
     */
    private int type;//明星 品牌  标签id
    /**
     * Sent as "names"; it stays an empty string until setNameData supplies one.
     */
    private String name;
    private int pageSize;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
        // Only the retry text is handled here; autoRefresh runs the registered onRefresh, so
        // loading restarts at page 1.
        switch (view.getId()) {
            case R.id.tv_base_no:
                srlStarlibraryItemRefresh.autoRefresh();
                break;
        }
    }

    /**
     * 重新加载
     */
    public void reLoad() {
        // The list is emptied and the grid redrawn first, so old items are not shown while the new
        // refresh runs.
        itemsBeanList.clear();
        discountItemAdapter.notifyDataSetChanged();
        srlStarlibraryItemRefresh.autoRefresh();
    }

    @Override
    public void initView() {
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        pageSize = Constants.PageSize15;

        // Needs non-null arguments; getInt gives 0 when "type" is absent, which drops the type
        // filter.
        type = getArguments().getInt("type");
        name = "";
        itemsBeanList = new ArrayList<>();
        GridLayoutManager starRecommendsManager = new GridLayoutManager(getActivity(), 2);

        discountItemAdapter = new DiscountItemAdapter(getActivity(), itemsBeanList, type);

        rvStarlibraryItemRecycler.setLayoutManager(starRecommendsManager);
        float spacingInPixels = getResources().getDimension(R.dimen.dp_12);

        rvStarlibraryItemRecycler.setAdapter(discountItemAdapter);

        srlStarlibraryItemRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlStarlibraryItemRefresh.setEnableLoadMore(true);
        srlStarlibraryItemRefresh.setEnableRefresh(true);
        // Starts the first load through the refresh callback, with page still at 1.
        srlStarlibraryItemRefresh.autoRefresh();
    }

    private void getData() {
        final Map<String, String> mapParams = new HashMap<>();
        // A type of 0 is not sent, so the server gets no type filter.
        if (type != 0)
            mapParams.put("type", type + "");
        mapParams.put("names", name);
        mapParams.put("showrow", pageSize + "");
        mapParams.put("page", page + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The binding sets this field to null on unbind, so a reply that arrives after the
                // view is gone changes nothing.
                if (srlStarlibraryItemRefresh != null) {
                    srlStarlibraryItemRefresh.finishLoadMore();
                    srlStarlibraryItemRefresh.finishRefresh();
                    // Only a failed first page clears the grid and shows the retry views; a failed
                    // later page keeps the items already shown.
                    if (page == 1) {
                        itemsBeanList.clear();
                        discountItemAdapter.notifyDataSetChanged();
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
                if (srlStarlibraryItemRefresh != null) {
                    srlStarlibraryItemRefresh.finishRefresh();
                    srlStarlibraryItemRefresh.finishLoadMore();

                    // Only the status "1" from JsonUtil.getstatus is parsed; any other status
                    // takes the else branch.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        discountBean = gson.fromJson(response, DiscountBean.class);

                        if (page == 1) {
                            // A first page replaces the list and scrolls back to the top; later
                            // pages are added to the end.
                            rvStarlibraryItemRecycler.scrollToPosition(0);
                            itemsBeanList.clear();
                            itemsBeanList.addAll(discountBean.getData().getData());
                        } else {
                            itemsBeanList.addAll(discountBean.getData().getData());
                        }
                        discountItemAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            // An empty first page shows the no-data picture and text and hides the
                            // retry text and its picture.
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
                        }


                        // With totalpage 3, page 3 turns load-more off and page 2 keeps it on;
                        // page is then increased so the next load-more asks for the following
                        // page.
                        if (discountBean.getData().getTotalpage() <= page) {
                            srlStarlibraryItemRefresh.setEnableLoadMore(false);
                        } else {
                            srlStarlibraryItemRefresh.setEnableLoadMore(true);
                        }
                        page++;
                    } else {
                        // A non-success status on the first page shows the no-data views;
                        // load-more is switched off whichever page it was.
                        if (page == 1) {
                            itemsBeanList.clear();
                            discountItemAdapter.notifyDataSetChanged();
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);

                            tvBaseNo.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                        }
                        srlStarlibraryItemRefresh.setEnableLoadMore(false);
                    }
                }
            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarPriceList, mapParams);
    }


    /**
     * Sets the name filter and reloads from page 1 straight away, without the refresh animation;
     * the list is replaced when the reply arrives.
     */
    public void setNameData(String name) {
        this.name = name;
        pageOlder = page;
        page = 1;
        getData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        srlStarlibraryItemRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page already holds the next page after the last success, so it is sent
                // unchanged.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always asks for page 1, so the reply replaces the whole list.
                pageOlder = page;
                page = 1;
                getData();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_library_item;
    }

}
