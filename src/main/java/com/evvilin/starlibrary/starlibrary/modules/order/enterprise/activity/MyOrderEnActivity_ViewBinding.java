/*
 * Binds the my-orders screen's views into a MyOrderEnActivity: the constructor finds six views by
 * resource id in a source view tree, and each is stored in a matching field on the target. Those
 * fields are the left and right header areas, the title text, a SlidingTabLayout and a ViewPager.
 * Calling unbind() detaches the binding and clears every one of those fields again.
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

public class MyOrderEnActivity_ViewBinding implements Unbinder {
    private MyOrderEnActivity target;

    /**
     * Searches the activity window's decor view, so it only finds the views after the activity has
     * set its content view; calling it earlier makes the first required lookup throw.
     */
    public MyOrderEnActivity_ViewBinding(MyOrderEnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderEnActivity_ViewBinding(MyOrderEnActivity target, View source) {
        this.target = target;

        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        target.tb_e_order_tablayout = Utils.findRequiredViewAsType(source, R.id.tb_e_order_tablayout, "field 'tb_e_order_tablayout'", SlidingTabLayout.class);
        target.vpEOrderViewPager = Utils.findRequiredViewAsType(source, R.id.vp_e_order_viewPager, "field 'vpEOrderViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before nulling the fields makes a second unbind() fail fast with
        // IllegalStateException rather than silently repeating the work.
        MyOrderEnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.tb_e_order_tablayout = null;
        target.vpEOrderViewPager = null;
    }
}
