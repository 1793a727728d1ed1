/*
 * Shows the collection list for the stored user id as a paged list with pull-to-refresh and
 * load-more, and lets a row be removed. initData builds the list, adapter and refresh layout, then
 * starts a refresh. The refresh and load-more listeners, the EventBus events and the delete
 * callback all lead into getData, which posts the uid, page and page size and then either replaces
 * or extends the list. Two fields are shared across these paths: page holds the next page to
 * fetch, and pageOlder keeps its earlier value for the error path. initListener needs initData to
 * have created the adapter first.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.adapter.CollctionAdapter;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.bean.CollectionBean;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity.AddNeedsActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class CollectionActivity extends BaseActivity {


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
     * Built in initData over list and renzheng; every successful response in getData also passes
     * it the price switch.
     */
    private CollctionAdapter myNeedsAdapter;
    /**
     * Handed to the adapter once, at construction. Afterwards it is only cleared or appended to,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<CollectionBean.DataBeanX.DataBean> list;
    /**
     * Next page to request, starting at 1. Each successful response increments it, so after page 1
     * loads, a load-more asks for page 2. When it is 1, the response replaces the list instead of
     * extending it.
     */
    private int page=1;
    /**
     * Copy of page taken before each request; onError writes it back into page when the failed
     * request was not for page 1.
     */
    private int pageOlder;
    private String uid;
    /**
     * Sent as showrow in every list request.
     */
    private int pageSize;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Read from the launching intent, with 1 when absent, and passed unchanged to the adapter.
     */
    private int renzheng;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的收藏");
        tvBaseNoData.setText(getResources().getString(R.string.no_shoucang));

    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to an empty uid when none is stored, as the delete request below does.
        uid = SpTools.getString(CollectionActivity.this, Constants.UserId, "");
        pageSize = Constants.PageSize10;
        // Registering here lets onShowMessageEvent receive EventMessage posts on the main thread.
        EventBus.getDefault().register(this);
        renzheng = this.getIntent().getIntExtra("renzheng", 1);
        list=new ArrayList<>();
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        myNeedsAdapter = new CollctionAdapter(CollectionActivity.this, list,renzheng);
        // The dp_15 dimension goes through px2dp and is passed as the divider height, drawn in the
        // write colour.
        int dividerHeight = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(CollectionActivity.this, DividerItemDecoration.VERTICAL, dividerHeight, getResources()
                .getColor(R.color.write)));
        recyclerview.setAdapter(myNeedsAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));//设置下拉刷新icon
        page = 1;
        // autoRefresh drives the refresh listener set in initListener, which also resets page to 1
        // and calls getData, so the first load fetches page 1.
        smartrefreshlayout.autoRefresh();
        // getData's callbacks dismiss this dialog, and the delete path shows it before reloading.
        progressDialogUtils = new ProgressDialogUtils(this);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        // Either message reloads from page 1, replacing the whole list.
        if("nocollection".equals(messageEvent.getMessage())){
            pageOlder = page;
            page = 1;
            getData();
        }
        if("collection".equals(messageEvent.getMessage())){
            pageOlder = page;
            page = 1;
            getData();
        }

    }
    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not reset here, because a successful load has already advanced it to the
                // next page number.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Guards the callback against the refresh layout field having been cleared.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        myNeedsAdapter.setOnItemClickListener(new CollctionAdapter.MyItemClickListener() {
            @Override
            public void onItemEditClick(View v, int positon) {
            }

            @Override
            public void onItemDeleteClick(View v, final int positon) {
                Map<String,String> map=new HashMap<>();
                map.put("types", "4");
                map.put("uid" , SpTools.getString(CollectionActivity.this, Constants.UserId, ""));
                // pid is the id of the row at the clicked position, read from list at click time.
                map.put("pid","" + list.get(positon).getId());
                new BaseInternetRequest(CollectionActivity.this,new BaseInternetRequest.HttpUtilsListener(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("取消收藏失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // On success the whole list is reloaded from page 1 behind the progress
                        // dialog; the row is not removed locally.
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            pageOlder = page;
                            page = 1;
                            progressDialogUtils.showDialog();
                            getData();
                        } else {
                            CommonUtils.toastMessage("取消收藏失败");
                        }
                    }
                },null).post(UrlUtils.DelectCollection,map);
            }
        });

    }
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()){
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                Intent intent = new Intent(this, AddNeedsActivity.class);
                startActivityForResult(intent,444);
                break;
            case R.id.tv_base_no:
               // Retry from the error view; tvBaseNo is made visible only by getData's first-page
               // error branch.
               smartrefreshlayout.autoRefresh();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Both callbacks first stop the refresh and load-more animations and dismiss the dialog.
        // They then use page == 1 to decide between replacing and appending.
        Map<String,String> map=new HashMap<>();
        map.put("types","4");
        map.put("uid",uid);
        map.put("page",""+page);
        map.put("showrow",""+pageSize);

        new BaseInternetRequest(CollectionActivity.this,new BaseInternetRequest.HttpUtilsListener(){

            @Override
            public void onError(Call call, Exception e, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                // A failed first page empties the list and shows the error form of the empty view,
                // with tvBaseNo offered as retry. A failed later page keeps the rows and only
                // writes pageOlder back.
                if (page == 1) {
                    list.clear();
                    myNeedsAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                } else {
                    page = pageOlder;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    CollectionBean collectionBean = new Gson().fromJson(response, CollectionBean.class);
                    // Clearing before addAll makes a first page replace the list; any later page
                    // is appended.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(collectionBean.getData().getData());
                    myNeedsAdapter.setPriceswitch(collectionBean.getData().getPriceswitch());
                    myNeedsAdapter.notifyDataSetChanged();
                    // The empty view is shown only when page 1 came back with no rows; any
                    // non-empty first page hides it.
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
                    // Load-more stays enabled only while pages remain. With totalPage 3, receiving
                    // page 3 gives 3 <= 3 and disables it, then page becomes 4.
                    if (collectionBean.getData().getTotalPage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    // The increment comes last, so the page == 1 checks above still see the page
                    // just received.
                    page++;
                } else if("10".equals(JsonUtil.getstatus(response))){
                    /**空数据或者加载全部*/
                    smartrefreshlayout.setEnableLoadMore(false);
                    // Only a first page clears the list and shows the no-data form; on a later
                    // page the rows stay and page is not incremented. Any status other than 1 or
                    // 10 leaves the list and views as they were.
                    if(page==1){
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
        },null).post(UrlUtils.CollectionUrl,map);
    }
}
