/*
 * Connects StarLibraryFragment's view fields to views found by id in an inflated layout, and later
 * releases them. The constructor fills all six fields at once; unbind clears the same six fields
 * and the stored target, so it may be called only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class StarLibraryFragment_ViewBinding implements Unbinder {
    private StarLibraryFragment target;

    public StarLibraryFragment_ViewBinding(StarLibraryFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source, and the typed form also if the view
        // is not of the named class; the quoted field name goes into that error message.
        target.llEStarlibrarySearch = Utils.findRequiredViewAsType(source, R.id.ll_e_starlibrary_search, "field 'llEStarlibrarySearch'", LinearLayout.class);
        target.llStarlibraryESearch = Utils.findRequiredViewAsType(source, R.id.ll_starlibrary_e_search, "field 'llStarlibraryESearch'", LinearLayout.class);
        target.tbEStarlibraryTablayout = Utils.findRequiredViewAsType(source, R.id.tb_e_starlibrary_tablayout, "field 'tbEStarlibraryTablayout'", SlidingTabLayout.class);
        target.rlEStarlibraryTop = Utils.findRequiredViewAsType(source, R.id.rl_e_starlibrary_top, "field 'rlEStarlibraryTop'", RelativeLayout.class);
        target.vpEStarlibraryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_e_starlibrary_viewPager, "field 'vpEStarlibraryViewPager'", ViewPager.class);
        // Uses the untyped lookup because the field is declared as a plain View, so no cast is
        // needed.
        target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    }

    @Override
    public void unbind() {
        StarLibraryFragment target = this.target;
        // A second unbind finds target already null and fails rather than silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llEStarlibrarySearch = null;
        target.llStarlibraryESearch = null;
        target.tbEStarlibraryTablayout = null;
        target.rlEStarlibraryTop = null;
        target.vpEStarlibraryViewPager = null;
        target.fillStatusBarView = null;
    }
}
