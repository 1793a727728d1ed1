/*
 * Looks up the five views of a CaseAdapter.MyHolder inside its item view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor must run before unbind. A
 * second unbind throws IllegalStateException because target is already null by then.
 */
package com.evvilin.starlibrary.starlibrary.modules.cases.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class CaseAdapter$MyHolder_ViewBinding implements Unbinder {
  private CaseAdapter.MyHolder target;

  public CaseAdapter$MyHolder_ViewBinding(CaseAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // item layout or the view is not of the given class.
    target.ivItemCaseIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_case_icon, "field 'ivItemCaseIcon'", RoundImageView.class);
    target.tvItemCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_case_title, "field 'tvItemCaseTitle'", TextView.class);
    // These three are looked up without a type, since the holder only toggles their visibility.
    target.view_case = Utils.findRequiredView(source, R.id.view_case, "field 'view_case'");
    target.view_case2 = Utils.findRequiredView(source, R.id.view_case2, "field 'view_case2'");
    target.view_case3 = Utils.findRequiredView(source, R.id.view_case3, "field 'view_case3'");
  }

  @Override
  public void unbind() {
    CaseAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail the check above.
    this.target = null;

    target.ivItemCaseIcon = null;
    target.tvItemCaseTitle = null;
    target.view_case = null;
    target.view_case2 = null;
    target.view_case3 = null;
  }
}
