/*
 * Displays a page in a WebView under a title, both taken from the launching intent's "url" and
 * "title" extras, and closes when the back area is tapped. initView sets up the WebView the same
 * way as the introduction screen, with scripts enabled, fit-to-width scaling and no zoom buttons,
 * then loads the url.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;

public class AssetsPhtotoActivity extends BaseActivity {

    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
    @BindView(R.id.wvv_shili)
    WebView wvShili;
    private String title;
    private String url;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);    //设置状态栏透明
        super.initContentView();
        setContentViewId(R.layout.activity_assets_phtoto);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlShwLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Extras are read once in initView, so the intent must carry them at launch; a missing
        // title leaves the header blank.
        title = this.getIntent().getStringExtra("title");

        final WebSettings settings = wvShili.getSettings();
        wvShili.setWebViewClient(new WebViewClient());
        wvShili.setWebChromeClient(new WebChromeClient());
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);//是否可以缩放
        settings.setDisplayZoomControls(false);//是否显示缩放按钮

        url = this.getIntent().getStringExtra("url");
        tvShwTitle.setText(title);
        wvShili.loadUrl(url);
    }
}
