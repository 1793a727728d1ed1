/*
 * Binds FeedbackActivity's annotated view fields to the views with matching ids inside a source
 * view, and sets them all back to null on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.GridViewforScrollView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * when this runs.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if its id is missing or the view has a different type.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etFeedbackText = Utils.findRequiredViewAsType(source, R.id.et_feedback_text, "field 'etFeedbackText'", EditText.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.gvFeedbackGridview = Utils.findRequiredViewAsType(source, R.id.gv_feedback_gridview, "field 'gvFeedbackGridview'", GridViewforScrollView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this object's view references once the activity no longer needs
    // them.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etFeedbackText = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.gvFeedbackGridview = null;
  }
}
