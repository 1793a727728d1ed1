/*
 * Shows a paged, pull-to-refresh list of an artist's needs, fetched by posting the page number,
 * the page size and either a user id or an artist id to the need-list endpoint. initData works out
 * the role and the auth state, either from SpTools (role 2) or from the intent's "data" extra
 * (role 3). It then builds the adapter over the shared list and starts an auto refresh, which the
 * refresh listener set in initListener answers by calling getData. getData either replaces or
 * appends to the list depending on page, advances page on success, and on a failed later page
 * restores it from pageOlder. Tapping an item opens the detail screen (request 222), and the item
 * it returns replaces the entry at the saved position; deleting an item, or coming back from the
 * add screen (request 111), reloads from page 1.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter.MyNeedArtistAdapter;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean.MyNeedArtistBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.SwipeItemLayout2;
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
 * 我的需求
 */
public class MyNeedArtistActivity extends BaseActivity {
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
     * Backing list shared with the adapter; it is only ever cleared, appended to or set in place,
     * so the adapter keeps seeing the same instance.
     */
    private List<MyNeedArtistBean.DataBeanX.DataBean> list;
    /**
     * Next page to request; set to 1 for a refresh and incremented after each successful load, so
     * after page 1 loads it holds 2 and load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Copy of page taken before each request, so onError can undo a failed load-more.
     */
    private int pageOlder;//上次浏览的，记录用
    private MyNeedArtistAdapter myNeedArtistAdapter;
    private String bid;//艺人id
    private int pageSize;//每页显示的条数
    /**
     * Index of the item whose detail screen was opened; onActivityResult replaces the item at this
     * index.
     */
    private  int position;//点击需求的位置

