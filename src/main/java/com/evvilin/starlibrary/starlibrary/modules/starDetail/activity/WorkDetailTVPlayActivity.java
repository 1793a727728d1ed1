/*
 * Shows the detail page of a TV series and the grid of stars who appear in it. initView reads the
 * "id" and "title" intent extras and builds a three-column grid whose adapter shares one list with
 * this class. initData posts the id to the work-detail endpoint, parses the JSON reply with Gson
 * and fills the text fields, poster and star list, or shows an error panel when the request fails
 * or the status is not "1". Clicks are routed through setOnClick: back closes the screen, the
 * expand row switches between two brief-text views, and the retry text calls initData again.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.WorkDetailAdapter;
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

public class WorkDetailTVPlayActivity extends BaseActivity {

    /**
     * Status bar height in pixels, measured once in initView and then applied to the spacer view
     * by the layout listener.
     */
    private int statusHeight;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_workdetail_left)
    RelativeLayout rlWorkdetailLeft;
    @BindView(R.id.tv_workdetail_title)
    TextView tvWorkdetailTitle;
    @BindView(R.id.riv_workdetial_icon)
    RoundImageView rivWorkdetialIcon;
    @BindView(R.id.tv_workdetial_titlename)
    TextView tvWorkdetialTitlename;
    @BindView(R.id.tv_workdetial_leixing)
    TextView tvWorkdetialLeixing;
    @BindView(R.id.tv_workdetial_time)
    TextView tvWorkdetialTime;
    @BindView(R.id.tv_workdetial_shoubo)
    TextView tvWorkdetialShoubo;
    @BindView(R.id.tv_workdetial_diyu)
    TextView tvWorkdetialDiyu;
    @BindView(R.id.tv_workdetial_daoyan)
    TextView tvWorkdetialDaoyan;
    @BindView(R.id.tv_workdetial_zhipianren)
    TextView tvWorkdetialZhipianren;
    @BindView(R.id.tv_workdetial_bianju)
    TextView tvWorkdetialBianju;
    @BindView(R.id.tv_workdetial_bochulunci)
    TextView tvWorkdetialBochulunci;
    @BindView(R.id.tv_workdetial_guankanliang)
    TextView tvWorkdetialGuankanliang;
    @BindView(R.id.tv_workdetial_wangluoci)
    TextView tvWorkdetialWangluoci;
    @BindView(R.id.rv_workdetial_liebiao)
    RecyclerView rvWorkdetialLiebiao;
    @BindView(R.id.tv_workdetail_zhankai)
    TextView tvWorkdetailZhankai;
    @BindView(R.id.iv_workdetail_zhankai)
    ImageView ivWorkdetailZhankai;
    @BindView(R.id.ll_workdetial_zhankai)
    LinearLayout llWorkdetialZhankai;
    @BindView(R.id.tv_workdetail_jianjie)
    TextView tvWorkdetailJianjie;
    @BindView(R.id.tv_workdetail_jianjie2)
    TextView tvWorkdetailJianjie2;
    @BindView(R.id.msv_stardetail_scrollview)
    MyScrollview msvStardetailScrollview;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    /**
     * False at start, which matches the collapsed state; each click on the expand row flips it.
     */
    private boolean isopen;
    /**
     * Holds the data part of the last successful reply; each retry that succeeds replaces it.
     */
    private WorkDetailBean.DataBean dataBean;
    private String id;
    private String title;
    /**
     * The adapter gets this same instance, so the list is only cleared and refilled, never
     * reassigned, to keep the grid and the click handler reading the same items.
     */
    private List<WorkDetailBean.DataBean.StarListBean> list;
    private WorkDetailAdapter workDetailAdapter;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_work_detail);
    }

    @Override
    public void initView() {
        super.initView();
        this.statusHeight = getStatusBarHeight(this, this.fillStatusBarView);
        // The listener stays registered and runs on every layout pass. It updates the height in
        // the existing params each time, but calls setLayoutParams, which requests a new layout,
        // only while the actual height differs, so the passes stop once the spacer matches.
        this.fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = WorkDetailTVPlayActivity.this.fillStatusBarView.getLayoutParams();
                layoutParams.height = WorkDetailTVPlayActivity.this.statusHeight;
                if (WorkDetailTVPlayActivity.this.fillStatusBarView.getHeight() != WorkDetailTVPlayActivity.this.statusHeight) WorkDetailTVPlayActivity.this.fillStatusBarView.setLayoutParams(layoutParams);
            }
        });
        // Either extra is null when the caller did not send it; the title is shown as-is in the
        // header.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        tvWorkdetailTitle.setText(title);
        list = new ArrayList<>();
        // Three columns per row; for example, seven stars fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        workDetailAdapter = new WorkDetailAdapter(this, list);
        rvWorkdetialLiebiao.setLayoutManager(manager);
        // The dp_11 dimension is cast to int, which drops any fraction of a pixel, and is used as
        // the gap width for the grid divider.
        rvWorkdetialLiebiao.addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_11), getResources().getColor(R.color.workdetial)));
        rvWorkdetialLiebiao.setAdapter(workDetailAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        // Inside the callbacks below, the name id refers to their int parameter, not to this
        // field; the field is read only here.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                msvStardetailScrollview.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                // Any status other than "1" goes to the error branch; "1".equals also covers a
                // null status without throwing.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    Gson gson = new Gson();
                    msvStardetailScrollview.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.GONE);
                    tvMeiwang.setVisibility(View.GONE);
                    ivMeiwang.setVisibility(View.GONE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    WorkDetailBean workDetailBean = gson.fromJson(response, WorkDetailBean.class);
                    dataBean = workDetailBean.getData();
                    tvWorkdetialTitlename.setText(dataBean.getNames());
                    tvWorkdetialLeixing.setText(dataBean.getType_label());
                    tvWorkdetialTime.setText(dataBean.getYears());
                    tvWorkdetialShoubo.setText(dataBean.getPremiere());
                    tvWorkdetialDiyu.setText(dataBean.getRegion());
                    tvWorkdetialDaoyan.setText(dataBean.getDirector());
                    tvWorkdetialZhipianren.setText(dataBean.getFilm_producer());
                    tvWorkdetialBianju.setText(dataBean.getScreenwriter());
                    GlideUtils.setImageStar(WorkDetailTVPlayActivity.this, dataBean.getImg(), rivWorkdetialIcon);
                    // Each count is appended to a fixed caption; a broadcast_1 value of "3" shows
                    // as "播出轮次：3".
                    tvWorkdetialBochulunci.setText("播出轮次：" + dataBean.getBroadcast_1());
                    tvWorkdetialGuankanliang.setText("人集次观看量：" + dataBean.getBroadcast_2());
                    tvWorkdetialWangluoci.setText("网络播放集次：" + dataBean.getBroadcast_3());
                    tvWorkdetailJianjie.setText(dataBean.getBrief());
                    // Both views get the same brief; setOnClick shows only one of them at a time.
                    tvWorkdetailJianjie2.setText(dataBean.getBrief());
                    // ArrayList.addAll throws NullPointerException if star_list is null. The list
                    // is cleared and refilled before the grid is redrawn.
                    list.clear();
                    list.addAll(workDetailBean.getData().getStar_list());
                    workDetailAdapter.notifyDataSetChanged();
                } else {
                    // Same panel state as onError, so a bad status and a failed request look alike
                    // and both offer the retry text.
                    msvStardetailScrollview.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                }
            }
        }).post(UrlUtils.StarWorkDetail, map, this);
    }

    /**
     * Relies on workDetailAdapter created in initView, so initView must run before this method.
     */
    public void initListener() {
        super.initListener();
        this.rlWorkdetailLeft.setOnClickListener(this);
        this.llWorkdetialZhankai.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        workDetailAdapter.setOnItemClickListener(new WorkDetailAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                Intent intent = new Intent(WorkDetailTVPlayActivity.this, StarDetailActivity.class);
                // The position indexes the shared list, which holds exactly the items the adapter
                // draws; the star's sid is passed on as the "id" extra.
                intent.putExtra("id", list.get(positon).getSid());
                startActivity(intent);
            }
        });
    }

    /**
     * Receives the clicks of the three views registered in initListener with this as their
     * listener.
     */
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.ll_workdetial_zhankai:
                // Open means the second brief view is showing; closing restores the first view and
                // the expand caption and icon.
                if (isopen) {
                    isopen = false;
                    tvWorkdetailZhankai.setText("展开");
                    ivWorkdetailZhankai.setBackgroundResource(R.drawable.zhankai);
                    tvWorkdetailJianjie.setVisibility(View.VISIBLE);
                    tvWorkdetailJianjie2.setVisibility(View.GONE);
                } else {
                    isopen = true;
                    tvWorkdetailZhankai.setText("收起");
                    ivWorkdetailZhankai.setBackgroundResource(R.drawable.shouqi);
                    tvWorkdetailJianjie.setVisibility(View.GONE);
                    tvWorkdetailJianjie2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_workdetail_left:
                finish();
                break;
            case R.id.tv_base_no:
                // Retries the whole request; a success clears the list before refilling it, so the
                // stars are not listed twice.
                initData();
                break;
        }
    }

}
