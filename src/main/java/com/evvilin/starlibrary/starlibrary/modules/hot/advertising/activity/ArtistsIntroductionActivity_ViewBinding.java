/*
 * Finds the ten views of the introduction screen by id in the source view and assigns them to the
 * ArtistsIntroductionActivity fields, casting all but fillStatusBarView to their declared types;
 * unbind sets every field back to null. Each lookup is required, so removing an id or changing a
 * view's class in the layout makes construction fail instead of leaving a null field.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ArtistsIntroductionActivity_ViewBinding implements Unbinder {
  private ArtistsIntroductionActivity target;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public ArtistsIntroductionActivity_ViewBinding(ArtistsIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArtistsIntroductionActivity_ViewBinding(ArtistsIntroductionActivity target, View source) {
    this.target = target;

    // Assigned without a type check because the field is declared as a plain View.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.wvIntroduction = Utils.findRequiredViewAsType(source, R.id.wv_introduction, "field 'wvIntroduction'", WebView.class);
    target.tvIntroductionContent = Utils.findRequiredViewAsType(source, R.id.tv_introduction_content, "field 'tvIntroductionContent'", TextView.class);
    target.tvStarintroductionFuzhi = Utils.findRequiredViewAsType(source, R.id.tv_starintroduction_fuzhi, "field 'tvStarintroductionFuzhi'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtistsIntroductionActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillStatusBarView = null;
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.wvIntroduction = null;
    target.tvIntroductionContent = null;
    target.tvStarintroductionFuzhi = null;
  }
}
