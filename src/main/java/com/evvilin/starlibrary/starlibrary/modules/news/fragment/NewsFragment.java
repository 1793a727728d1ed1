/*
 * Shows one user's messages of a single type as a paged list with pull-to-refresh and load-more,
 * and lets the user mark a message read or delete it. getData posts the current page request; its
 * callback fills the list that NewsAdapter shares, decides whether more pages exist, and advances
 * page. The item callbacks post read or delete requests and, on status "1", change the list in
 * place and report the message's type to the hosting MyNewsActivity so it can update its counters.
 * Every network callback checks smartrefreshlayout first, because unbinding the views sets it to
 * null.
 */
package com.evvilin.starlibrary.starlibrary.modules.news.fragment;

import android.content.Context;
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
import com.evvilin.starlibrary.starlibrary.modules.news.activity.MyNewsActivity;
import com.evvilin.starlibrary.starlibrary.modules.news.adapter.NewsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.news.bean.NewsBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.SwipeItemLayout;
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

public class NewsFragment extends BaseFragment {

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
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Set in onAttach by casting the context, so this fragment can only be attached to a
     * MyNewsActivity; any other host throws ClassCastException.
     */
    private MyNewsActivity myNewsActivity;

    private String uid;

    /**
     * Next page number to request; 1 means the response replaces the list instead of being
     * appended to it.
     */
    private int page = 1;

    private int pageSize;

    /**
     * The same instance is handed to NewsAdapter, so every change here must be followed by a
     * notify call to appear on screen.
     */
    private List<NewsBean.DataBeanX.DataBean> list;
    private NewsAdapter newsAdapter;
    /**
     * Message category from the "type" argument, sent as "types" with every list request.
     */
    private int type;
    /**
     * Page value saved just before a request, and written back into page when a request for a
     * later page fails.
     */
    private int pageOlder;

    public NewsFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView() {
        super.initView();

        tvBaseNoData.setText(getResources().getString(R.string.no_xiaoxi));


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        myNewsActivity = (MyNewsActivity) context;
    }

    @Override
    public void initData() {
        super.initData();

        uid = SpTools.getString(getActivity(), Constants.UserId, "");

        pageSize = Constants.PageSize10;

        // getArguments() must not be null, so the fragment has to be created with an arguments
        // Bundle; a Bundle without "type" falls back to 0.
        type = getArguments().getInt("type", 0);

        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);


        newsAdapter = new NewsAdapter(getActivity(), list);

        float dimensionPixelSize = getResources().getDimension(R.dimen.dp_2);

