/*
 * Connects the eight view fields of ResetPasswordActivity to the views in its layout by id, and
 * later releases them. The constructor looks up each view under a root view and assigns it to the
 * activity's field. unbind sets every field back to null, and it can run only once per instance.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails at once, and the
        // quoted field name is used in the error message.
        target.rlResetpasswordBack = Utils.findRequiredViewAsType(source, R.id.rl_resetpassword_back, "field 'rlResetpasswordBack'", RelativeLayout.class);
        target.tvResetpasswordQuhao = Utils.findRequiredViewAsType(source, R.id.tv_resetpassword_quhao, "field 'tvResetpasswordQuhao'", TextView.class);
        target.llResetpasswordQuhao = Utils.findRequiredViewAsType(source, R.id.ll_resetpassword_quhao, "field 'llResetpasswordQuhao'", LinearLayout.class);
        target.etResetpasswordNumber = Utils.findRequiredViewAsType(source, R.id.et_resetpassword_number, "field 'etResetpasswordNumber'", ClearEditText.class);
        target.etResetpasswordCode = Utils.findRequiredViewAsType(source, R.id.et_resetpassword_code, "field 'etResetpasswordCode'", ClearEditText.class);
        target.tvResetpasswordGetyanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_resetpassword_getyanzhengma, "field 'tvResetpasswordGetyanzhengma'", TextView.class);
        target.etResetpasswordPassword = Utils.findRequiredViewAsType(source, R.id.et_resetpassword_password, "field 'etResetpasswordPassword'", ClearEditText.class);
        target.tvResetpasswordQueren = Utils.findRequiredViewAsType(source, R.id.tv_resetpassword_queren, "field 'tvResetpasswordQueren'", TextView.class);
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second call finds target already null and throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call is detected by the check
        // above.
        this.target = null;


        // Nulling each field drops the activity's references to its views after unbinding.
        target.rlResetpasswordBack = null;
        target.tvResetpasswordQuhao = null;
        target.llResetpasswordQuhao = null;
        target.etResetpasswordNumber = null;
        target.etResetpasswordCode = null;
        target.tvResetpasswordGetyanzhengma = null;
        target.etResetpasswordPassword = null;
        target.tvResetpasswordQueren = null;
    }
}
