/*
 * Shows the detail page of one film work: it reads a work id and title from the launching intent,
 * posts the id to a detail endpoint, and fills text views, a cover image and a three-column grid
 * of related stars from the parsed reply. The base class drives the hooks: initContentView picks
 * the layout, initView wires views and the adapter, initData sends the request and initListener
 * registers clicks. A failed request, or a reply whose status is not "1", hides the content and
 * shows a retry view; tapping it calls initData again.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.WorkDetailMovieAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.WorkDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WorkDetailMovieActivity extends BaseActivity {
    /**
     * False while the first brief view is shown; flipped by each click on the expand row.
     */
    private boolean isopen=false;
    @BindView(R.id.riv_workdetial_movie_icon)
    RoundImageView rivWorkdetialMovieIcon;
    @BindView(R.id.tv_workdetial_movie_titlename)
    TextView tvWorkdetialMovieTitlename;
    @BindView(R.id.tv_workdetial_movie_leixing)
    TextView tvWorkdetialMovieLeixing;
    @BindView(R.id.tv_workdetial_movie_time)
    TextView tvWorkdetialMovieTime;
    @BindView(R.id.tv_workdetial_movie_shouripiaofang)
    TextView tvWorkdetialMovieShouripiaofang;
    @BindView(R.id.tv_workdetial_movie_leijipiaofang)
    TextView tvWorkdetialMovieLeijipiaofang;
    @BindView(R.id.tv_workdetial_movie_diyu)
    TextView tvWorkdetialMovieDiyu;
    @BindView(R.id.tv_workdetail_movie_title)
    TextView tvWorkdetailMovieTitle;
    @BindView(R.id.tv_workdetial_movie_shangyingshijian)
    TextView tvWorkdetialMovieShangyingshijian;
    @BindView(R.id.tv_workdetial_movie_dangnianpaihang)
    TextView tvWorkdetialMovieDangnianpaihang;
    @BindView(R.id.tv_workdetial_movie_tongqipaihang)
    TextView tvWorkdetialMovieTongqipaihang;
    @BindView(R.id.tv_workdetial_movie_wangluobochu)
    TextView tvWorkdetialMovieWangluobochu;
    @BindView(R.id.tv_workdetial_movie_wangluobofang)
    TextView tvWorkdetialMovieWangluobofang;
    @BindView(R.id.tv_workdetail_movie_jianjie)
    TextView tvWorkdetailMovieJianjie;
    @BindView(R.id.tv_workdetail_movie_jianjie2)
    TextView tvWorkdetailMovieJianjie2;
    @BindView(R.id.rv_workdetial_movie_liebiao)
    RecyclerView rvWorkdetialMovieLiebiao;
    @BindView(R.id.msv_stardetail_movie_scrollview)
    MyScrollview msvStardetailMovieScrollview;
    @BindView(R.id.rl_workdetail_movie_left)
    RelativeLayout rlWorkdetailMovieLeft;
    @BindView(R.id.ll_workdetial_movie_zhankai)
    LinearLayout llWorkdetialMovieZhankai;
    @BindView(R.id.iv_workdetail_movie_zhankai)
    ImageView ivWorkdetailMovieZhankai;
    @BindView(R.id.tv_workdetail_movie_zhankai)
    TextView tvWorkdetailMovieZhankai;
    /**
     * Rows of the star grid; created empty in initView and refilled on each successful response.
     */
    private List<WorkDetailBean.DataBean.StarListBean> list;
    private WorkDetailMovieAdapter workDetailAdapter;
    private String id;
    /**
     * Last parsed detail data; assigned only when a response has status "1".
     */
    private WorkDetailBean.DataBean dataBean;

    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Status bar height from the base class helper, computed once in initView and applied to the
     * placeholder view by the layout listener.
     */
    private int statusHeight;
    private String title;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;

    @Override
    public void initContentView() {
        // Immersion mode is applied before the base setup, and the layout id is set only after
        // super has run.
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_work_detail_movie);
    }

    @Override
    public void initView() {
        super.initView();
        // Measured before the listener below is added, so the listener always reads a value that
        // is already set.
        statusHeight = getStatusBarHeight(this, fillStatusBarView);
        //将状态栏高度设置给占位视图
        ViewTreeObserver viewTreeObserver = fillStatusBarView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = fillStatusBarView.getLayoutParams();
                params.height = statusHeight;
                // setLayoutParams requests a new layout, which fires this listener again; the
                // height check stops that from looping once the placeholder matches. The listener
                // is never removed, so it rechecks on every later layout pass.
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(params);
            }
        });
        // Either extra may be absent; then id goes into the request map as null and the title view
        // receives null.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        tvWorkdetailMovieTitle.setText(title);
        list = new ArrayList<>();
        // Three columns per row in the star grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        workDetailAdapter = new WorkDetailMovieAdapter(this, list);
        rvWorkdetialMovieLiebiao.setLayoutManager(gridLayoutManager);
        // getDimension returns pixels as a float; the cast truncates it to whole pixels for the
        // decoration.
        rvWorkdetialMovieLiebiao.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_11), getResources().getColor(R.color.workdetial_movie)));
        rvWorkdetialMovieLiebiao.setAdapter(workDetailAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failure: hides the scroll content and shows the retry group with its
                // text and image, keeping the two no-data views hidden.
                msvStardetailMovieScrollview.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                String status = JsonUtil.getstatus(response);
                // Only the string "1" counts as success; any other value, null included, goes to
                // the else branch.
                if ("1".equals(status)) {
                    msvStardetailMovieScrollview.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.GONE);
                    tvMeiwang.setVisibility(View.GONE);
                    ivMeiwang.setVisibility(View.GONE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    WorkDetailBean workDetailBean = new Gson().fromJson(response, WorkDetailBean.class);
                    dataBean = workDetailBean.getData();
                    tvWorkdetialMovieTitlename.setText(dataBean.getNames());
                    tvWorkdetialMovieLeixing.setText(dataBean.getType_label());
                    tvWorkdetialMovieTime.setText(dataBean.getYears());
                    tvWorkdetialMovieShouripiaofang.setText(dataBean.getBox_office_day_one());
                    tvWorkdetialMovieLeijipiaofang.setText(dataBean.getBox_office_cumulative());
                    tvWorkdetialMovieDiyu.setText(dataBean.getRegion());
                    GlideUtils.setImageStar(WorkDetailMovieActivity.this, dataBean.getImg(), rivWorkdetialMovieIcon);
                    tvWorkdetialMovieShangyingshijian.setText("上映时间：" + dataBean.getYears());
                    tvWorkdetialMovieDangnianpaihang.setText("当年票房排行：" + dataBean.getBroadcast_2());
                    tvWorkdetialMovieTongqipaihang.setText("同期票房排名：" + dataBean.getBroadcast_3());
                    tvWorkdetialMovieWangluobochu.setText("网络播出平台：" + dataBean.getBroadcast_4());
                    tvWorkdetialMovieWangluobofang.setText("网络播放数量：" + dataBean.getBroadcast_5());
                    tvWorkdetailMovieJianjie.setText(dataBean.getBrief());
                    // Both brief views get the same text; the toggle in setOnClick only switches
                    // which one is visible.
                    tvWorkdetailMovieJianjie2.setText(dataBean.getBrief());
                    // Cleared before adding so a retry or a repeated success does not append
                    // duplicates; the list is filled in place rather than reassigned because the
                    // adapter was built with this list object.
                    list.clear();
                    list.addAll(workDetailBean.getData().getStar_list());
                    workDetailAdapter.notifyDataSetChanged();
                } else {
                    msvStardetailMovieScrollview.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                }
            }
        });
        request.post(UrlUtils.StarWorkDetail, params,this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself listens; setOnClick below switches on these same three view ids.
        rlWorkdetailMovieLeft.setOnClickListener(this);
        llWorkdetialMovieZhankai.setOnClickListener(this);
        // The no-network text doubles as the retry button.
        tvBaseNo.setOnClickListener(this);
        workDetailAdapter.setOnItemClickListener(new WorkDetailMovieAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                Intent intent = new Intent(WorkDetailMovieActivity.this, StarDetailActivity.class);
                // positon indexes list, so a tap relies on the list still matching what the
                // adapter shows; the star's sid goes under the key "id", the same key this
                // activity reads for its own work id.
                intent.putExtra("id", list.get(positon).getSid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_workdetail_movie_left:
                finish();
                break;
            case R.id.ll_workdetial_movie_zhankai:
                // Starts false, so the first click shows the second brief view and changes the
                // label and icon; the next click restores the first view.
                if (isopen) {
                    isopen = false;
                    tvWorkdetailMovieZhankai.setText("展开");
                    ivWorkdetailMovieZhankai.setBackgroundResource(R.drawable.zhankai);
                    tvWorkdetailMovieJianjie.setVisibility(View.VISIBLE);
                    tvWorkdetailMovieJianjie2.setVisibility(View.GONE);
                } else {
                    isopen = true;
                    tvWorkdetailMovieZhankai.setText("收起");
                    ivWorkdetailMovieZhankai.setBackgroundResource(R.drawable.shouqi);
                    tvWorkdetailMovieJianjie.setVisibility(View.GONE);
                    tvWorkdetailMovieJianjie2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_base_no:
                // Re-sends the request; on success onResponse hides the retry view again.
                initData();
                break;
        }
    }
}
