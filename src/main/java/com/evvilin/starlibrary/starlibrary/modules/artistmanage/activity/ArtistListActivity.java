/*
 * Shows a paged grid of artists, three per row, for the id stored under Constants.BID, loaded from
 * UrlUtils.RelationsetList through SmartRefreshLayout's pull-to-refresh and load-more. Both
 * gestures go through getData, which posts aid, showrow and page. The response handler replaces
 * the list on page 1 and appends on later pages. It also switches between the error and no-data
 * panels, keeps load-more on while totalpage exceeds the loaded page, and advances page. initData
 * ends with autoRefresh, so the first load goes through the refresh path. Item clicks record a
 * position that onActivityResult later uses to update that entry's states.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.adapter.ArtistManageListAdapter;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.bean.ArtistAdministrationBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ArtistListActivity extends BaseActivity {
    /**
     * The page value saved just before each request; after a failed load-more, onError puts it
     * back so the next attempt asks for the same page again.
     */
    private int pageOlder;
    /**
     * Rows per request, sent as showrow; initData sets it to 18, which fills six full rows of the
     * three-column grid.
     */
    private int pageSize;

    /**
     * Handed to the adapter in initData and never reassigned; every change mutates it in place and
     * is followed by notifyDataSetChanged.
     */
    private List<ArtistAdministrationBean.DataBeanX.DataBean> list;
    private ArtistManageListAdapter artistManageListAdapter;
    /**
     * Index of the most recently clicked item, 0 until a click; onActivityResult reads it to pick
     * the entry to update.
     */
    private int position;

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.rv_artistmanage_recycler)
    RecyclerView rvArtistmanageRecycler;
    @BindView(R.id.srl_artistmanage_refresh)
    SmartRefreshLayout srlArtistmanageRefresh;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * Read from preferences in initData with an empty-string default and sent as the aid parameter
     * on every request.
     */
    private String aid;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_artist);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("艺人列表");

        // Only the label is set here; getData decides when the no-data panel is visible.
        tvBaseNoData.setText(getResources().getString(R.string.no_guanlianyiren));
    }

    @Override
    public void initData() {
        super.initData();
        pageSize = 18;
        list = new ArrayList<>();
        // Three columns per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,3);
        artistManageListAdapter = new ArtistManageListAdapter(this, list);
        rvArtistmanageRecycler.setLayoutManager(linearLayoutManager);
        float px = getResources().getDimension(R.dimen.dp_12);
        ConvertUtils.px2dp(this, px);
        // The divider width is the dp_12 dimension in pixels, truncated to an int.
        rvArtistmanageRecycler.addItemDecoration(new GridDividerItemDecoration((int)px,getResources().getColor(R.color.write)));
        rvArtistmanageRecycler.setAdapter(artistManageListAdapter);
        srlArtistmanageRefresh.setRefreshHeader(new ClassicsHeader(this));

        // Read before autoRefresh so that the first request already carries it.
        aid = SpTools.getString(ArtistListActivity.this, Constants.BID, "");

        srlArtistmanageRefresh.setEnableLoadMore(true);
        srlArtistmanageRefresh.setEnableRefresh(true);

        // Starts the first load through the refresh listener, which resets page to 1 before
        // calling getData.
        srlArtistmanageRefresh.autoRefresh();
    }

    /**
     * The next page to request, counting from 1; it only advances after a successful response. For
     * example, once page 1 has loaded it becomes 2, and load-more then asks for page 2.
     */
    private int page = 1;

    /**
     * Posts one page request; both callbacks stop the refresh and load-more indicators first,
     * whichever gesture started the request.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("aid", aid);
        params.put("showrow", "" + pageSize);
        params.put("page", "" + page);
        new BaseInternetRequest(ArtistListActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                srlArtistmanageRefresh.finishLoadMore();
                srlArtistmanageRefresh.finishRefresh();
                // A failed first page empties the grid and shows the network-error views
                // (tvBaseNo, tvMeiwang, ivMeiwang) while hiding the no-data ones; tapping tvBaseNo
                // retries through autoRefresh.
                if (page == 1) {
                    list.clear();
                    artistManageListAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                } else {
                    // a failed load-more restores the page it started from
                    page = pageOlder;
                }

            }

            @Override
            public void onResponse(String response, int id) {
                srlArtistmanageRefresh.finishRefresh();
                srlArtistmanageRefresh.finishLoadMore();
                String status = JsonUtil.getstatus(response);
                // Only the status "1" counts as success; any other value takes the else branch.
                if ("1".equals(status)) {
                    ArtistAdministrationBean dongtaiBean = new Gson().fromJson(response, ArtistAdministrationBean.class);

                    // Page 1 scrolls back to the top and replaces the contents, and later pages
                    // are appended.
                    if (page == 1) {
                        rvArtistmanageRecycler.scrollToPosition(0);
                        list.clear();
                        list.addAll(dongtaiBean.getData().getData());
                    } else {
                        list.addAll(dongtaiBean.getData().getData());

                    }
                    artistManageListAdapter.notifyDataSetChanged();
                    // The empty panel is only decided on page 1; an empty later page leaves the
                    // grid as it was.
                    if (page == 1) {
                        if (list.size() == 0) {
                            llBaseNo.setVisibility(View.VISIBLE);

                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                        } else
                            llBaseNo.setVisibility(View.GONE);
                    }
                    if (dongtaiBean != null) {
                        // Load-more stays on only while totalpage is greater than the page just
                        // loaded. With totalpage 3, it stays on after page 2 (3 <= 2 is false) and
                        // turns off after page 3.
                        if (dongtaiBean.getData().getTotalpage() <= page) {
                            srlArtistmanageRefresh.setEnableLoadMore(false);
                        } else {
                            srlArtistmanageRefresh.setEnableLoadMore(true);
                        }
                    }
                    // Advancing here, and only on success, means the next load-more asks for the
                    // page after the one just shown.
                    page++;
                } else {
                    // A non-success status on page 1 shows the no-data panel, not the
                    // network-error one. On any page, load-more is switched off and page is left
                    // unchanged.
                    if (page == 1) {
                        list.clear();
                        artistManageListAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                    }
                    srlArtistmanageRefresh.setEnableLoadMore(false);
                }
            }
        }, null).post(UrlUtils.RelationsetList,params);


    }

    @Override
    public void initListener() {
        super.initListener();

        tvBaseNo.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        // Both gestures save page into pageOlder before requesting, which gives onError a value to
        // restore.
        srlArtistmanageRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageOlder = page;
                // A refresh always restarts from page 1, so after a successful response page is 2.
                page = 1;
                getData();
            }
        });
        // A click only records the index here; nothing else is triggered.
        artistManageListAdapter.setOnItemClickListener(new ArtistManageListAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                position = positon;
            }
        });
    }

    /**
     * Handles clicks for the views registered with this in initListener: the back area closes the
     * screen and the retry label reloads from page 1.
     */
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_base_no:
                srlArtistmanageRefresh.autoRefresh();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts when both the request and result codes are 111 and data is present. The
        // "states" extra is written into the item at position, and the item's current value is
        // used when the extra is absent.
        if (requestCode == 111 && resultCode == 111) {
            if (data!=null){
                int serviceStatus = data.getIntExtra("states", list.get(position).getStates());
                list.get(position).setStates(serviceStatus);
            }

        }
    }
}
