/*
 * Injects and releases the nine view fields of ExpertServicesYesActivity. The constructor resolves
 * each resource id inside a root view and assigns it directly to the activity's fields. Six of
 * those fields are the expert images whose clicks the activity routes by id. unbind clears all of
 * them and detaches the activity, once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ExpertServicesYesActivity_ViewBinding implements Unbinder {
  private ExpertServicesYesActivity target;

  public ExpertServicesYesActivity_ViewBinding(ExpertServicesYesActivity target) {
    // The decor view covers the whole window, so this form works only once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertServicesYesActivity_ViewBinding(ExpertServicesYesActivity target, View source) {
    this.target = target;

    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    // These field names differ from the other expert binding, but the ids are the same title-bar
    // ids; the quoted name is what a missing-view error reports.
    target.rlShwNoLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwNoLeft'", RelativeLayout.class);
    target.tvShwNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwNoTitle'", TextView.class);
    // A missing id, or a view that is not an ImageView, makes the lookup throw, so the layout must
    // contain all six images.
    target.ivExpertShh = Utils.findRequiredViewAsType(source, R.id.iv_expert_shh, "field 'ivExpertShh'", ImageView.class);
    target.ivExpertNy = Utils.findRequiredViewAsType(source, R.id.iv_expert_ny, "field 'ivExpertNy'", ImageView.class);
    target.ivExpertSy = Utils.findRequiredViewAsType(source, R.id.iv_expert_sy, "field 'ivExpertSy'", ImageView.class);
    target.ivExpertSyg = Utils.findRequiredViewAsType(source, R.id.iv_expert_syg, "field 'ivExpertSyg'", ImageView.class);
    target.ivExpertCy = Utils.findRequiredViewAsType(source, R.id.iv_expert_cy, "field 'ivExpertCy'", ImageView.class);
    target.ivExpertQyh = Utils.findRequiredViewAsType(source, R.id.iv_expert_qyh, "field 'ivExpertQyh'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpertServicesYesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.fillStatusBarView = null;
    target.rlShwNoLeft = null;
    target.tvShwNoTitle = null;
    target.ivExpertShh = null;
    target.ivExpertNy = null;
    target.ivExpertSy = null;
    target.ivExpertSyg = null;
    target.ivExpertCy = null;
    target.ivExpertQyh = null;
  }
}
