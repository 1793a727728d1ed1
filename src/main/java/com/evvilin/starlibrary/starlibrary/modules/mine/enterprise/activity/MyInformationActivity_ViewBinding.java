/*
 * Looks up the views of an activity's layout and stores them in that activity's view fields, then
 * clears those fields again on request. The constructor fills each field from a root view, and
 * unbind releases them. The activity must have inflated its layout before construction, because
 * every lookup is required and there is no fallback. Only one unbind call is allowed per instance;
 * the target reference doubles as the "still bound" flag.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is non-null from construction until unbind
   * runs, and unbind uses a null here to detect a second call.
   */
  private MyInformationActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below is found anywhere in the
   * activity's view hierarchy. Calling it before the content view is set would make the required
   * lookups fail.
   */
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same binding can run against any view tree containing these ids.
   * The assignments run in order, and the first id that is missing or has the wrong widget type
   * aborts construction with the exception from Utils.
   */
  public MyInformationActivity_ViewBinding(MyInformationActivity target, View source) {
    this.target = target;

    // Each lookup passes a quoted field description that Butter Knife places in its error message,
    // so a failure names the field that could not be bound.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // The class argument, not the field prefix, decides the required widget type. Here the view
    // with this id must be an EditText, or the cast check fails.
    target.tvMyinformationGongsiquancheng = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_gongsiquancheng, "field 'tvMyinformationGongsiquancheng'", EditText.class);
    target.llMyinformationGongsiquancheng = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_gongsiquancheng, "field 'llMyinformationGongsiquancheng'", LinearLayout.class);
    target.tvMyinformationSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_suozaidiqu, "field 'tvMyinformationSuozaidiqu'", TextView.class);
    target.llMyinformationSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_suozaidiqu, "field 'llMyinformationSuozaidiqu'", LinearLayout.class);
    target.tvMyinformationSuoshuhangye = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_suoshuhangye, "field 'tvMyinformationSuoshuhangye'", TextView.class);
    target.llMyinformationSuoshuhangye = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_suoshuhangye, "field 'llMyinformationSuoshuhangye'", LinearLayout.class);
    target.tvMyinformationGongsixingzhi = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_gongsixingzhi, "field 'tvMyinformationGongsixingzhi'", TextView.class);
    target.llMyinformationGongsixingzhi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_gongsixingzhi, "field 'llMyinformationGongsixingzhi'", LinearLayout.class);
    target.tvMyinformationJingyingmoshi = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_jingyingmoshi, "field 'tvMyinformationJingyingmoshi'", TextView.class);
    target.llMyinformationJingyingmoshi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_jingyingmoshi, "field 'llMyinformationJingyingmoshi'", LinearLayout.class);
    // Rows come in pairs: an input or display view plus its enclosing LinearLayout.
    target.etMyinformationNianxiaoshoue = Utils.findRequiredViewAsType(source, R.id.et_myinformation_nianxiaoshoue, "field 'etMyinformationNianxiaoshoue'", EditText.class);
    target.llMyinformationNianxiaoshoue = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_nianxiaoshoue, "field 'llMyinformationNianxiaoshoue'", LinearLayout.class);
    target.etMyinformationZhiwei = Utils.findRequiredViewAsType(source, R.id.et_myinformation_zhiwei, "field 'etMyinformationZhiwei'", EditText.class);
    target.llMyinformationZhiwei = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_zhiwei, "field 'llMyinformationZhiwei'", LinearLayout.class);
    target.etMyinformationGongsidizhi = Utils.findRequiredViewAsType(source, R.id.et_myinformation_gongsidizhi, "field 'etMyinformationGongsidizhi'", EditText.class);
    target.llMyinformationGongsidizhi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_gongsidizhi, "field 'llMyinformationGongsidizhi'", LinearLayout.class);
    target.etMyinformationGongsiwangzhi = Utils.findRequiredViewAsType(source, R.id.et_myinformation_gongsiwangzhi, "field 'etMyinformationGongsiwangzhi'", EditText.class);
    target.llMyinformationGongsiwangzhi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_gongsiwangzhi, "field 'llMyinformationGongsiwangzhi'", LinearLayout.class);
    target.tvMyinformationZhuceshoujihao = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_zhuceshoujihao, "field 'tvMyinformationZhuceshoujihao'", TextView.class);
    target.llMyinformationZhuceshoujihao = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_zhuceshoujihao, "field 'llMyinformationZhuceshoujihao'", LinearLayout.class);
    // The last binding has no matching LinearLayout lookup, so only the EditText is held for this
    // entry.
    target.etMyinformationGongsijianjie = Utils.findRequiredViewAsType(source, R.id.et_myinformation_gongsijianjie, "field 'etMyinformationGongsijianjie'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below can still reach the
    // activity.
    MyInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind call hits the check above even if it
    // happens part-way through.
    this.target = null;

    // Nulling every reference lets the view tree be garbage collected while the activity object
    // itself may still be alive. Any code that reads these fields after unbinding must expect
    // null.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvMyinformationGongsiquancheng = null;
    target.llMyinformationGongsiquancheng = null;
    target.tvMyinformationSuozaidiqu = null;
    target.llMyinformationSuozaidiqu = null;
    target.tvMyinformationSuoshuhangye = null;
    target.llMyinformationSuoshuhangye = null;
    target.tvMyinformationGongsixingzhi = null;
    target.llMyinformationGongsixingzhi = null;
    target.tvMyinformationJingyingmoshi = null;
    target.llMyinformationJingyingmoshi = null;
    target.etMyinformationNianxiaoshoue = null;
    target.llMyinformationNianxiaoshoue = null;
    target.etMyinformationZhiwei = null;
    target.llMyinformationZhiwei = null;
    target.etMyinformationGongsidizhi = null;
    target.llMyinformationGongsidizhi = null;
    target.etMyinformationGongsiwangzhi = null;
    target.llMyinformationGongsiwangzhi = null;
    target.tvMyinformationZhuceshoujihao = null;
    target.llMyinformationZhuceshoujihao = null;
    target.etMyinformationGongsijianjie = null;
  }
}
