/*
 * Shows one sample image from the app's assets in a WebView, picking both the image and the header
 * title from two int extras of the launching Intent. The "type" extra selects a category and
 * "nametype" selects a variant within it; both default to 1. The BaseActivity hooks set the
 * layout, wire the back area and configure the WebView, while onCreate binds the view fields with
 * ButterKnife.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

public class ExamplesEnterpriseActivity extends BaseActivity {

    /**
     * These fields are package-private because the binding class assigns them directly; they are
     * null until ButterKnife.bind runs.
     */
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.wv_shili)
    WebView wv_shili;

    /**
     * 初始化布局
     */
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_examples_enterprise);
    }

    //初始化点击事件
    @Override
    public void initListener() {
        super.initListener();
        // Tapping the left header area closes this screen.
        rlBaseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initView() {
        super.initView();
        int type = getIntent().getIntExtra("nametype", 1);
        wv_shili.getSettings();
        wv_shili.setWebViewClient(new WebViewClient());
        wv_shili.setWebChromeClient(new WebChromeClient());
        WebSettings settings = wv_shili.getSettings();
        settings.setJavaScriptEnabled(true);
        wv_shili.setWebViewClient(new WebViewClient());
        wv_shili.setWebChromeClient(new WebChromeClient());
        // Wide viewport together with overview mode lets the page be laid out wider than the
        // screen and then shown zoomed out, so the whole image fits.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(false);//不使用内置缩放控件
        settings.setDisplayZoomControls(false);
        // Example: type 2 with nametype 3 sets the title to 个人认证 and loads
        // artist_gerenrenzheng.jpg. A pair with no matching case, such as type 1 with nametype 3,
        // leaves the title untouched and loads nothing.
        int typeName = getIntent().getIntExtra("type", 1);
        switch (typeName) {
            case 1:
                //企业
                switch (type) {
                    case 1://普通企业认证
                        tvBaseTitle.setText("普通证件");
                        wv_shili.loadUrl("file:///android_asset/ptzj_qy.jpg");
                        break;
                    case 2:
                        tvBaseTitle.setText("多证合一");
                        wv_shili.loadUrl("file:///android_asset/dzhy_qy.jpg");
                        break;
                }
                break;
            case 2:
                switch (type) {
                    case 1:
                        tvBaseTitle.setText("普通证件");
                        wv_shili.loadUrl("file:///android_asset/artist_putongrenzheng.jpg");
                        break;
                    case 2:
                        tvBaseTitle.setText("多证合一");
                        wv_shili.loadUrl("file:///android_asset/artist_duozhengheyi.jpg");
                        break;
                    case 3:
                        tvBaseTitle.setText("个人认证");
                        wv_shili.loadUrl("file:///android_asset/artist_gerenrenzheng.jpg");
                        break;
                }
                break;
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills every @BindView field through
        // ExamplesEnterpriseActivity_ViewBinding.
        ButterKnife.bind(this);//注册ButterKnife
    }
}
