/*
 * Shows a paged list of items for the id passed in the fragment arguments, fetched from
 * UrlUtils.StarWork with types 2 and drawn through MovieAdapter. initView builds the list and
 * adapter and sets isInit. The first setUserVisibleHint after that fetches page 1, and later pages
 * come from the load-more callback. page holds the next page number to request, pageOlder holds
 * its value from before a request, and dianyingList is the list shared with the adapter. Each
 * network result either appends items and toggles load-more, or switches to the ll_base_no empty
 * or error layout.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.activity.WorkDetailTVPlayActivity;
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

public class TVPlayFragment extends BaseFragment {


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
    //记录页数
    private int page = 1;
    /**
     * Value of page saved just before each request; onError copies it back into page when the
     * failed request was not for page 1.
     */
    private int pageOlder;
    /**
     * Rows per request, sent as showrow; set from Constants.PageSize10 in initView.
     */
    private int pageSize;

    private String starId;
    private MovieAdapter movieAdapter;
    /**
     * Backing list handed to MovieAdapter by reference, so it is changed in place and each change
     * is followed by notifyDataSetChanged instead of a new list.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tvplay;
    }

    /**
     * True only from initView until the next setUserVisibleHint call, so at most one automatic
     * first-page fetch happens per initView.
     */
    private boolean isInit;

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));

        // Needs arguments carrying an "id" string; if getArguments returned null this line would
        // throw.
        starId = getArguments().getString("id");

        pageSize = Constants.PageSize10;

        // 创建recyclerview对应的layoutmanager
        dianyingList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        // The trailing 2 matches the types value that getData sends for this fragment.
        movieAdapter = new MovieAdapter(getActivity(), dianyingList, 2);

        //设置分割线
        float size = getResources().getDimension(R.dimen.dp_15);
        // The 15dp dimension comes back in pixels and goes through ConvertUtils.px2dp before it is
        // used as the divider height.
        int dividerHeight = ConvertUtils.px2dp(getActivity(), size);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayout.VERTICAL, dividerHeight, getResources().getColor(R.color.write)));

        recyclerview.setAdapter(movieAdapter);

        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-to-refresh is switched off, so the layout drives paging only through load-more at
        // the bottom; a full reload comes from the tv_base_no click.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        page = 1;
        isInit = true;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the fragment is shown and freshly initialised. Both branches clear
        // isInit, so the first hint after initView decides whether the automatic fetch happens.
        if (isVisibleToUser && isInit) {
            //获取第一页数据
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
                // page is left as it is because after the last success it already points at the
                // next page.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (smartrefreshlayout != null) {
                    //刷新
                    pageOlder = page;
                    // Setting page to 1 makes the response handlers treat the result as a first
                    // page, which shows or hides the empty layout.
                    page = 1;
                    getData();
                }
            }
        });
        movieAdapter.setOnItemClickListener(new MovieAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View view, int positon) {
                Intent intent = new Intent(getActivity(), WorkDetailTVPlayActivity.class);
                // Takes the id and names of the item at the clicked position in the shared list
                // and passes them as the "id" and "title" extras.
                intent.putExtra("id", dianyingList.get(positon).getId());
                intent.putExtra("title", dianyingList.get(positon).getNames());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
        switch (view.getId()) {

            case R.id.tv_base_no:
                // Same reset as onRefresh; this is the retry action shown by the error layout in
                // onError.
                if (smartrefreshlayout != null) {
                    //刷新
                    pageOlder = page;
                    page = 1;
                    getData();
                }
                break;

        }
    }

    /**
     * Cancels OkHttpUtils calls tagged with the host activity, the same object passed as the last
     * argument of post in getData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消网络请求
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }

    /**
     * Posts sid, showrow, types and page to UrlUtils.StarWork. The callbacks read and update page,
     * so callers set page and pageOlder first, as the listeners above do.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("showrow", "" + pageSize);
        map.put("types", "2");
        map.put("page", "" + page);
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The binding's unbind sets the view fields to null, so this check skips all UI
                // work for responses that arrive after that.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the error layout: the retry
                    // text and the meiwang pair become visible, and the no-data text and image are
                    // hidden.
                    if (page == 1) {
                        dianyingList.clear();
                        movieAdapter.notifyDataSetChanged();
                        //设置无数据布局
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // For a failed later page, page goes back to the saved value, so the next
                        // load-more asks for that page again.
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // Status "1" appends the returned items, decides load-more and increments
                    // page. Status "10" turns load-more off and, on page 1, shows the no-data
                    // layout and empties the list without changing page. Any other status only
                    // stops the loading indicators.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        StarZuopin starZuopin = new Gson().fromJson(response, StarZuopin.class);
                        dianyingList.addAll(starZuopin.getData().getData());

                        movieAdapter.notifyDataSetChanged();

                        // On a first page, an empty list shows the no-data layout (text and image,
                        // retry hidden); otherwise the whole ll_base_no layout is hidden.
                        if (page == 1) {
                            if (dianyingList.size() == 0) {
                                //设置无数据布局
                                llBaseNo.setVisibility(View.VISIBLE);
                                tvBaseNoData.setVisibility(View.VISIBLE);
                                ivNodata.setVisibility(View.VISIBLE);
                                tvBaseNo.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                            } else {
                                //设置无数据布局
                                llBaseNo.setVisibility(View.GONE);
                            }
                        }

                        //计算总页数
                        if (starZuopin.getData().getTotalPage() <= page) {
                            //代表已经加载完成没有数据了
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            // Example: with a total page count of 3, the responses for pages 1 and
                            // 2 leave load-more on and page becomes 2, then 3. The page 3 response
                            // sees 3 <= 3, turns load-more off, and page becomes 4.
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        //页数加1
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        //请求成功没有数据了
                        smartrefreshlayout.setEnableLoadMore(false);
                        //如果是第一页，那么清空数据
                        if (page == 1) {
                            //设置无数据布局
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

}
