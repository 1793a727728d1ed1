/*
 * Looks up the fourteen views MyNeedsActivity uses and stores each in the matching activity field,
 * then sets those fields back to null when unbind is called. Binding must happen after the
 * activity's layout is set, since every lookup is required and a missing view stops the binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the activity's views by id, assigns them to its fields, and clears them again on
 * unbind.
 */
public class MyNeedsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is what makes a second unbind fail.
   */
  private MyNeedsActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set.
   */
  public MyNeedsActivity_ViewBinding(MyNeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNeedsActivity_ViewBinding(MyNeedsActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field when the id is absent from the layout or
    // the view is not of the given type, so a layout change shows up here at bind time.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyNeedsActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is already marked as used while they are nulled.
    this.target = null;

    // After this the activity's view fields are null, so any code touching them after unbind fails
    // with a NullPointerException.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivNodata = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.tvBaseNo = null;
    target.tvMeiwang = null;
    target.ivMeiwang = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
  }
}
