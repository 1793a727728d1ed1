/*
 * Shows six expert images. Tapping one opens AssetsPhtotoActivity with a fixed title and the URL
 * of a matching image packaged in the app's assets. The back area closes the screen. The binding
 * class fills the annotated fields, and the BaseActivity hooks set the layout, title and
 * listeners. setOnClick maps each tapped id to its asset.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;

public class ExpertServicesYesActivity extends BaseActivity {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    /**
     * Bound to rl_shw_left and tv_shw_title, the same title-bar ids the other expert screen uses.
     */
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwNoLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwNoTitle;
    @BindView(R.id.iv_expert_shh)
    ImageView ivExpertShh;
    @BindView(R.id.iv_expert_ny)
    ImageView ivExpertNy;
    @BindView(R.id.iv_expert_sy)
    ImageView ivExpertSy;
    @BindView(R.id.iv_expert_syg)
    ImageView ivExpertSyg;
    @BindView(R.id.iv_expert_cy)
    ImageView ivExpertCy;
    @BindView(R.id.iv_expert_qyh)
    ImageView ivExpertQyh;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_expert_services_no);
    }

    @Override
    public void initView() {
        super.initView();
        this.tvShwNoTitle.setText("专家服务");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Seven views share this activity as listener; every tap is routed by id in setOnClick.
        this.rlShwNoLeft.setOnClickListener(this);
        this.ivExpertNy.setOnClickListener(this);
        this.ivExpertShh.setOnClickListener(this);
        this.ivExpertSy.setOnClickListener(this);
        this.ivExpertSyg.setOnClickListener(this);
        this.ivExpertCy.setOnClickListener(this);
        this.ivExpertQyh.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        // The intent and its title extra are built on every click, including the back click, which
        // never starts it.
        Intent intent = new Intent(ExpertServicesYesActivity.this, AssetsPhtotoActivity.class);
        intent.putExtra("title", "专家顾问");
        switch (view.getId()) {
            case R.id.iv_expert_shh:
                intent.putExtra("url", "file:///android_asset/shh_xq.png");
                startActivity(intent);
                break;
            case R.id.iv_expert_ny:
                intent.putExtra("url", "file:///android_asset/ny_xq.png");
                startActivity(intent);
                break;
            case R.id.iv_expert_sy:
                intent.putExtra("url", "file:///android_asset/sy_xq.png");
                startActivity(intent);
                break;
            case R.id.iv_expert_syg:
                intent.putExtra("url", "file:///android_asset/syg_xq.png");
                startActivity(intent);
                break;
            case R.id.iv_expert_cy:
                intent.putExtra("url", "file:///android_asset/cy_xq.png");
                startActivity(intent);
                break;
            case R.id.iv_expert_qyh:
                intent.putExtra("url", "file:///android_asset/qyh_xq.png");
                startActivity(intent);
                break;
            // Back finishes the screen without starting the prepared intent.
            case R.id.rl_shw_left:
                finish();
                break;

        }
    }
}
