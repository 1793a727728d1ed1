/*
 * Shows one news item as a web page placed in a list header, with the item's paged comments below
 * it and a bottom bar for liking, sharing, commenting and a floating support button. initView
 * builds the list and adapter, then initWebView reads the item id from the intent and loads the
 * page. The first finished page load calls getData, which fetches comment page 1 and, for a
 * logged-in user, whether the item is already liked. Later pages come from loadMoreData when the
 * refresh layout asks for more. The fields page, list and adapter are shared by both fetches, and
 * isclose stops the blank page loaded on exit from triggering them.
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

public class MessageDetailAudioActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.ll_message_detail_pinglun)
    LinearLayout llMessageDetailPinglun;
    @BindView(R.id.ll_message_detail_pinglun2)
    LinearLayout llMessageDetailPinglun2;
    @BindView(R.id.rl_messagedetail_share)
    RelativeLayout rlMessagedetailShare;
    @BindView(R.id.rl_messagedetail_dianzan)
    RelativeLayout rlMessagedetailDianzan;
    @BindView(R.id.rl_messagedetail_pinglun)
    RelativeLayout rlMessagedetailPinglun;
    @BindView(R.id.et_messagedetail_ping)
    EditText et_messagedetail_ping;
    @BindView(R.id.rl_messagedetail_zhiding)
    RelativeLayout rlMessagedetailZhiding;
    @BindView(R.id.bt_message_detail_fabu)
    TextView btMessageDetailFabu;
    @BindView(R.id.bt_message_detail_fabuhong)
    TextView btMessageDetailFabuhong;
    @BindView(R.id.rl_messagedetail_fabu)
    RelativeLayout rlMessagedetailFabu;
    @BindView(R.id.iv_messagedetail_dianzan)
    ImageView ivMessagedetailDianzan;

    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.rl_messagedetail_fabuhong)
    RelativeLayout rlMessagedetailFabuhong;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    @BindView(R.id.rl_message_detail_list)
    RecyclerView rlMessageDetailList;
    private String id;
    private String title;


    @BindView(R.id.srl_messagedetail_refresh)
    SmartRefreshLayout srlMessagedetailRefresh;

    private ProgressDialogUtils progressDialogUtils;
    private String uid;
    private View decorView;
    private String source;
    private KeFuUtil keFuUtil;

    /**
     * Calls showSoftInput on the comment field, then toggleSoftInput with SHOW_FORCED so the
     * keyboard appears even when the field has not yet taken focus; the layout listener in
     * initListener then swaps in the input bar.
     */
    public void openKeybord() {

        InputMethodManager imm = (InputMethodManager) BaseApplication.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_messagedetail_ping, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Hides the keyboard using the comment field's window token, so it only works while that field
     * is attached to a window.
     */
    public void closeKeybord() {

        InputMethodManager imm = (InputMethodManager) BaseApplication.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(et_messagedetail_ping.getWindowToken(), 0);
    }


    /**
     * Comments shown under the page; both fetch methods append to it and the adapter holds the
     * same instance, so it must be mutated in place rather than replaced.
     */
    private List<MessageDetailPing.DataBeanX.DataBean> list;
    private MessageDetailAdapter adapter;
    /**
     * Next comment page to request, starting at 1; it is only incremented after a successful
     * response, so a failed request is retried with the same page.
     */
    private int page = 1;
    private int pageSize;
    /**
     * Set just before about:blank is loaded on exit, so onPageFinished for that blank page does
     * nothing.
     */
    private boolean isclose;
    /**
     * Guards against a second getData call when later pages, such as followed links, finish
     * loading.
     */
    private boolean dataRequested;
    MyWebView wvMessageDetailWebview;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_message_detaiil_photo);
    }

    /**
     * The list and adapter are created before initWebView starts the load, because onPageFinished
     * calls getData, which appends to list and notifies adapter. decorView must also be set here
     * before initListener registers the layout listener on it.
     */
    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("星资讯详情");
        keFuUtil=new KeFuUtil(this);
        decorView = getWindow().getDecorView();
        // Load-more stays off until the first comment response says more pages exist, so the user
        // cannot request page 2 before page 1 has arrived.
        srlMessagedetailRefresh.setEnableLoadMore(false);
        pageSize = Constants.PageSize10;

        progressDialogUtils = new ProgressDialogUtils(this);
        list = new ArrayList<>();
        TopLayoutManager layoutManager = new TopLayoutManager(this);
        rlMessageDetailList.setLayoutManager(layoutManager);
        adapter = new MessageDetailAdapter(this, list);


        // The web view lives inside the adapter's header layout, not the activity layout, so it is
        // found through headerView rather than bound by ButterKnife.
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.head_message_photo, rlMessageDetailList, false);

        wvMessageDetailWebview = headerView.findViewById(R.id.wv_message_detail_webview);

        adapter.setHeaderView(headerView);
        rlMessageDetailList.setAdapter(adapter);


        initWebView();
    }


    /**
     * Reads id, title and source from the intent; id must be set here before getData or sharing
     * use it, since both build requests and links from it. The progress dialog shown here can be
     * cancelled by the user and is dismissed in onPageFinished.
     */
    private void initWebView() {
        progressDialogUtils.showDialog();
        progressDialogUtils.canCanclable(true);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        source = getIntent().getStringExtra("source");
        String url = UrlUtils.MessageDetail + id;
        wvMessageDetailWebview.setWebChromeClient(new WebChromeClient());

        wvMessageDetailWebview.getSettings().setJavaScriptEnabled(true);
        wvMessageDetailWebview.getSettings().setSupportZoom(false);
        wvMessageDetailWebview.getSettings().setBuiltInZoomControls(false);
        wvMessageDetailWebview.getSettings().setDisplayZoomControls(false);
        // Mixed-content mode exists only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            wvMessageDetailWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // On an SSL error the handler cancels the load, so the page stays unloaded and
        // onPageFinished may never call getData.
        wvMessageDetailWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);


                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also fires for the about:blank page loaded on the way out;
                // isclose is set before that load so the blank page neither dismisses the dialog
                // nor starts another comment request. Only the first finished page calls getData;
                // links followed inside this view request no further comments.
                if (!isclose) {
                    progressDialogUtils.dissmisDialog();
                    if (!dataRequested) {
                        dataRequested = true;
                        getData();
                    }
                }
                wvMessageDetailWebview.setDf(new MyWebView.DisplayFinish() {
                    @Override
                    public void After() {
                    }
                });


            }
        });
        wvMessageDetailWebview.loadUrl(url);
    }

    /**
     * Builds the page-1 comment request from id, page and pageSize, then, for a logged-in user, a
     * second request asking whether the user has already liked the item. Both run at the same time
     * and update separate views.
     */
    public void getData() {
        super.initData();
        Map<String, String> params = new HashMap<>();
        params.put("types", "1");
        params.put("snid", id);
        uid = SpTools.getString(this, Constants.UserId, "");
        params.put("state", "3");
        params.put("page", page + "");
        params.put("showrow", pageSize + "");
        // Same request and response handling as loadMoreData. Example: totalPage 3 and page 1
        // means load-more is enabled and page becomes 2; after the page-3 response, 3 <= 3
        // disables load-more and page becomes 4.
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                srlMessagedetailRefresh.finishLoadMore();
                srlMessagedetailRefresh.setEnableLoadMore(true);

            }

            @Override
            public void onResponse(String response, int id) {
                srlMessagedetailRefresh.finishLoadMore();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    MessageDetailPing messageDetailPing = new Gson().fromJson(response, MessageDetailPing.class);
                    list.addAll(messageDetailPing.getData().getData());
                    if (messageDetailPing.getData().getTotalPage() <= page) {
                        srlMessagedetailRefresh.setEnableLoadMore(false);
                    } else {
                        srlMessagedetailRefresh.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    srlMessagedetailRefresh.setEnableLoadMore(false);
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, null).post(UrlUtils.PingLun, params, this);

        // The like-state query runs only when logged in; without a user id the like button keeps
        // its default look and click.
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            Map<String, String> params2 = new HashMap<>();
            params2.put("snid", id);
            uid = SpTools.getString(this, Constants.UserId, "");
            if (!TextUtils.isEmpty(uid)) {
                // wxopenid is sent only when a stored user id exists.
                params2.put("wxopenid", uid);
            }
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {

                    // A status of "1" with data "1" marks the item as already liked: the filled
                    // icon is shown and the button stops taking clicks, so a second like cannot be
                    // sent. A missing key throws JSONException and leaves the button unchanged.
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
                        e.printStackTrace();
                    }




                }
            }, null).post(UrlUtils.DianZi, params2, this);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlMessagedetailShare.setOnClickListener(this);
        rlMessagedetailDianzan.setOnClickListener(this);
        rlMessagedetailZhiding.setOnClickListener(this);
        rlMessagedetailFabuhong.setOnClickListener(this);
        rlMessagedetailPinglun.setOnClickListener(this);
        iv_kefu_icon.setOnClickListener(this);
        et_messagedetail_ping.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows rlMessagedetailFabu and hides rlMessagedetailFabuhong; only
                // the latter posts a comment in setOnClick, so empty text is never sent.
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
        // Runs on every layout pass of the window. Example: root height 2000 and visible bottom
        // 1200 give 800, which is more than 500, so the input bar replaces the action bar and the
        // field takes focus.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                android.graphics.Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                // The keyboard counts as shown when it covers more than a quarter of the screen
                int keybordHeight = decorView.getRootView().getHeight() - rect.bottom;
                if (keybordHeight > (decorView.getRootView().getHeight()) / 4) {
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

    }


    /**
     * Requests the page held in page with the same parameters as getData and applies the same
     * paging rules. It also dismisses the progress dialog, in case it is still showing.
     */
    private void loadMoreData() {
        Map<String, String> params = new HashMap<>();
        params.put("types", "1");
        params.put("snid", id);
        uid = SpTools.getString(this, Constants.UserId, "");
        params.put("state", "3");
        params.put("page", page + "");
        params.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialogUtils.dissmisDialog();
                srlMessagedetailRefresh.finishLoadMore();

            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                srlMessagedetailRefresh.finishLoadMore();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    MessageDetailPing messageDetailPing = new Gson().fromJson(response, MessageDetailPing.class);
                    list.addAll(messageDetailPing.getData().getData());
                    if (messageDetailPing.getData().getTotalPage() <= page) {
                        srlMessagedetailRefresh.setEnableLoadMore(false);
                    } else {
                        srlMessagedetailRefresh.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    srlMessagedetailRefresh.setEnableLoadMore(false);
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, null).post(UrlUtils.PingLun, params, this);


    }

    @Override
    public void onBackPressed() {
        if (wvMessageDetailWebview != null) {
            isclose = true;
            wvMessageDetailWebview.loadUrl("about:blank");
        }
        super.onBackPressed();
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.iv_kefu_icon:
                keFuUtil.OpenKefu();
                break;
            // Same exit steps as onBackPressed, then finish.
            case R.id.rl_base_left:
                if (wvMessageDetailWebview != null) {
                    isclose = true;
                    wvMessageDetailWebview.loadUrl("about:blank");
                }

                finish();


                break;
            case R.id.rl_messagedetail_share:
                // Shares the same detail URL the web view loads, with the intent's title and
                // source as title and description and the app logo as thumbnail; only three WeChat
                // targets are listed. Errors show in a toast through shareListener.
                UMWeb web = new UMWeb(UrlUtils.MessageDetail + id);
                web.setTitle(title);
                web.setThumb(new UMImage(this, R.mipmap.logo));
                web.setDescription(source);
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.rl_messagedetail_dianzan:
                // Liking requires login; otherwise the login screen opens. On success the button
                // is disabled just as when the like-state query finds an existing like.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("snid", id);
                    params.put("wxopenid", SpTools.getString(this, Constants.UserId, ""));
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
                    }, null).post(UrlUtils.AddDianZan, params, this);

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_messagedetail_zhiding:
                // Scrolls smoothly to adapter position 1.
                rlMessageDetailList.smoothScrollToPosition(1);

                break;
            case R.id.rl_messagedetail_pinglun:
                // Logged-in users get the input bar and the keyboard at once; the layout listener
                // keeps the bars in sync afterwards.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    llMessageDetailPinglun.setVisibility(View.GONE);
                    llMessageDetailPinglun2.setVisibility(View.VISIBLE);
                    openKeybord();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_messagedetail_fabuhong:
                // Posts the field's text as a new comment for this item with the stored user id.
                // The success toast does not add the comment to list and the field is not cleared.
                Map<String, String> params = new HashMap<>();
                params.put("snid", id);
                params.put("uid", SpTools.getString(this, Constants.UserId, ""));
                params.put("evelcon", et_messagedetail_ping.getText().toString());
                params.put("state", "2");
                params.put("eval_source", "2");
                params.put("l_types", "2");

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
                }, null).post(UrlUtils.AddPingLun, params, this);



                break;

        }
    }

    /**
     * Only onError reacts, showing a toast that includes the exception message; start, result and
     * cancel do nothing.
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
            Toast.makeText(MessageDetailAudioActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Cancels OkHttp calls tagged with this activity so their callbacks do not touch views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
