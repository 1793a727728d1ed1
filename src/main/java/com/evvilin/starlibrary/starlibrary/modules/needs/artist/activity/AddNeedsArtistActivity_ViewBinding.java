/*
 * Connects an AddNeedsArtistActivity's view fields to views in its layout, and later releases
 * them. The constructor looks up each id under a root view, by default the window's decor view,
 * and assigns it to the activity. unbind clears the stored activity and every one of those fields,
 * and it may run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.GridViewforScrollView;

public class AddNeedsArtistActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null once unbind has run.
   */
  private AddNeedsArtistActivity target;

  public AddNeedsArtistActivity_ViewBinding(AddNeedsArtistActivity target) {
    // The decor view makes the whole window the search root, so use this form after the layout is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddNeedsArtistActivity_ViewBinding(AddNeedsArtistActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. A missing or
    // mistyped view throws, with the quoted field name in the message, so the layout must contain
    // every one of these ids.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvAddneedsArXuqiubiaoti = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_ar_xuqiubiaoti, "field 'tvAddneedsArXuqiubiaoti'", TextView.class);
    target.llAddneedsArXuqiubiaoti = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_ar_xuqiubiaoti, "field 'llAddneedsArXuqiubiaoti'", LinearLayout.class);
    target.tvAddneedsArShiyonghangye = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_ar_shiyonghangye, "field 'tvAddneedsArShiyonghangye'", TextView.class);
    target.llAddneedsArShiyonghangye = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_ar_shiyonghangye, "field 'llAddneedsArShiyonghangye'", LinearLayout.class);
    target.etAddneedsArXiangqing = Utils.findRequiredViewAsType(source, R.id.et_addneeds_ar_xiangqing, "field 'etAddneedsArXiangqing'", EditText.class);
    // The cast requires the layout to declare a GridViewforScrollView, or a subclass of it, under
    // this id.
    target.gvAddneedsArGridview = Utils.findRequiredViewAsType(source, R.id.gv_addneeds_ar_gridview, "field 'gvAddneedsArGridview'", GridViewforScrollView.class);
  }

  @Override
  public void unbind() {
    AddNeedsArtistActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored activity is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that touches them
    // after unbind will hit a NullPointerException.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvAddneedsArXuqiubiaoti = null;
    target.llAddneedsArXuqiubiaoti = null;
    target.tvAddneedsArShiyonghangye = null;
    target.llAddneedsArShiyonghangye = null;
    target.etAddneedsArXiangqing = null;
    target.gvAddneedsArGridview = null;
  }
}
