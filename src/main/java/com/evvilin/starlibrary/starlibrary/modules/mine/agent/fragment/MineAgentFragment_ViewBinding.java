/*
 * Copies references to the views of the agent "mine" screen out of an inflated layout into
 * MineAgentFragment's fields, and later drops them. The constructor needs the layout to exist
 * already: each lookup searches the given source view by id, and ButterKnife's Utils fails when an
 * id is missing or the view is not the requested widget class. unbind() reverses this and may run
 * only once per binding. It nulls every field the constructor set, so the fragment stops holding
 * views from a layout that is gone.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAgentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private MineAgentFragment target;

  /**
   * source is the root of the fragment's inflated layout, and every id below must exist under it.
   * The first missing or wrongly typed view throws, and the fields after it stay unset.
   */
  public MineAgentFragment_ViewBinding(MineAgentFragment target, View source) {
    this.target = target;

    // The quoted text is only the field description used in the exception message when this lookup
    // fails.
    target.rlTopAgentMimesetting = Utils.findRequiredViewAsType(source, R.id.rl_top_agent_mimesetting, "field 'rlTopAgentMimesetting'", RelativeLayout.class);
    target.rlTopMineAgentMessage = Utils.findRequiredViewAsType(source, R.id.rl_top_mine_agent_message, "field 'rlTopMineAgentMessage'", RelativeLayout.class);
    target.ivMineAgentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mine_agent_photo, "field 'ivMineAgentPhoto'", ImageView.class);
    target.tvMineAgentName = Utils.findRequiredViewAsType(source, R.id.tv_mine_agent_name, "field 'tvMineAgentName'", TextView.class);
    // Each order row is bound as three views: an icon, its label and the LinearLayout that wraps
    // them. The same trio repeats for allorder, qianyue, daifu, daipingjia and yiwancheng.
    target.ivMineAgentAllorder = Utils.findRequiredViewAsType(source, R.id.iv_mine_agent_allorder, "field 'ivMineAgentAllorder'", ImageView.class);
    target.tvMineAgentAllorder = Utils.findRequiredViewAsType(source, R.id.tv_mine_agent_allorder, "field 'tvMineAgentAllorder'", TextView.class);
    target.llMineAgentAllorder = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_allorder, "field 'llMineAgentAllorder'", LinearLayout.class);
    target.ivMineAgentQianyue = Utils.findRequiredViewAsType(source, R.id.iv_mine_agent_qianyue, "field 'ivMineAgentQianyue'", ImageView.class);
    target.tvMineAgentQianyue = Utils.findRequiredViewAsType(source, R.id.tv_mine_agent_qianyue, "field 'tvMineAgentQianyue'", TextView.class);
    target.llMineAgentQianyue = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_qianyue, "field 'llMineAgentQianyue'", LinearLayout.class);
    target.ivMineAgentDaifu = Utils.findRequiredViewAsType(source, R.id.iv_mine_agent_daifu, "field 'ivMineAgentDaifu'", ImageView.class);
    target.tvMineAgentDaifu = Utils.findRequiredViewAsType(source, R.id.tv_mine_agent_daifu, "field 'tvMineAgentDaifu'", TextView.class);
    target.llMineAgentDaifu = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_daifu, "field 'llMineAgentDaifu'", LinearLayout.class);
    target.ivMineAgentDaipingjia = Utils.findRequiredViewAsType(source, R.id.iv_mine_agent_daipingjia, "field 'ivMineAgentDaipingjia'", ImageView.class);
    target.tvMineAgentDaipingjia = Utils.findRequiredViewAsType(source, R.id.tv_mine_agent_daipingjia, "field 'tvMineAgentDaipingjia'", TextView.class);
    target.llMineAgentDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_daipingjia, "field 'llMineAgentDaipingjia'", LinearLayout.class);
    target.ivMineAgentYiwancheng = Utils.findRequiredViewAsType(source, R.id.iv_mine_agent_yiwancheng, "field 'ivMineAgentYiwancheng'", ImageView.class);
    target.tvMineAgentYiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_mine_agent_yiwancheng, "field 'tvMineAgentYiwancheng'", TextView.class);
    target.llMineAgentYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_yiwancheng, "field 'llMineAgentYiwancheng'", LinearLayout.class);
    // From here on, menu rows are bound only by their container LinearLayout; no icon or label
    // inside them is kept as a field.
    target.llMineAgentYirenguanli = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_yirenguanli, "field 'llMineAgentYirenguanli'", LinearLayout.class);
    target.llMineAgentGerenxinxi = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_gerenxinxi, "field 'llMineAgentGerenxinxi'", LinearLayout.class);
    target.llMineAgentGouwuliucheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_gouwuliucheng, "field 'llMineAgentGouwuliucheng'", LinearLayout.class);
    target.llMineAgentChangjianwenti = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_changjianwenti, "field 'llMineAgentChangjianwenti'", LinearLayout.class);
    target.llMineAgentYijianfankui = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_yijianfankui, "field 'llMineAgentYijianfankui'", LinearLayout.class);
    target.llMineAgentFenxiangyouxingku = Utils.findRequiredViewAsType(source, R.id.ll_mine_agent_fenxiangyouxingku, "field 'llMineAgentFenxiangyouxingku'", LinearLayout.class);
    target.srlMineAgentSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_agent_smartrefreshlayout, "field 'srlMineAgentSmartrefreshlayout'", SmartRefreshLayout.class);
    // Bound with findRequiredView rather than the typed variant, so a view of any View class with
    // this id is accepted.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing after the field is reset on the
    // next lines.
    MineAgentFragment target = this.target;
    // Once a binding has been cleared, target is null, so a repeated call stops here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 27 fields the constructor set. A field added to the constructor must also be
    // cleared here, or the fragment keeps that view after unbinding.
    target.rlTopAgentMimesetting = null;
    target.rlTopMineAgentMessage = null;
    target.ivMineAgentPhoto = null;
    target.tvMineAgentName = null;
    target.ivMineAgentAllorder = null;
    target.tvMineAgentAllorder = null;
    target.llMineAgentAllorder = null;
    target.ivMineAgentQianyue = null;
    target.tvMineAgentQianyue = null;
    target.llMineAgentQianyue = null;
    target.ivMineAgentDaifu = null;
    target.tvMineAgentDaifu = null;
    target.llMineAgentDaifu = null;
    target.ivMineAgentDaipingjia = null;
    target.tvMineAgentDaipingjia = null;
    target.llMineAgentDaipingjia = null;
    target.ivMineAgentYiwancheng = null;
    target.tvMineAgentYiwancheng = null;
    target.llMineAgentYiwancheng = null;
    target.llMineAgentYirenguanli = null;
    target.llMineAgentGerenxinxi = null;
    target.llMineAgentGouwuliucheng = null;
    target.llMineAgentChangjianwenti = null;
    target.llMineAgentYijianfankui = null;
    target.llMineAgentFenxiangyouxingku = null;
    target.srlMineAgentSmartrefreshlayout = null;
    target.fillStatusBarView = null;
  }
}
