/*
 * Binds the twelve view fields of a PaymentAdvActivity by id, including its custom AmountView, and
 * clears them on unbind. The one-argument constructor takes the activity's window decor view as
 * the lookup root and delegates to the two-argument form. That form assigns each field through a
 * required, type-checked lookup. Create it after the content layout is set, and call unbind once
 * when the views are no longer needed.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.AmountView;

public class PaymentAdvActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards signals that the bindings were already
   * released.
   */
  private PaymentAdvActivity target;

  @UiThread
  public PaymentAdvActivity_ViewBinding(PaymentAdvActivity target) {
    // The lookups search the whole window from the decor view, so they succeed only if the content
    // layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentAdvActivity_ViewBinding(PaymentAdvActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming the quoted field, if the id is missing or the
    // view's class differs, so layout changes break here rather than as null views later.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ivPaymentAdvDengji = Utils.findRequiredViewAsType(source, R.id.iv_payment_adv_dengji, "field 'ivPaymentAdvDengji'", ImageView.class);
    target.tvPaymentAdvPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_adv_price, "field 'tvPaymentAdvPrice'", TextView.class);
    // The class check applies to the custom view as well, so the layout must declare this id with
    // an AmountView.
    target.avPaymentAdvShuliang = Utils.findRequiredViewAsType(source, R.id.av_payment_adv_shuliang, "field 'avPaymentAdvShuliang'", AmountView.class);
    target.tvPaymentAdvDengji = Utils.findRequiredViewAsType(source, R.id.tv_payment_adv_dengji, "field 'tvPaymentAdvDengji'", TextView.class);
    target.tvPaymentAdvYingfukuan = Utils.findRequiredViewAsType(source, R.id.tv_payment_adv_yingfukuan, "field 'tvPaymentAdvYingfukuan'", TextView.class);
    target.ivPaymentAdvZhifu = Utils.findRequiredViewAsType(source, R.id.iv_payment_adv_zhifu, "field 'ivPaymentAdvZhifu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdvActivity target = this.target;
    // Nulling target on the first call makes every repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its views after unbinding.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivPaymentAdvDengji = null;
    target.tvPaymentAdvPrice = null;
    target.avPaymentAdvShuliang = null;
    target.tvPaymentAdvDengji = null;
    target.tvPaymentAdvYingfukuan = null;
    target.ivPaymentAdvZhifu = null;
  }
}
