/*
 * Shows a paged list of business entries for the current user or for an artist passed in by the
 * caller, and lets the user add, edit and delete entries. initData reads the role and the account
 * ids from SpTools, builds the adapter over the shared list and starts a refresh. Pull-to-refresh,
 * load-more, deletion and returning from an add screen all go through getData. The page and
 * pageOlder fields carry the paging state between requests and their callbacks. The adapter keeps
 * a reference to list, so every change is made in place and then announced with
 * notifyDataSetChanged.
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity;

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
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarBusiness2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.bean.StarBusiness;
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

public class StarBusinessActivity extends BaseActivity {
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
     * uid and sid come from preferences and are sent by getData only when arOrag is 2. When arOrag
     * is 3, ids from userInfo are sent instead.
     */
    private String uid;
    private String sid;
    private int pageSize;
    /**
     * Holds the next page to request. It starts at 1 and goes up by one after each successful
     * response.
     */
    private int page = 1;
    /**
     * Holds the value page had before a request started. A failed load-more puts it back into
     * page, so the same page is asked for again next time.
     */
    private int pageOlder;

    private int arOrag;
    private List<StarBusiness.DataBeanX.DataBean> list;
    private StarBusiness2Adapter myNeedsAdapter;
    /**
     * Remembers which row was sent to the edit screen, so the edited item returned in
     * onActivityResult replaces that row.
     */
    private int positonBJ;
    /**
     * True only when the parsed userInfo has getIfauth() equal to 2. It is false when there is no
     * artist JSON, and it decides whether getData sends "uid" or "sid".
     */
    private boolean isRenzheng;
    String artist;
    private UserInfoArtist.DataBean userInfo;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_star_business);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("明星商务");
        tvBaseRight.setText("添加");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseNoData.setText(getResources().getString(R.string.no_yanyijingli));
    }

    @Override
    public void initData() {
        super.initData();
        uid = SpTools.getString(this, Constants.UserId, "");
        sid = SpTools.getString(this, Constants.BID, "");
        // Defaults to 2 when nothing is stored. For values other than 2 or 3, isRenzheng stays
        // false, userInfo stays null and getData sends neither id.
        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        if (arOrag == 2) {
            artist = SpTools.getString(this, Constants.ArtistInfo, "");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }

            } else {
                isRenzheng = false;
            }
        } else if (arOrag == 3) {
            // When arOrag is 3, the artist JSON comes from the launching Intent's "data" extra,
            // not from preferences. It is also forwarded to the add screen.
            artist = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }

            } else {
                isRenzheng = false;
            }

        }
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter is given this same list instance. Later code must clear or add to it and
        // never assign a new list, or the screen would stop updating.
        myNeedsAdapter = new StarBusiness2Adapter(this, list, 1);
        recyclerview.setAdapter(myNeedsAdapter);


        smartrefreshlayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartrefreshlayout.setEnableRefresh(true);//是否启用下拉刷新功能
        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        smartrefreshlayout.setRefreshHeader(refreshHeader);
        // The list starts from page 1. autoRefresh fires the onRefresh callback, and that callback
        // calls getData.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps page as it is, because page already points at the next unloaded
                // page. Example: after page 1 loads, page is 2 and pageOlder becomes 2.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Checks for a null layout before starting the request, in case the views have
                // already been cleared.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        myNeedsAdapter.setOnItemClickListener(new StarBusiness2Adapter.MyItemClickListener() {
            @Override
            public void onItemEditClick(View view, int positon) {
                Intent intent = new Intent(StarBusinessActivity.this, AddStarBusinessActivity.class);
                // The cast only works if the list's data bean implements Parcelable. The edit
                // screen receives the item under "data".
                intent.putExtra("data", (Parcelable) list.get(positon));
                positonBJ = positon;
                startActivityForResult(intent, 222);
            }

            @Override
            public void onItemDeleteClick(final View view, final int positon) {
                CommomDialog commomDialog = new CommomDialog(StarBusinessActivity.this, R.style.dialog, "确定要删除该条动态？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map map = new HashMap();
                            // The delete request sends the entry id with isdel "2" to the edit
                            // endpoint. A status of "1" reloads the list from page 1 instead of
                            // removing the row locally.
                            map.put("id", "" + list.get(positon).getId());
                            map.put("isdel", "2");
                            BaseInternetRequest request = new BaseInternetRequest(StarBusinessActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除动态失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        pageOlder = page;
                                        page = 1;
                                        getData();
                                    } else {
                                        CommonUtils.toastMessage("删除动态失败");
                                    }
                                }
                            }, null);
                            request.post(UrlUtils.EditBussiness, map, StarBusinessActivity.this);

                        }
                    }
                });

                commomDialog.setTitle("提示").setPositiveButton("确定").show();

            }
        });
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                Intent intent = new Intent(this, AddStarBusinessActivity.class);
                // When arOrag is 3, the artist JSON is forwarded so the add screen works on behalf
                // of that artist.
                if (arOrag == 3) {

                    intent.putExtra("artistdata", artist);
                }

                startActivityForResult(intent, 111);

                break;
            case R.id.tv_base_no:
                // The retry text reloads the list the same way as a pull-down refresh.
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen must finish with result code 222 and the updated item under "data". Any
        // other result leaves the list unchanged.
        if (requestCode == 222 && resultCode == 222) {
            if (data != null) {
                StarBusiness.DataBeanX.DataBean business = data.getParcelableExtra("data");
                list.set(positonBJ, business);
                myNeedsAdapter.notifyDataSetChanged();
            }
        }
        // A successful add, reported with result code 111, reloads the list from page 1.
        if (requestCode == 111 && resultCode == 111) {

            pageOlder = page;
            page = 1;
            getData();
        }
    }

    /**
     * Builds one page request from the role, the isRenzheng flag, pageSize and page, and posts it
     * to the list endpoint. It updates the list, the empty or error views and the load-more
     * switch, and it updates page when the response arrives.
     */
    private void getData() {
        Map map = new HashMap();
        if (arOrag == 2) {
            if (!isRenzheng) {
                map.put("uid", uid);

            } else {
                map.put("sid", sid);

            }
        } else if (arOrag == 3) {
            if (!isRenzheng) {
                map.put("uid", userInfo.getUid());
            } else {
                map.put("sid", userInfo.getId());

            }

        }
        // The request sends "showrow" for the page size and "page" for the page number, with
        // "states" fixed at 0.
        map.put("showrow", "" + pageSize);
        map.put("page", "" + page);
        map.put("states", "" + 0);
        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // One listener serves both refresh and load-more, so both spinners are stopped no
                // matter which one started the request.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page clears the list and shows the error view with the retry
                // text. A failed later page keeps the rows and restores page from pageOlder.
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
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    Gson gson = new Gson();
                    StarBusiness business = gson.fromJson(response, StarBusiness.class);
                    if (page == 1) {
                        list.clear();

                    }
                    // Page 1 replaces the list contents, and later pages are added to the end.
                    list.addAll(business.getData().getData());

                    myNeedsAdapter.notifyDataSetChanged();
                    // The empty view, with the no-data text and image, appears only when page 1
                    // came back with no rows. The retry text and its image are hidden then.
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
                    // Load-more is switched off once the page just loaded is the last one.
                    // Example: with totalpage 3, loading page 3 gives 3 <= 3, so it turns off, and
                    // page then becomes 4.
                    if (business.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page++;

                } else if ("10".equals(status)) {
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
        request.post(UrlUtils.StarBusinessList, map);

    }


}
