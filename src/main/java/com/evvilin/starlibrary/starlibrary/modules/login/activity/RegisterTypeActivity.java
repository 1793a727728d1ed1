/*
 * Shows a choice screen with a back control and two entries, each opening RegisterActivity with
 * the "type" extra set to 1 or 2. Clicks from all three views are registered to this activity and
 * handled in setOnClick by view id.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

public class RegisterTypeActivity extends BaseActivity {
    @BindView(R.id.rl_registertype_back)
    RelativeLayout rlRegistertypeBack;
    @BindView(R.id.ll_registertype_qiyezhuce)
    LinearLayout llRegistertypeQiyezhuce;
    @BindView(R.id.ll_registertype_yirenzhuce)
    LinearLayout llRegistertypeYirenzhuce;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_register_type);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlRegistertypeBack.setOnClickListener(this);
        llRegistertypeQiyezhuce.setOnClickListener(this);
        llRegistertypeYirenzhuce.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_registertype_back:
                finish();
                break;
            // The two entries start RegisterActivity without finishing this screen, so backing out
            // of registration returns here. ll_registertype_qiyezhuce passes 1 and
            // ll_registertype_yirenzhuce passes 2.
            case R.id.ll_registertype_qiyezhuce:
                Intent intent1 = new Intent(RegisterTypeActivity.this, RegisterActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.ll_registertype_yirenzhuce:
                Intent intent2 = new Intent(RegisterTypeActivity.this, RegisterActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
        }
    }
}
