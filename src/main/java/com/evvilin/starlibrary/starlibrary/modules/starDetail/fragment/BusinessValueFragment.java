/*
 * Shows a star's business value: a four-axis radar chart of scores plus fan counts on four
 * platforms, loaded from UrlUtils.BusinessValue with the star id as "sid". Loading starts the
 * first time the fragment becomes visible after initView, or when the retry text is tapped. A
 * failed call shows a retry panel, a non-success status shows a no-data panel, and success shows
 * the content and fills whichever sections the response holds.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.BusinessValueBean;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.view.RadarView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BusinessValueFragment extends BaseFragment {
    /**
     * Set in initView; any later visibility hint clears it, so only the first hint after initView
     * can start the automatic load.
     */
    private boolean isInit;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.radarview_syjz)
    RadarView radarviewSyjz;
    @BindView(R.id.tv_value_wb)
    TextView tvValueWb;
    @BindView(R.id.tv_value_ks)
    TextView tvValueKs;
    @BindView(R.id.tv_value_xhs)
    TextView tvValueXhs;
    @BindView(R.id.tv_value_dy)
    TextView tvValueDy;
    @BindView(R.id.ll_value_content)
    LinearLayout llValueContent;
    @BindView(R.id.tv_value_xxjz)
    TextView tvValueXxjz;
    @BindView(R.id.tv_value_cbjz)
    TextView tvValueCbjz;
    @BindView(R.id.tv_value_syjz)
    TextView tvValueSyjz;
    @BindView(R.id.tv_value_wljz)
    TextView tvValueWljz;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    private String starId;

    @Override
    public void initView() {
        super.initView();
        starId = getArguments().getString("id");
        isInit = true;
        // The label order here must match the order in which onResponse adds scores: spread,
        // future, bus, then image.
        List<String> cornerName = new ArrayList<>();
        cornerName.add("传播价值");
        cornerName.add("未来价值");
        cornerName.add("商业价值");
        cornerName.add("形象价值");
        radarviewSyjz.setCornerName(cornerName);
        // Four zero values on a 0–100 scale draw an empty chart until data arrives.
        List<Float> data = new ArrayList<>();
        data.add(0f);
        data.add(0f);
        data.add(0f);
        data.add(0f);
        radarviewSyjz.setData(data);
        radarviewSyjz.setMaxValue(100);
        radarviewSyjz.setDrawText(true);
        radarviewSyjz.setOpenDuration(false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint received before initView finds isInit false and loads nothing.
        if (isVisibleToUser && isInit) {
            // 加载数据
            getData();
            isInit = false;
        } else {
            isInit = false;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_value;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        // Clicks are routed through the fragment itself to setClick, where tapping the retry text
        // calls getData again.
        tvBaseNo.setOnClickListener(this);
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            case R.id.tv_base_no:
                getData();
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call mCall, Exception e, int errorId) {
                // Network failure: hides the content and shows the retry text with its image,
                // while the no-data image and text stay hidden.
                llValueContent.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int responseId) {
                String status = JsonUtil.getstatus(response);
                // Status "1" shows the content panel; each section is filled only when its part of
                // the response is not null, otherwise it keeps its previous values.
                if ("1".equals(status)) {
                    llValueContent.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);
                    BusinessValueBean businessValueBean = new Gson().fromJson(response, BusinessValueBean.class);
                    if (businessValueBean.getData().getImageranking() != null) {
                        BusinessValueBean.DataBean.ImagerankingBean imageranking = businessValueBean.getData().getImageranking();
                        tvValueXxjz.setText(imageranking.getImage() + "");
                        tvValueCbjz.setText(imageranking.getSpread() + "");
                        tvValueSyjz.setText(imageranking.getBus() + "");
                        tvValueWljz.setText(imageranking.getFuture() + "");
                        List<Float> data = new ArrayList<>();
                        // Scores are added in the same order as the corner labels from initView,
                        // so each value lands on its matching axis.
                        data.add(Float.valueOf(imageranking.getSpread()));
                        data.add(Float.valueOf(imageranking.getFuture()));
                        data.add(Float.valueOf(imageranking.getBus()));
                        data.add(Float.valueOf(imageranking.getImage()));
                        radarviewSyjz.setData(data);
                    }
                    if (businessValueBean.getData().getMediafans() != null) {
                        BusinessValueBean.DataBean.MediafansBean mediafansBean = businessValueBean.getData().getMediafans();
                        // Fan counts are shown with the 万 (ten thousand) unit appended.
                        tvValueWb.setText(mediafansBean.getWeibo() + "万");
                        tvValueXhs.setText(mediafansBean.getRedbook() + "万");
                        tvValueDy.setText(mediafansBean.getJitter() + "万");
                        tvValueKs.setText(mediafansBean.getHand() + "万");
                    }
                } else {
                    // Any status other than "1" shows the no-data image and text and hides the
                    // retry controls.
                    llValueContent.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.VISIBLE);
                    ivNodata.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.GONE);
                    tvMeiwang.setVisibility(View.GONE);
                    ivMeiwang.setVisibility(View.GONE);
                }
            }
        }, null).post(UrlUtils.BusinessValue, map, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with the host activity.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
