/*
 * Looks up the nine views of the ranking screen by id, casts each one to its field type and stores
 * it in the AllTaskActivity fields; unbind sets them all back to null. A missing id or a
 * mismatched view class fails at construction, so layout edits must keep these ids and types.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AllTaskActivity_ViewBinding implements Unbinder {
  private AllTaskActivity target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AllTaskActivity_ViewBinding(AllTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllTaskActivity_ViewBinding(AllTaskActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvAlltaskMypaimingshu = Utils.findRequiredViewAsType(source, R.id.tv_alltask_mypaimingshu, "field 'tvAlltaskMypaimingshu'", TextView.class);
    target.tvAlltaskMypaimingjiner = Utils.findRequiredViewAsType(source, R.id.tv_alltask_mypaimingjiner, "field 'tvAlltaskMypaimingjiner'", TextView.class);
    target.rvAlltaskRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_alltask_recyclerview, "field 'rvAlltaskRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllTaskActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target; nulling each field drops the
    // activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvAlltaskMypaimingshu = null;
    target.tvAlltaskMypaimingjiner = null;
    target.rvAlltaskRecyclerview = null;
  }
}
