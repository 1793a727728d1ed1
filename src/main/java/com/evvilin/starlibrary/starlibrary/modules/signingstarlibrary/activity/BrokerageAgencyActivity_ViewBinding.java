/*
 * Assigns each view field of BrokerageAgencyActivity from its layout, and clears those fields
 * again on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches a given root, which must therefore contain every listed id. The
 * activity can be unbound only once: unbind drops the stored target first, throws
 * IllegalStateException if it is called again, and otherwise sets every bound field back to null
 * so the activity no longer keeps references to its views.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class BrokerageAgencyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private BrokerageAgencyActivity target;

    public BrokerageAgencyActivity_ViewBinding(BrokerageAgencyActivity target) {
        // Searches the whole window, so the content view must already be set when this constructor
        // runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public BrokerageAgencyActivity_ViewBinding(BrokerageAgencyActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class raises an error that
        // names the quoted field, so a layout mismatch fails at binding time rather than leaving a
        // field null for later code.
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
        target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        target.etAgencyYfgsqc = Utils.findRequiredViewAsType(source, R.id.et_agency_yfgsqc, "field 'etAgencyYfgsqc'", EditText.class);
        target.llAgencyYfgsqc = Utils.findRequiredViewAsType(source, R.id.ll_agency_yfgsqc, "field 'llAgencyYfgsqc'", LinearLayout.class);
        target.etAgencyFddbr = Utils.findRequiredViewAsType(source, R.id.et_agency_fddbr, "field 'etAgencyFddbr'", EditText.class);
        target.llAgencyFddbr = Utils.findRequiredViewAsType(source, R.id.ll_agency_fddbr, "field 'llAgencyFddbr'", LinearLayout.class);
        target.etAgencyXlr = Utils.findRequiredViewAsType(source, R.id.et_agency_xlr, "field 'etAgencyXlr'", EditText.class);
        target.llAgencyXlr = Utils.findRequiredViewAsType(source, R.id.ll_agency_xlr, "field 'llAgencyXlr'", LinearLayout.class);
        target.etAgencyLxdz = Utils.findRequiredViewAsType(source, R.id.et_agency_lxdz, "field 'etAgencyLxdz'", EditText.class);
        target.llAgencyLxdz = Utils.findRequiredViewAsType(source, R.id.ll_agency_lxdz, "field 'llAgencyLxdz'", LinearLayout.class);
        target.etAgencyLxdh = Utils.findRequiredViewAsType(source, R.id.et_agency_lxdh, "field 'etAgencyLxdh'", EditText.class);
        target.llAgencyLxdh = Utils.findRequiredViewAsType(source, R.id.ll_agency_lxdh, "field 'llAgencyLxdh'", LinearLayout.class);
        target.etAgencyDzyx = Utils.findRequiredViewAsType(source, R.id.et_agency_dzyx, "field 'etAgencyDzyx'", EditText.class);
        target.llAgencyDzyx = Utils.findRequiredViewAsType(source, R.id.ll_agency_dzyx, "field 'llAgencyDzyx'", LinearLayout.class);
        target.tvAgencyHzqx = Utils.findRequiredViewAsType(source, R.id.tv_agency_hzqx, "field 'tvAgencyHzqx'", TextView.class);
        target.llAgencyHzqx = Utils.findRequiredViewAsType(source, R.id.ll_agency_hzqx, "field 'llAgencyHzqx'", LinearLayout.class);
        target.etMessageartistKhmc = Utils.findRequiredViewAsType(source, R.id.et_messageartist_khmc, "field 'etMessageartistKhmc'", EditText.class);
        target.llMessageartistKhmc = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_khmc, "field 'llMessageartistKhmc'", LinearLayout.class);
        target.etMessageartistKhyh = Utils.findRequiredViewAsType(source, R.id.et_messageartist_khyh, "field 'etMessageartistKhyh'", EditText.class);
        target.llMessageartistKhyh = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_khyh, "field 'llMessageartistKhyh'", LinearLayout.class);
        target.etMessageartistYhzh = Utils.findRequiredViewAsType(source, R.id.et_messageartist_yhzh, "field 'etMessageartistYhzh'", EditText.class);
        target.llMessageartistYhzh = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_yhzh, "field 'llMessageartistYhzh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrokerageAgencyActivity target = this.target;
        // The target is cleared before the fields are, so a second call fails immediately instead
        // of touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor assigned, in the same order, so none of the
        // activity's view references outlive the binding.
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseIcon = null;
        target.rlBaseIcon = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.etAgencyYfgsqc = null;
        target.llAgencyYfgsqc = null;
        target.etAgencyFddbr = null;
        target.llAgencyFddbr = null;
        target.etAgencyXlr = null;
        target.llAgencyXlr = null;
        target.etAgencyLxdz = null;
        target.llAgencyLxdz = null;
        target.etAgencyLxdh = null;
        target.llAgencyLxdh = null;
        target.etAgencyDzyx = null;
        target.llAgencyDzyx = null;
        target.tvAgencyHzqx = null;
        target.llAgencyHzqx = null;
        target.etMessageartistKhmc = null;
        target.llMessageartistKhmc = null;
        target.etMessageartistKhyh = null;
        target.llMessageartistKhyh = null;
        target.etMessageartistYhzh = null;
        target.llMessageartistYhzh = null;
    }
}
