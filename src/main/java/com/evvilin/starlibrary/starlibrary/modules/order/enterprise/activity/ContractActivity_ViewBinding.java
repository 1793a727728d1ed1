/*
 * Binds ContractActivity's six view fields, including the contract RecyclerView and the
 * LinearLayout click target, to views found by id, and sets them to null on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup is required and
 * typed, so a missing id or a view of another class fails at construction.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ContractActivity_ViewBinding implements Unbinder {
    private ContractActivity target;

    public ContractActivity_ViewBinding(ContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractActivity_ViewBinding(ContractActivity target, View source) {
        this.target = target;

        // The quoted field names appear only in the error message when a lookup fails.
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        target.rvContractRecycler = Utils.findRequiredViewAsType(source, R.id.rv_contract_recycler, "field 'rvContractRecycler'", RecyclerView.class);
        target.llContractCkqz = Utils.findRequiredViewAsType(source, R.id.ll_contract_ckqz, "field 'llContractCkqz'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        ContractActivity target = this.target;
        // Unbinding twice throws here. The target reference is dropped first, so the activity is
        // no longer reachable from this binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.rvContractRecycler = null;
        target.llContractCkqz = null;
    }
}
