/*
 * Shows one of three guide screens chosen by the integer extra "type": a title, an instruction
 * line, and a bundled image loaded into a WebView from the app's assets. The same type picks the
 * text in the first switch and the asset in the second, so adding a new kind needs a case in both.
 * The copy button puts a fixed address on the clipboard and confirms with a toast, and the back
 * area closes the screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;

public class ArtistsIntroductionActivity extends BaseActivity {

    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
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
    @BindView(R.id.wv_introduction)
    WebView wvIntroduction;
    @BindView(R.id.tv_introduction_content)
    TextView tvIntroductionContent;
    @BindView(R.id.tv_starintroduction_fuzhi)
    TextView tvStarintroductionFuzhi;
    private int type;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);    //设置状态栏透明
        super.initContentView();
        setContentViewId(R.layout.activity_artists_introduction);
    }

    @Override
    public void initView() {
        super.initView();

        /**
         * 1：生成艺人简介    2：生成品牌提案     3：明星代言工具包
         */
        type = getIntent().getIntExtra("type", 1);

        switch (type) {
            case 1:
                tvBaseTitle.setText("生成艺人简介");

                tvIntroductionContent.setText("请在电脑浏览器中粘贴以下地址生成艺人简介");
                break;
            case 2:
                tvBaseTitle.setText("生成品牌提案");

                tvIntroductionContent.setText("请在电脑浏览器中粘贴以下地址生成品牌提案");
                break;
            case 3:
                tvIntroductionContent.setText("请在电脑浏览器中粘贴以下地址下载明星代言工具包");
                tvBaseTitle.setText("明星代言工具包");

                break;
        }

        // A wide viewport combined with overview mode scales the image to the screen width. Zoom
        // is declared supported, but with built-in zoom controls off, neither pinch nor the
        // buttons are available.
        final WebSettings settings = wvIntroduction.getSettings();
        // A plain WebViewClient keeps navigation inside this WebView instead of handing it to an
        // external browser.
        wvIntroduction.setWebViewClient(new WebViewClient());
        wvIntroduction.setWebChromeClient(new WebChromeClient());
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);//是否可以缩放
        settings.setDisplayZoomControls(false);//是否显示缩放按钮
        switch (type) {
            case 1:
                wvIntroduction.loadUrl("file:///android_asset/yrjj.png");
                break;
            case 2:
                wvIntroduction.loadUrl("file:///android_asset/ppta.png");
                break;
            case 3:
                wvIntroduction.loadUrl("file:///android_asset/gjb.png");
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        tvStarintroductionFuzhi.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_starintroduction_fuzhi:
                ClipboardManager cm2 = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only names the clip; the copied text is one fixed address, the same
                // for every type.
                ClipData clipData = ClipData.newPlainText("starlibrary", "https://www.company.example");
                cm2.setPrimaryClip(clipData);
                CommonUtils.toastMessage("复制成功");
                break;
        }
    }
}
