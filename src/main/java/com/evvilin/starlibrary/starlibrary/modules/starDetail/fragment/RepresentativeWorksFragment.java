/*
 * Shows a star's works in four horizontal lists, one per request type 1 to 4, and pages each list
 * from the server on its own. initView builds the lists, adapters and page counters. The first
 * time the fragment becomes visible, setUserVisibleHint sends one first-page request per category,
 * and scrolling a list fetches that list's next page. Every callback, success or failure, raises
 * the shared count and calls setLayout, which switches to the page-wide empty view once four
 * callbacks have arrived and every list is still empty. Tapping a movie or TV-series item opens
 * its detail screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.content.Intent;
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.activity.WorkDetailMovieActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.activity.WorkDetailTVPlayActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.RepresentativeWorksAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OnLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/*代表作品*/
public class RepresentativeWorksFragment extends BaseFragment {


    /**
     * Each category has a RecyclerView for its items and a wrapping llWorkItem layout, which is
     * hidden when that category's first page yields nothing.
     */
    @BindView(R.id.rv_works_dianying)
    RecyclerView rvWorksDianying;
    @BindView(R.id.rv_works_dianshiju)
    RecyclerView rvWorksDianshiju;
    @BindView(R.id.rv_works_zongyi)
    RecyclerView rvWorksZongyi;
    @BindView(R.id.rv_works_yinyue)
    RecyclerView rvWorksYinyue;
    @BindView(R.id.ll_works_layout)
    LinearLayout llWorksLayout;
    @BindView(R.id.ll_work_item_dianying)
    LinearLayout llWorkItemDianying;
    @BindView(R.id.ll_work_item_dianshiju)
    LinearLayout llWorkItemDianshiju;
    @BindView(R.id.ll_work_item_zongyi)
    LinearLayout llWorkItemZongyi;
    @BindView(R.id.ll_work_item_yinyue)
    LinearLayout llWorkItemYinyue;

    /**
     * Page-wide empty-state views: setLayout shows llBaseNo, tvBaseNoData and ivNodata, and hides
     * the other three, when no category has any item.
     */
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
     * Star id read from the "id" argument in initView and sent as sid in every request.
     */
    private String starId;
    private RepresentativeWorksAdapter representativeWorksDianyingAdapter;
    private RepresentativeWorksAdapter representativeWorksDianshijuAdapter;
    private RepresentativeWorksAdapter representativeWorksZongyiAdapter;
    private RepresentativeWorksAdapter representativeWorksYueyinAdapter;
    /**
     * Rows per request, sent as showrow and set from Constants.PageSize10 in initView.
     */
    private int  pageSize;

    /**
     * Next page to request for each category, counted from 1. Each counter starts at 1 in initView
     * and advances only after a status "1" response, so a page that fails or is refused is
     * requested again on the next load.
     */
    private int pagedianying = 1;
    private int pagedianshiju;
    private int pagezongyi;
    private int pageyinyue;
    /**
     * Item lists behind the four adapters and the click handlers. They are created in initView and
     * only appended to, so earlier pages stay in place and item positions stay stable.
     */
    private List<StarZuopin.DataBeanX.DataBean> dianyingList;
    private List<StarZuopin.DataBeanX.DataBean> dianshijuList;
    private List<StarZuopin.DataBeanX.DataBean> zongyiList;
    private List<StarZuopin.DataBeanX.DataBean> yinyueList;

    /**
     * Set at the end of initView so that the first visible hint can start loading. Both branches
     * of setUserVisibleHint clear it, so the first-page requests run at most once per initView.
     */
    private boolean isInit;

    /**
     * Number of finished request callbacks, errors included, shared by all four categories.
     * setLayout acts only once it reaches 4, which covers the four first-page requests. Load-more
     * callbacks keep raising it, so each later callback checks the empty state again.
     */
    private int count = 0;

