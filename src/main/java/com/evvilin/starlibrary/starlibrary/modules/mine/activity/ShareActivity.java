/*
 * Shows the logged-in user's paged list of share records and lets them share a web link through
 * the UMeng share panel to three WeChat targets. initData sets up the refresh layout and the
 * adapter over list, then asks for the first page. Pull-to-refresh resets page to 1 and load-more
 * keeps the current page; both then call getData, whose response handler merges rows into list,
 * updates the count label and empty view, and advances page. page and pageOdler are shared state:
 * page is the next page to request, and pageOdler keeps its earlier value so a failed first-page
 * request can put it back.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.content.pm.PackageManager;
import android.view.View;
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
import com.evvilin.starlibrary.starlibrary.modules.mine.adapter.ShareAdapter;
import com.evvilin.starlibrary.starlibrary.modules.mine.bean.ShareBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MD5;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我要分享
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.rl_share_left)
    RelativeLayout rlShareLeft;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_icon)
    TextView tvShareIcon;
    @BindView(R.id.rl_share_icon)
    RelativeLayout rlShareIcon;
    @BindView(R.id.tv_share_number)
    TextView tvShareNumber;
    @BindView(R.id.rv_share_recler)
    RecyclerView rvShareRecler;
    @BindView(R.id.srl_share_refresh)
    SmartRefreshLayout srlShareRefresh;
    @BindView(R.id.ll_share_no)
    LinearLayout llShareNo;
    /**
     * Next page to request. It starts at 1 and goes up by one only after a response with status
     * "1".
     */
    private int page = 1;
    /**
     * The value page had before the latest refresh or load-more. onError copies it back only when
     * page is 1.
     */
    private int pageOdler;
    private int pageSize;
    /**
     * Filled in place by getData and handed to the adapter in initData. notifyDataSetChanged is
     * called after each change to it.
     */
    private List<ShareBean.DataBeanX.DataBean> list;
    private String uid;
    private ShareAdapter pointsDetailAdapter;
    private ProgressDialogUtils progressDialogUtils;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_share);
    }

    @Override
    public void initData() {
        super.initData();
        pageSize = Constants.PageSize;
        tvShareNumber.setText("数量：");
        list = new ArrayList<>();
        // Defaults to an empty string when no user id is stored. getData sends it MD5-hashed as
        // superiorid.
        uid = SpTools.getString(ShareActivity.this, Constants.UserId, "");
        srlShareRefresh.setRefreshHeader(new ClassicsHeader(ShareActivity.this));
        srlShareRefresh.setRefreshFooter(new BallPulseFooter(ShareActivity.this));
        srlShareRefresh.setEnableLoadMore(true);
        srlShareRefresh.setEnableRefresh(true);
        pointsDetailAdapter = new ShareAdapter(ShareActivity.this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShareActivity.this);
        rvShareRecler.setLayoutManager(linearLayoutManager);
        rvShareRecler.setAdapter(pointsDetailAdapter);
        progressDialogUtils = new ProgressDialogUtils(ShareActivity.this);
        // With page at 1, the first response clears list and sets the count label. The dialog
        // shown next is dismissed in both onResponse and onError.
        page = 1;
        pageOdler = 1;
        progressDialogUtils.showDialog();
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        rlShareLeft.setOnClickListener(this);
        rlShareIcon.setOnClickListener(this);
        srlShareRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Saves the current page so a failed refresh can restore it and load-more can
                // carry on. Example: after pages 1 and 2 have loaded, page is 3; refresh sets
                // pageOdler to 3 and page to 1, and on failure page goes back to 3.
                pageOdler = page;
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page needs no change here because the last successful response already moved it
                // to the next page.
                pageOdler = page;
                getData();
            }
        });
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_share_left:
                finish();
                break;
            case R.id.rl_share_icon:
                // UM分享
                UMWeb web = new UMWeb(UrlUtils.ShareUrl + MD5.get(SpTools.getString(ShareActivity.this, Constants.UserId, "")));          // 分享链接跳转页面
                web.setTitle("优星库");//标题
                web.setThumb(new UMImage(ShareActivity.this, R.mipmap.logo));  //缩略图
                web.setDescription("【上线啦！】最专业的明星代言直签平台，海量明星入驻，在线等你来约。");
                // The display list limits the panel to the three WeChat targets. Of the listener's
                // callbacks, only onError does anything.
                new ShareAction(ShareActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE).setCallback(shareListener).open();
                break;
        }
    }

    public void getData() {
        super.initData();
        Map<String, String> map = new HashMap<>();
        map.put("superiorid", MD5.get(uid));
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        map.put("shar_type", "2");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(ShareActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // keeps spinning.
                srlShareRefresh.finishLoadMore();
                srlShareRefresh.finishRefresh();
                progressDialogUtils.dissmisDialog();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    ShareBean shareBean = new Gson().fromJson(response, ShareBean.class);
                    // On the first page the old rows are dropped before the new ones are appended.
                    // The count label takes its total only from this page's response.
                    if (page == 1) {
                        list.clear();
                        tvShareNumber.setText("数量：" + shareBean.getData().getTotal());
                    }
                    list.addAll(shareBean.getData().getData());
                    pointsDetailAdapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        llShareNo.setVisibility(View.VISIBLE);
                    } else {
                        llShareNo.setVisibility(View.GONE);
                    }
                    // Turns load-more off once the last page is reached. Example: with totalPage
                    // 3, loading page 3 gives 3 <= 3, so load-more is disabled, and page then
                    // becomes 4.
                    if (shareBean.getData().getTotalPage() <= page) {
                        srlShareRefresh.setEnableLoadMore(false);
                    } else {
                        srlShareRefresh.setEnableLoadMore(true);
                    }
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    srlShareRefresh.setEnableLoadMore(false);
                    if (page == 1) {
                        tvShareNumber.setText("数量：0");
                        list.clear();
                        llShareNo.setVisibility(View.VISIBLE);
                        pointsDetailAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a failed first-page request restores page. On the initial load pageOdler is
                // 1, so page stays 1. A failed load-more leaves page unchanged, so the next
                // load-more asks for the same page again.
                if (page == 1) {
                    page = pageOdler;
                }
                srlShareRefresh.finishLoadMore();
                srlShareRefresh.finishRefresh();
                progressDialogUtils.dissmisDialog();
            }
        }, null);
        baseInternetRequest.post(UrlUtils.ShareList, map, ShareActivity.this);
    }

    /**
     * Reports only failures, with a toast. Start, result and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonUtils.toastMessage("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 111, a granted first permission opens the same share panel as the share
        // icon. An empty or denied result shows a toast instead.
        switch (requestCode) {
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UMWeb web = new UMWeb(UrlUtils.ShareUrl + MD5.get(SpTools.getString(ShareActivity.this, Constants.UserId, "")));          // 分享链接跳转页面
                    web.setTitle("优星库");//标题
                    web.setThumb(new UMImage(ShareActivity.this, R.mipmap.logo));  //缩略图
                    web.setDescription("【上线啦！】最专业的明星代言直签平台，海量明星入驻，在线等你来约。");
                    new ShareAction(ShareActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE).setCallback(shareListener).open();
                } else {
                    CommonUtils.toastMessage("需要开启权限");
                }
                break;
        }
    }
}