    private UserInfoArtist.DataBean userInfo;
    /**
     * Decides whether getData identifies the list owner by "sid" (true) or "uid" (false).
     */
    private boolean isRenzheng = false;//用户是否认证了艺人，认证了：true  未认证：false
    /**
     * Read from SpTools with default 2; only 2 and 3 are handled, and any other value sends no
     * owner id at all.
     */
    private int arOrag;//角色：企业还是艺人
    /**
     * Raw artist-info JSON; for role 3 it is also passed to the add screen as "artistdata".
     */
    String artist;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_need_artist);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的需求");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("添加");
        tvBaseNoData.setText(getResources().getString(R.string.no_xuqiu));
    }

    @Override
    public void initData() {
        super.initData();
        bid = SpTools.getString(this, Constants.BID, "");
        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        // Role 2 takes the artist info stored in SpTools; role 3 takes it from the launching
        // intent instead.
        if (arOrag == 2) {
            artist = SpTools.getString(this, Constants.ArtistInfo, "");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                // An ifauth value of 2 counts as authenticated; a missing or empty artist string
                // leaves isRenzheng false.
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else
                    isRenzheng = false;
            } else
                isRenzheng = false;
        } else if (arOrag == 3) {
            artist = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else
                    isRenzheng = false;
            } else
                isRenzheng = false;
        }
        // Sent as "showrow" with every page request.
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        myNeedArtistAdapter = new MyNeedArtistAdapter(this, list);
        // The dp_15 dimension (in px) is converted with px2dp before being used as the height of
        // the white divider between items.
        int dividerHeight = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, dividerHeight, getResources().getColor(R.color.write)));
        recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(this));
        recyclerview.setAdapter(myNeedArtistAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        // Reset before the auto refresh, so the first request always asks for page 1.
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
                // Load-more keeps the current page, which already points at the next page to
                // fetch, and saves it for rollback.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads from page 1, keeping the old page in pageOlder in case the request
                // fails.
                if (smartrefreshlayout != null){
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        myNeedArtistAdapter.setOnItemClickListener(new MyNeedArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View view, int positon) {
               Intent intent = new Intent(MyNeedArtistActivity.this,MyNeedDetailArtistActivity.class);
                // The bean is passed as a Parcelable, so MyNeedArtistBean.DataBeanX.DataBean must
                // implement Parcelable or this cast throws.
                intent.putExtra("data",(Parcelable) list.get(positon));
                position = positon;
                // Request code 222 is matched in onActivityResult, which uses the saved position.
                startActivityForResult(intent,222);
            }

            @Override
            public void onItemDelectClick(View v, int positon) {
                Map<String, String> map = new HashMap<>();
                // Posts the item's id with isdel "2" to EditArtistNeeds; a status of "1" reloads
                // from page 1, and any other status or a network error shows a toast.
                map.put("id", list.get(positon).getId() + "");
                map.put("isdel", "2");
                new BaseInternetRequest(MyNeedArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            pageOlder = page;
                            page = 1;
                            getData();
                        } else
                            CommonUtils.toastMessage("删除失败");
                    }
                }, null).post(UrlUtils.EditArtistNeeds, map, MyNeedArtistActivity.this);
            }
        });
    }

    private void getData() {
        // Exactly one of "uid" or "sid" is added, chosen by role and auth state; role 3 reads both
        // ids from the parsed userInfo.
        Map map = new HashMap<>();
        if (arOrag == 2) {
            if (!isRenzheng)
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));//uid 是用户id
            else
                map.put("sid", bid);
        } else if (arOrag == 3) {//企业
            if (!isRenzheng)
                map.put("uid", userInfo.getUid());//uid 是用户id
            else
                map.put("sid", userInfo.getId());//sid 是艺人id
        }
        // Each request sends the current page and the page size, e.g. page=2 and
        // showrow=PageSize10.
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both animations are stopped, because the same request serves refresh and
                // load-more.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page empties the list and shows the error panel with its retry
                // view (tvBaseNo); a failed later page only rolls page back, so the next load-more
                // repeats it.
                if (page == 1) {
                    list.clear();
                    myNeedArtistAdapter.notifyDataSetChanged();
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
                if ("1".equals(JsonUtil.getstatus(response))) {
                    // The Gson instance skips every field whose name contains "industry", so those
                    // bean fields stay unset after parsing.
                    Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return fieldAttributes.getName().contains("industry");
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }).create();
                    MyNeedArtistBean bean = gson.fromJson(response, MyNeedArtistBean.class);
                    // Page 1 replaces the contents; later pages append.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getData());
                    myNeedArtistAdapter.notifyDataSetChanged();
                    // The empty-data panel is shown only when page 1 comes back empty; later empty
                    // pages keep what is already shown.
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
                    // Load-more is turned off once the page just loaded reaches totalpage; e.g.
                    // with totalpage 3, loading page 3 turns it off, and page then becomes 4.
                    if (bean.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    smartrefreshlayout.setEnableLoadMore(false);
                    if (page == 1) {
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        list.clear();
                        myNeedArtistAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, null).post(UrlUtils.ArtistNeedList, map);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        Log.i("ddddddddd","eeeee");
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                Log.i("ddddddddd","ddddd");
                Intent intent = new Intent(this, AddNeedsArtistActivity.class);
                // For role 3 the artist JSON is forwarded to the add screen.
                if (arOrag == 3){//企业
                    intent.putExtra("artistdata", artist);
                }
                // Request code 111 makes onActivityResult reload from page 1 when the add screen
                // returns result 111.
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_base_no:
                // The retry view on the error panel simply triggers another auto refresh.
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests tagged with this activity, such as the delete post,
        // which passes the activity as its tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen's returned bean replaces the entry at position, and the adapter
        // redraws in place without a reload.
        if (requestCode == 222 &&resultCode == 222 && data != null){//从详情页面过来，返回需求
            MyNeedArtistBean.DataBeanX.DataBean  bean = data.getParcelableExtra("data");
            list.set(position,bean);
            myNeedArtistAdapter.notifyDataSetChanged();
        }
        // After an add, the list reloads from page 1 and keeps the old page in pageOlder for
        // rollback.
        if (requestCode == 111 && resultCode == 111) {
            pageOlder = page;
            page = 1;
            getData();
        }
    }
}
