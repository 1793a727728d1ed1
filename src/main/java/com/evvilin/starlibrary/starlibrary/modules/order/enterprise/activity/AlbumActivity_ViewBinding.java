/*
 * Binds AlbumActivity's view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. Each lookup is required and typed. A layout missing one of these ids, or holding
 * a view of another class there, fails during construction instead of leaving a null field.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class AlbumActivity_ViewBinding implements Unbinder {
    private AlbumActivity target;

    public AlbumActivity_ViewBinding(AlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        target.tb_e_album_tablayout = Utils.findRequiredViewAsType( source, R.id.tb_e_album_tablayout, "field 'tb_e_album_tablayout'", SlidingTabLayout.class );
        target.vpEAlbumViewPager = Utils.findRequiredViewAsType( source, R.id.vp_e_album_viewPager, "field 'vpEAlbumViewPager'", ViewPager.class );
    }


    @Override
    public void unbind() {
        AlbumActivity target = this.target;
        // A second unbind call throws here. target is cleared before the fields, so the binder
        // holds no reference to the activity afterwards.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.tb_e_album_tablayout=null;
        target.vpEAlbumViewPager=null;
    }
}
