/*
 * Binds each view field of a BusinessDyamicsYesAdapter.MyHolder to the view with the matching id
 * inside a row view, and clears those fields again on unbind. The constructor does every lookup at
 * once and keeps the holder, so unbind can later null the same fields.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class BusinessDyamicsYesAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound here; unbind sets it to null to mark the bindings as cleared.
   */
  private BusinessDyamicsYesAdapter.MyHolder target;

  public BusinessDyamicsYesAdapter$MyHolder_ViewBinding(BusinessDyamicsYesAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the row
    // or the view has another type, so a layout mismatch shows up as soon as the holder is
    // created.
    target.ivBusinessYesPhoto = Utils.findRequiredViewAsType(source, R.id.iv_business_yes_photo, "field 'ivBusinessYesPhoto'", ImageView.class);
    target.tvBusinessYesName = Utils.findRequiredViewAsType(source, R.id.tv_business_yes_name, "field 'tvBusinessYesName'", TextView.class);
    target.tvBusinessYesTime = Utils.findRequiredViewAsType(source, R.id.tv_business_yes_time, "field 'tvBusinessYesTime'", TextView.class);
    target.tvBusinessYesContent = Utils.findRequiredViewAsType(source, R.id.tv_business_yes_content, "field 'tvBusinessYesContent'", TextView.class);
    // Looked up as a plain View, so only presence is checked, not the type; the same holds for
    // view_yes.
    target.viewBusinessYes = Utils.findRequiredView(source, R.id.view_business_yes, "field 'viewBusinessYes'");
    target.rvBusinessYesRecycler = Utils.findRequiredViewAsType(source, R.id.rv_business_yes_recycler, "field 'rvBusinessYesRecycler'", RecyclerView.class);
    target.crBusinessYesCardView = Utils.findRequiredViewAsType(source, R.id.cr_business_yes_cardView, "field 'crBusinessYesCardView'", CardView.class);
    target.llItemEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_evaluate_layout, "field 'llItemEvaluateLayout'", LinearLayout.class);
    target.view_yes = Utils.findRequiredView(source, R.id.view_yes, "field 'view_yes'");
  }

  @Override
  public void unbind() {
    BusinessDyamicsYesAdapter.MyHolder target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above.
    this.target = null;

    target.ivBusinessYesPhoto = null;
    target.tvBusinessYesName = null;
    target.tvBusinessYesTime = null;
    target.tvBusinessYesContent = null;
    target.viewBusinessYes = null;
    target.rvBusinessYesRecycler = null;
    target.crBusinessYesCardView = null;
    target.llItemEvaluateLayout = null;
    target.view_yes = null;
  }
}
