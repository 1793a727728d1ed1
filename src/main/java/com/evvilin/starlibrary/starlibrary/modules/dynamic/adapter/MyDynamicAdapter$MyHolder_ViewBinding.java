/*
 * Connects a MyDynamicAdapter.MyHolder to the views of its item layout. The constructor looks up
 * eight ids under the source view and stores each view in the matching holder field. unbind clears
 * the same eight fields and drops the holder reference. The holder must be bound before it touches
 * any of these fields, and each binding instance can be unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.dynamic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MyDynamicAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a later unbind call detects that clearing already
   * happened.
   */
  private MyDynamicAdapter.MyHolder target;

  @UiThread
  public MyDynamicAdapter$MyHolder_ViewBinding(MyDynamicAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the requested class. The quoted field description becomes part of that message. The two
    // bindings that use findRequiredView only check that the view is present.
    target.tvItemMydynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_mydynamic_title, "field 'tvItemMydynamicTitle'", TextView.class);
    target.tvItemMydynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_item_mydynamic_content, "field 'tvItemMydynamicContent'", TextView.class);
    target.viewItemDynamics = Utils.findRequiredView(source, R.id.view_item_dynamics, "field 'viewItemDynamics'");
    target.viewItemDynamics2 = Utils.findRequiredView(source, R.id.view_item_dynamics2, "field 'viewItemDynamics2'");
    target.rvItemMydynamicsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_item_mydynamics_recycler, "field 'rvItemMydynamicsRecycler'", RecyclerView.class);
    target.tvItemMydynamicsTime = Utils.findRequiredViewAsType(source, R.id.tv_item_mydynamics_time, "field 'tvItemMydynamicsTime'", TextView.class);
    target.llItemMydynamicDelete = Utils.findRequiredViewAsType(source, R.id.ll_item_mydynamic_delete, "field 'llItemMydynamicDelete'", LinearLayout.class);
    target.llItemMydynamicEdit = Utils.findRequiredViewAsType(source, R.id.ll_item_mydynamic_edit, "field 'llItemMydynamicEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicAdapter.MyHolder target = this.target;
    // A second unbind call reaches this point with target already null and fails here, so the
    // fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even if clearing stops midway.
    this.target = null;

    target.tvItemMydynamicTitle = null;
    target.tvItemMydynamicContent = null;
    target.viewItemDynamics = null;
    target.viewItemDynamics2 = null;
    target.rvItemMydynamicsRecycler = null;
    target.tvItemMydynamicsTime = null;
    target.llItemMydynamicDelete = null;
    target.llItemMydynamicEdit = null;
  }
}
