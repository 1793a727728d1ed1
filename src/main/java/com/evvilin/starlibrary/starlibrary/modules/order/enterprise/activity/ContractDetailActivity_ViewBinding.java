/*
 * Connects ContractDetailActivity's @BindView fields to their views and clears them again. Both
 * constructors look up each id in the source view; the one-argument form uses the window's decor
 * view. findRequiredViewAsType fails at once when a view is missing or has another type. unbind
 * sets every field to null and may run only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvilin.starlibrary.starlibrary.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.pdf = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdf'", PDFView.class);
    target.btContractdetailJjqy = Utils.findRequiredViewAsType(source, R.id.bt_contractdetail_jjqy, "field 'btContractdetailJjqy'", TextView.class);
    target.btContractdetailTyqy = Utils.findRequiredViewAsType(source, R.id.bt_contractdetail_tyqy, "field 'btContractdetailTyqy'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.pdf = null;
    target.btContractdetailJjqy = null;
    target.btContractdetailTyqy = null;
  }
}
