package com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import cn.bleu.widget.slidedetails.TabFragmentPagerAdapter2;

/**
 * Pages of fragments under a tab strip: page i shows fragments[i] titled titles[i], and the pages'
 * setUserVisibleHint tells them when they are shown. The same adapter as the star detail pages'
 * TabFragmentPagerAdapter2.
 */
public class TabFragmentPagerAdapter extends TabFragmentPagerAdapter2 {
    public TabFragmentPagerAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fragments, titles, fm, context);
    }
}
