/*
 * Fills and clears the view fields of ExamplesEnterpriseActivity. A constructor looks up each id
 * under a root view and assigns it, and unbind sets the fields back to null. A binding holds on to
 * its activity until unbind runs, and unbind works only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ExamplesEnterpriseActivity_ViewBinding implements Unbinder {
  private ExamplesEnterpriseActivity target;

  public ExamplesEnterpriseActivity_ViewBinding(ExamplesEnterpriseActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ExamplesEnterpriseActivity_ViewBinding(ExamplesEnterpriseActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type; the quoted field name goes into
    // that error message.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.wv_shili = Utils.findRequiredViewAsType(source, R.id.wv_shili, "field 'wv_shili'", WebView.class);
  }

  @Override
  public void unbind() {
    ExamplesEnterpriseActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.wv_shili = null;
  }
}
