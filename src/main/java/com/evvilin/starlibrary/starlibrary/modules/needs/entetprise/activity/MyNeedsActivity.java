/*
 * Shows the current user's needs as a paged list with pull-to-refresh and load-more, and lets the
 * user add, edit or delete entries. initData builds the list, the adapter and the refresh layout,
 * then triggers an automatic refresh. The refresh listener then drives getData, which posts the
 * uid, page number and page size and either replaces or appends rows in the shared list. page
 * holds the next page to request and moves forward after each successful load, while pageOlder
 * keeps its value from before a request so that a failed load-more can step back. Add and edit
 * both open AddNeedsActivity for a result, and onActivityResult either reloads the list or patches
 * a single row in place.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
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
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.adatper.MyNeedsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.bean.MyNeedsBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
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
 * 我的需求列表界面
 */

public class MyNeedsActivity extends BaseActivity {
    /**
     * Shared title-bar views; initView shows the right slot so it can act as the add button.
     */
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
    /**
     * Empty-state views. The no-data image and text appear for an empty list; tvBaseNo, tvMeiwang
     * and ivMeiwang appear after a failed first-page load, and tapping tvBaseNo retries the
     * refresh.
     */
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * The list handed to the adapter. It is cleared and refilled in place, never replaced, so the
     * adapter always sees the same instance.
     */
    private List<MyNeedsBean.DataBeanX.DataBean> list;
    private MyNeedsAdapter myNeedsAdapter;
    /**
     * Holds the next page to request: getData sends it, and a successful response increments it,
     * so after page 1 loads it reads 2.
     */
    private int page = 1;//默认当前是第一页

    private String uid;
    /**
     * Copy of page taken just before each request; an error on any page but the first sets page
     * back to it.
     */
    private int pageOlder;
    private int pageSize;//每页条数
    /**
     * Set when an edit starts and read in onActivityResult for request 555, so the returned row
     * replaces the one that was tapped.
     */
    private int positonBJ;//当前编辑条目的position值

    @Override
    public void initContentView() {
        super.initContentView();
        // Names the layout whose views the @BindView fields refer to.
        setContentViewId(R.layout.activity_my_needs);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("需求");
        tvBaseRight.setText("添加");
        tvBaseNoData.setText(getResources().getString(R.string.no_xuqiu));
        // Makes the right slot visible so it can serve as the add button handled in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // If no user id is stored, an empty uid is sent with every list request.
        uid = SpTools.getString(this, Constants.UserId, "");
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        myNeedsAdapter = new MyNeedsAdapter(MyNeedsActivity.this, list);
        // getDimension returns dp_15 in pixels, and px2dp converts it before it is passed as the
        // divider size.
        int dimension = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(MyNeedsActivity.this, LinearLayoutManager.VERTICAL, dimension,
                getResources().getColor(R.color.write)));
        recyclerview.setAdapter(myNeedsAdapter);

        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));

        // page is reset before autoRefresh, which fires onRefresh and with it the first getData
        // call.
        page = 1;
        smartrefreshlayout.autoRefresh();

    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the current page value, which already points past the last
                // page that loaded.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Skips the request if the bound view has already been cleared.
                if (smartrefreshlayout == null) return;
                pageOlder = page;
                // Refresh always restarts at page 1, so the response replaces the list instead of
                // appending to it.
                page = 1;
                getData();
            }
        });

        myNeedsAdapter.setOnItemClickListener(new MyNeedsAdapter.MyItemClickListener() {
            @Override
            public void onItemEditClick(View view, int position) {
                Intent intent = new Intent(MyNeedsActivity.this,AddNeedsActivity.class);
                // The tapped row is passed as a Parcelable under the data key, and request code
                // 555 marks the call as an edit.
                intent.putExtra("data", (Parcelable) list.get(position));
                positonBJ = position;
                startActivityForResult(intent, 555);
            }

            @Override
            public void onItemDeleteClick(View view, final int position) {
                // 删除该条需求
                new CommomDialog(MyNeedsActivity.this, R.style.dialog, "确定要删除该条需求？", new CommomDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            Map<String, String> params = new HashMap<>();
                            // Deletion is an update: the row's id is posted with isdel 2, while
                            // getData only asks for rows with isdel 1.
                            params.put("id", list.get(position).getId()+"");
                            params.put("isdel", "2");
                            new BaseInternetRequest(MyNeedsActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除需求失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        // On success the whole list reloads from page 1 instead of
                                        // removing the row locally.
                                        pageOlder = page;
                                        page = 1;
                                        getData();
                                    } else {
                                        CommonUtils.toastMessage("删除需求失败");
                                    }
                                }
                            }, null).post(UrlUtils.NeedsAlter, params, MyNeedsActivity.this);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();

            }

        });
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                Intent intent = new Intent(this, AddNeedsActivity.class);
                // Request code 444 marks a new need; onActivityResult reloads the list for it.
                startActivityForResult(intent,444);
                break;
            case R.id.tv_base_no:
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including the one for a cancelled screen, leaves the list
        // untouched.
        if (resultCode == 333) {//333发布或者修改新补充成功
            if (requestCode == 444) smartrefreshlayout.autoRefresh();//444是发布新需求
            if (requestCode == 555) {//555修改需求
                // The edited row comes back under the same data key; if that extra is absent,
                // dataBean is null and the list does not change.
                MyNeedsBean.DataBeanX.DataBean dataBean = (MyNeedsBean.DataBeanX.DataBean) data.getParcelableExtra("data");
                if (dataBean != null){
                    list.set(positonBJ,dataBean);
                    myNeedsAdapter.notifyItemChanged(positonBJ);
                }
            }
        }
    }



    /**
     * 获取数据
     */
    private void getData() {
        // isdel 1 restricts the result to rows that are not deleted, and showrow carries pageSize.
        Map<String, String> pager = new HashMap<>();
        pager.put("uid", uid);
        pager.put("isdel", "1");
        pager.put("page", page + "");
        pager.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both finish calls run because either a refresh or a load-more may have started
                // this request.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page empties the list and shows the network-error state with its
                // retry text. A failed later page keeps the rows already loaded and sets page back
                // to pageOlder.
                if (page == 1) {
                    list.clear();
                    myNeedsAdapter.notifyDataSetChanged();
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

            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                String status = JsonUtil.getstatus(response);
                // 正常操作
                if ("1".equals(status)) {
                    MyNeedsBean bean = new Gson().fromJson(response, MyNeedsBean.class);
                    // A first-page response replaces the rows; later pages are appended to them.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getData());
                    myNeedsAdapter.notifyDataSetChanged();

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

                    // With totalpage 3, loading page 3 turns load-more off and page becomes 4;
                    // loading page 2 leaves it on and page becomes 3.
                    if (bean.getData().getTotalpage() <= page) {//到底啦
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page++;
                } else if ("10".equals(status)) {
                    smartrefreshlayout.setEnableLoadMore(false);
                    // 没有更多数据啦
                    if (page == 1) {
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        list.clear();
                        myNeedsAdapter.notifyDataSetChanged();
                    }
                }

            }
        },null).post(UrlUtils.NeedsList, pager);

    }

}
