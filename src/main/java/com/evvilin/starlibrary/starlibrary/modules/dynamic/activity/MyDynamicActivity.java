/*
 * Shows a paged, pull-to-refresh list of posts (StarDongtaiBean items) for the signed-in user or
 * for an artist passed in the intent, with add, edit and delete actions. initData works out whose
 * posts to load and starts a refresh; the refresh and load-more listener then calls getData, which
 * posts paging parameters to UrlUtils.StarDongtai and merges the reply into the list shared with
 * MyDynamicAdapter. page always names the next page to request, and pageOlder keeps its value from
 * before a request so a failed load can put it back. Adds return through onActivityResult with
 * code 111 and edits with code 222, while a confirmed delete posts to UrlUtils.DongtaiAlter and
 * reloads from page 1.
 */
package com.evvilin.starlibrary.starlibrary.modules.dynamic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.evvilin.starlibrary.starlibrary.modules.dynamic.adapter.MyDynamicAdapter;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDongtaiBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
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

public class MyDynamicActivity extends BaseActivity {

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
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * The same instance is handed to MyDynamicAdapter, so clear, addAll and set followed by
     * notifyDataSetChanged update the screen; reassigning it would detach it from the adapter.
     */
    private List<StarDongtaiBean.DataBeanX.DataBean> list;
    private MyDynamicAdapter myNeedsAdapter;
    private String sid;
    /**
     * Next page to fetch: set to 1 by a refresh and increased after each successful reply, e.g.
     * after loading page 1 it becomes 2 for the next load-more.
     */
    private int page = 1;
    /**
     * Copy of page taken before a request; onError writes it back when the failed request was not
     * for page 1.
     */
    private int pageOlder;
    private String artist;
    private int pageSize;
    private UserInfoArtist.DataBean userInfo;
    private String uid;
    /**
     * True only when the parsed userInfo reports getIfauth() == 2; getData then sends "sid"
     * instead of "uid".
     */
    private boolean isRenzheng;
    /**
     * Read from preferences with default 2; value 2 takes identity from preferences, value 3 from
     * the intent's "data" extra, and getData picks its id parameter the same way.
     */
    private int arOrag;
    /**
     * Index of the item opened for editing, used by onActivityResult to put the edited item back
     * in place.
     */
    private int positonBJ;

    @Override
    public void initContentView() {
        super.initContentView();
        this.setContentViewId(R.layout.activity_my_dynamic);
    }

