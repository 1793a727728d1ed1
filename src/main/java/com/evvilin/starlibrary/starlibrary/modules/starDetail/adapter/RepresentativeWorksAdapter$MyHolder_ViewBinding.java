/*
 * Wires a RepresentativeWorksAdapter.MyHolder to its item layout: the constructor looks up four
 * views under source by id and stores them in the holder's fields, and unbind clears them again.
 * Each lookup throws if the id is absent or the view has the wrong type, so the layout must
 * contain all four.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class RepresentativeWorksAdapter$MyHolder_ViewBinding implements Unbinder {
  private RepresentativeWorksAdapter.MyHolder target;

  public RepresentativeWorksAdapter$MyHolder_ViewBinding(RepresentativeWorksAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.ivItemWorksLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_works_logo, "field 'ivItemWorksLogo'", RoundImageView.class);
    target.TvItemWorksName = Utils.findRequiredViewAsType(source, R.id.Tv_item_works_name, "field 'TvItemWorksName'", TextView.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  public void unbind() {
    RepresentativeWorksAdapter.MyHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeft = null;
    target.ivItemWorksLogo = null;
    target.TvItemWorksName = null;
    target.viewRight = null;
  }
}
