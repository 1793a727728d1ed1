/*
 * Shows a paged, pull-to-refresh list of records fetched from the server, either for the signed-in
 * artist or for an artist profile passed in the arguments, and lets each row be deleted or edited.
 * initView reads the profile and arguments, builds the list and adapter, and requests an automatic
 * refresh. The refresh and load-more listeners set page and call getData, which posts the query
 * and then either replaces or extends dianyingList and switches the empty and error panels. page,
 * pageOlder and dianyingList are shared by all these callbacks. After a successful load page is
 * incremented, so it names the next page to request. A confirmed delete reloads from page 1, and
 * an edit result is written back at the remembered position.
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
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter.WinningArtistAdapter;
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

public class WinningRecordsArtistFragment extends BaseFragment {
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
    private WinningArtistAdapter movieAdapter;
    /**
     * Passed to the adapter at construction. Each change here is followed by notifyDataSetChanged.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    private String sid;
    /**
     * Read from the "type" argument, handed to the adapter, sent as "types" in the query and
     * forwarded to the edit activity.
     */
    private int type;
    private int page = 1;    //当前页
    /**
     * Copy of page taken before each request. A failed load past page 1 restores it.
     */
    private int pageOlder;    //保留上页面
    private int pageSize;    //每页条数
    /**
     * Index of the row last opened for editing, used when its result comes back.
     */
    private int position;
    /**
     * Selects where the profile comes from: stored preferences for 2, the "data" argument for 3.
     * Any other value leaves userInfo null and isRenzheng false, and getData then sends neither
     * uid nor sid.
     */
    private int arOrag;
    /**
     * True only when the parsed profile's getIfauth() returns 2. It makes getData query by sid
     * instead of uid.
     */
    private boolean isRenzheng;
    String artist;
    private UserInfoArtist.DataBean userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_winning_records;
    }


    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_yanyijingli));
        // The fragment needs an arguments bundle. A missing "type" key reads as 0.
        type = getArguments().getInt("type");
        sid = SpTools.getString(getActivity(), Constants.BID, "");
        // Defaults to 2 when nothing is stored, so the preference branch is the fallback.
        arOrag = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 2);
        if (arOrag == 2) {
            artist = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
                if (userInfo.getIfauth() == 2) {
                   isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            } else {
                isRenzheng = false;
            }
        } else if (arOrag == 3) {
            // In this case the profile JSON arrives through the "data" argument, not through
            // preferences.
            artist = getArguments().getString("data");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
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
        dianyingList = new ArrayList<>();
        LinearLayoutManager dianyingManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(dianyingManager);
        movieAdapter = new WinningArtistAdapter(getActivity(), dianyingList, type);
        // The dp_15 dimension comes back in pixels and is converted with px2dp before being passed
        // to RecycleViewDivider.
        float write = getResources().getDimension(R.dimen.dp_15);
        int dp2 = ConvertUtils.px2dp(getActivity(), write);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, dp2, getResources().getColor(R.color.write)));
        recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(getActivity()));
        recyclerview.setAdapter(movieAdapter);
        // Both gestures start enabled. A response that reaches the last page turns load-more off
        // again.
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Resetting page to 1 before the automatic refresh makes the first response replace the
        // list rather than append to it.
        page = 1;
        smartrefreshlayout.autoRefresh();
    }

    @Override public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        // tvBaseNo is the retry control shown by the error panel. setClick turns its tap into a
        // fresh refresh.
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Skips the request once the bound views have been cleared.
                if (smartrefreshlayout != null) {
                    // A refresh remembers the current page and restarts at 1.
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is left unchanged, because after the last successful load it already names
                // the next page.
                pageOlder = page;
                getData();
            }
        });

        movieAdapter.setOnItemClickListener(new WinningArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, final int positon) {
                // The delete request is posted only when the dialog reports a confirmed click.
                new CommomDialog(getActivity(), R.style.dialog, "是否要删除该条?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> map = new HashMap<>();
                            // The row is read at the captured index when the user confirms. Its id
                            // is sent with isdel set to "2" to UrlUtils.EditWorks.
                            map.put("id", dianyingList.get(positon).getId() + "");
                            map.put("isdel", "2");
                            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // On status "1" the whole list is reloaded from page 1 rather
                                    // than the row being removed locally.
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        if (smartrefreshlayout != null) {
                                            pageOlder = page;
                                            page = 1;
                                            getData();
                                        }
                                    } else {
                                        CommonUtils.toastMessage("删除失败");
                                    }
                                }
                            }, null);
                            baseInternetRequest.post(UrlUtils.EditWorks, map, getActivity());

                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();

            }

            @Override
            public void onItemEditClick(View v, int positon) {
                // Remembered so onActivityResult knows which row to replace.
                position = positon;
                Intent intent = new Intent(getActivity(), AddPerformingExpericeceActivity.class);
                // The item must implement Parcelable for this cast to succeed.
                intent.putExtra("data", (Parcelable) dianyingList.get(positon));
                intent.putExtra("type", type);
                // Request code 222 is what onActivityResult matches.
                startActivityForResult(intent, 222);
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        int id = v.getId();
        if (id == R.id.tv_base_no) {
            //重新加载
            smartrefreshlayout.autoRefresh();
        }
    }

    /**
     * Builds the query for the current page and posts it. Identity goes as uid when isRenzheng is
     * false and as sid when it is true, taken from preferences for arOrag 2 and from userInfo for
     * arOrag 3.
     */
    private void getData() {
        Map map = new HashMap<>();
        if (arOrag == 2) {
            if (!isRenzheng) {
                map.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));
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
        // showrow is pageSize, set to Constants.PageSize10, and page is the page being requested.
        map.put("showrow", pageSize + "");
        map.put("types", type + "");
        map.put("page", page + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (smartrefreshlayout != null) {
                    // Both animations are finished because the same callback serves refresh and
                    // load-more.
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the retry panel. A failed
                    // later page only restores pageOlder, keeping the rows already shown.
                    if (page == 1) {
                        dianyingList.clear();
                        movieAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        //保留上页面
                        page = pageOlder;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();

                    // Only status "1" carries data to parse. Any other status besides "10" just
                    // ends the animations.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        StarZuopin starZuopin = new Gson().fromJson(response, StarZuopin.class);
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            dianyingList.clear();
                        }
                        dianyingList.addAll(starZuopin.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        // The empty panel is decided only on the first page, so an empty later
                        // page leaves the list as it is.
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
                        // The last page or beyond disables load more. For example, with totalpage 3,
                        // loading page 3 disables it and page becomes 4.
                        if (starZuopin.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        // Advances to the next page only after a successful parse.
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        smartrefreshlayout.setEnableLoadMore(false);
                        if (page == 1) {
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
        }, null);
        baseInternetRequest.post(UrlUtils.StarZuopinList, map, getActivity());
    }

    /**
     * Reloads from page 1 like a pull-to-refresh, but calls getData directly without the refresh
     * animation.
     */
    public void reLoad() {
        pageOlder = page;
        page = 1;
        getData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request and result code must be 222 and data must be present. The returned item
        // then replaces the row at position in place, with no reload.
        if (requestCode == 222 && resultCode == 222 && data != null) {
            dianyingList.set(position, (StarZuopin.DataBeanX.DataBean) data.getParcelableExtra("data"));
            movieAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with the hosting activity. Every post here passes
        // getActivity() as its last argument.
        OkHttpUtils.getInstance().cancelTag(getActivity());

    }
}
