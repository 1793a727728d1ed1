/*
 * Reads type and hetongtype from the intent, titles the page by hetongtype and shows a web dialog
 * with a bundled tips page. Two buttons then branch on both codes. One opens
 * ContractDetailArtistActivity with a template constant; the other opens a form activity for a
 * result. When that form returns result 222, this screen passes result 111 to its own caller and
 * closes.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.view.CommomWebDialog;
import com.evvilin.starlibrary.starlibrary.view.MyWebView;

public class HetongAndMessageActivity extends BaseActivity {

    /**
     * Selects the constant family for the contract view (1 SWQY, 2 XXDJ, 3 HZDL) and is forwarded
     * to the form activity.
     */
    private int type;
    //1 gongzuoshi  2 jingjigongsi 3 wosiyouren
    private int hetongtype;

    @BindView(R.id.ll_artist_qianyue_chakanhetong)
    LinearLayout llArtistQianyueChakanhetong;
    @BindView(R.id.ll_artist_qianyue_tianxiexinxi)
    LinearLayout llArtistQianyueTianxiexinxi;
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

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_hetong_and_message);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        // Both extras default to 0, which matches no case anywhere. In that case the title stays
        // as the layout sets it and neither button starts anything.
        type = getIntent().getIntExtra("type", 0);
        hetongtype = getIntent().getIntExtra("hetongtype", 0);
        switch (hetongtype) {
            case 1:
                tvBaseTitle.setText("工作室");
                break;
            case 2:
                tvBaseTitle.setText("经纪公司");
                break;
            case 3:
                tvBaseTitle.setText("我是艺人");
                break;
        }
        // The dialog opens on every initData. When its listener is called with confirm false, this
        // activity finishes; with true the screen stays.
        CommomWebDialog commomWebDialog = new CommomWebDialog(this, R.style.dialog, new CommomWebDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm){
                    finish();
                }
            }
        });
        commomWebDialog.show();
        // The web view is taken from the dialog after show(). It loads a bundled asset with
        // JavaScript on and zoom off.
        MyWebView webView = commomWebDialog.getWebView();
        //2.设置浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        //3.设置操作
        //3.1打开js的支持
        webView.getSettings().setJavaScriptEnabled(true);
        //3.2关闭缩放及缩放按钮
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        //加载网页
        webView.loadUrl("file:///android_asset/signing_tips_frame.html");
    }

    @Override
    public void initListener() {
        super.initListener();
        // All three clickable views report to setOnClick, with this activity as their listener.
        rlBaseLeft.setOnClickListener(this);
        llArtistQianyueChakanhetong.setOnClickListener(this);
        llArtistQianyueTianxiexinxi.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            // type picks the constant family and hetongtype picks the variant. For example, type 2
            // with hetongtype 3 sends Constants.XXDJ_WSYR, which ContractDetailArtistActivity
            // posts as template_id.
            case R.id.ll_artist_qianyue_chakanhetong:
                switch (type) {
                    case 1:
                        switch (hetongtype) {
                            case 1:
                                // intent, intent1 and intent2 need distinct names because all
                                // cases of one switch share a single block scope. Each outer case
                                // has its own inner switch block, so the names repeat across them.
                                Intent intent = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent.putExtra("url",Constants.SWQY_GZS);
                                startActivity(intent);
                                break;
                            case 2:
                                Intent intent1 = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent1.putExtra("url",Constants.SWQY_JJGS);
                                startActivity(intent1);
                                break;
                            case 3:
                                Intent intent2 = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent2.putExtra("url",Constants.SWQY_WSYR);
                                startActivity(intent2);
                                break;
                        }
                        break;
                    case 2:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent.putExtra("url",Constants.XXDJ_GZS);
                                startActivity(intent);
                                break;
                            case 2:
                                Intent intent1 = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent1.putExtra("url",Constants.XXDJ_JJGS);
                                startActivity(intent1);
                                break;
                            case 3:
                                Intent intent2 = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent2.putExtra("url",Constants.XXDJ_WSYR);
                                startActivity(intent2);
                                break;
                        }
                        break;
                    case 3:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent.putExtra("url",Constants.HZDL_GZS);
                                startActivity(intent);
                                break;
                            case 2:
                                Intent intent1 = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent1.putExtra("url",Constants.HZDL_JJGS);
                                startActivity(intent1);
                                break;
                            case 3:
                                Intent intent2 = new Intent(HetongAndMessageActivity.this, ContractDetailArtistActivity.class);
                                intent2.putExtra("url",Constants.HZDL_WSYR);
                                startActivity(intent2);
                                break;
                        }
                        break;
                }

                break;
            // Here the target depends only on hetongtype: 1 opens WorkRoomActivity, 2 opens
            // BrokerageAgencyActivity and 3 opens ImArtistActivity. type is only forwarded, yet it
            // still has to be 1 to 3 or no branch runs.
            case R.id.ll_artist_qianyue_tianxiexinxi:
                switch (type) {
                    case 1:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(HetongAndMessageActivity.this, WorkRoomActivity.class);
                                intent.putExtra("type", type);
                                // Request code 111 routes the form's result back to
                                // onActivityResult.
                                startActivityForResult(intent, 111);
                                break;
                            case 2:
                                Intent intent1 = new Intent(HetongAndMessageActivity.this, BrokerageAgencyActivity.class);
                                intent1.putExtra("type", type);
                                startActivityForResult(intent1, 111);
                                break;
                            case 3:
                                Intent intent2 = new Intent(HetongAndMessageActivity.this, ImArtistActivity.class);
                                intent2.putExtra("type", type);
                                startActivityForResult(intent2, 111);
                                break;
                        }
                        break;
                    case 2:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(HetongAndMessageActivity.this, WorkRoomActivity.class);
                                intent.putExtra("type", type);
                                startActivityForResult(intent, 111);
                                break;
                            case 2:
                                Intent intent1 = new Intent(HetongAndMessageActivity.this, BrokerageAgencyActivity.class);
                                intent1.putExtra("type", type);
                                startActivityForResult(intent1, 111);
                                break;
                            case 3:
                                Intent intent2 = new Intent(HetongAndMessageActivity.this, ImArtistActivity.class);
                                intent2.putExtra("type", type);
                                startActivityForResult(intent2, 111);
                                break;
                        }
                        break;
                    case 3:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(HetongAndMessageActivity.this, WorkRoomActivity.class);
                                intent.putExtra("type", type);
                                startActivityForResult(intent, 111);
                                break;
                            case 2:
                                Intent intent1 = new Intent(HetongAndMessageActivity.this, BrokerageAgencyActivity.class);
                                intent1.putExtra("type", type);
                                startActivityForResult(intent1, 111);
                                break;
                            case 3:
                                Intent intent2 = new Intent(HetongAndMessageActivity.this, ImArtistActivity.class);
                                intent2.putExtra("type", type);
                                startActivityForResult(intent2, 111);
                                break;
                        }
                        break;
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 222 for request 111 closes this screen, passing result 111 up to its caller.
        // Any other result, such as the canceled result from a back press, keeps it open.
        if (requestCode==111&&resultCode==222){
            setResult(111);
            finish();
        }
    }
}
