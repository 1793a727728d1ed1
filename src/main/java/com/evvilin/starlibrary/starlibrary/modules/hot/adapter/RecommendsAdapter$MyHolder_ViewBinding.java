/*
 * Wires the ten child views of one item_recommends row to the fields of a
 * RecommendsAdapter.MyHolder and releases them on unbind. The constructor resolves each id under
 * the source view. unbind nulls the same fields plus its target, so it runs once and a second call
 * throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class RecommendsAdapter$MyHolder_ViewBinding implements Unbinder {
  private RecommendsAdapter.MyHolder target;

  @UiThread
  public RecommendsAdapter$MyHolder_ViewBinding(RecommendsAdapter.MyHolder target, View source) {
    // This binding is never created for the header holder, which returns before ButterKnife.bind,
    // so header rows leave all these fields null.
    this.target = target;

    // The spacer views use findRequiredView and stay plain View, so no type check applies to them;
    // a missing id still fails with an exception naming the field.
    target.viewRecommendsView1 = Utils.findRequiredView(source, R.id.view_recommends_view1, "field 'viewRecommendsView1'");
    target.viewRecommendsView2 = Utils.findRequiredView(source, R.id.view_recommends_view2, "field 'viewRecommendsView2'");
    target.ivItemRecommendsIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_recommends_icon, "field 'ivItemRecommendsIcon'", RoundImageView.class);
    target.tvItemRecommendsName = Utils.findRequiredViewAsType(source, R.id.tv_item_recommends_name, "field 'tvItemRecommendsName'", TextView.class);
    target.tvItemRecommendsPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_recommends_price, "field 'tvItemRecommendsPrice'", TextView.class);
    // The layout must supply an ImageView under this id, or binding fails.
    target.tvItemRecommendsBlock = Utils.findRequiredViewAsType(source, R.id.tv_item_recommends_block, "field 'tvItemRecommendsBlock'", ImageView.class);
    target.viewRecommendsView3 = Utils.findRequiredView(source, R.id.view_recommends_view3, "field 'viewRecommendsView3'");
    target.viewRecommendsView4 = Utils.findRequiredView(source, R.id.view_recommends_view4, "field 'viewRecommendsView4'");
    target.viewRecommendsView5 = Utils.findRequiredView(source, R.id.view_recommends_view5, "field 'viewRecommendsView5'");
    target.viewRecommendsView6 = Utils.findRequiredView(source, R.id.view_recommends_view6, "field 'viewRecommendsView6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRecommendsView1 = null;
    target.viewRecommendsView2 = null;
    target.ivItemRecommendsIcon = null;
    target.tvItemRecommendsName = null;
    target.tvItemRecommendsPrice = null;
    target.tvItemRecommendsBlock = null;
    target.viewRecommendsView3 = null;
    target.viewRecommendsView4 = null;
    target.viewRecommendsView5 = null;
    target.viewRecommendsView6 = null;
  }
}
