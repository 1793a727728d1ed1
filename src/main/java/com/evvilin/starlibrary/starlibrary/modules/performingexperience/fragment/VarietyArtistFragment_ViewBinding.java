/*
 * ButterKnife binding for VarietyArtistFragment. The constructor looks up each required view by id
 * in the inflated layout and assigns it to the matching fragment field. unbind releases the
 * fragment and nulls all eight fields, and it may run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VarietyArtistFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and cleared there, which marks the bindings as released.
     */
    private VarietyArtistFragment target;

    public VarietyArtistFragment_ViewBinding(VarietyArtistFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has the
        // wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
        target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
        target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
        target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
        target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    }

    @Override
    public void unbind() {
        VarietyArtistFragment target = this.target;
        // A second unbind call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's callbacks see a null smartrefreshlayout and skip their view
        // updates.
        target.recyclerview = null;
        target.tvBaseNo = null;
        target.tvBaseNoData = null;
        target.llBaseNo = null;
        target.smartrefreshlayout = null;
        target.ivMeiwang = null;
        target.ivNodata = null;
        target.tvMeiwang = null;
    }
}
