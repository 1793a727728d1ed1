/*
 * Binds the nine view fields of an EvaluateTypeAdatper.MyHolder row to views inside its item view,
 * and nulls them all in unbind. Each binding releases its holder once. After that, target is null
 * and a further unbind throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class EvaluateTypeAdatper$MyHolder_ViewBinding implements Unbinder {
  private EvaluateTypeAdatper.MyHolder target;

  @UiThread
  public EvaluateTypeAdatper$MyHolder_ViewBinding(EvaluateTypeAdatper.MyHolder target,
      View source) {
    this.target = target;

    // Each typed lookup checks the found view against the field's declared type and casts it. A
    // missing id throws an error that names the field.
    target.ivEvaluatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_photo, "field 'ivEvaluatePhoto'", ImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.rbEvaluateStar = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_star, "field 'rbEvaluateStar'", RatingBar.class);
    target.llEvaluateStar = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_star, "field 'llEvaluateStar'", LinearLayout.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.rvEEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.rv_e_evaluate_recycler, "field 'rvEEvaluateRecycler'", RecyclerView.class);
    target.ll_item_evaluate_layout = Utils.findRequiredViewAsType(source, R.id.ll_item_evaluate_layout, "field 'll_item_evaluate_layout'", LinearLayout.class);
    // view_evaluate is fetched as a plain View, so no type check is made for it.
    target.view_evaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'view_evaluate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the holder's views
    // are released.
    EvaluateTypeAdatper.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here means a second unbind fails on the check above.
    this.target = null;

    // After this point the holder's bound fields are null, so any code that touches them after
    // unbind will hit a NullPointerException.
    target.ivEvaluatePhoto = null;
    target.tvEvaluateName = null;
    target.tvEvaluateTime = null;
    target.rbEvaluateStar = null;
    target.llEvaluateStar = null;
    target.tvEvaluateContent = null;
    target.rvEEvaluateRecycler = null;
    target.ll_item_evaluate_layout = null;
    target.view_evaluate = null;
  }
}
