/*
 * Shows one category of results as a paged, three-column grid under a full-width header whose
 * caption is chosen by the integer "type" argument. initView builds the grid and starts an
 * automatic refresh. The refresh and load-more callbacks set the page counter and call getData,
 * which posts the query and, on reply, replaces or extends itemsBeanList, toggles the empty and
 * error panels and decides whether more pages exist. The page, pageOlder and searchBean fields
 * carry state between these calls, and EventBus messages update the user info held by the adapter
 * without reloading the list.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.SearchBean;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.StarLibraryItemAdapter;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarLibraryItemFragment extends BaseFragment {


    @BindView(R.id.rv_starlibrary_item_recycler)
    RecyclerView rvStarlibraryItemRecycler;
    @BindView(R.id.srl_starlibrary_item_refresh)
    SmartRefreshLayout srlStarlibraryItemRefresh;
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
     * Number of rows asked for per request; it is sent as "hits" and used to work out whether
     * further pages exist.
     */
    private int pageSize;
    /**
     * Page to request next; a refresh sets it to 1, and it advances only after a response whose
     * status is "OK".
     */
    private int page = 1;
    /**
     * Last successfully parsed response; the event handler edits its user info, and it stays null
     * until the first OK response, so events received before then do nothing.
     */
    private SearchBean searchBean;
    private StarLibraryItemAdapter starLibraryItemAdapter;
    /**
     * Read from the fragment arguments in initView; it indexes title as type - 1, so it must lie
     * between 1 and 5, and it is sent as "types" only when non-zero.
     */
    private int type;
    /**
     * Backing list handed to the adapter; after initView it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<SearchBean.ResultBean.ItemsBean> itemsBeanList;
    /**
     * Page value saved just before each request, so a failed later page can put page back.
     */
    private int pageOlder;
    /**
     * Header captions, one per type value, starting at type 1.
     */
    private String[] title = new String[]{
            "明星颜值 信誉背书 光环效应 带货提销量",
            "场景营销 情感互动 品牌更鲜活",
            "塑品牌形象 强化合作 聚焦解锁明星价值",
            "高流量入口 明星品牌同屏 推广销售一体",
            "明星流量 精细转化  打造品牌爆款"};
    /**
     * Lives in the separately inflated header layout, so initView looks it up by hand instead of
     * binding it like the fields above.
     */
    TextView tvStarlibraryItemTitle;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        // Cancels OkHttpUtils requests tagged with the host activity.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
        switch (view.getId()) {
            case R.id.tv_base_no:
                // Tapping the retry text after a failed first load starts a refresh, which goes
                // through onRefresh and reloads from page 1.
                srlStarlibraryItemRefresh.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Empties the grid at once, then fetches page 1 again through the same automatic refresh path,
     * where onRefresh resets page.
     */
    public void reLoad() {
        itemsBeanList.clear();
        starLibraryItemAdapter.notifyDataSetChanged();
        srlStarlibraryItemRefresh.autoRefresh();
    }

    @Override
    public void initView() {
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // Registration happens here, before any request, and is undone only in onDestroy.
        EventBus.getDefault().register(this);
        pageSize = Constants.PageSize15;
        type = getArguments().getInt("type");
        itemsBeanList = new ArrayList<>();
        // Three columns; the span lookup below widens position 0, the header, to all three, and
        // each result takes one cell.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                  @Override
                                                  public int getSpanSize(int position) {
                                                      // The header spans the full row
                                                      return position == 0? linearLayoutManager.getSpanCount(): 1;
                                                  }
                                              }
        );
        starLibraryItemAdapter = new StarLibraryItemAdapter(getActivity(), itemsBeanList, type);
        rvStarlibraryItemRecycler.setLayoutManager(linearLayoutManager);
        getResources().getDimension(R.dimen.dp_12);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.starlibrary_top, rvStarlibraryItemRecycler, false);
        tvStarlibraryItemTitle = view.findViewById(R.id.tv_starlibrary_item_title);
        // Throws ArrayIndexOutOfBoundsException unless type is 1 to 5; type 3, for example, shows
        // title[2].
        tvStarlibraryItemTitle.setText(title[type - 1]);
        starLibraryItemAdapter.setHeaderView(view);
        rvStarlibraryItemRecycler.setAdapter(starLibraryItemAdapter);
        srlStarlibraryItemRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlStarlibraryItemRefresh.setEnableLoadMore(true);
        srlStarlibraryItemRefresh.setEnableRefresh(true);
        // Starts the first load by triggering onRefresh of the listener set in initLisetner, which
        // sets page to 1 and calls getData.
        srlStarlibraryItemRefresh.autoRefresh();
    }

    /**
     * Posts one page request to UrlUtils.SearchAndScreen for the current page and handles the
     * reply asynchronously; page 1 replaces the list, and later pages append to it.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        if (type != 0) {
            map.put("types", type + "");
        }
        // Falls back to a fixed placeholder string when no user id is stored.
        map.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
        map.put("sortvar", "1");
        map.put("hits", pageSize + "");
        map.put("page", page + "");
        map.put("ifcheck", 2 + "");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The binding's unbind sets the bound views to null, so a reply arriving after the
                // view is gone is ignored.
                if (srlStarlibraryItemRefresh != null) {
                    // Both spinners are stopped because either a refresh or a load-more may have
                    // started this request.
                    srlStarlibraryItemRefresh.finishLoadMore();
                    srlStarlibraryItemRefresh.finishRefresh();
                    // A failed first page clears the grid and shows the network-failure panel with
                    // the retry text, hiding the no-data picture and text.
                    if (page == 1) {
                        itemsBeanList.clear();
                        starLibraryItemAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // A failed later page restores the page value saved before the request, so
                        // the same page is asked for next time.
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String s, int id) {
                if (srlStarlibraryItemRefresh != null) {
                    srlStarlibraryItemRefresh.finishRefresh();
                    srlStarlibraryItemRefresh.finishLoadMore();
                    String status = JsonUtil.getstatus(s);
                    if ("OK".equals(status)) {
                        Gson gson = new Gson();
                        searchBean = gson.fromJson(s, SearchBean.class);
                        // Page 1 replaces the list and scrolls to the top; later pages are
                        // appended after the existing items.
                        if (page == 1) {
                            rvStarlibraryItemRecycler.scrollToPosition(0);
                            itemsBeanList.clear();
                            itemsBeanList.addAll(searchBean.getResult().getItems());
                        } else {
                            itemsBeanList.addAll(searchBean.getResult().getItems());
                        }
                        // User info and the price switch are refreshed from every OK reply, so the
                        // adapter reflects the latest response.
                        starLibraryItemAdapter.setUserinfoBean(searchBean.getResult().getUserinfo());
                        starLibraryItemAdapter.setPriceswitch(searchBean.getResult().getPriceswitch());
                        starLibraryItemAdapter.notifyDataSetChanged();
                        // Only the first page chooses between the no-data panel and the grid; an
                        // empty later page leaves the panel as it is.
                        if (page == 1) {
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
                        if (searchBean != null) {
                            // Disables load-more once the page just loaded is the last one. With a
                            // page size of 15, a total of 30 splits evenly into 2 pages, so
                            // load-more stops when page is 2, and also when the total is 0. A
                            // total of 31 gives 31 / 15 = 2 plus a remainder, so it stops when
                            // page - 1 is 2, that is after page 3.
                            if (searchBean.getResult().getTotal() % pageSize == 0) {
                                if (searchBean.getResult().getTotal() / pageSize == page || searchBean.getResult().getTotal() / pageSize == 0) {
                                    srlStarlibraryItemRefresh.setEnableLoadMore(false);
                                } else {
                                    srlStarlibraryItemRefresh.setEnableLoadMore(true);
                                }
                            } else {
                                if (searchBean.getResult().getTotal() / pageSize == page - 1) {
                                    srlStarlibraryItemRefresh.setEnableLoadMore(false);
                                } else {
                                    srlStarlibraryItemRefresh.setEnableLoadMore(true);
                                }
                            }
                        }
                        // Advanced only after the reply is shown, so the next load-more asks for
                        // the following page.
                        page++;
                    } else {
                        // A non-OK status on page 1 is shown as no data, not as a network failure.
                        if (page == 1) {
                            itemsBeanList.clear();
                            starLibraryItemAdapter.notifyDataSetChanged();
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                        }
                        // Any non-OK status stops load-more until a later reply turns it back on.
                        srlStarlibraryItemRefresh.setEnableLoadMore(false);
                    }
                }
            }
        }, null).post(UrlUtils.SearchAndScreen, map);
    }

    // Called on the main thread when an EventMessage is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        // For "shuaxin", fills the bid from the stored Constants.BID value when the user info is
        // missing or its bid is empty or "0", then redraws the grid; a bid that is already set is
        // left alone.
        if ("shuaxin".equals(messageEvent.getMessage())) {
            if (searchBean != null) {
                if (searchBean.getResult().getUserinfo() == null) {
                    SearchBean.ResultBean.UserinfoBean userinfoBean = new SearchBean.ResultBean.UserinfoBean();
                    userinfoBean.setBid(SpTools.getString(getActivity(), Constants.BID, ""));
                    searchBean.getResult().setUserinfo(userinfoBean);
                    starLibraryItemAdapter.setUserinfoBean(searchBean.getResult().getUserinfo());
                    starLibraryItemAdapter.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(searchBean.getResult().getUserinfo().getBid()) || "0".equals(searchBean.getResult().getUserinfo().getBid())) {
                        searchBean.getResult().getUserinfo().setBid(SpTools.getString(getActivity(), Constants.BID, ""));
                        starLibraryItemAdapter.setUserinfoBean(searchBean.getResult().getUserinfo());
                        starLibraryItemAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if ("level".equals(messageEvent.getMessage())) {
            // For "level", re-requests page 1 with the same parameters only to refresh the user
            // info and price switch; the item list and the page counter are not changed.
            if (searchBean != null) {
                Map<String, String> map = new HashMap<>();
                if (type != 0) {
                    map.put("types", type + "");
                }
                map.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
                map.put("sortvar", "1");
                map.put("hits", pageSize + "");
                map.put("page", "1");
                map.put("ifcheck", 2 + "");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // Stops both spinners in case a refresh or load-more is showing while this
                        // request runs.
                        if (srlStarlibraryItemRefresh != null) {
                            srlStarlibraryItemRefresh.finishRefresh();
                            srlStarlibraryItemRefresh.finishLoadMore();
                            String status = JsonUtil.getstatus(s);
                            if ("OK".equals(status)) {
                                Gson gson = new Gson();
                                searchBean = gson.fromJson(s, SearchBean.class);
                                starLibraryItemAdapter.setUserinfoBean(searchBean.getResult().getUserinfo());
                                starLibraryItemAdapter.setPriceswitch(searchBean.getResult().getPriceswitch());
                                starLibraryItemAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, null).post(UrlUtils.SearchAndScreen, map);
            }
        }
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        // Sends retry-text taps to setClick through this fragment's click handling.
        tvBaseNo.setOnClickListener(this);
        srlStarlibraryItemRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the current page, which already points past the last loaded
                // one.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Saves the old page, then restarts from page 1 so the reply replaces the list.
                pageOlder = page;
                page = 1;
                getData();
            }
        });
    }


    @Override
    public int getLayoutId() {
        // Layout that holds the refresh layout, the grid and the empty or error panel bound by the
        // fields above.
        return R.layout.fragment_star_library_item;
    }
}
