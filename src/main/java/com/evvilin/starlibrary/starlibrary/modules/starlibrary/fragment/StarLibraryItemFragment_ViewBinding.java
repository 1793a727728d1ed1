/*
 * Binds the fragment's annotated view fields: the constructor looks up each view by id in the
 * given root view, checks its type and assigns it to the target, and unbind clears them again.
 * unbind drops the target reference first, so a second call throws IllegalStateException instead
 * of clearing twice.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarLibraryItemFragment_ViewBinding implements Unbinder {
  private StarLibraryItemFragment target;

  public StarLibraryItemFragment_ViewBinding(StarLibraryItemFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a view of another
    // type, fails here with the quoted field name in the message.
    target.rvStarlibraryItemRecycler = Utils.findRequiredViewAsType(source, R.id.rv_starlibrary_item_recycler, "field 'rvStarlibraryItemRecycler'", RecyclerView.class);
    target.srlStarlibraryItemRefresh = Utils.findRequiredViewAsType(source, R.id.srl_starlibrary_item_refresh, "field 'srlStarlibraryItemRefresh'", SmartRefreshLayout.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
  }

  @Override
  public void unbind() {
    StarLibraryItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null is what makes the fragment's null checks skip replies that
    // arrive after unbinding.
    target.rvStarlibraryItemRecycler = null;
    target.srlStarlibraryItemRefresh = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
  }
}
