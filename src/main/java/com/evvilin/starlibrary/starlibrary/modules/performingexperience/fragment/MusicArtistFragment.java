/*
 * Shows a paged, pull-to-refresh list of work records from the StarZuopinList endpoint for either
 * the signed-in artist or an artist passed in through the fragment's arguments. initView works out
 * who to query and whether that artist is authenticated, builds the list, and starts a refresh.
 * The refresh and load-more callbacks set the page counters and call getData, whose response
 * replaces or extends dianyingList, switches the empty or error views and advances page. Row
 * actions either delete a record through EditWorks and then reload from page 1, or open the edit
 * screen with request code 222, whose result replaces the row stored in position.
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

public class MusicArtistFragment extends BaseFragment {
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
    private MovieArtistAdapter movieAdapter;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and is incremented only after a
     * successful response.
     */
    private int page = 1;
    /**
     * Copy of page taken just before a request, so a failed load-more can put page back in
     * onError.
     */
    private int pageOlder;
    private int pageSize;
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    private String sid;
    /**
     * Account kind read from preferences, defaulting to 2. With 2 the stored artist info is used,
     * with 3 the "data" argument is used; any other value leaves userInfo null and isRenzheng
     * false, and getData then sends neither uid nor sid.
     */
    private int arOrag;
    private UserInfoArtist.DataBean userInfo;
    /**
     * True only when the parsed artist info has getIfauth() == 2; getData uses it to send sid
     * instead of uid.
     */
    private boolean isRenzheng;
    private int type;
    String artist;
    /**
     * Row index saved by onItemEditClick so that onActivityResult knows which entry to replace.
     */
    private int position;

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_yanyijingli));
        // getArguments() must be non-null here; a missing "type" key reads as 0, and the value is
        // sent as the "types" filter.
        type = getArguments().getInt("type");
        sid = SpTools.getString(getActivity(), Constants.BID, "");
        arOrag = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 2);
        // Both branches parse artist JSON into userInfo; they differ only in where the JSON comes
        // from.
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

        // Page size sent as "showrow" on every request.
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        movieAdapter = new MovieArtistAdapter(getActivity(), dianyingList,type);
        // The dp_15 dimension comes back in pixels from getDimension and is converted to dp before
        // it is handed to the divider.
        float mDivider = getResources().getDimension(R.dimen.dp_15);
        int mDividerDp = ConvertUtils.px2dp(getActivity(), mDivider);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, mDividerDp, getResources().getColor(R.color.write)));
        recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(getActivity()));
        recyclerview.setAdapter(movieAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // autoRefresh fires onRefresh, which resets page and calls getData, so the first load goes
        // through the same path as a user pull.
        page = 1;
        smartrefreshlayout.autoRefresh();

    }

    @Override
    public void initData() {
        super.initData();


    }


    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The null check skips the reload once the bound views have been cleared.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // No reset here: page already points one past the last page loaded, because
                // onResponse incremented it.
                pageOlder = page;
                getData();
            }
        });
        movieAdapter.setOnItemClickListener(new MovieArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, final int positon) {
                // Confirmation dialog; the delete request is sent only when confirm is true.
                new CommomDialog(getActivity(), R.style.dialog, "是否要删除该条?",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Map<String, String> map = new HashMap<>();
                                    // positon is the index at click time; the id sent is that of
                                    // whichever item sits at that index when the user confirms.
                                    map.put("id", dianyingList.get(positon).getId() + "");
                                    map.put("isdel", "2");
                                    BaseInternetRequest request = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            CommonUtils.toastMessage("删除失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            String status = JsonUtil.getstatus(response);
                                            if ("1".equals(status)) {
                                                // On success the list reloads from page 1, so the
                                                // deleted row disappears and paging starts over.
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
                                    request.post(UrlUtils.EditWorks, map, getActivity());
                                }

                            }
                        }).setTitle("提示").setPositiveButton("确定").show();

            }

            @Override
            public void onItemEditClick(View v, int positon) {
                position = positon;
                Intent intent = new Intent(getActivity(),AddPerformingExpericeceActivity.class);
                // The item must be Parcelable for this cast to succeed; the edit screen returns it
                // under the same "data" key.
                intent.putExtra("data",(Parcelable) dianyingList.get(positon));
                intent.putExtra("type",type);
                // 222 is checked as both request and result code in onActivityResult.
                startActivityForResult(intent,222);
            }
        });

    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        if (v.getId() == R.id.tv_base_no) {
            // tv_base_no is the retry text that onError shows; tapping it triggers a fresh
            // refresh.
            smartrefreshlayout.autoRefresh();
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Authenticated artists are queried by sid, others by uid. For kind 2 these come from
        // preferences, for kind 3 from the parsed argument.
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
        map.put("showrow", pageSize + "");
        map.put("types", type + "");
        map.put("page", page + "");
        BaseInternetRequest request = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both finish calls end whichever spinner started the request. A failure on page 1
                // empties the list and shows the network-error views instead of the no-data views;
                // a failure on a later page only restores page.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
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
                        page = pageOlder;
                    }
                }


            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // Status "1" is success and "10" is handled as no data; any other status only
                    // stops the spinners.
                    String status = JsonUtil.getstatus(response);
                    if ("1".equals(status)) {
                        StarZuopin zuopin = new Gson().fromJson(response, StarZuopin.class);
                        // A refresh replaces the list, while a load-more appends to it.
                        if (page == 1) {
                            dianyingList.clear();
                        }
                        dianyingList.addAll(zuopin.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        // The empty-state check runs only for page 1, so an empty later page
                        // leaves the existing rows showing.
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


                        // Example: totalpage 3 and page 3 turns load-more off, and page then
                        // becomes 4; with page 2, load-more stays on and the next request asks for
                        // page 3.
                        if (zuopin.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        page++;
                    } else if ("10".equals(status)) {
                        // Load-more is turned off for every page, but the no-data views and
                        // clearing apply only to the first.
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
        request.post(UrlUtils.StarZuopinList, map, getActivity());
    }

    /**
     * Public entry point for reloading from page 1, following the same steps as onRefresh.
     */
    public void reLoad() {
        pageOlder = page;
        page = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // position was saved in onItemEditClick; a null intent leaves the list as it is.
        if (requestCode == 222 && resultCode == 222) {
            if (data!=null){
                StarZuopin.DataBeanX.DataBean dataBeanX = data.getParcelableExtra("data");
                dianyingList.set(position, dataBeanX);
                movieAdapter.notifyDataSetChanged();
            }

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils calls tagged with the host activity, so they do not deliver
        // responses after this fragment is destroyed.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
