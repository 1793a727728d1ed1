/*
 * Shows a paged, searchable list loaded with a POST to UrlUtils.AdvbusinessDynamics, in a
 * RecyclerView inside a SmartRefreshLayout that supports pull-to-refresh and load-more. page holds
 * the next page to request; refresh, search and the retry link reset it to 1, while pageOlder
 * keeps the previous value so onError can put it back. getData sends the keyword, page size and
 * page, and its callback replaces or appends rows, switches between the no-data and network-error
 * panels, and enables load-more only while pages remain. The activity is passed to the request,
 * and its tag is cancelled in onDestroy.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.BusinessDyamicsYesAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.BusinessDynamicsYes;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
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

/**
 * 商务动态 （vip用户）
 */

public class BusinessDynamicsYesActivity extends BaseActivity {

    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
    @BindView(R.id.ll_adv_swdt_search)
    LinearLayout llAdvSwdtSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.ll_business_searech)
    LinearLayout llBusinessSearech;
    @BindView(R.id.et_business_search)
    EditText etBusinessSearch;
    @BindView(R.id.tv_business_search)
    TextView tvBusinessSearch;
    private BusinessDyamicsYesAdapter businessDyamicsYesAdapter;
    /**
     * Row list handed to the adapter and then changed in place by the callbacks, each change
     * followed by notifyDataSetChanged.
     */
    private List<BusinessDynamicsYes.DataBeanX.DataBean> list;
    /**
     * Next page number to request; it starts at 1 and advances only after a response with status
     * "1".
     */
    private int page = 1;
    /**
     * Holds page as it stood when a refresh, search or load-more began; onError copies it back
     * into page when page is not 1.
     */
    private int pageOlder = 1;
    /**
     * Trimmed search text sent as the names parameter; initData sets it to an empty string before
     * the first request.
     */
    private String name;
    /**
     * Rows per request, sent as showrow.
     */
    private int pageSize;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_business_dynamics);
    }

    @Override
    public void initView() {
        super.initView();
        tvShwTitle.setText("商务动态");
    }

    @Override
    public void initData() {
        super.initData();
        name = "";
        pageSize = Constants.PageSize10;
        // The list is created before the adapter so the adapter and the response callbacks work on
        // the same list.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        businessDyamicsYesAdapter = new BusinessDyamicsYesAdapter(this, list);
        recyclerview.setAdapter(businessDyamicsYesAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        // Starting at page 1 makes the first response clear the list and run the empty-state
        // checks.
        page = 1;
        getData();

    }

    @Override
    public void initListener() {
        super.initListener();
        tvBaseNo.setOnClickListener(this);
        rlShwLeft.setOnClickListener(this);
        tvBusinessSearch.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps page as it is, because after each successful response it already
                // points at the following page.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The null check skips the request if the bound layout field has been cleared.
                if (null != smartrefreshlayout) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });

        etBusinessSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before searching, so the list is not covered while
                    // it reloads.
                    imm.hideSoftInputFromWindow(etBusinessSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    name = etBusinessSearch.getText().toString().trim();
                    pageOlder = page;
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_shw_left:
                finish();
                break;
            case R.id.tv_base_no:
                // The retry text sits in the error panel; autoRefresh triggers onRefresh, which
                // resets page to 1 and reloads.
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.tv_business_search:
                // The search button does the same as the keyboard search action, except that it
                // leaves the keyboard open.
                name = etBusinessSearch.getText().toString().trim();
                pageOlder = page;
                page = 1;
                getData();
                break;

        }
    }

    private void getData() {
        // Parameters are read from the fields at call time, so page must be set before calling;
        // for example, after a refresh the map holds page "1".
        Map<String, String> map = new HashMap<>();
        map.put("names", name);
        map.put("showrow", "" + pageSize);
        map.put("page", "" + page);
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // All UI work is skipped when the bound view is null, since the callback can
                // arrive after the views were cleared.
                if (null != smartrefreshlayout) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failure on the first page empties the list and shows the network-error
                    // panel (retry link plus its text and image) while hiding the no-data views; a
                    // failure on a later page only restores page from pageOlder.
                    if (page == 1) {
                        list.clear();
                        businessDyamicsYesAdapter.notifyDataSetChanged();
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
                if (null != smartrefreshlayout) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // Status "1" is the success path and "10" is treated as no data; any other
                    // status only stops the spinners and leaves page unchanged.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        // On page 1 the old rows are cleared first, so a refresh or search
                        // replaces the list instead of appending to it.
                        if (page == 1) {
                            list.clear();
                        }
                        BusinessDynamicsYes businessDynamicsYes = new Gson().fromJson(response, BusinessDynamicsYes.class);
                        list.addAll(businessDynamicsYes.getData().getData());
                        businessDyamicsYesAdapter.notifyDataSetChanged();
                        // The empty-state panel is decided only for the first page; later pages
                        // just append.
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

                        // For example, with totalpage 3, a response for page 3 disables load-more,
                        // while a response for page 2 leaves it enabled; page then advances to the
                        // next number.
                        if (businessDynamicsYes.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        // Status "10" stops further load-more; on page 1 it also clears the list
                        // and shows the no-data panel, and page is not advanced.
                        smartrefreshlayout.setEnableLoadMore(false);
                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            list.clear();
                            businessDyamicsYesAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }, null).post(UrlUtils.AdvbusinessDynamics, map, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, so no callback touches the views
        // after they are destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
