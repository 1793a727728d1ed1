/*
 * Shows a payment-result screen where the back area and the finish button both just close the
 * page. BaseActivity calls the hooks: initContentView chooses the layout, initView sets the title,
 * and initListener routes clicks on the two views to setOnClick, with this activity as the
 * listener.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

public class PayResultActivity extends BaseActivity {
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
    /**
     * Bound, but nothing in this class sets its text, so it shows whatever the layout provides.
     */
    @BindView(R.id.tv_payresult_price)
    TextView tvPayresultPrice;
    @BindView(R.id.tv_payresult_wancheng)
    TextView tvPayresultWancheng;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_pay_result);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("支付");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        tvPayresultWancheng.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Both branches call finish, so leaving through the back area or through the finish button
        // has the same effect.
        if (v.getId() == R.id.rl_base_left) {     //返回按钮
            finish();
        } else if (v.getId() == R.id.tv_payresult_wancheng) {     //完成按钮
            finish();
        }
    }
}
