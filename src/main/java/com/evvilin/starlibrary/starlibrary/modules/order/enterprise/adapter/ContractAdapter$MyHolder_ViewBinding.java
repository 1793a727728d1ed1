/*
 * Binds the six views of one contract row into the holder's fields and nulls them again on unbind.
 * These are the top and bottom divider lines, the name and status texts, an image and the tappable
 * container. Each lookup fails with the field's name if the id is missing from the row layout.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ContractAdapter$MyHolder_ViewBinding implements Unbinder {
  private ContractAdapter.MyHolder target;

  public ContractAdapter$MyHolder_ViewBinding(ContractAdapter.MyHolder target, View source) {
    this.target = target;

    // The two divider lines are fetched as plain View, so no type check applies to them.
    target.contractLineTop = Utils.findRequiredView(source, R.id.contract_line_top, "field 'contractLineTop'");
    target.tvItemContractName = Utils.findRequiredViewAsType(source, R.id.tv_item_contract_name, "field 'tvItemContractName'", TextView.class);
    target.tvItemContractStatue = Utils.findRequiredViewAsType(source, R.id.tv_item_contract_statue, "field 'tvItemContractStatue'", TextView.class);
    target.ivItemContractFpx = Utils.findRequiredViewAsType(source, R.id.iv_item_contract_fpx, "field 'ivItemContractFpx'", ImageView.class);
    // This container is the view the holder registers its click on, so this lookup must succeed
    // before that happens.
    target.llItemContractHetong = Utils.findRequiredViewAsType(source, R.id.ll_item_contract_hetong, "field 'llItemContractHetong'", LinearLayout.class);
    target.contractLineBottom = Utils.findRequiredView(source, R.id.contract_line_bottom, "field 'contractLineBottom'");
  }

  @Override
  public void unbind() {
    ContractAdapter.MyHolder target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractLineTop = null;
    target.tvItemContractName = null;
    target.tvItemContractStatue = null;
    target.ivItemContractFpx = null;
    target.llItemContractHetong = null;
    target.contractLineBottom = null;
  }
}
