/*
 * Connects an ApplicationInvoiceActivity to the views of its layout. The one-argument constructor
 * uses the activity window's decor view as the root, so it can only run once the content view is
 * in place. The two-argument constructor finds each view by id under that root, casts it to the
 * field's type and assigns it to the activity. unbind clears the same fields, after which the
 * activity no longer holds its views.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ApplicationInvoiceActivity_ViewBinding implements Unbinder {
  private ApplicationInvoiceActivity target;

  public ApplicationInvoiceActivity_ViewBinding(ApplicationInvoiceActivity target) {
    // Searching from the decor view finds ids anywhere in the window, not only inside the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationInvoiceActivity_ViewBinding(ApplicationInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, throws at this point with
    // the quoted field name in the message. A layout change that drops or retypes one of these
    // views therefore fails as soon as the binding is made.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvInvoiceAdvFapiaoleixing = Utils.findRequiredViewAsType(source, R.id.tv_invoice_adv_fapiaoleixing, "field 'tvInvoiceAdvFapiaoleixing'", TextView.class);
    target.llInvoiceAdvFapiaoleixing = Utils.findRequiredViewAsType(source, R.id.ll_invoice_adv_fapiaoleixing, "field 'llInvoiceAdvFapiaoleixing'", LinearLayout.class);
    target.etInvoiceAdvFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.et_invoice_adv_fapiaotaitou, "field 'etInvoiceAdvFapiaotaitou'", EditText.class);
    target.llInvoiceAdvFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.ll_invoice_adv_fapiaotaitou, "field 'llInvoiceAdvFapiaotaitou'", LinearLayout.class);
    target.tvInvoiceAdvTaitouleixing = Utils.findRequiredViewAsType(source, R.id.tv_invoice_adv_taitouleixing, "field 'tvInvoiceAdvTaitouleixing'", TextView.class);
    target.llInvoiceAdvTaitouleixing = Utils.findRequiredViewAsType(source, R.id.ll_invoice_adv_taitouleixing, "field 'llInvoiceAdvTaitouleixing'", LinearLayout.class);
    target.etInvoiceAdvQiyeshuihao = Utils.findRequiredViewAsType(source, R.id.et_invoice_adv_qiyeshuihao, "field 'etInvoiceAdvQiyeshuihao'", EditText.class);
    target.llInvoiceAdvQiyeshuihao = Utils.findRequiredViewAsType(source, R.id.ll_invoice_adv_qiyeshuihao, "field 'llInvoiceAdvQiyeshuihao'", LinearLayout.class);
    target.etInvoiceAdvYoujidizhi = Utils.findRequiredViewAsType(source, R.id.et_invoice_adv_youjidizhi, "field 'etInvoiceAdvYoujidizhi'", EditText.class);
    target.llInvoiceAdvYoujidizhi = Utils.findRequiredViewAsType(source, R.id.ll_invoice_adv_youjidizhi, "field 'llInvoiceAdvYoujidizhi'", LinearLayout.class);
    target.etInvoiceAdvLianxifangshi = Utils.findRequiredViewAsType(source, R.id.et_invoice_adv_lianxifangshi, "field 'etInvoiceAdvLianxifangshi'", EditText.class);
    target.llInvoiceAdvLianxifangshi = Utils.findRequiredViewAsType(source, R.id.ll_invoice_adv_lianxifangshi, "field 'llInvoiceAdvLianxifangshi'", LinearLayout.class);
    target.tvInvoiceAdvQueren = Utils.findRequiredViewAsType(source, R.id.tv_invoice_adv_queren, "field 'tvInvoiceAdvQueren'", TextView.class);
    // The price view is only located here; the activity fills it in initData from the intent.
    target.tvInvoiceAdvPrice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_adv_price, "field 'tvInvoiceAdvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationInvoiceActivity target = this.target;
    // Unbinding twice throws here, because the first call already set target to null. The check
    // also keeps the field clearing below from running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is set back to null, so the views can be released along
    // with the activity. Code that reads these fields after unbind gets null.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvInvoiceAdvFapiaoleixing = null;
    target.llInvoiceAdvFapiaoleixing = null;
    target.etInvoiceAdvFapiaotaitou = null;
    target.llInvoiceAdvFapiaotaitou = null;
    target.tvInvoiceAdvTaitouleixing = null;
    target.llInvoiceAdvTaitouleixing = null;
    target.etInvoiceAdvQiyeshuihao = null;
    target.llInvoiceAdvQiyeshuihao = null;
    target.etInvoiceAdvYoujidizhi = null;
    target.llInvoiceAdvYoujidizhi = null;
    target.etInvoiceAdvLianxifangshi = null;
    target.llInvoiceAdvLianxifangshi = null;
    target.tvInvoiceAdvQueren = null;
    target.tvInvoiceAdvPrice = null;
  }
}
