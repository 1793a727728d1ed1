package com.evvilin.starlibrary.starlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. The view is inflated from getLayoutId and bound; then initView,
 * initData and initLisetner run. Views that register this as their click listener reach setClick.
 * The bound views are nulled when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initLisetner();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initLisetner() {
    }

    /**
     * Sets the placeholder view under the status bar to the bar's height and returns that height.
     */
    public static int getStatusBarHeight(Activity activity, View fillStatusBarView) {
        return BaseActivity.getStatusBarHeight(activity, fillStatusBarView);
    }

    @Override
    public void onClick(View v) {
        setClick(v);
    }

    public void setClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
