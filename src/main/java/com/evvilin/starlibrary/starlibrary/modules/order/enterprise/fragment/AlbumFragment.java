/*
 * Shows the photos of one order in a three-column grid that can be pulled to refresh. The fragment
 * reads a type and an order bean from its arguments. initData builds the grid and adapter around
 * the shared list, then starts an automatic refresh. The refresh listener that initLisetner
 * registers sends every refresh to getData. When type is 1, getData loads PhotoList, recounts the
 * items marked ifsel == 1, and getCount reports when clicks have brought that count to exactly
 * six. Every other type loads PhotoCheckList without counting, and type 2 reloads again each time
 * the page becomes visible to the user.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter.AlbumAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.AlbumBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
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

public class AlbumFragment extends BaseFragment {
    /**
     * This selects the behavior. A value of 1 means PhotoList with selection counting. Any other
     * value means PhotoCheckList, and only 2 also reloads in setUserVisibleHint.
     */
    private int type;
    @BindView(R.id.rv_album_recycler)
    RecyclerView rvAlbumRecycler;
    @BindView(R.id.srl_album_refresh)
    SmartRefreshLayout srlAlbumRefresh;
    private List<AlbumBean.DataBeanX.DataBean> list;
    private AlbumAdapter orderAdapter;
    /**
     * This counts the items with ifsel == 1. Each type-1 load resets it from the list, and each
     * item click adds one. It is passed to the adapter with setCount.
     */
    private int count = 0;
    /**
     * This is the count recorded at the end of the last type-1 load. getCount compares it with the
     * current count.
     */
    private int oldcount;
    private OrderBean.DataBeanX.DataBean dataBean;
    @BindView(R.id.ll_album_no2)
    LinearLayout llAlbumNo2;
    @BindView(R.id.ll_album_no1)
    LinearLayout llAlbumNo1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here. A missing "type" key reads as 0, which takes the
        // PhotoCheckList branch. A missing "data" parcelable leaves dataBean null, and initData
        // then fails on dataBean.getId().
        type = getArguments().getInt("type");
        list = new ArrayList<>();
        dataBean = getArguments().getParcelable("data");
    }

    @Override
    public void initData() {
        srlAlbumRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        // This replaces the list from initView before the adapter is built. From here on, the
        // adapter and this fragment share this one list instance, so loads must refill it in place
        // and must not assign a new list.
        list = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rvAlbumRecycler.setLayoutManager(manager);
        // getDimension returns pixels as a float, and the round trip through a String keeps the
        // same number. ConvertUtils.px2dp converts the result before GridDividerItemDecoration
        // receives it as the divider width.
        float vwidth = Float.parseFloat(getResources().getDimension(R.dimen.dp_10) + "");
        int dwidth = ConvertUtils.px2dp(getActivity(), vwidth);
        rvAlbumRecycler.addItemDecoration(new GridDividerItemDecoration(dwidth, getActivity().getResources().getColor(R.color.write)));
        orderAdapter = new AlbumAdapter(getActivity(), list, type, dataBean.getId());
        // With load-more disabled, only refreshes reach getData. The onLoadMore branch stays inert
        // unless this is re-enabled.
        srlAlbumRefresh.setEnableLoadMore(false);
        rvAlbumRecycler.setAdapter(orderAdapter);
        // This starts the first load. It reaches getData only through the
        // OnRefreshLoadMoreListener that initLisetner sets, so that listener has to be in place
        // when the refresh fires.
        srlAlbumRefresh.autoRefresh();
    }

    @Override
    public void initLisetner() {
        // Both callbacks run the same full reload, because the request asks for up to 1000 rows at
        // once and there is no paging.
        srlAlbumRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // This uses orderAdapter, so initData must already have run. Each click sets ifsel to 1
        // and adds one to count, even for an item that is already marked. The new total is then
        // pushed to the adapter.
        orderAdapter.setOnItemClickListener(new AlbumAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, final int positon) {
                list.get(positon).setIfsel(1);
                count++;
                orderAdapter.setCount(count);
            }
        });
    }

    /**
     * This returns true only when count is exactly 6 and the count from the last load was not 6.
     * For example, 4 loaded plus 2 clicks gives 6 against 4, so it returns true. 6 loaded and no
     * clicks returns false, and 7 returns false.
     */
    public boolean getCount() {
        if (count == 6) {
            if (oldcount != 6) {
                return true;
            }
            return false;

        } else {
            return false;
        }
    }

    private void getData() {
        if (type == 1) {
            Map<String, String> data = new HashMap<>();
            data.put("oid", dataBean.getId());
            // Requesting 1000 rows fetches the whole album in one response, so each reload
            // replaces the full list.
            data.put("showrow", "1000");
            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // The view binding's unbind sets this field to null. A response that arrives
                    // after the views are gone is then ignored, rather than touching a dead view.
                    if (srlAlbumRefresh != null) {
                        srlAlbumRefresh.finishRefresh();
                        srlAlbumRefresh.finishLoadMore();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    if (srlAlbumRefresh != null) {
                        srlAlbumRefresh.finishRefresh();
                        srlAlbumRefresh.finishLoadMore();
                        // Status "1" replaces the list. Status "10" only shows the empty-state
                        // view and leaves the old items in place. Any other status changes nothing
                        // apart from ending the refresh animation.
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            AlbumBean orderbeans = new Gson().fromJson(response, AlbumBean.class);
                            // Clearing and refilling the shared list keeps the adapter's reference
                            // valid. notifyDataSetChanged then redraws the grid from the new
                            // contents.
                            list.clear();
                            list.addAll(orderbeans.getData().getData());
                            if (list.size() == 0) {
                                llAlbumNo1.setVisibility(View.VISIBLE);
                            } else {
                                llAlbumNo1.setVisibility(View.GONE);
                            }
                            orderAdapter.notifyDataSetChanged();
                            // Recount the selected photos of the freshly loaded list
                            count = 0;
                            for (int i = 0; i < list.size(); i++) {
                                int ifsetl=list.get(i).getIfsel();
                                if (ifsetl==1){
                                    count++;
                                }
                            }
                            // Recording the loaded count lets getCount tell a selection of six
                            // that was just completed apart from one that the server already
                            // returned as six.
                            oldcount = count;
                            orderAdapter.setCount(count);
                        } else if ("10".equals(JsonUtil.getstatus(response))) {
                            llAlbumNo1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, null).post(UrlUtils.PhotoList, data, getActivity());
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("oid", dataBean.getId());
            data.put("showrow", "1000");
            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (srlAlbumRefresh != null) {
                        srlAlbumRefresh.finishRefresh();
                        srlAlbumRefresh.finishLoadMore();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    if (srlAlbumRefresh != null) {
                        srlAlbumRefresh.finishRefresh();
                        srlAlbumRefresh.finishLoadMore();
                        // This branch tracks no selection count, so count and oldcount keep their
                        // earlier values, and getCount never turns true for these types.
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            AlbumBean orderbeans = new Gson().fromJson(response, AlbumBean.class);
                            list.clear();
                            list.addAll(orderbeans.getData().getData());
                            if (list.size() == 0) {
                                llAlbumNo2.setVisibility(View.VISIBLE);
                            } else {
                                llAlbumNo2.setVisibility(View.GONE);
                            }
                            orderAdapter.notifyDataSetChanged();
                        } else if ("10".equals(JsonUtil.getstatus(response))) {
                            llAlbumNo2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, null).post(UrlUtils.PhotoCheckList, data, getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only type 2 reloads when it becomes visible, and it skips the reload when the list
        // already holds exactly 6 items. The null check covers calls that arrive before the views
        // are bound.
        if (type == 2) {
            if (isVisibleToUser) {
                if (list.size() != 6) {
                    if (srlAlbumRefresh != null) {
                        srlAlbumRefresh.autoRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels the OkHttpUtils requests tagged with this fragment, so their callbacks do
        // not run against a destroyed fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
