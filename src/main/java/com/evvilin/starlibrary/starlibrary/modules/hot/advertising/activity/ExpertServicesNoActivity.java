/*
 * Shows a title bar whose back area closes the screen and whose image opens OpenVipActivity. The
 * matching binding class injects the views into the annotated fields. The BaseActivity hooks then
 * set the layout, the title text and the listeners in turn.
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

public class ExpertServicesNoActivity extends BaseActivity {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
    @BindView(R.id.iv_shw_kaitongvip)
    ImageView ivShwKaitongvip;

    @Override
    public void initContentView() {
        // Runs before the superclass step and before the layout id is set.
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_expert_services);
    }

    @Override
    public void initView() {
        super.initView();
        this.tvShwTitle.setText("专家服务");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the click listener for both views; setOnClick below tells the
        // taps apart by view id.
        this.rlShwLeft.setOnClickListener(this);
        this.ivShwKaitongvip.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        // Ids not listed here, such as the status bar filler, match no case and take no action.
        switch (view.getId()) {
            case R.id.rl_shw_left:
                finish();
                break;
            case R.id.iv_shw_kaitongvip:
                startActivity(new Intent(ExpertServicesNoActivity.this, OpenVipActivity.class));
                break;
        }
    }
}
