/*
 * Binds the fifteen @BindView fields of RepresentativeWorksFragment to views inside a given root
 * view, and later clears them. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails at once if the layout lacks that view or the view has another type. unbind drops the
 * target and nulls every bound field, and may run only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class RepresentativeWorksFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private RepresentativeWorksFragment target;

  public RepresentativeWorksFragment_ViewBinding(RepresentativeWorksFragment target,
      View source) {
    this.target = target;

    // Each lookup passes the field's name in its description, so a missing or mistyped view
    // reports which field failed. No lookup depends on another.
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.rvWorksDianying = Utils.findRequiredViewAsType(source, R.id.rv_works_dianying, "field 'rvWorksDianying'", RecyclerView.class);
    target.rvWorksDianshiju = Utils.findRequiredViewAsType(source, R.id.rv_works_dianshiju, "field 'rvWorksDianshiju'", RecyclerView.class);
    target.rvWorksZongyi = Utils.findRequiredViewAsType(source, R.id.rv_works_zongyi, "field 'rvWorksZongyi'", RecyclerView.class);
    target.rvWorksYinyue = Utils.findRequiredViewAsType(source, R.id.rv_works_yinyue, "field 'rvWorksYinyue'", RecyclerView.class);
    target.llWorksLayout = Utils.findRequiredViewAsType(source, R.id.ll_works_layout, "field 'llWorksLayout'", LinearLayout.class);
    target.llWorkItemDianying = Utils.findRequiredViewAsType(source, R.id.ll_work_item_dianying, "field 'llWorkItemDianying'", LinearLayout.class);
    target.llWorkItemDianshiju = Utils.findRequiredViewAsType(source, R.id.ll_work_item_dianshiju, "field 'llWorkItemDianshiju'", LinearLayout.class);
    target.llWorkItemZongyi = Utils.findRequiredViewAsType(source, R.id.ll_work_item_zongyi, "field 'llWorkItemZongyi'", LinearLayout.class);
    target.llWorkItemYinyue = Utils.findRequiredViewAsType(source, R.id.ll_work_item_yinyue, "field 'llWorkItemYinyue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepresentativeWorksFragment target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding holds no fragment afterwards
    // even though the local copy is still used below.
    this.target = null;

    // Nulling the view fields lets the fragment let go of its views. The fragment must not touch
    // these fields after unbind, because they are null from here on.
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.rvWorksDianying = null;
    target.rvWorksDianshiju = null;
    target.rvWorksZongyi = null;
    target.rvWorksYinyue = null;
    target.llWorksLayout = null;
    target.llWorkItemDianying = null;
    target.llWorkItemDianshiju = null;
    target.llWorkItemZongyi = null;
    target.llWorkItemYinyue = null;
  }
}
