/*
 * Binds the eight views of AddQualificationsActivity into its fields and clears them on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each lookup must find its id with the declared type, or binding fails
 * with an exception that names the field.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AddQualificationsActivity_ViewBinding implements Unbinder {
  private AddQualificationsActivity target;

  public AddQualificationsActivity_ViewBinding(AddQualificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddQualificationsActivity_ViewBinding(AddQualificationsActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // Only these two ids belong to this screen alone; the first six are the shared rl_base_* and
    // tv_base_* views.
    target.ivAddqualificationsIcon = Utils.findRequiredViewAsType(source, R.id.iv_addqualifications_icon, "field 'ivAddqualificationsIcon'", ImageView.class);
    target.etAddqualificationsZizhimingcheng = Utils.findRequiredViewAsType(source, R.id.et_addqualifications_zizhimingcheng, "field 'etAddqualificationsZizhimingcheng'", EditText.class);
  }

  @Override
  public void unbind() {
    AddQualificationsActivity target = this.target;
    // Each binding may be unbound once. Clearing the target on the next line makes any second call
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivAddqualificationsIcon = null;
    target.etAddqualificationsZizhimingcheng = null;
  }
}
