/*
 * Wires nine view fields of an IndustryArtistActivity, among them a FlowTagLayout and three
 * RecyclerViews, to views in its layout, and undoes that on unbind. Construction must come first;
 * unbind then nulls the stored activity and every field, and it may run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.evvilin.starlibrary.starlibrary.R;

public class IndustryArtistActivity_ViewBinding implements Unbinder {
  private IndustryArtistActivity target;

  public IndustryArtistActivity_ViewBinding(IndustryArtistActivity target) {
    // When no source view is given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public IndustryArtistActivity_ViewBinding(IndustryArtistActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, so a layout change that drops any of these
    // ids breaks construction.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ftlIndustrySelect = Utils.findRequiredViewAsType(source, R.id.ftl_industry_select, "field 'ftlIndustrySelect'", FlowTagLayout.class);
    target.rvIndustryLinkage1 = Utils.findRequiredViewAsType(source, R.id.rv_industry_linkage1, "field 'rvIndustryLinkage1'", RecyclerView.class);
    target.rvIndustryLinkage2 = Utils.findRequiredViewAsType(source, R.id.rv_industry_linkage2, "field 'rvIndustryLinkage2'", RecyclerView.class);
    target.rvIndustryLinkage3 = Utils.findRequiredViewAsType(source, R.id.rv_industry_linkage3, "field 'rvIndustryLinkage3'", RecyclerView.class);
    // The quoted string only feeds the error message, so it should name this underscored field
    // exactly.
    target.tv_industry_count = Utils.findRequiredViewAsType(source, R.id.tv_industry_count, "field 'tv_industry_count'", TextView.class);
  }

  @Override
  public void unbind() {
    IndustryArtistActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any later use of them through the activity
    // dereferences null.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ftlIndustrySelect = null;
    target.rvIndustryLinkage1 = null;
    target.rvIndustryLinkage2 = null;
    target.rvIndustryLinkage3 = null;
    target.tv_industry_count = null;
  }
}
