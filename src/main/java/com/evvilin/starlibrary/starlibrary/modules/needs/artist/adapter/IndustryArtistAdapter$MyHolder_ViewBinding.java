/*
 * Butter Knife view binding for IndustryArtistAdapter.MyHolder. The constructor looks up each
 * annotated view by id in the item view and assigns it to the holder, and unbind clears those
 * fields again.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class IndustryArtistAdapter$MyHolder_ViewBinding implements Unbinder {
  private IndustryArtistAdapter.MyHolder target;

  public IndustryArtistAdapter$MyHolder_ViewBinding(IndustryArtistAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type, so the layout must contain all four views.
    target.ivItemIndustry = Utils.findRequiredViewAsType(source, R.id.iv_item_industry, "field 'ivItemIndustry'", ImageView.class);
    target.tvItemIndustry = Utils.findRequiredViewAsType(source, R.id.tv_item_industry, "field 'tvItemIndustry'", TextView.class);
    target.llItemIndustry = Utils.findRequiredViewAsType(source, R.id.ll_item_industry, "field 'llItemIndustry'", LinearLayout.class);
    target.rl_item_industry_iv = Utils.findRequiredViewAsType(source, R.id.rl_item_industry_iv, "field 'rl_item_industry_iv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndustryArtistAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIndustry = null;
    target.tvItemIndustry = null;
    target.llItemIndustry = null;
    target.rl_item_industry_iv = null;
  }
}
