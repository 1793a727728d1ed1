/*
 * Shows a price image in a WebView together with a back area and a button that opens
 * OpenVipActivity. The "type" extra decides whether that button appears: type 1, the default when
 * the extra is missing, shows it, and any other value hides it. The image is read from the app's
 * assets and scaled to the screen width.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;

public class StarPriceActivity extends BaseActivity {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_price_left)
    RelativeLayout rlPriceLeft;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.iv_price_ktvip)
    ImageView ivPriceKtvip;
    @BindView(R.id.wv_price)
    WebView wvPrice;
    /**
     * Taken from the launching intent; only 1 shows the membership button.
     */
    private int type;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_star_price);
    }

    @Override
    public void initView() {
        super.initView();
        tvPriceTitle.setText("艺人价格可见");
        // With no "type" extra the value is 1, so the button shows.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            ivPriceKtvip.setVisibility(View.VISIBLE);
        } else {
            ivPriceKtvip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        WebSettings webSettings = wvPrice.getSettings();
        // Setting a WebViewClient keeps page loads inside this WebView instead of handing them to
        // an outside browser.
        wvPrice.setWebViewClient(new WebViewClient());
        wvPrice.setWebChromeClient(new WebChromeClient());
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode scales the image to fit the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);// 设置出现缩放工具
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        wvPrice.loadUrl("file:///android_asset/yrjgkj.png");
    }

    @Override
    public void initListener() {
        super.initListener();
        rlPriceLeft.setOnClickListener(this);
        ivPriceKtvip.setOnClickListener(this);

    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_price_left:
                finish();
                break;
            case R.id.iv_price_ktvip:
                // OpenVipActivity is started with no extras, so it gets all its state from
                // preferences.
                Intent intent = new Intent(this, OpenVipActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }
}
