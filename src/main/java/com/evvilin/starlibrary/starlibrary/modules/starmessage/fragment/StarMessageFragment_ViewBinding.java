/*
 * Fills the eight view fields of StarMessageFragment from an inflated view by their layout ids,
 * and sets them to null on unbind. The constructor must run before the fragment uses those fields.
 * Because unbind nulls them, the fragment's network callbacks check smartrefreshlayoutStarmessage
 * for null before touching any view.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarMessageFragment_ViewBinding implements Unbinder {
  private StarMessageFragment target;

  /**
   * findRequiredViewAsType fails when an id is absent or its view has another type, so the layout
   * must hold all eight ids with these widget classes.
   */
  public StarMessageFragment_ViewBinding(StarMessageFragment target, View source) {
    this.target = target;

    target.recyclerviewStarmessage = Utils.findRequiredViewAsType(source, R.id.recyclerview_starmessage, "field 'recyclerviewStarmessage'", RecyclerView.class);
    target.smartrefreshlayoutStarmessage = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_starmessage, "field 'smartrefreshlayoutStarmessage'", SmartRefreshLayout.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
  }

  @Override
  public void unbind() {
    StarMessageFragment target = this.target;
    // A second unbind throws here, since target was cleared by the first one; target is nulled
    // before the fields, so the binding drops its reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewStarmessage = null;
    target.smartrefreshlayoutStarmessage = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
  }
}
