/*
 * Fills CouponActivity's title-bar fields from its view tree and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so it only finds the views after the
 * content view is set; the two-argument form searches any given root.
 */
package com.evvilin.starlibrary.starlibrary.modules.coupon;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class CouponActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private CouponActivity target;

    public CouponActivity_ViewBinding(CouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all six views.
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
        target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset to null, so the activity no longer holds the
        // views.
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseIcon = null;
        target.rlBaseIcon = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
    }
}