    /**
     * 初始化页面
     */
    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));

        // The fragment's arguments must carry the star id under "id"; it is read before any
        // request is built.
        starId = getArguments().getString("id");
        pageSize = Constants.PageSize10;
        // New empty lists are made on every initView, so items from an earlier view are dropped.
        dianyingList = new ArrayList<>();
        dianshijuList = new ArrayList<>();
        zongyiList = new ArrayList<>();
        yinyueList = new ArrayList<>();


        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews. All four lists scroll horizontally.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorksDianying.setLayoutManager(gridLayoutManager);
        // The adapter receives the category list that the request callbacks later fill with addAll
        // and then refresh with notifyDataSetChanged.
        representativeWorksDianyingAdapter = new RepresentativeWorksAdapter(getActivity(), dianyingList);
        rvWorksDianying.setAdapter(representativeWorksDianyingAdapter);
        pagedianying = 1;

        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(getActivity());
        gridLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorksDianshiju.setLayoutManager(gridLayoutManager1);
        representativeWorksDianshijuAdapter = new RepresentativeWorksAdapter(getActivity(), dianshijuList);
        rvWorksDianshiju.setAdapter(representativeWorksDianshijuAdapter);
        pagedianshiju = 1;


        LinearLayoutManager gridLayoutManager2 = new LinearLayoutManager(getActivity());
        gridLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorksZongyi.setLayoutManager(gridLayoutManager2);
        representativeWorksZongyiAdapter = new RepresentativeWorksAdapter(getActivity(), zongyiList);
        rvWorksZongyi.setAdapter(representativeWorksZongyiAdapter);
        pagezongyi = 1;


        LinearLayoutManager gridLayoutManager3 = new LinearLayoutManager(getActivity());
        gridLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorksYinyue.setLayoutManager(gridLayoutManager3);
        representativeWorksYueyinAdapter = new RepresentativeWorksAdapter(getActivity(), yinyueList);
        rvWorksYinyue.setAdapter(representativeWorksYueyinAdapter);
        pageyinyue = 1;

        isInit = true;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads all four categories only when the fragment is visible and initView has already
        // run. Only a visible hint that comes first after initView starts the loads.
        if (isVisibleToUser && isInit) {
            // The four requests run asynchronously and may answer in any order; setLayout counts
            // callbacks rather than relying on order.
            getDataDianying();
            getDataDianshiju();
            getDataZongyi();
            getDataYinyue();
            isInit = false;
        } else {
            isInit = false;
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_representative_works;
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        // Each list's load-more callback requests the next page of its own category only, using
        // that category's page counter.
        rvWorksDianying.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDataDianying();
            }
        });
        rvWorksDianshiju.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDataDianshiju();
            }
        });
        rvWorksZongyi.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDataZongyi();
            }
        });
        rvWorksYinyue.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDataYinyue();
            }
        });


        /**点击电影跳转**/
        representativeWorksDianyingAdapter.setOnItemClickListener(new RepresentativeWorksAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                // positon is used directly as an index into dianyingList, so it must match the
                // adapter's item order. The item's id and name travel as the "id" and "title"
                // extras.
                Intent intent = new Intent(getActivity(), WorkDetailMovieActivity.class);
                intent.putExtra("id", dianyingList.get(positon).getId());//作品ID
                intent.putExtra("title", dianyingList.get(positon).getNames());//title

                startActivity(intent);
            }


        });
        /**点击电视剧跳转**/
        representativeWorksDianshijuAdapter.setOnItemClickListener(new RepresentativeWorksAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                // TV-series items open the TV detail screen with the same two extras. Variety and
                // album items get no click handler here.
                Intent intent = new Intent(getActivity(), WorkDetailTVPlayActivity.class);
                intent.putExtra("id", dianshijuList.get(positon).getId());//作品ID
                intent.putExtra("title", dianshijuList.get(positon).getNames());//title
                startActivity(intent);
            }


        });
    }


    @Override
    public void setClick(View v) {
        super.setClick(v);
        v.getId();
    }

    /***********************电影 start**************************/
    private void getDataDianying() {
        // Builds the movie request from sid, page size, type 1 and the current page. It is posted
        // to UrlUtils.StarWork, the same endpoint as TV series; variety shows and albums use
        // StarZuopinList.
        Map<String, String> mapCommon = new HashMap<>();
        mapCommon.put("sid", starId);
        mapCommon.put("showrow", "" + pageSize);
        mapCommon.put("types", "1");  //类型(1:电影；2:电视剧；3:综艺节目；4:专辑)
        mapCommon.put("page", "" + pagedianying);

        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed first page hides the movie section. A failed later page leaves the
                // section as it is and keeps pagedianying, so the next load-more asks for the same
                // page.
                if (pagedianying == 1) {
                    llWorkItemDianying.setVisibility(View.GONE);
                }
                count++;
                setLayout();
            }

            @Override
            public void onResponse(String response, int id) {
                // Status "1" means data: the new page is appended, and the section's visibility is
                // decided only on page 1. For example, if page 1 returns 0 items, the list stays
                // empty, the section is hidden and pagedianying becomes 2.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarZuopin starZuopin = new Gson().fromJson(response, StarZuopin.class);
                    dianyingList.addAll(starZuopin.getData().getData());
                    representativeWorksDianyingAdapter.notifyDataSetChanged();
                    if (pagedianying == 1) {

                        if (dianyingList.size() == 0) {
                            llWorkItemDianying.setVisibility(View.GONE);
                        } else {
                            llWorkItemDianying.setVisibility(View.VISIBLE);
                        }
                    }
                    pagedianying = pagedianying + 1;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    // Status "10" on the first page also hides the section. On later pages it
                    // changes nothing and the counter stays put. Any other status only adds to
                    // count.
                    if (pagedianying == 1) {
                        llWorkItemDianying.setVisibility(View.GONE);
                    }
                }
                // Counted on every response whatever its status, so setLayout can decide once all
                // four first pages have replied.
                count++;
                setLayout();

            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarWork, mapCommon, getActivity());
    }

    /***********************电影 end**************************/

    /***********************专辑 start**************************/

    private void getDataYinyue() {
        // Same flow as the movie request, but for type 4 with pageyinyue, posted to
        // UrlUtils.StarZuopinList.
        Map<String, String> mapCommon = new HashMap<>();
        mapCommon.put("sid", starId);
        mapCommon.put("showrow", "" + pageSize);
        mapCommon.put("types", "4");  //类型(1:电影；2:电视剧；3:综艺节目; 4:专辑)
        mapCommon.put("page", "" + pageyinyue);

        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pageyinyue == 1) {
                    llWorkItemYinyue.setVisibility(View.GONE);
                }
                count++;
                setLayout();

            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarZuopin starZuopin = new Gson().fromJson(response, StarZuopin.class);
                    // Album items go into yinyueList and are shown by
                    // representativeWorksYueyinAdapter, the adapter attached to rvWorksYinyue.
                    yinyueList.addAll(starZuopin.getData().getData());
                    representativeWorksYueyinAdapter.notifyDataSetChanged();
                    if (pageyinyue == 1) {
                        if (yinyueList.size() == 0) {
                            llWorkItemYinyue.setVisibility(View.GONE);
                        } else {
                            llWorkItemYinyue.setVisibility(View.VISIBLE);

                        }
                    }
                    pageyinyue = pageyinyue + 1;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    if (pageyinyue == 1) {
                        llWorkItemYinyue.setVisibility(View.GONE);
                    }
                }
                count++;
                setLayout();
            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarZuopinList, mapCommon, getActivity());
    }

    /***********************专辑 end**************************/
    /***********************综艺 start**************************/

    private void getDataZongyi() {
        // Same flow for type 3 with pagezongyi, also posted to UrlUtils.StarZuopinList.
        Map<String, String> mapCommon = new HashMap<>();
        mapCommon.put("sid", starId);
        mapCommon.put("showrow", "" + pageSize);
        mapCommon.put("types", "3");  //类型(1:电影；2:电视剧；3:综艺节目；4:专辑)
        mapCommon.put("page", "" + pagezongyi);

        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pagezongyi == 1) {
                    llWorkItemZongyi.setVisibility(View.GONE);
                }
                count++;
                setLayout();


            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarZuopin starZuopin = new Gson().fromJson(response, StarZuopin.class);
                    zongyiList.addAll(starZuopin.getData().getData());
                    representativeWorksZongyiAdapter.notifyDataSetChanged();
                    if (pagezongyi == 1) {
                        if (zongyiList.size() == 0) {
                            llWorkItemZongyi.setVisibility(View.GONE);
                        } else {
                            llWorkItemZongyi.setVisibility(View.VISIBLE);

                        }
                    }
                    pagezongyi = pagezongyi + 1;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    if (pagezongyi == 1) {
                        llWorkItemZongyi.setVisibility(View.GONE);
                    }
                }
                count++;
                setLayout();
            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarZuopinList, mapCommon, getActivity());
    }


    /***********************综艺 end**************************/
    /***********************电视剧 start**************************/
    private void getDataDianshiju() {
        // Same flow for type 2 with pagedianshiju, posted to UrlUtils.StarWork like the movie
        // request.
        Map<String, String> mapCommon = new HashMap<>();
        mapCommon.put("sid", starId);
        mapCommon.put("showrow", "" + pageSize);
        mapCommon.put("types", "2");  //类型(1:电影；2:电视剧；3:综艺节目;4:专辑)
        mapCommon.put("page", "" + pagedianshiju);

        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pagedianshiju == 1) {
                    llWorkItemDianshiju.setVisibility(View.GONE);
                }

                count++;
                setLayout();
            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarZuopin starZuopin = new Gson().fromJson(response, StarZuopin.class);
                    // New items are appended after the existing ones, so positions already shown
                    // keep pointing at the same dianshijuList entries for the click handler.
                    dianshijuList.addAll(starZuopin.getData().getData());
                    representativeWorksDianshijuAdapter.notifyDataSetChanged();
                    if (pagedianshiju == 1) {
                        if (dianshijuList.size() == 0) {
                            llWorkItemDianshiju.setVisibility(View.GONE);
                        } else {
                            llWorkItemDianshiju.setVisibility(View.VISIBLE);

                        }
                    }
                    pagedianshiju = pagedianshiju + 1;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    if (pagedianshiju == 1) {
                        llWorkItemDianshiju.setVisibility(View.GONE);
                    }
                }
                count++;
                setLayout();
            }
        }, null);
        baseInternetRequest.post(UrlUtils.StarWork, mapCommon, getActivity());
    }

    /***********************电视剧 end**************************/

    private void setLayout() {
        // Waits for at least four callbacks. For example: movies and TV fail, variety returns
        // status "10" and albums return two items. count reaches 4, but yinyueList is not empty,
        // so the empty view stays hidden. If all four come back empty or failed, the empty view is
        // shown.
        if (count >= 4) {
            if (dianshijuList.size() == 0 && dianyingList.size() == 0 && zongyiList.size() == 0 && yinyueList.size() == 0) {
                // Shows the no-data picture and text and hides tvBaseNo, tvMeiwang and ivMeiwang.
                // This method never hides the empty view again once it is shown.
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.VISIBLE);
                ivNodata.setVisibility(View.VISIBLE);
                tvBaseNo.setVisibility(View.GONE);
                tvMeiwang.setVisibility(View.GONE);
                ivMeiwang.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onDestroy() {
        // Cancels OkHttpUtils calls tagged with the host activity; getActivity() is also what each
        // post receives as its last argument.
        super.onDestroy();
        //取消请求
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }


}
