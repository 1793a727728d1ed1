/*
 * Shows a paged list of an artist's works in a RecyclerView, with pull-to-refresh, load-more,
 * delete and edit. initView works out the account type and whether the artist's ifauth is 2. Only
 * in that certified case does it build the list and adapter and start an autoRefresh; otherwise it
 * shows the empty view with both gestures disabled. initLisetner uses the movieAdapter created in
 * initView, so it only wires listeners in the same certified case. Every load goes through
 * getData, where page is the next page to request and pageOlder is the value to roll back to on a
 * failed load-more. Edited rows come back through onActivityResult and replace the row in place.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity.AddPerformingExpericeceActivity;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter.MovieArtistAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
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

public class TVPlayArtistFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private MovieArtistAdapter movieAdapter;
    /**
     * Backing list shared with movieAdapter, so it is cleared and refilled in place rather than
     * replaced; it stays null when the artist is not certified.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    /**
     * Next page number to request; when it is 1, the next response replaces the list instead of
     * appending, and each successful load increments it.
     */
    private int page = 1;
    private int pageSize;
    /**
     * Index of the row last opened for editing, read back in onActivityResult to know which row to
     * replace.
     */
    private int position;
    /**
     * Value of page before the latest request, restored when a later-page load fails.
     */
    private int pageOlder;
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
    private String sid;
    /**
     * Account type read from preferences, defaulting to 2: type 2 takes the artist from
     * preferences, type 3 from the fragment arguments, and any other value leaves isRenzheng
     * false.
     */
    private int arOrag;
    String artist;
    private boolean isRenzheng;   //判断演艺经历和影视经历是否认证
    private UserInfoArtist.DataBean userInfo;
    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_yanyijingli));
        sid = SpTools.getString(getActivity(), Constants.BID,"");
        arOrag = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 2);
        if (arOrag == 2){
            artist = SpTools.getString(getActivity(), Constants.ArtistInfo,"");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
                // Only ifauth 2 counts as certified; a missing artist string is treated the same
                // as uncertified.
                if (userInfo.getIfauth() == 2) {   //判断账号是否认证
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            } else {
                isRenzheng = false;
            }
        }else if (arOrag == 3){
            // For type 3 the artist JSON arrives in the arguments under "data", so the fragment
            // must be created with arguments.
            artist = getArguments().getString("data");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
                if (userInfo.getIfauth() == 2) {   //判断账号是否认证
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            } else {
                isRenzheng = false;
            }
        }
        // Uncertified: both gestures are off and the no-data image and text show while the retry
        // views stay hidden; the list and adapter are never created here.
        if(!isRenzheng){
            smartrefreshlayout.setEnableRefresh(false);
            smartrefreshlayout.setEnableLoadMore(false);
            llBaseNo.setVisibility(View.VISIBLE);
            tvBaseNoData.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            tvBaseNo.setVisibility(View.GONE);
            tvMeiwang.setVisibility(View.GONE);
            ivMeiwang.setVisibility(View.GONE);
        }else{
            pageSize = Constants.PageSize10;
            dianyingList = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerview.setLayoutManager(layoutManager);
            movieAdapter = new MovieArtistAdapter(getActivity(), dianyingList ,2);
            // Divider thickness is the dp_15 dimension passed through ConvertUtils.px2dp before
            // reaching RecycleViewDivider.
            int dimension1 = ConvertUtils.px2dp(getActivity(), getResources().getDimension(R.dimen.dp_15));
            recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL,dimension1,getResources().getColor(R.color.write)));
            // Touch listener from SwipeItemLayout2 handles swipe gestures on the rows.
            recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(getActivity()));
            recyclerview.setAdapter(movieAdapter);
            smartrefreshlayout.setEnableLoadMore(true);
            smartrefreshlayout.setEnableRefresh(true);
            smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            // Resetting page before autoRefresh makes the triggered onRefresh fetch the first
            // page.
            page = 1;
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        if(isRenzheng){
            tvBaseNo.setOnClickListener(this);
            smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // page already points at the next unloaded page, so it is both the rollback
                    // value and the page requested.
                    pageOlder = page;
                    getData();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // ButterKnife's unbind sets this field to null, so a refresh callback arriving
                    // after unbinding does nothing.
                    if(TVPlayArtistFragment.this.smartrefreshlayout != null){
                        pageOlder = page;
                        page = 1;
                        getData();
                    }
                }
            });
            movieAdapter.setOnItemClickListener(new MovieArtistAdapter.MyItemClickListener() {
                @Override
                public void onItemLaoutClick(View view, final int position) {
                    final CommomDialog cm = new CommomDialog(getActivity(), R.style.dialog, "是否要删除该条?", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                HashMap<String, String> map = new HashMap<>();
                                // position is the final click argument, so the id is read from the
                                // row tapped when the dialog confirms.
                                map.put("id", dianyingList.get(position).getId() + "");
                                // The sid sent follows the same account-type rule as getData.
                                if (arOrag == 2){
                                    map.put("sid", sid);
                                }else if (arOrag == 3){
                                    map.put("sid", userInfo.getId());
                                }
                                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("删除失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // After a successful delete the list reloads from page 1
                                        // rather than removing the row locally, keeping page
                                        // numbering consistent with the server.
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            if (TVPlayArtistFragment.this.smartrefreshlayout != null) {
                                                pageOlder = page;
                                                page = 1;
                                                getData();
                                            }
                                        } else {
                                            CommonUtils.toastMessage("删除失败");
                                        }
                                    }

                                }, null).post(UrlUtils.StarWorkDelete, map, getActivity());
                            }
                        }
                    });
                    cm.setTitle("提示").setPositiveButton("确定").show();
                }

                @Override
                public void onItemEditClick(View view, int position) {
                    // Saves the row index and opens the editor with request code 222; the row
                    // object is cast to Parcelable for the extra.
                    TVPlayArtistFragment.this.position = position;
                    Intent intent = new Intent(getActivity(), AddPerformingExpericeceActivity.class);
                    intent.putExtra("data", (Parcelable) dianyingList.get(position));
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 222);
                }
            });
        }
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        if(isRenzheng){
            // tv_base_no is the retry view shown after a first-page network error in getData, and
            // tapping it refreshes.
            if (v.getId() == R.id.tv_base_no) {
                smartrefreshlayout.autoRefresh();
            }
        }
    }

    private void getData(){
        HashMap<String, String> map = new HashMap<>();
        // Type 2 sends the stored uid or sid, and type 3 sends uid or id from the parsed artist;
        // isRenzheng decides between uid and sid.
        if (arOrag == 2) {
            if (!isRenzheng) {
                map.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));
            } else {
                map.put("sid", sid);
            }
        }else if (arOrag == 3){
            if (!isRenzheng) {
                map.put("uid", userInfo.getUid());
            } else {
                map.put("sid", userInfo.getId());
            }
        }
        // Each request asks for pageSize rows (Constants.PageSize10), a fixed types value of 2,
        // and the current page.
        map.put("showrow", pageSize + "");
        map.put("types", 2 + "");

        map.put("page", page + "");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(TVPlayArtistFragment.this.smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failure on the first page empties the list and shows the network-error
                    // image, text and retry view.
                    if(page == 1){
                        dianyingList.clear();
                        movieAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    }else{
                        // A failed load-more restores page from pageOlder; since onLoadMore set
                        // pageOlder to page, the same page is requested again next time.
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if(TVPlayArtistFragment.this.smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        StarZuopin zuopin = new Gson().fromJson(response, StarZuopin.class);
                        // The first page replaces the list; later pages append to it.
                        if (page == 1) {
                            dianyingList.clear();
                        }
                        dianyingList.addAll(zuopin.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            if (dianyingList.size() == 0) {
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
                        // Example: with totalPage 3, loading page 3 gives 3 <= 3, so load-more is
                        // disabled and page becomes 4.
                        if (zuopin.getData().getTotalPage() <= page) {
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
                            dianyingList.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null).post(UrlUtils.StarWork, map, getActivity());
    }

    /**
     * Reloads from page 1 without the refresh animation; it needs the list and adapter built by
     * initView in the certified case.
     */
    public void reLoad(){
        pageOlder = page;
        page = 1;
        getData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tvplay;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 222; the returned row replaces the edited one at the saved position
        // without a server reload.
        if (requestCode == 222 && resultCode == 222){
            if (data != null) {
                dianyingList.set(position,data.getParcelableExtra("data"));
                movieAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with the host activity.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
