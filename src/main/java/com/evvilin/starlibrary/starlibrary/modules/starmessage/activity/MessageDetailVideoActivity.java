/*
 * Shows one news item as a scrolling page: an auto-playing video player on top, a web view holding
 * the item's page as the list header, and that item's comments as list rows below it. initView
 * builds the list and header and then calls initWebView, which reads the intent extras, loads the
 * page and starts the video. When the page first finishes loading, getData fetches comment page 1
 * and, for a logged-in user, the like state. Pull-up runs loadMoreData for later pages. Both
 * fetches share the page counter and the list the adapter shows. initListener needs decorView,
 * which initView sets.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.content.Context;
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
import android.webkit.WebSettings;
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

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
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

public class MessageDetailVideoActivity extends BaseActivity {

    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;

    /**
     * Not bound by ButterKnife, because it lives in the header view that initView inflates; it is
     * looked up there instead.
     */
    MyWebView wvMessageDetailWebview;
    @BindView(R.id.rl_message_detail_vidio_list)
    RecyclerView rlMessageDetailVidioList;
    @BindView(R.id.srl_messagedetail_vidio_refresh)
    SmartRefreshLayout srlMessagedetailVidioRefresh;
    @BindView(R.id.jz_vidio_videoplayer)
    JZVideoPlayerStandard jzVidioVideoplayer;

    private ProgressDialogUtils progressDialogUtils;
    private KeFuUtil keFuUtil;
    //评论相关
    @BindView(R.id.iv_messagedetail_vidio_dianzan)
    ImageView ivMessagedetailVidioDianzan;
    @BindView(R.id.rl_messagedetail_vidio_dianzan)
    RelativeLayout rlMessagedetailVidioDianzan;
    @BindView(R.id.rl_messagedetail_vidio_zhiding)
    RelativeLayout rlMessagedetailVidioZhiding;
    @BindView(R.id.rl_messagedetail_vidio_share)
    RelativeLayout rlMessagedetailVidioShare;
    @BindView(R.id.rl_messagedetail_vidio_pinglun)
    RelativeLayout rlMessagedetailVidioPinglun;
    @BindView(R.id.et_ping)
    TextView etPing;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    //评论2
    @BindView(R.id.et_messagedetail_vidio_ping)
    EditText etMessagedetailVidioPing;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.bt_message_detail_vidio_fabu)
    TextView btMessageDetailVidioFabu;
    @BindView(R.id.bt_message_detail_vidio_fabuhong)
    TextView btMessageDetailVidioFabuhong;
    @BindView(R.id.rl_messagedetail_vidio_fabu)
    RelativeLayout rlMessagedetailVidioFabu;
    @BindView(R.id.rl_messagedetail_vidio_fabuhong)
    RelativeLayout rlMessagedetailVidioFabuhong;

    @BindView(R.id.ll_message_detail_vidio_pinglun)
    LinearLayout llMessageDetailVidioPinglun;
    @BindView(R.id.ll_message_detail_vidio_pinglun2)
    LinearLayout llMessageDetailVidioPinglun2;

    /**
     * The adapter's backing list; getData and loadMoreData only append to it, except for a page-1
     * empty reply, which clears it.
     */
    private List<MessageDetailPing.DataBeanX.DataBean> list;
    private MessageDetailAdapter adapter;
    /**
     * Next comment page to request, starting at 1. It only advances after a status "1" reply, so a
     * failed or empty request asks for the same page again next time.
     */
    private int page = 1;
    private int pageSize;
    /**
     * onPageFinished fires again for every link followed inside the web view. Without this flag,
     * each of those navigations would append another comment page.
     */
    private boolean commentsRequested = false;

    private String id;
    private String uid;
    private String source;
    private String videoUrl;
    private String videothumburl;

    private String title;
    //分享相关
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MessageDetailVideoActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    //软键盘相关
    private View decorView;


    /**
     * Shows the keyboard for the comment field through the application context's input manager and
     * then toggles it. This is called right after the expanded comment bar is made visible.
     */
    public void openKeybord() {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etMessagedetailVidioPing, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(2, 1);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_message_detail_vidio);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("星资讯详情");
        keFuUtil = new KeFuUtil(this);

        //软键盘
        decorView = getWindow().getDecorView();
        // Load-more starts disabled; the first comment reply decides it, a failed one turns it on.
        srlMessagedetailVidioRefresh.setEnableLoadMore(false);
        // Sent as the "showrow" value in every comment request, so it sets how many rows each page
        // holds.
        pageSize = Constants.PageSize10;
        progressDialogUtils = new ProgressDialogUtils(this);
        // The dialog can be dismissed by the user; it is shown in initWebView and dismissed in
        // onPageFinished.
        progressDialogUtils.canCanclable(true);
        //评论相关
        list = new ArrayList<>();
        TopLayoutManager manager = new TopLayoutManager(this);
        rlMessageDetailVidioList.setLayoutManager(manager);
        //创建适配器
        adapter = new MessageDetailAdapter(this, list);
        rlMessageDetailVidioList.setLayoutManager(manager);
        // Inflated against the RecyclerView with attachToRoot false, so it gets the RecyclerView's
        // layout params but is added only by the adapter as its header.
        View view = LayoutInflater.from(this).inflate(R.layout.head_message_video, rlMessageDetailVidioList, false);
        wvMessageDetailWebview = view.findViewById(R.id.wv_video_webView);
        adapter.setHeaderView(view);
        //设置适配器
        rlMessageDetailVidioList.setAdapter(adapter);
        // Must run after the header is inflated, because it configures and loads
        // wvMessageDetailWebview.
        initWebView();
    }

    private void initWebView() {

        // Reads extras under the exact keys the caller uses; a missing extra comes back as null
        // and is passed on as is.
        videoUrl = getIntent().getStringExtra("videoturl");
        videothumburl = getIntent().getStringExtra("videothumburl");
        progressDialogUtils.showDialog();
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        source = getIntent().getStringExtra("source");
        // The same URL is used as the share link in setOnClick.
        String url = UrlUtils.MessageDetail + id;
        wvMessageDetailWebview.setWebChromeClient(new WebChromeClient());
        wvMessageDetailWebview.getSettings().setJavaScriptEnabled(true);
        wvMessageDetailWebview.getSettings().setSupportZoom(false);
        wvMessageDetailWebview.getSettings().setBuiltInZoomControls(false);
        wvMessageDetailWebview.getSettings().setDisplayZoomControls(false);
        // Mixed-content settings exist only from Lollipop on, so older devices keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvMessageDetailWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wvMessageDetailWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            // Opens every followed link in this same web view instead of handing it to another
            // app. Returning true marks the navigation as handled, and each such load triggers
            // onPageFinished again.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            /**
             * 页面加载完成
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog that initWebView opened before loading, whether this is the
                // first page or a later navigation.
                progressDialogUtils.dissmisDialog();
                //获取评论
                if (!commentsRequested) {
                    commentsRequested = true;
                    getData();
                }
                wvMessageDetailWebview.setDf(new MyWebView.DisplayFinish() {
                    @Override
                    public void After() {

                    }
                });
            }

        });
        wvMessageDetailWebview.loadUrl(url);

        // Prepares the player with the intent's video URL and an empty title, puts the thumbnail
        // into the player's thumb view through Glide, then simulates a tap on start so playback
        // begins without user input.
        jzVidioVideoplayer.setUp(videoUrl, 1, "");
        Glide.with(this).load(videothumburl).into(jzVidioVideoplayer.thumbImageView);
        jzVidioVideoplayer.startButton.performClick();
    }

    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress returns true when the player consumed the press itself, for
        // example to leave fullscreen; only otherwise does the activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the activity leaves the foreground. Playback is not restarted on
        // resume, since the start tap only happens in initWebView.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Runs once per activity, from the first onPageFinished. It sends the first comment request
     * and, when logged in, a like-state request; both reply asynchronously and independently.
     */
    public void getData() {
        super.initData();
        // These fixed query values are the same ones loadMoreData sends, so both methods address
        // the same comment feed for this item id.
        Map<String, String> map = new HashMap<>();
        map.put("types", "1");
        map.put("snid", id);
        uid = SpTools.getString(this, Constants.UserId, "");
        map.put("state", "3");
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String result, int id) {
                // On status "1", rows are appended and load-more stays on only while more pages
                // remain. Example: totalPage 3 and page 1 gives 3 <= 1 false, so load-more is
                // enabled and page becomes 2; after page 3 arrives, 3 <= 3 turns it off.
                if ("1".equals(JsonUtil.getstatus(result))) {
                    MessageDetailPing bean = new Gson().fromJson(result, MessageDetailPing.class);
                    list.addAll(bean.getData().getData());
                    if (bean.getData().getTotalPage() <= page) {
                        srlMessagedetailVidioRefresh.setEnableLoadMore(false);
                    } else {
                        srlMessagedetailVidioRefresh.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    page = page + 1;
                } else if ("10".equals(JsonUtil.getstatus(result))) {
                    srlMessagedetailVidioRefresh.setEnableLoadMore(false);
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed first page can be asked for again by pulling up.
                srlMessagedetailVidioRefresh.setEnableLoadMore(true);

            }
        }, null).post(UrlUtils.PingLun, map, this);
        //获取点赞
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            Map<String, String> map2 = new HashMap<>();
            map2.put("snid", id);
            if (!TextUtils.isEmpty(uid = SpTools.getString(this, Constants.UserId, ""))) {
                map2.put("wxopenid", uid);
            }
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Data "1" shows the filled icon and makes the like button unclickable so
                        // it cannot be sent twice; any other data restores the outline icon and
                        // clickability. A non-"1" status leaves the icon unchanged, and malformed
                        // JSON is only logged.
                        if ("1".equals(jsonObject.getString("status"))) {
                            if ("1".equals(jsonObject.getString("data"))) {
                                ivMessagedetailVidioDianzan.setImageResource(R.drawable.zan_clic);
                                rlMessagedetailVidioDianzan.setClickable(false);
                            } else {
                                ivMessagedetailVidioDianzan.setImageResource(R.drawable.zan);
                                rlMessagedetailVidioDianzan.setClickable(true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            }, null).post(UrlUtils.DianZi, map2, this);
        }

    }

    /**
     * Each button registers this activity as its listener; their ids are dispatched in setOnClick.
     */
    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        //评论相关
        rlMessagedetailVidioShare.setOnClickListener(this);
        rlMessagedetailVidioDianzan.setOnClickListener(this);
        rlMessagedetailVidioZhiding.setOnClickListener(this);
        rlMessagedetailVidioFabuhong.setOnClickListener(this);
        rlMessagedetailVidioPinglun.setOnClickListener(this);
        iv_kefu_icon.setOnClickListener(this);
        //评论2
        etMessagedetailVidioPing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断发表与发表红
                if (TextUtils.isEmpty(etMessagedetailVidioPing.getText().toString())) {
                    rlMessagedetailVidioFabu.setVisibility(View.VISIBLE);
                    rlMessagedetailVidioFabu.setClickable(true);
                    rlMessagedetailVidioFabuhong.setClickable(false);
                    rlMessagedetailVidioFabuhong.setVisibility(View.GONE);
                } else {
                    rlMessagedetailVidioFabu.setVisibility(View.GONE);
                    rlMessagedetailVidioFabu.setClickable(false);
                    rlMessagedetailVidioFabuhong.setClickable(true);
                    rlMessagedetailVidioFabuhong.setVisibility(View.VISIBLE);
                }

            }
        });

        // Treats the keyboard as open when it hides more than a quarter of the root height.
        // Example: root 2000 and visible bottom 1200 gives 800 > 500, so the expanded bar shows
        // and the field takes focus; bottom 1950 gives 50, so the short bar returns. The check
        // runs on every layout pass, so the bar collapses by itself once the keyboard closes.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                if (decorView.getRootView().getHeight() - r.bottom > decorView.getRootView().getHeight() / 4) {
                    llMessageDetailVidioPinglun.setVisibility(View.GONE);
                    llMessageDetailVidioPinglun2.setVisibility(View.VISIBLE);
                    etMessagedetailVidioPing.setFocusable(true);
                    etMessagedetailVidioPing.setFocusableInTouchMode(true);
                    etMessagedetailVidioPing.requestFocus();


                } else {
                    llMessageDetailVidioPinglun.setVisibility(View.VISIBLE);
                    llMessageDetailVidioPinglun2.setVisibility(View.GONE);
                }

            }
        });

        // 上拉加载
        srlMessagedetailVidioRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only reachable while load-more is enabled, which the comment replies switch on
                // and off.
                loadMoreData();
            }
        });
    }

    //数据加载更多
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
                progressDialogUtils.dissmisDialog();
                srlMessagedetailVidioRefresh.finishLoadMore();
            }

            @Override
            public void onResponse(String result, int id) {
                progressDialogUtils.dissmisDialog();
                srlMessagedetailVidioRefresh.finishLoadMore();
                // Uses the same status and page rules as getData, so either method can deliver any
                // page without duplicating rows.
                if ("1".equals(JsonUtil.getstatus(result))) {
                    MessageDetailPing bean = new Gson().fromJson(result, MessageDetailPing.class);
                    list.addAll(bean.getData().getData());
                    if (bean.getData().getTotalPage() <= page) {
                        srlMessagedetailVidioRefresh.setEnableLoadMore(false);
                    } else {

                        srlMessagedetailVidioRefresh.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    page = page + 1;
                } else if ("10".equals(JsonUtil.getstatus(result))) {
                    srlMessagedetailVidioRefresh.setEnableLoadMore(false);

                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, null).post(UrlUtils.PingLun, map, this);

    }


    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_messagedetail_vidio_share:
                // Shares the same detail URL the header loads, with the item title, the app logo
                // as thumbnail and the source as description, offered on the three listed targets.
                UMWeb web = new UMWeb(UrlUtils.MessageDetail + id);
                web.setTitle(title);//标题
                web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
                web.setDescription(source);//描述
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(shareListener).open();
                break;
            case R.id.rl_messagedetail_vidio_dianzan:
                // A logged-out user is sent to the login screen instead. On success the icon is
                // filled and the button disabled, just as getData does for an existing like.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("snid", id);
                    map.put("wxopenid", SpTools.getString(this, Constants.UserId, ""));
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                CommonUtils.toastMessage("点赞成功");
                                ivMessagedetailVidioDianzan.setImageResource(R.drawable.zan_clic);
                                rlMessagedetailVidioDianzan.setClickable(false);
                            } else {
                                CommonUtils.toastMessage("点赞失败");
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("点赞失败");
                        }
                    }, null).post(UrlUtils.AddDianZan, map, this);

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.rl_messagedetail_vidio_zhiding:
                // Scrolls the list smoothly to adapter position 1.
                rlMessageDetailVidioList.smoothScrollToPosition(1);
                break;
            // Posts the typed text as a comment for this item. The reply only produces a toast;
            // the list and the input field are left as they are, so the new comment does not
            // appear on this screen.
            case R.id.rl_messagedetail_vidio_fabuhong:
                //调用接口，发表评论

                Map<String, String> map1 = new HashMap<>();
                map1.put("snid", id);
                map1.put("uid", SpTools.getString(this, Constants.UserId, ""));
                map1.put("evelcon", etMessagedetailVidioPing.getText().toString());
                map1.put("state", "2");
                map1.put("eval_source", "2");
                map1.put("l_types", "2");


                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("评论失败");
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        if ("1".equals(JsonUtil.getstatus(result))) {
                            CommonUtils.toastMessage("评论添加成功，正等待审核呢");
                        } else {
                            CommonUtils.toastMessage("评论失败");
                        }
                    }
                }, null).post(UrlUtils.AddPingLun, map1, this);
                break;
            case R.id.rl_messagedetail_vidio_pinglun:
                // For a logged-in user this shows the expanded bar and opens the keyboard, after
                // which the layout listener keeps the bar expanded while the keyboard stays up.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    llMessageDetailVidioPinglun.setVisibility(View.GONE);
                    llMessageDetailVidioPinglun2.setVisibility(View.VISIBLE);
                    openKeybord();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_kefu_icon:
                keFuUtil.OpenKefu();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels in-flight OkHttp calls tagged with this activity so that late replies do not
        // reach its views after it is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
