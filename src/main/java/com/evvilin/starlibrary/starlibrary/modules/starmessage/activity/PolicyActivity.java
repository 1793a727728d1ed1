/*
 * Shows one web page inside a WebView under a title bar. The title, the URL and whether to show
 * the floating kefu button come from the launching intent. initView configures the WebView and
 * drives a progress bar from load progress, and initListener routes clicks on the back area and
 * the kefu button to setOnClick. keFuUtil is only assigned in initView, so a kefu click relies on
 * initView having already run.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.utils.KeFuUtil;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;

public class PolicyActivity extends BaseActivity {
    @BindView(R.id.wv_policy)
    WebView wvPolicy;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    private KeFuUtil keFuUtil;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_policy);
    }

    @Override
    public void initView() {
        tvBaseTitle.setText(getIntent().getStringExtra("title"));
        String mUrl = getIntent().getStringExtra("url");
        // If the "kefu" extra is absent the default false applies and the button is GONE; only an
        // explicit true shows it.
        if (getIntent().getBooleanExtra("kefu", false)){
            iv_kefu_icon.setVisibility(View.VISIBLE);
        }else {
            iv_kefu_icon.setVisibility(View.GONE);
        }
        keFuUtil =new KeFuUtil(this);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing the URL to another app.
        wvPolicy.setWebViewClient(new WebViewClient());
        wvPolicy.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        wvPolicy.getSettings().setJavaScriptEnabled(true);
        wvPolicy.getSettings().setSupportZoom(false);
        wvPolicy.getSettings().setBuiltInZoomControls(false);
        wvPolicy.getSettings().setDisplayZoomControls(false);
        wvPolicy.loadUrl(mUrl);

    }


    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        iv_kefu_icon.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        int id = v.getId();
        // The back area closes the activity; the kefu button delegates to the helper created in
        // initView.
        if (id == R.id.rl_base_left) {
            finish();
        } else if (id == R.id.iv_kefu_icon) {
            keFuUtil.OpenKefu();
        }
    }
}
