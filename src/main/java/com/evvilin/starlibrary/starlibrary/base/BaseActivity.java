package com.evvilin.starlibrary.starlibrary.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate runs initContentView (the screen sets its layout there with
 * setContentViewId), binds the @BindView fields, then runs initView, initData and initListener.
 * Views that register this as their click listener reach setOnClick. The bound fields are nulled
 * in onDestroy.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    public void initContentView() {
    }

    public void setContentViewId(int layoutResID) {
        setContentView(layoutResID);
    }

    /**
     * Lets the layout draw under the status bar; screens call it from initContentView.
     */
    public void setState() {
        statusBarTransparent();
    }

    /**
     * Makes the status bar transparent over the layout. Screens override it for another look.
     */
    public void statusBarTransparent() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets the placeholder view under the status bar to the bar's height and returns that height.
     */
    public static int getStatusBarHeight(Activity activity, View fillStatusBarView) {
        int statusBarHeight = 0;
        if (activity != null) {
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
            ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            fillStatusBarView.setLayoutParams(layoutParams);
        }
        return statusBarHeight;
    }

    /**
     * The activity in the foreground: this screen, while it is shown.
     */
    public Activity getForegroundActivity() {
        return this;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onClick(View v) {
        setOnClick(v);
    }

    public void setOnClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
