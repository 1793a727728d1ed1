/*
 * Shows a paged, pull-to-refresh list of work entries (StarZuopin items) for either the logged-in
 * artist or an artist passed in through the fragment arguments, chosen by the stored
 * EnterpriseOrArtist value. initData checks whether the parsed profile has ifauth equal to 2, and
 * only then sets up the list, adapter and refresh layout and starts an automatic refresh. That
 * refresh runs getData through the listener wired in initLisetner. getData posts to StarWork and
 * fills dianyingList page by page, while the page, pageOlder and position fields carry paging and
 * edit state between callbacks. Rows can be deleted after a confirm dialog, which reloads from
 * page 1, or edited in AddPerformingExpericeceActivity, whose result replaces the row in place.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment;

import android.app.Dialog;
import android.content.Intent;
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

public class MovieArtistFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private MovieArtistAdapter movieAdapter;
    /**
     * Backing list shared with the adapter; it is created only in the authenticated branch of
     * initData, so it stays null when isRenzheng is false.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;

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
     * page is the next page to request; pageOlder records its value before each request so that a
     * failed later page can put it back.
     */
    private int pageOlder;
    private int pageSize;
    private int page = 1;
    /**
     * True only when the parsed profile has ifauth 2; it gates the listeners, the retry click and
     * the list setup.
     */
    private boolean isRenzheng;
    /**
     * Read from SpTools with default 2; values 2 and 3 select where the profile and sid come from,
     * and any other value leaves isRenzheng false and userInfo null.
     */
    private int arOrag;
    String artist;
    private UserInfoArtist.DataBean userInfo;
    private String sid;
    /**
     * Index of the row sent for editing, used later by onActivityResult to replace that row.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_artist;
    }

    @Override
    public void initLisetner() {
        super.initLisetner();


        // movieAdapter is created in the same branch of initData that sets isRenzheng to true, so
        // it is non-null whenever this block runs.
        if (isRenzheng) {
            tvBaseNo.setOnClickListener(this);
            smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // page is left as is, because each successful response has already advanced it
                    // to the next page to load.
                    pageOlder = page;
                    getData();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if (smartrefreshlayout != null) {
                        pageOlder = page;
                        // Restarting at page 1 makes the response clear the list before adding
                        // rows.
                        page = 1;
                        getData();
                    }
                }
            });
            movieAdapter.setOnItemClickListener(new MovieArtistAdapter.MyItemClickListener() {
                @Override
                public void onItemLaoutClick(View view, final int positon) {
                    CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "是否要删除该条?", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Map<String, String> parmes = new HashMap<>();
                                // The id is taken from the row at the clicked index, so
                                // dianyingList must still match what the adapter shows.
                                parmes.put("id", dianyingList.get(positon).getId() + "");
                                // Value 2 sends the sid read from Constants.BID; value 3 sends the
                                // id of the profile taken from the arguments.
                                if (arOrag == 2) {
                                    parmes.put("sid", sid);
                                } else if (arOrag == 3) {
                                    parmes.put("sid", userInfo.getId());
                                }
                                BaseInternetRequest internetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("删除失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // A successful delete reloads the whole list from page 1
                                        // instead of removing one row, which also re-evaluates the
                                        // empty view and load-more state.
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
                                internetRequest.post(UrlUtils.StarWorkDelete, parmes, getActivity());
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();

                }

                @Override
                public void onItemEditClick(View view, int positon) {
                    // The index is kept in a field because the edited item only comes back later
                    // in onActivityResult.
                    position = positon;
                    //去编辑
                    Intent intent = new Intent(getActivity(), AddPerformingExpericeceActivity.class);
                    intent.putExtra("data", dianyingList.get(positon));
                    intent.putExtra("type", 1);
                    // Request code 222 is matched in onActivityResult, and type 1 is passed along
                    // with the row.
                    startActivityForResult(intent, 222);
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_yanyijingli));
    }

    @Override
    public void initData() {
        super.initData();
        pageSize = Constants.PageSize10;
        arOrag = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 2);

        if (arOrag == 2) {
            //个人
            artist = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(getActivity(), artist);
                // Only ifauth value 2 makes the list usable; any other value ends in the no-data
                // view.
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            } else {
                isRenzheng = false;

            }
        } else if (arOrag == 3) {
            //机构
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
        // Unauthenticated: refresh and load-more are both disabled and the no-data image and text
        // are shown, without the retry text tvBaseNo.
        if (!isRenzheng) {
            smartrefreshlayout.setEnableRefresh(false);
            smartrefreshlayout.setEnableLoadMore(false);
            llBaseNo.setVisibility(View.VISIBLE);
            tvBaseNoData.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            tvBaseNo.setVisibility(View.GONE);
            tvMeiwang.setVisibility(View.GONE);
            ivMeiwang.setVisibility(View.GONE);
        } else {
            dianyingList = new ArrayList<>();
            // sid is read once here and reused by getData and by the delete request when the value
            // is 2.
            sid = SpTools.getString(getActivity(), Constants.BID, "");

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerview.setLayoutManager(manager);
            movieAdapter = new MovieArtistAdapter(getActivity(), dianyingList, 1);
            float v = getResources().getDimension(R.dimen.dp_15);
            // The dp_15 dimension is read in pixels and converted back to dp before it is passed
            // to RecycleViewDivider.
            int dp = ConvertUtils.px2dp(getActivity(), v);
            recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, dp, getResources().getColor(R.color.write)));
            recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(getActivity()));

            recyclerview.setAdapter(movieAdapter);
            smartrefreshlayout.setEnableLoadMore(true);
            smartrefreshlayout.setEnableRefresh(true);
            smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            page = 1;
            // autoRefresh fires the onRefresh callback, so the first page is fetched through
            // getData.
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        if (isRenzheng) {
            // tvBaseNo is the retry text shown after a failed first page; tapping it starts
            // another refresh.
            if (v.getId() == R.id.tv_base_no) {
                smartrefreshlayout.autoRefresh();
            }
        }
    }

    private void getData() {
        Map<String, String> parmes = new HashMap<>();
        // The profile key depends on arOrag and isRenzheng: uid when not authenticated, sid
        // otherwise; value 2 takes these from SpTools, value 3 from the parsed profile.
        if (arOrag == 2) {
            if (!isRenzheng) {
                parmes.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));
            } else {
                parmes.put("sid", sid);
            }
        } else if (arOrag == 3) {
            if (!isRenzheng) {
                parmes.put("uid", userInfo.getUid());
            } else {
                parmes.put("sid", userInfo.getId());
            }
        }
        // pageSize was set to Constants.PageSize10 in initData; types is always 1 for this list.
        parmes.put("showrow", "" + pageSize);
        parmes.put("types", "1");
        parmes.put("page", "" + page);
        BaseInternetRequest internetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The null check skips callbacks that arrive after unbind has cleared the bound
                // views.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties the list and shows the error view with the retry
                    // text; a failed later page only restores page from pageOlder.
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
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        StarZuopin beans = gson.fromJson(response, StarZuopin.class);

                        // Page 1 replaces the list and later pages append. For example, page 1
                        // with 10 rows leaves 10 rows and page set to 2; a load-more then appends
                        // page 2 and leaves page at 3.
                        if (page == 1) {
                            dianyingList.clear();
                        }
                        dianyingList.addAll(beans.getData().getData());
                        movieAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            if (dianyingList.size() == 0) {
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
                        // Load-more stays on only while pages remain. With totalPage 3, it is
                        // disabled once page 3 has been added, and page then becomes 4.
                        if (beans.getData().getTotalPage() <= page) {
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
        internetRequest.post(UrlUtils.StarWork, parmes, getActivity());
    }

    /**
     * Reloads from page 1 using the same steps as the refresh listener, but without its null check
     * on smartrefreshlayout.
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
                // Only result code 222 with non-null data replaces the row at the stored position
                // with the returned parcelable; the list is not fetched again.
                if (resultCode == 222) {
                    if (data != null) {
                        dianyingList.set(position, data.getParcelableExtra("data"));
                        movieAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests tagged with the host activity, which is the object
        // each post call here receives as its last argument.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
