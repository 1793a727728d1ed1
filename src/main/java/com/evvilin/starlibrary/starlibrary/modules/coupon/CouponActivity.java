/*
 * Coupon screen whose title bar shows a fixed title, hides the right-hand area and closes when the
 * left area is tapped. initContentView supplies the layout id, initView fills the title bar, and
 * initListener sends left-area clicks to setOnClick, which finishes the activity.
 */
package com.evvilin.starlibrary.starlibrary.modules.coupon;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

public class CouponActivity extends BaseActivity {
    
    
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
        setContentViewId(R.layout.activity_coupon);
    }

    @Override
    public void initView() {
        super.initView();
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseTitle.setText("优惠卡券");
        // The right area ends up hidden, since this call comes after the one that made it visible.
        rlBaseRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only rlBaseLeft is registered, and setOnClick handles only its id.
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
        }
    }
}
