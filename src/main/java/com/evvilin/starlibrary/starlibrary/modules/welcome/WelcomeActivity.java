/*
 * The welcome screen activity: it gives BaseActivity its layout id and holds a pager bound by
 * Butterknife from that layout.
 */
package com.evvilin.starlibrary.starlibrary.modules.welcome;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

/**
 * The welcome screen: its pager, bound by WelcomeActivity_ViewBinding.
 */
public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.vp_welcome_viewpager)
    ViewPager vp_welcome_viewpager;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_welcome);
    }
}
