package com.evvilin.starlibrary.starlibrary.modules.setting.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

/**
 * 关于我们: the app's name and installed version, under the shared title bar (back closes it).
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_about_us);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_base_title)).setText("关于我们");
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_aboutus_version)).setText("版本 " + version);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.rl_base_left).setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        if (v.getId() == R.id.rl_base_left) {
            finish();
        }
    }
}
