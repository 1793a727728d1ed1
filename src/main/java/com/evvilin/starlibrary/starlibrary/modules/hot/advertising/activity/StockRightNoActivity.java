/*
 * Shows the "complete tasks for 1% equity" screen for users who do not qualify yet. The layout and
 * title are set through the base-class hooks, and clicks on the back area and the membership image
 * are handled here: back closes the screen, and the image opens OpenVipActivity.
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

//完成任务获取1%股权
public class StockRightNoActivity extends BaseActivity {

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
    //开通会员
    @BindView(R.id.iv_stock_ktqx)
    ImageView ivStockKtqx;


    @Override
    public void initContentView() {
        super.initContentView();
        // The layout id is set after super.initContentView(), so it is applied on top of whatever
        // the base class prepares.
        setContentViewId(R.layout.activity_stock_right_no);
    }

    @Override
    public void initView() {
        super.initView();
        // Overrides the shared title bar's text for this screen; tvBaseTitle is bound from the
        // layout by the time initView runs.
        tvBaseTitle.setText("完成任务获得1%股权");


    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only these two views get the activity as their listener; rlBaseIcon and rlBaseRight are
        // bound but not registered here.
        rlBaseLeft.setOnClickListener(this);
        ivStockKtqx.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Ids without a case fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.iv_stock_ktqx:
                startActivity(new Intent(StockRightNoActivity.this, OpenVipActivity.class));
                break;
        }
    }
}
