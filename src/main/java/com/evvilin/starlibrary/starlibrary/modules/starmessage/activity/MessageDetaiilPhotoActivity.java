/*
 * Shows one news article from a server page in a WebView and lists its comments under it, with
 * buttons to like, comment and share the article. The WebView sits in a header layout that
 * initView inflates and hands to MessageDetailAdapter, so the article scrolls together with the
 * comments. When the page first finishes loading, getData requests comment page one and, for a
 * logged-in user, the like status. Later pages come from loadMoreData on pull-up. Both methods
 * share the page counter, the list and the adapter. The bottom bar switches between a placeholder
 * row and an input row, depending on whether the soft keyboard takes up more than a quarter of the
 * screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.base.BaseApplication;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.adatper.MessageDetailAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.bean.MessageDetailPing;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.KeFuUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.MyWebView;
import com.evvilin.starlibrary.starlibrary.view.TopLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are bound by ButterKnife from activity_message_detaiil_photo, so they can only be
 * used after the base class has set that layout and bound the views.
 */
public class MessageDetaiilPhotoActivity extends BaseActivity {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.rl_messagedetail_share)
    RelativeLayout rlMessagedetailShare;
    @BindView(R.id.iv_messagedetail_dianzan)
    ImageView ivMessagedetailDianzan;
    @BindView(R.id.rl_messagedetail_dianzan)
    RelativeLayout rlMessagedetailDianzan;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.rl_messagedetail_pinglun)
    RelativeLayout rlMessagedetailPinglun;
    @BindView(R.id.rl_messagedetail_zhiding)
    RelativeLayout rlMessagedetailZhiding;
    @BindView(R.id.rl_messagedetail_fabu)
    RelativeLayout rlMessagedetailFabu;
    @BindView(R.id.srl_messagedetail_refresh)
    SmartRefreshLayout srlMessagedetailRefresh;
    @BindView(R.id.rl_message_detail_list)
    RecyclerView rlMessageDetailList;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    MyWebView wvMessageDetailWebview;
    @BindView(R.id.et_messagedetail_ping)
    EditText et_messagedetail_ping;
    @BindView(R.id.bt_message_detail_fabu)
    TextView btMessageDetailFabu;
    @BindView(R.id.ll_message_detail_pinglun)
    LinearLayout llMessageDetailPinglun;
    @BindView(R.id.ll_message_detail_pinglun2)
    LinearLayout llMessageDetailPinglun2;
    @BindView(R.id.rl_messagedetail_fabuhong)
    RelativeLayout rlMessagedetailFabuhong;
    @BindView(R.id.bt_message_detail_fabuhong)
    TextView btMessageDetailFabuhong;

    /**
     * Article id read from the "id" intent extra; it is appended to UrlUtils.MessageDetail for the
     * page and share link, and sent as "snid" in every request.
     */
    private String id;
    private ProgressDialogUtils progressDialogUtils;
    private MessageDetailAdapter adapter;
    /**
     * Backing list owned by the adapter; getData and loadMoreData only append to it, or clear it
     * when page one answers with status "10".
     */
    private List<MessageDetailPing.DataBeanX.DataBean> list;
    private int pageSize;
    private String uid;
    /**
     * Number of the next comment page to ask for, starting at 1; it only moves on after a status
     * "1" response, so a failed page is requested again with the same number.
     */
    private int page = 1;
    /**
     * Guards against repeated onPageFinished calls: links open inside this same WebView and each
     * load fires the callback again, which would otherwise append duplicate comment pages.
     */
    private boolean dataRequested;
    private String title;
    private String source;
    /**
     * Set to this activity in initView; loadMoreData checks it for null before touching the views.
     */
    private Activity context;
    private KeFuUtil keFuUtil;


    /**
     * 弹出虚拟键盘
     */
    public void openKeybord() {
        // Shows the keyboard for the comment field, then toggles a forced show as well, because
        // showSoftInput alone may do nothing if the field has no focus yet.
        InputMethodManager im = (InputMethodManager) BaseApplication.getContext().getSystemService(INPUT_METHOD_SERVICE);
        im.showSoftInput(et_messagedetail_ping, InputMethodManager.SHOW_FORCED);
        //显示软键盘
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭虚拟键盘
     */
    public void closeKeybord() {
        // Hiding needs the window token of the comment field, so this only works while that view
        // is attached.
        InputMethodManager im = (InputMethodManager) BaseApplication.getContext().getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(et_messagedetail_ping.getWindowToken(), 0);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_message_detaiil_photo);
    }

    @Override
    public void initView() {
        super.initView();
        context = this;
        keFuUtil = new KeFuUtil(this);
        tvBaseTitle.setText("星资讯详情");
        // Saved for initListener, which reads its visible frame to detect the keyboard; initView
        // must therefore run before initListener.
        decorView = getWindow().getDecorView();
        // Load-more stays off until the first comment response reports more than one page.
        srlMessagedetailRefresh.setEnableLoadMore(false);
        pageSize = Constants.PageSize10;
        progressDialogUtils = new ProgressDialogUtils(this);
        list = new ArrayList<>();
        TopLayoutManager topScrollManager = new TopLayoutManager((this));
        rlMessageDetailList.setLayoutManager(topScrollManager);
        adapter = new MessageDetailAdapter(this, list);
        // Inflated against the RecyclerView with attachToRoot false, so the header gets
        // RecyclerView layout params but the adapter, not inflate, adds it to the list.
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.head_message_photo, rlMessageDetailList, false);
        wvMessageDetailWebview = inflate.findViewById(R.id.wv_message_detail_webview);
        adapter.setHeaderView(inflate);
        rlMessageDetailList.setAdapter(adapter);
        initWebView();
    }




    /**
     * Reads the intent extras, sets up and loads the article page, and registers the client whose
     * onPageFinished hides the dialog and starts the comment requests.
     */
    private void initWebView() {
        // The progress dialog can be cancelled by the user and is hidden again only in
        // onPageFinished.
        progressDialogUtils.showDialog();
        progressDialogUtils.canCanclable(true);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        source = getIntent().getStringExtra("source");
        //加载webview
        String url = UrlUtils.MessageDetail+id;
        //使用WebView加载显示url
        wvMessageDetailWebview.getSettings();
        // JavaScript and DOM storage are turned on for the article page's own scripts; zoom and
        // its controls are all turned off so the header keeps the list's width.
        wvMessageDetailWebview.setWebChromeClient(new WebChromeClient());
        wvMessageDetailWebview.getSettings().setJavaScriptEnabled(true);
        //禁止缩放
        wvMessageDetailWebview.getSettings().setSupportZoom(false);
        wvMessageDetailWebview.getSettings().setBuiltInZoomControls(false);
        wvMessageDetailWebview.getSettings().setDisplayZoomControls(false);
        wvMessageDetailWebview.getSettings().setDomStorageEnabled(true);
        if(Build.VERSION.SDK_INT>=21){
            // 2 is MIXED_CONTENT_COMPATIBILITY_MODE: http images and media may load inside an https
            // page, http scripts may not. The constant exists only from API 21, hence the version
            // check.
            wvMessageDetailWebview.getSettings().setMixedContentMode(2);
        }
        //加载网页
        wvMessageDetailWebview.loadUrl(url);
        //覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        wvMessageDetailWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error, so the page
                // stays blank and onPageFinished may be the only thing that starts the comment
                // requests.
                handler.cancel();
            }
            //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this WebView instead of an external browser; each such load
                // also ends in onPageFinished.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialogUtils.hideDialog();
                // Comment loading and the like-status check start here once, after the article is
                // shown, not in initView.
                if (!dataRequested) {
                    dataRequested = true;
                    getData();
                }
                // Sets an empty DisplayFinish callback on MyWebView each time a page finishes.
                wvMessageDetailWebview.setDf(new MyWebView.DisplayFinish() {
                    @Override
                    public void After() {
                    }
                });
            }
        });

    }

    /**
     * Requests the current comment page and, when logged in, the like state. Each call reads page
     * and pageSize at call time, and each success advances page by one.
     */
    public void getData() {
        // Runs the base class's initData before building the request.
        super.initData();
        Map<String, String> map = new HashMap<>();
        map.put("types", "1");
        map.put("snid", id);
        uid = SpTools.getString(this, Constants.UserId, "");
        map.put("state", "3");
        // With totalPage 3: the first success has page 1, 3 <= 1 is false, so load-more turns on
        // and page becomes 2; the response for page 3 turns it off and page becomes 4.
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                srlMessagedetailRefresh.finishLoadMore();
                // A failed first page can be asked for again by pulling up.
                srlMessagedetailRefresh.setEnableLoadMore(true);
            }

            @Override
            public void onResponse(String response, int id) {
                srlMessagedetailRefresh.finishLoadMore();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    MessageDetailPing bean = new Gson().fromJson(response, MessageDetailPing.class);
                    list.addAll(bean.getData().getData());
                    if (bean.getData().getTotalPage() <= page) {
                        srlMessagedetailRefresh.setEnableLoadMore(false);
                    }else{
                        srlMessagedetailRefresh.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    page++;
                }else if("10".equals(JsonUtil.getstatus(response))){
                    srlMessagedetailRefresh.setEnableLoadMore(false);
                    if(page==1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, null).post(UrlUtils.PingLun, map, this);

        //获取点赞状态
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            // The like-state request only goes out for a logged-in user; wxopenid is sent only
            // when a user id is stored.
            Map<String, String> map1 = new HashMap<>();
            map1.put("snid", id);
            uid = SpTools.getString(this, Constants.UserId, "");
            if (!TextUtils.isEmpty(uid)) {
                map1.put("wxopenid", uid);
            }
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // data "1" means this user has already liked the article, so the icon is
                    // filled and the button stops taking clicks; any other value allows liking.
                    // Other statuses leave the icon as it is.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("1".equals(jsonObject.getString("status"))) {
                            if ("1".equals(jsonObject.getString("data"))) {
                                ivMessagedetailDianzan.setImageResource(R.drawable.zan_clic);
                                rlMessagedetailDianzan.setClickable(false);
                            } else {
                                ivMessagedetailDianzan.setImageResource(R.drawable.zan);
                                rlMessagedetailDianzan.setClickable(true);
                            }
                        }

                    } catch (JSONException e) {
                        // getString throws when "status" or "data" is missing, so a malformed
                        // reply only logs and leaves the like button unchanged.
                        e.printStackTrace();
                    }
                }
            }, null).post(UrlUtils.DianZi, map1, this);
        }
    }

    private View decorView;
    /**
     * Only share failures are reported to the user, as a long toast with the error message; start,
     * result and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(MessageDetaiilPhotoActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void initListener() {
        super.initListener();
        // All these views route to setOnClick through the activity's own listener.
        rlBaseLeft.setOnClickListener(this);
        rlMessagedetailShare.setOnClickListener(this);
        rlMessagedetailDianzan.setOnClickListener(this);
        rlMessagedetailZhiding.setOnClickListener(this);
        rlMessagedetailFabuhong.setOnClickListener(this);
        rlMessagedetailPinglun.setOnClickListener(this);
        iv_kefu_icon.setOnClickListener(this);
        et_messagedetail_ping.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows the grey publish button and hides the active one, so the
                // comment request can only be sent from a visible button while there is text.
                if (TextUtils.isEmpty(et_messagedetail_ping.getText().toString())) {
                    rlMessagedetailFabu.setVisibility(View.VISIBLE);
                    rlMessagedetailFabu.setClickable(true);
                    rlMessagedetailFabuhong.setClickable(false);
                    rlMessagedetailFabuhong.setVisibility(View.GONE);
                } else {
                    rlMessagedetailFabu.setVisibility(View.GONE);
                    rlMessagedetailFabu.setClickable(false);
                    rlMessagedetailFabuhong.setClickable(true);
                    rlMessagedetailFabuhong.setVisibility(View.VISIBLE);
                }
            }
        });
        //可见区域比根布局矮四分之一以上时视为软键盘已弹出
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With a root height of 2000 and a visible bottom of 1200 the difference is 800,
                // more than 2000 / 4 = 500, so the keyboard counts as open. This runs on every
                // layout pass, so focus is requested again on each pass while the keyboard is
                // open.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > screenHeight / 4) {
                    llMessageDetailPinglun.setVisibility(View.GONE);
                    llMessageDetailPinglun2.setVisibility(View.VISIBLE);
                    et_messagedetail_ping.setFocusable(true);
                    et_messagedetail_ping.setFocusableInTouchMode(true);
                    et_messagedetail_ping.requestFocus();
                } else {
                    llMessageDetailPinglun.setVisibility(View.VISIBLE);
                    llMessageDetailPinglun2.setVisibility(View.GONE);
                }
            }
        });

        srlMessagedetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pull-up is only possible after a response has turned load-more on.
                loadMoreData();
            }
        });
    }

    /**
     * Sends the same comment query as getData with the current page. It differs only in the
     * context check, in dismissing the progress dialog, and in leaving load-more as it is on a
     * network error.
     */
    private void loadMoreData() {
        Map<String, String> map = new HashMap<>();
        map.put("types", "1");
        map.put("snid", id);
        uid = SpTools.getString(this, Constants.UserId, "");
        map.put("state", "3");
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (context != null) {
                    progressDialogUtils.dissmisDialog();
                    srlMessagedetailRefresh.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (context != null) {
                    progressDialogUtils.dissmisDialog();
                    srlMessagedetailRefresh.finishLoadMore();
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        MessageDetailPing bean = new Gson().fromJson(response, MessageDetailPing.class);
                        list.addAll(bean.getData().getData());
                        if (bean.getData().getTotalPage() <= page) {
                            srlMessagedetailRefresh.setEnableLoadMore(false);
                        }else{
                            srlMessagedetailRefresh.setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        page++;
                    }else if("10".equals(JsonUtil.getstatus(response))){
                        srlMessagedetailRefresh.setEnableLoadMore(false);
                        if(page==1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, null).post(UrlUtils.PingLun, map, this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Dispatches clicks by view id; ids without a case are left to the base class call above.
        switch (v.getId()) {
            case R.id.iv_kefu_icon:
                keFuUtil.OpenKefu();
                break;
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_messagedetail_share:
                // Shares the same URL the WebView loads, with the title and source extras as its
                // title and description, and offers only the three WeChat targets.
                UMWeb web = new UMWeb(UrlUtils.MessageDetail + id);
                web.setTitle(title);
                web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
                web.setDescription(source);
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.rl_messagedetail_dianzan:
                // Users who are not logged in go to LoginActivity instead; after a successful
                // like, the button stops taking clicks, just as the status check does.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("snid", id);
                    map.put("wxopenid", SpTools.getString(this, Constants.UserId, ""));
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("点赞失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                CommonUtils.toastMessage("点赞成功");
                                ivMessagedetailDianzan.setImageResource(R.drawable.zan_clic);
                                rlMessagedetailDianzan.setClickable(false);
                            } else {
                                CommonUtils.toastMessage("点赞失败");
                            }
                        }
                    }, null).post(UrlUtils.AddDianZan, map, this);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            case R.id.rl_messagedetail_zhiding:
                // Smooth-scrolls the list to adapter position 1, using the TopLayoutManager set in
                // initView.
                rlMessageDetailList.smoothScrollToPosition(1);
                break;
            case R.id.rl_messagedetail_fabuhong:
                // Sends the comment text with the stored user id. Success only shows a
                // pending-review toast; the list is not reloaded and the field is not cleared.
                Map<String, String> map1 = new HashMap<>();
                map1.put("snid", id);
                map1.put("uid", SpTools.getString(this, Constants.UserId, ""));
                map1.put("evelcon", et_messagedetail_ping.getText().toString());
                map1.put("state", "2");
                map1.put("eval_source", "2");
                map1.put("l_types", "2");
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("评论失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            CommonUtils.toastMessage("评论添加成功，正等待审核呢");
                        } else {
                            CommonUtils.toastMessage("评论失败");
                        }
                    }
                }, null).post(UrlUtils.AddPingLun, map1, this);
                break;

            case R.id.rl_messagedetail_pinglun:
                // Opening the input row requires login; otherwise LoginActivity is started and the
                // bar stays as it is.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    llMessageDetailPinglun.setVisibility(View.GONE);
                    llMessageDetailPinglun2.setVisibility(View.VISIBLE);
                    openKeybord();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity's resume and pause on to the WebView so the page's timers and media
        // follow the activity state.
        if (wvMessageDetailWebview != null)
            wvMessageDetailWebview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvMessageDetailWebview != null)
            wvMessageDetailWebview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wvMessageDetailWebview != null) {
            // Releases the WebView's resources, then cancels any OkHttpUtils requests tagged with
            // this activity, so that no callbacks arrive after it is gone.
            wvMessageDetailWebview.destroy();
        }
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
