/*
 * Shows five tabs that all use the same item fragment, each told its category by an integer "type"
 * argument from 1 to 5, paged by a ViewPager that the sliding tab strip follows. initView builds
 * the pages, sizes a spacer view to the status bar height and logs the first tab. initLisetner
 * then wires the search entry and page changes, which swap the header background and log the
 * selected title. A shared preference flag, cleared on setup, makes all five pages reload the next
 * time this fragment is shown.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity.SearchActivity;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;
import com.evvilin.starlibrary.starlibrary.view.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StarLibraryFragment extends BaseFragment{

    @BindView(R.id.ll_e_starlibrary_search)
    LinearLayout llEStarlibrarySearch;
    @BindView(R.id.ll_starlibrary_e_search)
    LinearLayout llStarlibraryESearch;
    @BindView(R.id.tb_e_starlibrary_tablayout)
    SlidingTabLayout tbEStarlibraryTablayout;
    @BindView(R.id.rl_e_starlibrary_top)
    RelativeLayout rlEStarlibraryTop;
    @BindView(R.id.vp_e_starlibrary_viewPager)
    ViewPager vpEStarlibraryViewPager;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    private int statusHeight;

    /**
     * Tab titles in page order; index i matches the i-th fragment added to the list and
     * backgroundId[i], so all three must keep the same length and order.
     */
    private String[] titles = {
            "肖像照片","商演活动","形象代言","自媒体","明星直播"
    };
    /**
     * Kept as fields so onHiddenChanged can reach each page; all five are created in initView.
     */
    private StarLibraryItemFragment fragmentPhoto;
    private StarLibraryItemFragment fragmentDaiyan;
    private StarLibraryItemFragment fragmentShangyan;
    private StarLibraryItemFragment fragmentZhibo;
    private StarLibraryItemFragment fragmentMeiti;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when becoming visible: if the reload flag was set, every page reloads and the
        // flag is removed, so one setting causes one reload.
        if (!hidden){
            if (SpTools.getBoolean(getActivity(), Constants.IsReloaLibraryE,false)){
                fragmentPhoto.reLoad();
                fragmentDaiyan.reLoad();
                fragmentShangyan.reLoad();
                fragmentMeiti.reLoad();
                fragmentZhibo.reLoad();
                SpTools.removeString(getActivity(),Constants.IsReloaLibraryE);
            }
        }
    }

    @Override
    public void initView() {
        // Clears a leftover flag so a value set before these pages existed does not trigger a
        // reload on the first show.
        SpTools.removeString(getActivity(),Constants.IsReloaLibraryE);
        statusHeight = getStatusBarHeight(getActivity(),fillStatusBarView);
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
                layoutParams.height = statusHeight;
                // Compares first because setLayoutParams requests another layout, which would fire
                // this listener again without end; the listener stays registered, so it also
                // restores the height after later layouts.
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();

        // Types are assigned 1 to 5 in the same order as the titles and the list below, so tab
        // position p shows type p + 1.
        fragmentPhoto=new StarLibraryItemFragment();
        Bundle bundlePhoto = new Bundle();
        bundlePhoto.putInt("type", 1);
        fragmentPhoto.setArguments(bundlePhoto);

        fragmentShangyan=new StarLibraryItemFragment();
        Bundle bundleShangyan = new Bundle();
        bundleShangyan.putInt("type", 2);
        fragmentShangyan.setArguments(bundleShangyan);

        fragmentDaiyan=new StarLibraryItemFragment();
        Bundle bundleDaiyan = new Bundle();
        bundleDaiyan.putInt("type", 3);
        fragmentDaiyan.setArguments(bundleDaiyan);
        fragmentMeiti=new StarLibraryItemFragment();
        Bundle bundleMeiti = new Bundle();
        bundleMeiti.putInt("type", 4);
        fragmentMeiti.setArguments(bundleMeiti);
        fragmentZhibo=new StarLibraryItemFragment();
        Bundle bundleZhibo = new Bundle();
        bundleZhibo.putInt("type", 5);
        fragmentZhibo.setArguments(bundleZhibo);
        fragmentList.add(fragmentPhoto);
        fragmentList.add(fragmentShangyan);
        fragmentList.add(fragmentDaiyan);
        fragmentList.add(fragmentMeiti);
        fragmentList.add(fragmentZhibo);
        // A limit equal to the page count keeps the other four pages alive while any one is shown.
        vpEStarlibraryViewPager.setOffscreenPageLimit(titles.length);
        vpEStarlibraryViewPager.setAdapter(new TabFragmentPagerAdapter(fragmentList, titles, getChildFragmentManager(), getActivity()));
        tbEStarlibraryTablayout.setViewPager(vpEStarlibraryViewPager, titles);
        tbEStarlibraryTablayout.setCurrentTab(0);
        // The page listener is added only in initLisetner and is not called for the starting page,
        // so tab 0 is logged here.
        MobclickAgent.onEvent(getActivity(), "starlibrary", titles[0]);
    }

    @Override
    public void initLisetner() {
        llEStarlibrarySearch.setOnClickListener(this);
        tbEStarlibraryTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                }
            @Override
            public void onTabReselect(int position) {
            }
        });
        vpEStarlibraryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position runs 0 to 4 and indexes both arrays; swiping to position 2 shows the
                // third background and logs titles[2].
                rlEStarlibraryTop.setBackgroundResource(backgroundId[position]);
                MobclickAgent.onEvent(getActivity(), "starlibrary", titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        // Only the search row is registered with this listener, so it is the one id handled.
        switch (v.getId()){
            case R.id.ll_e_starlibrary_search:
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_library;
    }

    @Override
    public void initData() {

    }

    /**
     * Header backgrounds, indexed by page position in onPageSelected; set when the instance is
     * constructed, before any method runs.
     */
    private int[] backgroundId = {
            R.drawable.xxzp,R.drawable.syhd,R.drawable.xxdy,R.drawable.zmt,R.drawable.mxzbbg,
    };

}