    @Override
    public void initView() {
        // The right-hand button is made visible here because setOnClick uses it to open the add
        // screen.
        super.initView();
        tvBaseTitle.setText("我的动态");
        tvBaseRight.setText("新增");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseNoData.setText(getResources().getString(R.string.no_dongtai));
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids come from preferences with an empty-string default; getData sends one of them
        // when arOrag is 2.
        uid = SpTools.getString(this, Constants.UserId, "");
        sid = SpTools.getString(this, Constants.BID, "");
         arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        if(arOrag==2){
            artist = SpTools.getString(this, Constants.ArtistInfo, "");
            if(!TextUtils.isEmpty(artist)){
                // With no stored artist JSON, userInfo stays unset and isRenzheng false, so
                // getData sends the stored uid.
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                //去验证
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            }else{
                isRenzheng = false;
            }
        }else if(arOrag==3){
            // The artist JSON arrives with the launching intent here, and setOnClick forwards the
            // same string as "artistdata" when adding.
            artist = getIntent().getStringExtra("data");
            if(!TextUtils.isEmpty(artist)){
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                //去验证
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            }else{
                isRenzheng = false;
            }
        }
        // Sent as "showrow", the number of items asked for per page.
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        myNeedsAdapter = new MyDynamicAdapter(this, list);
        recyclerview.setAdapter(myNeedsAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        // page is reset before autoRefresh so the first request asks for page 1; the fetch runs
        // through the onRefresh listener set in initListener.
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
                // Load-more leaves page as is because it already holds the next page after the
                // last success.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets page to 1 so onResponse clears the list before adding and onError
                // shows the full-screen error state.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        myNeedsAdapter.setOnItemClickListener(new MyDynamicAdapter.MyItemClickListener() {
            @Override
            public void onItemEditClick(View view, int position) {
                // The chosen item goes to the edit screen as a Parcelable; its index is kept in
                // positonBJ so the result can replace it without a reload.
                Intent intent = new Intent(MyDynamicActivity.this, AddDynamicActivity.class);
                intent.putExtra("data", (Parcelable) list.get(position));
                positonBJ = position;
                startActivityForResult(intent, 222);
            }

            @Override
            public void onItemDeleteClick(View view, final int position) {
                // position is captured when the dialog is built; on confirm the item's id is
                // posted with isdel "2", and on status "1" the whole list reloads from page 1
                // instead of removing the row locally.
                CommomDialog commomDialog = new CommomDialog(MyDynamicActivity.this, R.style.dialog, "确定要删除该条动态？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> alt = new HashMap<>();
                            alt.put("id", "" + list.get(position).getId());
                            alt.put("isdel", "2");
                            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(MyDynamicActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除动态失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        pageOlder = page;
                                        page = 1;
                                        getData();
                                    } else {
                                        CommonUtils.toastMessage("删除动态失败");
                                    }
                                }
                            }, null);
                            baseInternetRequest.post(UrlUtils.DongtaiAlter, alt, MyDynamicActivity.this);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定");
                commomDialog.show();
            }
        });
    }


    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                // Back button closes the screen.
                finish();
                break;
            case R.id.rl_base_right:
                Intent intent = new Intent(this, AddDynamicActivity.class);
                // Only with arOrag 3 is the artist JSON forwarded, since in mode 2 the add screen
                // can read identity from preferences itself.
                if(arOrag==3){
                    intent.putExtra("artistdata", artist);
                }
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_base_no:
                // tvBaseNo is shown only in the error state, so tapping it retries the load.
                smartrefreshlayout.autoRefresh();
                break;
        }
    }


    /**
     * 跳转新增动态回来
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code must equal the request code: 222 swaps the edited item in at positonBJ
        // with no network call, and 111 reloads from page 1 to show a new post.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == 222) {
            if (data != null) {
                StarDongtaiBean.DataBeanX.DataBean dongtaiMyBean = data.getParcelableExtra("data");
                list.set(positonBJ, dongtaiMyBean);
                myNeedsAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 111 && resultCode == 111) {
            pageOlder = page;
            page = 1;
            getData();
        }
    }


    /**
     * Builds the request from the identity chosen in initData plus paging fields, and shares page,
     * pageOlder and list with the listeners; one request serves both refresh and load-more.
     */
    private void getData() {
        Map<String, String> parmarts = new HashMap<>();
       // With arOrag 2 the ids come from preferences, with 3 from the parsed userInfo; with any
       // other value neither "uid" nor "sid" is sent.
       if(arOrag==2){
           if (!isRenzheng) {
               parmarts.put("uid", uid);
           } else {
               parmarts.put("sid", sid);
           }
       }else if(arOrag==3){
           if (!isRenzheng) {
               parmarts.put("uid", userInfo.getUid());
           } else {
               parmarts.put("sid", userInfo.getId());
           }
       }

        parmarts.put("showrow", "" + pageSize);
        parmarts.put("page", "" + page);
        // states is always sent as "0".
        parmarts.put("states", "0");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both finish calls are made because the same callback ends either gesture.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page empties the list and shows the retry views (tvBaseNo,
                // tvMeiwang, ivMeiwang) while hiding the no-data text and image.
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
                    // Later pages keep what is already shown and return page to the value saved
                    // before the request.
                    page = pageOlder;
                }
            }


            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // Only status "1" is parsed as data; page 1 clears first so a refresh replaces
                // rather than appends.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarDongtaiBean starDongtaiBean = new Gson().fromJson(response, StarDongtaiBean.class);
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(starDongtaiBean.getData().getData());
                    myNeedsAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        // The no-data views are chosen only when the first page comes back empty;
                        // any items hide the whole empty-state block.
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
                    // Load-more is turned off once the page just fetched reaches the reported
                    // total, e.g. totalpage 2 and page 2 disables it, then page becomes 3.
                    if (starDongtaiBean.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page = page + 1;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    smartrefreshlayout.setEnableLoadMore(false);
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
        }, null);
        baseInternetRequest.post(UrlUtils.StarDongtai, parmarts);
    }

}
