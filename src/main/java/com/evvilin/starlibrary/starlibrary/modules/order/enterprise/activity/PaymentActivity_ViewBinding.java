/*
 * Connects PaymentActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view and hands it to the
 * two-argument constructor, which looks up each id with Utils.findRequiredViewAsType and assigns
 * it with a cast to the field's declared type. unbind empties target and sets every field back to
 * null, and it can run only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a binding that has already been cleared.
     */
    private PaymentActivity target;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        // The decor view is the root of the whole window, so every view in the layout can be
        // found; setContentView must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used only in that error message.
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        target.tvPaymentStatue = Utils.findRequiredViewAsType(source, R.id.tv_payment_statue, "field 'tvPaymentStatue'", TextView.class);
        target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.iv_payment_icon, "field 'ivPaymentIcon'", ImageView.class);
        target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        target.tvPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_payment_count, "field 'tvPaymentCount'", TextView.class);
        target.tvPaymentBianhao = Utils.findRequiredViewAsType(source, R.id.tv_payment_bianhao, "field 'tvPaymentBianhao'", TextView.class);
        target.tvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tvPaymentPrice'", TextView.class);
        target.llPaymentFkpz = Utils.findRequiredViewAsType(source, R.id.ll_payment_fkpz, "field 'llPaymentFkpz'", LinearLayout.class);
        target.ivPaymentFkpz = Utils.findRequiredViewAsType(source, R.id.iv_payment_fkpz, "field 'ivPaymentFkpz'", ImageView.class);
        target.tvPaymentZhyhxx = Utils.findRequiredViewAsType(source, R.id.tv_payment_zhyhxx, "field 'tvPaymentZhyhxx'", TextView.class);
        target.llPaymentZhyhxx = Utils.findRequiredViewAsType(source, R.id.ll_payment_zhyhxx, "field 'llPaymentZhyhxx'", LinearLayout.class);
        target.tvPaymentHm = Utils.findRequiredViewAsType(source, R.id.tv_payment_hm, "field 'tvPaymentHm'", TextView.class);
        target.llPaymentHm = Utils.findRequiredViewAsType(source, R.id.ll_payment_hm, "field 'llPaymentHm'", LinearLayout.class);
        target.tvPaymentZh = Utils.findRequiredViewAsType(source, R.id.tv_payment_zh, "field 'tvPaymentZh'", TextView.class);
        target.llPaymentZh = Utils.findRequiredViewAsType(source, R.id.ll_payment_zh, "field 'llPaymentZh'", LinearLayout.class);
        target.tvPaymentKhyh = Utils.findRequiredViewAsType(source, R.id.tv_payment_khyh, "field 'tvPaymentKhyh'", TextView.class);
        target.llPaymentKhyh = Utils.findRequiredViewAsType(source, R.id.ll_payment_khyh, "field 'llPaymentKhyh'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second call fails the null check and throws
        // instead of running again.
        PaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field leaves the activity holding no reference to its views after
        // unbinding.
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.tvPaymentStatue = null;
        target.ivPaymentIcon = null;
        target.tvPaymentName = null;
        target.tvPaymentTime = null;
        target.tvPaymentCount = null;
        target.tvPaymentBianhao = null;
        target.tvPaymentPrice = null;
        target.llPaymentFkpz = null;
        target.ivPaymentFkpz = null;
        target.tvPaymentZhyhxx = null;
        target.llPaymentZhyhxx = null;
        target.tvPaymentHm = null;
        target.llPaymentHm = null;
        target.tvPaymentZh = null;
        target.llPaymentZh = null;
        target.tvPaymentKhyh = null;
        target.llPaymentKhyh = null;
    }
}
