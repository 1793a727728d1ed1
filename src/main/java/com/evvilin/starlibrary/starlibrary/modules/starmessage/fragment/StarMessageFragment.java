/*
 * Shows a paged list of message entries with pull-to-refresh and load-more, posting the page
 * number, page size and the "type" argument to the message endpoint. Refresh resets page to 1 and
 * load-more keeps it as it is; both then call getData. Its callbacks stop the spinners, replace or
 * append rows, switch load-more on or off against the reported total pages, and advance page. One
 * llBaseNo panel serves two states: a retry state after a failed first-page request, where a
 * tvBaseNo click refreshes again, and an empty state when the first page has no rows.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.fragment;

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
import com.evvilin.starlibrary.starlibrary.modules.starmessage.adatper.MessageAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.bean.MessageBean;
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

/**
 * 消息
 **/
public class StarMessageFragment extends BaseFragment {

    @BindView(R.id.recyclerview_starmessage)
    RecyclerView recyclerviewStarmessage;
    @BindView(R.id.smartrefreshlayout_starmessage)
    SmartRefreshLayout smartrefreshlayoutStarmessage;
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
     * Next page to request: it starts at 1 and goes up only after a status "1" response, so once
     * page 1 has loaded it holds 2.
     */
    private int page = 1;
    /**
     * Set in initData and sent as "showrow".
     */
    private int pageSize;
    /**
     * Read from the arguments and sent as "position".
     */
    private int type;
    /**
     * The same instance is handed to MessageAdapter and changed in place before
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private List<MessageBean.DataBeanX.DataBean> list;
    private MessageAdapter messageAdapter;
    /**
     * Value of page saved just before each request, so a failed load-more can put it back.
     */
    private int pageOlder;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_message;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));

    }


    @Override
    public void initData() {
        super.initData();
        // Needs an arguments Bundle; a missing "type" key reads as 0 with either call.
        type = getArguments().getInt("type");

        pageSize = Constants.PageSize10;
        type = getArguments().getInt("type", 0);
        // Created before the adapter because the adapter is built around this list.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerviewStarmessage.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageAdapter(getActivity(), list);
        recyclerviewStarmessage.setAdapter(messageAdapter);
        smartrefreshlayoutStarmessage.setEnableLoadMore(true);
        smartrefreshlayoutStarmessage.setEnableRefresh(true);
        smartrefreshlayoutStarmessage.setRefreshHeader(new ClassicsHeader(getActivity()));
        page = 1;
        // The first load goes through the onRefresh listener registered in initLisetner, not
        // through a direct getData call.
        smartrefreshlayoutStarmessage.autoRefresh();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayoutStarmessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next page here, so load-more only records it for
                // rollback.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After unbind the binding sets the view fields to null, so this skips work once
                // the views are gone.
                if (smartrefreshlayoutStarmessage != null) {
                    pageOlder = page;
                    // Resetting to 1 makes onResponse clear the list before adding rows and
                    // recheck the empty state.
                    page = 1;
                    getData();
                }

            }
        });
    }


    /**
     * Sends one request for the current page; both callbacks read page when they run, so page must
     * not change between the post and the reply.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("showrow", "" + pageSize);
        map.put("position", "" + type);
        BaseInternetRequest request = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Skips every UI update when the callback arrives after the views were unbound.
                if (smartrefreshlayoutStarmessage != null) {
                    smartrefreshlayoutStarmessage.finishLoadMore();
                    smartrefreshlayoutStarmessage.finishRefresh();
                    // A failed first page clears the rows and shows the retry state: tvBaseNo,
                    // tvMeiwang and ivMeiwang visible, no-data text and image hidden.
                    if (page == 1) {
                        list.clear();
                        messageAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // A failed later page keeps the rows already shown and puts page back to
                        // the value saved before the request.
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayoutStarmessage != null) {
                    smartrefreshlayoutStarmessage.finishLoadMore();
                    smartrefreshlayoutStarmessage.finishRefresh();
                    // Only status "1" is parsed; statuses other than "1" and "10" only stop the
                    // spinners.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        MessageBean messageBean = new Gson().fromJson(response, MessageBean.class);
                        // Page 1 replaces the content; later pages append to it.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(messageBean.getData().getData());
                        messageAdapter.notifyDataSetChanged();
                        // An empty first page shows the no-data text and image and hides the retry
                        // views; a non-empty first page hides the whole panel.
                        if (page == 1) {
                            if (list.size() == 0) {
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
                        // With totalPage 3: after page 1, 3 <= 1 is false, so load-more stays on;
                        // after page 3, 3 <= 3 switches it off, and page then becomes 4.
                        if (messageBean.getData().getTotalPage() <= page) {
                            smartrefreshlayoutStarmessage.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayoutStarmessage.setEnableLoadMore(true);
                        }
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        smartrefreshlayoutStarmessage.setEnableLoadMore(false);
                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            list.clear();
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }, null);
        request.post(UrlUtils.MessageUrl, map);

    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            case R.id.tv_base_no:
                // Retry runs the refresh path, which starts again from page 1.
                smartrefreshlayoutStarmessage.autoRefresh();
                break;

        }
    }


}
