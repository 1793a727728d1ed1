/*
 * Binds twenty view fields of a MessageDetaiilPhotoActivity to views looked up by resource id, and
 * later clears them. The constructor finds each required view through ButterKnife's Utils, checks
 * its type, and writes it straight into the activity's field. unbind sets those same fields to
 * null and forgets the activity. Callers must construct the binding before using the fields, and
 * may call unbind only once, because a second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageDetaiilPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. A null value marks the bindings as cleared, and
     * unbind checks for it.
     */
    private MessageDetaiilPhotoActivity target;

    public MessageDetaiilPhotoActivity_ViewBinding(MessageDetaiilPhotoActivity target) {
        // Uses the window's decor view as the root to search. The layout must already be set on
        // the window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root view searched for every id below. Each lookup result is assigned directly
     * to a field of target, so those fields must be visible from this package.
     */
    public MessageDetaiilPhotoActivity_ViewBinding(MessageDetaiilPhotoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted string names the field in that error message.
        target.rlMessagedetailPinglun = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_pinglun, "field 'rlMessagedetailPinglun'", RelativeLayout.class);
        target.rlMessagedetailZhiding = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_zhiding, "field 'rlMessagedetailZhiding'", RelativeLayout.class);
        target.rlMessagedetailDianzan = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_dianzan, "field 'rlMessagedetailDianzan'", RelativeLayout.class);
        target.ivMessagedetailDianzan = Utils.findRequiredViewAsType(source, R.id.iv_messagedetail_dianzan, "field 'ivMessagedetailDianzan'", ImageView.class);
        target.rlMessagedetailShare = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_share, "field 'rlMessagedetailShare'", RelativeLayout.class);
        target.llMessageDetailPinglun = Utils.findRequiredViewAsType(source, R.id.ll_message_detail_pinglun, "field 'llMessageDetailPinglun'", LinearLayout.class);
        target.btMessageDetailFabu = Utils.findRequiredViewAsType(source, R.id.bt_message_detail_fabu, "field 'btMessageDetailFabu'", TextView.class);
        target.rlMessagedetailFabu = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_fabu, "field 'rlMessagedetailFabu'", RelativeLayout.class);
        target.btMessageDetailFabuhong = Utils.findRequiredViewAsType(source, R.id.bt_message_detail_fabuhong, "field 'btMessageDetailFabuhong'", TextView.class);
        target.rlMessagedetailFabuhong = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_fabuhong, "field 'rlMessagedetailFabuhong'", RelativeLayout.class);
        target.llMessageDetailPinglun2 = Utils.findRequiredViewAsType(source, R.id.ll_message_detail_pinglun2, "field 'llMessageDetailPinglun2'", LinearLayout.class);
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
        target.rlMessageDetailList = Utils.findRequiredViewAsType(source, R.id.rl_message_detail_list, "field 'rlMessageDetailList'", RecyclerView.class);
        target.srlMessagedetailRefresh = Utils.findRequiredViewAsType(source, R.id.srl_messagedetail_refresh, "field 'srlMessagedetailRefresh'", SmartRefreshLayout.class);
        target.et_messagedetail_ping = Utils.findRequiredViewAsType(source, R.id.et_messagedetail_ping, "field 'et_messagedetail_ping'", EditText.class);
        // Binds as the custom DragFloatActionButton type, so the view with this id must be that
        // class or a subclass of it.
        target.iv_kefu_icon = Utils.findRequiredViewAsType(source, R.id.iv_kefu_icon, "field 'iv_kefu_icon'", DragFloatActionButton.class);
    }

    @Override
    public void unbind() {
        MessageDetaiilPhotoActivity target = this.target;
        // Guards against a second unbind. Once target has been nulled, any further call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the stored target before nulling the fields, so a repeated or later call hits the
        // guard above.
        this.target = null;

        // From here every field set in the constructor is reset to null. This drops the activity's
        // references to the view hierarchy, and any use of these fields after unbind will see
        // null.
        target.rlMessagedetailPinglun = null;
        target.rlMessagedetailZhiding = null;
        target.rlMessagedetailDianzan = null;
        target.ivMessagedetailDianzan = null;
        target.rlMessagedetailShare = null;
        target.llMessageDetailPinglun = null;
        target.btMessageDetailFabu = null;
        target.rlMessagedetailFabu = null;
        target.btMessageDetailFabuhong = null;
        target.rlMessagedetailFabuhong = null;
        target.llMessageDetailPinglun2 = null;
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.ivPublish = null;
        target.rlMessageDetailList = null;
        target.srlMessagedetailRefresh = null;
        target.et_messagedetail_ping = null;
        target.iv_kefu_icon = null;
    }
}
