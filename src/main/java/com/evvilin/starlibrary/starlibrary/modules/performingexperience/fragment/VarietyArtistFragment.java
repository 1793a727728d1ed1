/*
 * Shows a paged, pull-to-refresh list of one artist's works of type 3, with swipe-to-delete and
 * edit. initView works out whose works to show and whether that artist is verified (ifauth 2),
 * then builds the list and starts a refresh. getData posts to the works-list endpoint, keyed by
 * uid or sid depending on that verification. Its callbacks update the shared list and the page
 * counters and switch between the list, the empty state and the network-error state. Deleting a
 * row re-fetches from page 1, while editing goes through AddPerformingExpericeceActivity and
 * replaces the edited row when result 222 comes back.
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

public class VarietyArtistFragment extends BaseFragment {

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
     * Backing list shared with movieAdapter; it is mutated in place, so the adapter must be
     * notified after every change.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    private int pageSize;
    /**
     * Next page to request. A value of 1 means the response replaces the list instead of
     * appending, and it is incremented only after a successful response.
     */
    private int page = 1;
    /**
     * Value of page saved before each request, so a failed load-more can put page back.
     */
    private int pageOlder;
    /**
     * True only when the parsed artist has ifauth == 2. getData then queries by sid instead of
     * uid.
     */
    private boolean isRenzheng;
    private String sid;
    /**
     * 2 means the viewer is the artist, 3 means an enterprise viewing an artist. The default when
     * nothing is stored is 2.
     */
    private int arOrag;
    /**
     * Parsed from the artist JSON. It stays null when that JSON is empty.
     */
    private UserInfoArtist.DataBean userInfo;
    String artist;
    /**
     * Row index of the item sent for editing, read back in onActivityResult.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_variety;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_yanyijingli));
        // Stored id used as the sid query value when an artist views their own verified profile;
        // it is empty if nothing is stored.
        sid = SpTools.getString(getActivity(), Constants.BID, "");
        arOrag = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 2);
        if (arOrag == 2) {//艺人
            artist = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            }else {
                isRenzheng = false;
            }
        } else if (arOrag == 3) {//企业
            // In the enterprise case the artist JSON comes from the fragment arguments rather than
            // preferences.
            artist = getArguments().getString("data");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            }else {
                isRenzheng = false;
            }
        }
        pageSize = Constants.PageSize10;
        dianyingList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        movieAdapter = new MovieArtistAdapter(getActivity(), dianyingList, 3);
        float dimension = getResources().getDimension(R.dimen.dp_15);
        // The divider height is the dp_15 dimension converted from pixels to dp.
        int px2dp = ConvertUtils.px2dp(getActivity(), dimension);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(getActivity()));
        recyclerview.setAdapter(movieAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Starting from page 1 makes the first response replace the list.
        page = 1;
        // Shows the refresh header and fires the refresh callback, which resets page and calls
        // getData.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already holds the next page to fetch, so load-more only records it before
                // requesting.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The layout field is nulled when views are unbound, so a late callback would
                // otherwise crash.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        movieAdapter.setOnItemClickListener(new MovieArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, final int positon) {
                //删除
                CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "是否要删除该条?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> maps = new HashMap<>();
                            // Uses the position captured when the row was clicked; the list is not
                            // changed while the dialog is open.
                            maps.put("id", dianyingList.get(positon).getId() + "");
                            // The EditWorks call with isdel 2 is what this screen sends to delete
                            // the work.
                            maps.put("isdel", "2");
                            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // On success the whole list is re-fetched from page 1 instead
                                    // of removing the row locally.
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        if (smartrefreshlayout!=null){
                                            pageOlder = page;
                                            page = 1;
                                            getData();
                                        }
                                    } else {
                                        CommonUtils.toastMessage("删除失败");
                                    }
                                }
                            }, null);
                            baseInternetRequest.post(UrlUtils.EditWorks, maps, getActivity());
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定");
                dialog.show();
            }

            @Override
            public void onItemEditClick(View v, int positon) {
                // Remembered so the edited item returned with result 222 replaces the same row.
                position = positon;
                //编辑
                Intent intent = new Intent(getActivity(), AddPerformingExpericeceActivity.class);
                // The cast requires each list item to implement Parcelable.
                intent.putExtra("data", (Parcelable) dianyingList.get(positon));
                intent.putExtra("type", 3);
                startActivityForResult(intent, 222);
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        // tv_base_no is the retry button shown in the network-error state.
        if (v.getId() == R.id.tv_base_no) {
            smartrefreshlayout.autoRefresh();
        }
    }

    private void getData() {
        Map<String, String> maps = new HashMap<>();
        // Chooses the query key. An unverified artist viewing themselves sends their stored UserId
        // as uid, and a verified one sends sid. For an enterprise both values come from the parsed
        // userInfo, as its uid or its id.
        if (arOrag == 2) {
            if (!isRenzheng) {
                //没认证
                maps.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));//艺人uid
            } else {
                //认证了
                maps.put("sid", sid);
            }
        } else if (arOrag == 3) {
            if (!isRenzheng) {
                //没认证
                maps.put("uid", userInfo.getUid());//艺人uid
            } else {
                //认证了
                maps.put("sid", userInfo.getId());
            }
        }
        maps.put("showrow", pageSize + "");
        maps.put("types", "3");
        maps.put("page", page + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The views may already be unbound when the response arrives.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page clears the list and shows the network-error views with
                    // the retry button. A failed later page keeps the rows and puts page back to
                    // the value saved before the request.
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
                    // Status "1" is success. Any status other than "1" or "10" only stops the
                    // refresh and load-more animations.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        StarZuopin starPingAn = new Gson().fromJson(response, StarZuopin.class);
                        // Page 1 replaces the list, while later pages append.
                        if (page == 1) {
                            dianyingList.clear();
                        }
                        dianyingList.addAll(starPingAn.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            // An empty first page shows the no-data views and hides the
                            // network-error ones.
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
                        // For example, with totalpage 3 and page 3, load-more is turned off, and
                        // page then becomes 4.
                        if (starPingAn.getData().getTotalpage() <= page) {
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
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            dianyingList.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarZuopinList, maps, getActivity());
    }

    /**
     * Lets callers outside the fragment force a reload from page 1.
     */
    public void reLoad() {
        pageOlder = page;
        page = 1;
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 222:
                switch (resultCode) {
                    case 222:
                        if (data != null) {
                            // Only when both the request and result codes are 222 and data is
                            // present; the returned parcel overwrites the row at the saved
                            // position.
                            dianyingList.set(position, data.getParcelableExtra("data"));
                            movieAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttp requests tagged with the host activity, the same object passed to each
        // post call.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
