/*
 * Connects the video message-detail activity to its layout: on construction it finds each required
 * view by id under a root view and stores it in the matching activity field, and unbind later sets
 * all of those fields back to null. The single-argument constructor takes its root from the
 * activity window, so it depends on the content view already being set. The fields hold the title
 * bar, the video player, the refreshable list, the comment and action rows, the comment input and
 * its two send controls, and the draggable floating icon. The binding keeps a reference to the
 * activity only until unbind is called.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageDetailVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings are already
   * cleared, which is how unbind detects a second call.
   */
  private MessageDetailVideoActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view; before that the ids are absent and the first required lookup throws.
   */
  public MessageDetailVideoActivity_ViewBinding(MessageDetailVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing under source, or the view found is not the
   * requested class, the library throws IllegalStateException naming the quoted field. A layout
   * edit that drops or changes the class of any of these views therefore fails here at bind time
   * rather than at first use.
   */
  public MessageDetailVideoActivity_ViewBinding(MessageDetailVideoActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // The player must be JZVideoPlayerStandard or a subclass, or this cast check fails during
    // binding.
    target.jzVidioVideoplayer = Utils.findRequiredViewAsType(source, R.id.jz_vidio_videoplayer, "field 'jzVidioVideoplayer'", JZVideoPlayerStandard.class);
    target.rlMessageDetailVidioList = Utils.findRequiredViewAsType(source, R.id.rl_message_detail_vidio_list, "field 'rlMessageDetailVidioList'", RecyclerView.class);
    target.srlMessagedetailVidioRefresh = Utils.findRequiredViewAsType(source, R.id.srl_messagedetail_vidio_refresh, "field 'srlMessagedetailVidioRefresh'", SmartRefreshLayout.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.etPing = Utils.findRequiredViewAsType(source, R.id.et_ping, "field 'etPing'", TextView.class);
    target.rlMessagedetailVidioPinglun = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_vidio_pinglun, "field 'rlMessagedetailVidioPinglun'", RelativeLayout.class);
    target.rlMessagedetailVidioZhiding = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_vidio_zhiding, "field 'rlMessagedetailVidioZhiding'", RelativeLayout.class);
    target.ivMessagedetailVidioDianzan = Utils.findRequiredViewAsType(source, R.id.iv_messagedetail_vidio_dianzan, "field 'ivMessagedetailVidioDianzan'", ImageView.class);
    target.rlMessagedetailVidioDianzan = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_vidio_dianzan, "field 'rlMessagedetailVidioDianzan'", RelativeLayout.class);
    target.rlMessagedetailVidioShare = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_vidio_share, "field 'rlMessagedetailVidioShare'", RelativeLayout.class);
    target.llMessageDetailVidioPinglun = Utils.findRequiredViewAsType(source, R.id.ll_message_detail_vidio_pinglun, "field 'llMessageDetailVidioPinglun'", LinearLayout.class);
    target.etMessagedetailVidioPing = Utils.findRequiredViewAsType(source, R.id.et_messagedetail_vidio_ping, "field 'etMessagedetailVidioPing'", EditText.class);
    target.btMessageDetailVidioFabu = Utils.findRequiredViewAsType(source, R.id.bt_message_detail_vidio_fabu, "field 'btMessageDetailVidioFabu'", TextView.class);
    target.rlMessagedetailVidioFabu = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_vidio_fabu, "field 'rlMessagedetailVidioFabu'", RelativeLayout.class);
    target.btMessageDetailVidioFabuhong = Utils.findRequiredViewAsType(source, R.id.bt_message_detail_vidio_fabuhong, "field 'btMessageDetailVidioFabuhong'", TextView.class);
    target.rlMessagedetailVidioFabuhong = Utils.findRequiredViewAsType(source, R.id.rl_messagedetail_vidio_fabuhong, "field 'rlMessagedetailVidioFabuhong'", RelativeLayout.class);
    target.llMessageDetailVidioPinglun2 = Utils.findRequiredViewAsType(source, R.id.ll_message_detail_vidio_pinglun2, "field 'llMessageDetailVidioPinglun2'", LinearLayout.class);
    // The layout entry must be the app's DragFloatActionButton or a subclass, since the lookup
    // checks against that class.
    target.iv_kefu_icon = Utils.findRequiredViewAsType(source, R.id.iv_kefu_icon, "field 'iv_kefu_icon'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // released afterwards. A second unbind finds null and throws instead of silently doing
    // nothing.
    MessageDetailVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A binding added to one list but not
    // the other leaves a view reference on the activity after unbind.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.jzVidioVideoplayer = null;
    target.rlMessageDetailVidioList = null;
    target.srlMessagedetailVidioRefresh = null;
    target.ivPublish = null;
    target.etPing = null;
    target.rlMessagedetailVidioPinglun = null;
    target.rlMessagedetailVidioZhiding = null;
    target.ivMessagedetailVidioDianzan = null;
    target.rlMessagedetailVidioDianzan = null;
    target.rlMessagedetailVidioShare = null;
    target.llMessageDetailVidioPinglun = null;
    target.etMessagedetailVidioPing = null;
    target.btMessageDetailVidioFabu = null;
    target.rlMessagedetailVidioFabu = null;
    target.btMessageDetailVidioFabuhong = null;
    target.rlMessagedetailVidioFabuhong = null;
    target.llMessageDetailVidioPinglun2 = null;
    target.iv_kefu_icon = null;
  }
}
