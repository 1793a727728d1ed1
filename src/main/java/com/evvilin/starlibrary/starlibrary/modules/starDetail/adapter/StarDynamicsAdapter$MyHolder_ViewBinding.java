/*
 * Looks up the nine views of one dynamics row by id, stores them in the holder's fields, and
 * clears every one of them on unbind. Each lookup checks that the view exists and has the expected
 * type. A layout missing any id therefore fails when the holder is built, not when the field is
 * first used. viewDynamics is fetched as a plain View, so any view type is accepted for that id.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarDynamicsAdapter$MyHolder_ViewBinding implements Unbinder {
  private StarDynamicsAdapter.MyHolder target;

  public StarDynamicsAdapter$MyHolder_ViewBinding(StarDynamicsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivDynamicsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_dynamics_photo, "field 'ivDynamicsPhoto'", ImageView.class);
    target.tvDynamicsName = Utils.findRequiredViewAsType(source, R.id.tv_dynamics_name, "field 'tvDynamicsName'", TextView.class);
    target.tvDynamicsTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamics_time, "field 'tvDynamicsTime'", TextView.class);
    target.tvDynamicsTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamics_title, "field 'tvDynamicsTitle'", TextView.class);
    target.tvDynamicsContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamics_content, "field 'tvDynamicsContent'", TextView.class);
    target.viewDynamics = Utils.findRequiredView(source, R.id.view_dynamics, "field 'viewDynamics'");
    // Typed as RecyclerView because the row binding later gives it its own grid layout manager and
    // photo adapter.
    target.rvEDynamicsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_e_dynamics_recycler, "field 'rvEDynamicsRecycler'", RecyclerView.class);
    target.cardViewDynamics = Utils.findRequiredViewAsType(source, R.id.cardView_dynamics, "field 'cardViewDynamics'", CardView.class);
    target.llItemDynamicsLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_dynamics_layout, "field 'llItemDynamicsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StarDynamicsAdapter.MyHolder target = this.target;
    // A second unbind throws here, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDynamicsPhoto = null;
    target.tvDynamicsName = null;
    target.tvDynamicsTime = null;
    target.tvDynamicsTitle = null;
    target.tvDynamicsContent = null;
    target.viewDynamics = null;
    target.rvEDynamicsRecycler = null;
    target.cardViewDynamics = null;
    target.llItemDynamicsLayout = null;
  }
}
