/*
 * Connects the views of a BusinessValueFragment layout to that fragment's fields, then clears them
 * again. The constructor looks up each view by id in the given root view, casts it to the field's
 * type and writes it straight into the target's fields. unbind later sets every one of those
 * fields back to null. Each binding can be unbound only once, because a second call finds the
 * target already cleared and throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RadarView;

public class BusinessValueFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind runs; after that it is null, which marks the binding as
   * cleared.
   */
  private BusinessValueFragment target;

  /**
   * Every lookup here is required. Utils.findRequiredViewAsType throws if source has no view with
   * that id or the view has another type, and the quoted field name appears in the message. A
   * layout edit that drops or retypes one of these views therefore fails as soon as the binding is
   * created, not at first use.
   */
  public BusinessValueFragment_ViewBinding(BusinessValueFragment target, View source) {
    this.target = target;

    target.tvValueXxjz = Utils.findRequiredViewAsType(source, R.id.tv_value_xxjz, "field 'tvValueXxjz'", TextView.class);
    target.tvValueCbjz = Utils.findRequiredViewAsType(source, R.id.tv_value_cbjz, "field 'tvValueCbjz'", TextView.class);
    target.tvValueSyjz = Utils.findRequiredViewAsType(source, R.id.tv_value_syjz, "field 'tvValueSyjz'", TextView.class);
    target.tvValueWljz = Utils.findRequiredViewAsType(source, R.id.tv_value_wljz, "field 'tvValueWljz'", TextView.class);
    target.tvValueWb = Utils.findRequiredViewAsType(source, R.id.tv_value_wb, "field 'tvValueWb'", TextView.class);
    target.tvValueXhs = Utils.findRequiredViewAsType(source, R.id.tv_value_xhs, "field 'tvValueXhs'", TextView.class);
    target.tvValueDy = Utils.findRequiredViewAsType(source, R.id.tv_value_dy, "field 'tvValueDy'", TextView.class);
    target.tvValueKs = Utils.findRequiredViewAsType(source, R.id.tv_value_ks, "field 'tvValueKs'", TextView.class);
    // RadarView is the project's own view class, so radarview_syjz in the layout must be that
    // exact type or a subclass of it.
    target.radarviewSyjz = Utils.findRequiredViewAsType(source, R.id.radarview_syjz, "field 'radarviewSyjz'", RadarView.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.llValueContent = Utils.findRequiredViewAsType(source, R.id.ll_value_content, "field 'llValueContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessValueFragment target = this.target;
    // The target is read into a local before the field is cleared, so a second unbind sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch any of these views until a new binding is created for
    // a new view hierarchy.
    target.tvValueXxjz = null;
    target.tvValueCbjz = null;
    target.tvValueSyjz = null;
    target.tvValueWljz = null;
    target.tvValueWb = null;
    target.tvValueXhs = null;
    target.tvValueDy = null;
    target.tvValueKs = null;
    target.radarviewSyjz = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.llValueContent = null;
  }
}
