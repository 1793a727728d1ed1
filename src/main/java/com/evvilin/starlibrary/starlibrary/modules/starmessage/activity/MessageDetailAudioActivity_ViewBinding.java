/*
 * Finds twenty views by resource id inside a view tree and stores each one in a field of a
 * MessageDetailAudioActivity, then sets those same fields back to null when unbind is called. The
 * one-argument constructor delegates to the two-argument one, using the activity window's decor
 * view as the root for the search. The target reference is held only from construction until the
 * first unbind. A second unbind call throws instead of passing silently.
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

public class MessageDetailAudioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already cleared, and
   * unbind checks this.
   */
  private MessageDetailAudioActivity target;

  /**
   * The decor view is the root of the activity's window. The views are found only if the
   * activity's layout is already attached to that window when this runs.
   */
  public MessageDetailAudioActivity_ViewBinding(MessageDetailAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree holds all twenty ids. The lookup is by id within that
   * subtree, so this also works for a root other than the window.
   */
  public MessageDetailAudioActivity_ViewBinding(MessageDetailAudioActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view cannot be cast to
    // the given class. The quoted field text is used only to name the field in that error.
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
    // The requested class here is the library's own DragFloatActionButton, so the view in the
    // layout for this id must be that type or a subclass. A plain ImageView would fail the cast.
    target.iv_kefu_icon = Utils.findRequiredViewAsType(source, R.id.iv_kefu_icon, "field 'iv_kefu_icon'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    MessageDetailAudioActivity target = this.target;
    // The check comes before any clearing, so a repeated unbind fails fast and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    // Each field is nulled in the same set as the constructor bound, so the activity no longer
    // reaches the old view tree through them. Code that touches these fields after unbind sees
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
