/*
 * Binds eight views from the inflated layout to the matching fields of OrderEnterpriseFragment: a
 * list, its refresh container, and the empty-state text and images. unbind releases all eight
 * fields again.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderEnterpriseFragment_ViewBinding implements Unbinder {
  private OrderEnterpriseFragment target;

  public OrderEnterpriseFragment_ViewBinding(OrderEnterpriseFragment target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent or the view is not the stated type.
    // All eight views must therefore exist in the layout passed as source.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEnterpriseFragment target = this.target;
    // A second call to unbind throws instead of silently passing. Before the eight fields are set
    // back to null, this.target is cleared, so this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
  }
}