        // The dp_2 dimension comes back in pixels and is converted with ConvertUtils.px2dp before
        // it is passed to the divider.
        int px2dp = ConvertUtils.px2dp(getActivity(), dimensionPixelSize);

        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.backgroudf7)));

        recyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));

        recyclerview.setAdapter(newsAdapter);



        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // autoRefresh fires the onRefresh listener, which calls getData, so the first page loads
        // through the same path as a manual pull.
        page=1;
        smartrefreshlayout.autoRefresh();

    }

    @Override
    public void initLisetner() {
        super.initLisetner();

        tvBaseNo.setOnClickListener(this);

        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more leaves page as it is, because a successful response already moved it
                // to the next page.
                pageOlder = page;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    // Restarting at page 1 makes onResponse clear the list rather than append to
                    // it.
                    page = 1;
                    getData();
                }
            }
        });


        newsAdapter.setOnItemClickListener(new NewsAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View view, final int positon) {

                Map<String, String> map = new HashMap<>();
                map.put("id", "" + list.get(positon).getId());
                map.put("ifread", "2");
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                        CommonUtils.toastMessage("修改消息失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (smartrefreshlayout != null) {
                            if ("1".equals(JsonUtil.getstatus(response))) {

                                list.get(positon).setIfread(2);

                                newsAdapter.notifyItemChanged(positon);

                                // Passes the item's type to the host activity so it can adjust the
                                // counter for that category.
                                myNewsActivity.setCountType(list.get(positon).getTypes());

                            } else {
                                CommonUtils.toastMessage("修改消息失败");
                            }

                        }

                    }
                }, null);
                baseInternetRequest.post(UrlUtils.EditRead, map, getActivity());



            }

            @Override
            public void onItemClick(View view, final int positon) {

                final NewsBean.DataBeanX.DataBean item = list.get(positon);
                Map<String, String> map = new HashMap<>();
                map.put("id", "" + item.getId());
                map.put("ifdel", "2");
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                        CommonUtils.toastMessage("删除消息失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (smartrefreshlayout != null) {

                            if ("1".equals(JsonUtil.getstatus(response))) {

                                // Only a message still marked unread (ifread 1) reports its type
                                // to the host. A read message is removed without touching the
                                // counters.
                                if (item.getIfread() == 1) {

                                    myNewsActivity.setCountType(item.getTypes());

                                }

                                // The position is looked up again with indexOf, because the list
                                // may have changed while the request was in flight; an index of -1
                                // skips the removal.
                                int index = list.indexOf(item);
                                if (index >= 0) {
                                    list.remove(index);

                                    newsAdapter.notifyItemRemoved(index);
                                    // Rebinds the rows from the removed index onward, since each
                                    // of them moved up one position.
                                    newsAdapter.notifyItemRangeChanged(index, list.size());
                                }

                                // Deleting the last row shows the empty-data views instead of the
                                // network-error views, and turns off load-more.
                                if (list.size() == 0) {
                                    llBaseNo.setVisibility(View.VISIBLE);
                                    tvBaseNoData.setVisibility(View.VISIBLE);
                                    ivNodata.setVisibility(View.VISIBLE);
                                    tvBaseNo.setVisibility(View.GONE);
                                    tvMeiwang.setVisibility(View.GONE);
                                    ivMeiwang.setVisibility(View.GONE);
                                    smartrefreshlayout.setEnableLoadMore(false);//是否启用上拉加载功能

                                } else {
                                    llBaseNo.setVisibility(View.GONE);
                                }

                            } else {
                                CommonUtils.toastMessage("删除消息失败");
                            }

                        }

                    }
                }, null);
                baseInternetRequest.post(UrlUtils.DelectNews, map, getActivity());

            }
        });

    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        // tv_base_no is only visible in the network-error state, and tapping it retries through
        // autoRefresh and onRefresh.
        if (v.getId() == R.id.tv_base_no) {
            smartrefreshlayout.autoRefresh();
        }
    }

    /**
     * Builds the list request from the current page, pageSize as "showrow", ifdel "1" and type.
     * The page value is read when the request is sent.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("recuid",uid);
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        map.put("ifdel", "1");
        map.put("types", type + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (smartrefreshlayout != null) {

                    // Both spinners are stopped, because the callback cannot tell whether a
                    // refresh or a load-more started the request.
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();

                    // A failed first page clears the list and shows the error views with the retry
                    // text. A failed later page keeps the rows already shown and puts page back to
                    // pageOlder.
                    if (page == 1) {
                        list.clear();
                        newsAdapter.notifyDataSetChanged();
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

                    if ("1".equals(JsonUtil.getstatus(response))) {

                        Gson gson = new Gson();
                        NewsBean newsBean = gson.fromJson(response, NewsBean.class);
                        NewsBean.DataBeanX data = newsBean.getData();

                        // The four unread counts are passed to the host on every successful page,
                        // not only on page 1.
                        myNewsActivity.setCount(data.getUnreadnum(), data.getUnreadnumone(), data.getUnreadnumtwo(), data.getUnreadnumthree());

                        // Page 1 replaces the list and later pages append to it. With pageSize 10,
                        // page 1 gives at most 10 rows, and a load-more of page 2 brings that to
                        // at most 20.
                        if (page == 1) {
                            list.clear();
                        }

                        list.addAll(newsBean.getData().getData());

                        newsAdapter.notifyDataSetChanged();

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

                        // Example: with totalpage 3, once page 3 loads, 3 <= 3 turns load-more
                        // off. A totalpage of 0 turns it off right after page 1.
                        if (newsBean.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);//是否启用上拉加载功能
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);//是否启用上拉加载功能
                        }
                        // page now names the next page to fetch. It only moves forward on status
                        // "1".
                        page++;

                    } else if ("10".equals(JsonUtil.getstatus(response))) {

                        smartrefreshlayout.setEnableLoadMore(false);//是否启用上拉加载功能

                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            list.clear();
                            newsAdapter.notifyDataSetChanged();
                        }

                    }

                }

            }
        }, null);

        baseInternetRequest.post(UrlUtils.NewsList, map);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any pending OkHttpUtils requests whose tag is the host activity, so callbacks of
        // requests tagged that way do not run after the fragment is destroyed.
        OkHttpUtils.getInstance().cancelTag(getActivity());

    }
}
