/*
 * Connects EditPasswordActivity to its layout. Each annotated field is found by its resource id
 * inside a source view and assigned, and unbind later clears those fields again. Butterknife's
 * Utils.findRequiredViewAsType does each lookup and fails with the quoted field name when a view
 * is missing or has the wrong type. The one-argument constructor searches the whole window through
 * its decor view.
 */
package com.evvilin.starlibrary.starlibrary.modules.setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

public class EditPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private EditPasswordActivity target;

  public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
    // Uses the window's decor view as the search root, so this form needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs one lookup for every annotated field; the string passed with each id names the field
   * in any failure message.
   */
  public EditPasswordActivity_ViewBinding(EditPasswordActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvEditpasswordQuhao = Utils.findRequiredViewAsType(source, R.id.tv_editpassword_quhao, "field 'tvEditpasswordQuhao'", TextView.class);
    target.llEditpasswordQuhao = Utils.findRequiredViewAsType(source, R.id.ll_editpassword_quhao, "field 'llEditpasswordQuhao'", LinearLayout.class);
    target.tvEditpasswordNumber = Utils.findRequiredViewAsType(source, R.id.tv_editpassword_number, "field 'tvEditpasswordNumber'", TextView.class);
    target.etEditpasswordXinpassword = Utils.findRequiredViewAsType(source, R.id.et_editpassword_xinpassword, "field 'etEditpasswordXinpassword'", EditText.class);
    target.etAddneedsQuerenpassword = Utils.findRequiredViewAsType(source, R.id.et_addneeds_querenpassword, "field 'etAddneedsQuerenpassword'", EditText.class);
    target.etEditpasswordCode = Utils.findRequiredViewAsType(source, R.id.et_editpassword_code, "field 'etEditpasswordCode'", ClearEditText.class);
    target.tvEditpasswordGetyanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_editpassword_getyanzhengma, "field 'tvEditpasswordGetyanzhengma'", TextView.class);
    target.tvEditpasswordTijiao = Utils.findRequiredViewAsType(source, R.id.tv_editpassword_tijiao, "field 'tvEditpasswordTijiao'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPasswordActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first releases the activity, and then each view field is set to null
    // so the views are no longer held.
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvEditpasswordQuhao = null;
    target.llEditpasswordQuhao = null;
    target.tvEditpasswordNumber = null;
    target.etEditpasswordXinpassword = null;
    target.etAddneedsQuerenpassword = null;
    target.etEditpasswordCode = null;
    target.tvEditpasswordGetyanzhengma = null;
    target.tvEditpasswordTijiao = null;
  }
}
