/*
 * Connects the agreement dialog to its inflated layout: it looks up eight views by id into the
 * dialog's fields and sends taps on the cancel and confirm buttons and on the two link texts to
 * onViewClicked. unbind() takes all of that back and allows one call. The listeners come from
 * Butter Knife's debouncing class, so a fast second tap is ignored.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Fills the dialog's fields from its inflated view and sends the clicks of the two buttons and the
 * two agreement links to onViewClicked.
 */
public class AgreementDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how the guard below knows the binding is already released.
   */
  private AgreementDialog target;

  /**
   * The four clickable views, held only so unbind can detach their listeners.
   */
  private View viewBtnCancle;

  private View viewBtnSure;

  private View viewPermit;

  private View viewPrivacy;

  @UiThread
  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    // A missing id fails here at once, with a message naming the field and method, rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the view that was tapped and can tell the four apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permit, "field 'permit' and method 'onViewClicked'");
    target.permit = Utils.castView(view, R.id.permit, "field 'permit'", TextView.class);
    viewPermit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: found and type-checked in one step, with no listener.
    target.dialogAgreement = Utils.findRequiredViewAsType(source, R.id.dialog_agreement, "field 'dialogAgreement'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the guard above.
    this.target = null;

    // Nulling the fields stops the dialog from holding its old views after release.
    target.btnCancle = null;
    target.btnSure = null;
    target.privacy = null;
    target.permit = null;
    target.dialogAgreement = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llContent = null;

    // The anonymous listeners capture the dialog, so they are detached before the view references
    // are dropped.
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewPermit.setOnClickListener(null);
    viewPermit = null;
  }
}
