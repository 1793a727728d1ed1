/*
 * Looks up each view that MyInformationAgentActivity uses by id and stores it in the activity's
 * matching field, then sets all those fields back to null on unbind. The one-argument constructor
 * searches the activity's window decor view, so it has to run after the activity's layout is in
 * place; the two-argument form searches any given root. unbind works once: it clears target before
 * the fields and throws on a second call.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MyInformationAgentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null marks a binding that is already
   * released.
   */
  private MyInformationAgentActivity target;

  public MyInformationAgentActivity_ViewBinding(MyInformationAgentActivity target) {
    // The decor view holds the whole window hierarchy, so every id below must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source and its descendants for each id; source need not be the decor view.
   */
  public MyInformationAgentActivity_ViewBinding(MyInformationAgentActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and checks it against the given class; a missing id or
    // wrong type stops binding with an error naming the field, and fields bound before it stay
    // set.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    // The rl_base_ views are bound as RelativeLayout and the tv_base_ views as TextView, paired by
    // suffix.
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // From here most entries come in pairs: a value view, then the ll_ LinearLayout row that
    // contains it; this value view is bound as TextView although its id starts with et_, so its
    // field must accept a TextView.
    target.etMyinformationAgentXingming = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_xingming, "field 'etMyinformationAgentXingming'", TextView.class);
    target.llMyinformationAgentXingming = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_xingming, "field 'llMyinformationAgentXingming'", LinearLayout.class);
    // EditText bindings need an EditText or subclass at that id; a plain TextView there fails the
    // type check.
    target.etMyinformationAgentCengyongming = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_cengyongming, "field 'etMyinformationAgentCengyongming'", EditText.class);
    target.llMyinformationAgentCengyongming = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_cengyongming, "field 'llMyinformationAgentCengyongming'", LinearLayout.class);
    target.etMyinformationAgentWaiwenming = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_waiwenming, "field 'etMyinformationAgentWaiwenming'", EditText.class);
    target.llMyinformationAgentWaiwenming = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_waiwenming, "field 'llMyinformationAgentWaiwenming'", LinearLayout.class);
    // Same et_ then ll_ pairing as above, both looked up under source.
    target.etMyinformationAgentQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_qiyemingcheng, "field 'etMyinformationAgentQiyemingcheng'", EditText.class);
    target.llMyinformationAgentQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_qiyemingcheng, "field 'llMyinformationAgentQiyemingcheng'", LinearLayout.class);
    target.etMyinformationAgentQiyezhucehao = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_qiyezhucehao, "field 'etMyinformationAgentQiyezhucehao'", EditText.class);
    target.llMyinformationAgentQiyezhucehao = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_qiyezhucehao, "field 'llMyinformationAgentQiyezhucehao'", LinearLayout.class);
    // Value views with a tv_ prefix, like this one, are bound as TextView rather than EditText.
    target.tvMyinformationAgentXingbie = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_xingbie, "field 'tvMyinformationAgentXingbie'", TextView.class);
    target.llMyinformationAgentXingbie = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_xingbie, "field 'llMyinformationAgentXingbie'", LinearLayout.class);
    target.etMyinformationAgentShengao = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_shengao, "field 'etMyinformationAgentShengao'", EditText.class);
    target.llMyinformationAgentShengao = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_shengao, "field 'llMyinformationAgentShengao'", LinearLayout.class);
    target.etMyinformationAgentTizhong = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_tizhong, "field 'etMyinformationAgentTizhong'", EditText.class);
    target.llMyinformationAgentTizhong = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_tizhong, "field 'llMyinformationAgentTizhong'", LinearLayout.class);
    // Each tv_ entry from here down to the xuexing pair is followed by its ll_ row, bound as
    // LinearLayout.
    target.tvMyinformationAgentMinzu = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_minzu, "field 'tvMyinformationAgentMinzu'", TextView.class);
    target.llMyinformationAgentMinzu = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_minzu, "field 'llMyinformationAgentMinzu'", LinearLayout.class);
    target.tvMyinformationAgentGuoji = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_guoji, "field 'tvMyinformationAgentGuoji'", TextView.class);
    target.llMyinformationAgentGuoji = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_guoji, "field 'llMyinformationAgentGuoji'", LinearLayout.class);
    target.tvMyinformationAgentChushengdi = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_chushengdi, "field 'tvMyinformationAgentChushengdi'", TextView.class);
    target.llMyinformationAgentChushengdi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_chushengdi, "field 'llMyinformationAgentChushengdi'", LinearLayout.class);
    target.tvMyinformationAgentSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_suozaidiqu, "field 'tvMyinformationAgentSuozaidiqu'", TextView.class);
    target.llMyinformationAgentSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_suozaidiqu, "field 'llMyinformationAgentSuozaidiqu'", LinearLayout.class);
    // Same TextView and LinearLayout pairing; the ids follow the field names.
    target.tvMyinformationAgentChushengriqi = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_chushengriqi, "field 'tvMyinformationAgentChushengriqi'", TextView.class);
    target.llMyinformationAgentChushengriqi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_chushengriqi, "field 'llMyinformationAgentChushengriqi'", LinearLayout.class);
    target.tvMyinformationAgentXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_xingzuo, "field 'tvMyinformationAgentXingzuo'", TextView.class);
    target.llMyinformationAgentXingzuo = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_xingzuo, "field 'llMyinformationAgentXingzuo'", LinearLayout.class);
    target.tvMyinformationAgentXuexing = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_agent_xuexing, "field 'tvMyinformationAgentXuexing'", TextView.class);
    target.llMyinformationAgentXuexing = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_xuexing, "field 'llMyinformationAgentXuexing'", LinearLayout.class);
    // Like the first et_ entry, this one is bound as TextView, not EditText.
    target.etMyinformationAgentBiyeyuanxiao = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_biyeyuanxiao, "field 'etMyinformationAgentBiyeyuanxiao'", TextView.class);
    target.llMyinformationAgentBiyeyuanxiao = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_agent_biyeyuanxiao, "field 'llMyinformationAgentBiyeyuanxiao'", LinearLayout.class);
    // These two EditTexts are bound without an ll_ row next to them, unlike the entries above.
    target.etMyinformationAgentGerenaihao = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_gerenaihao, "field 'etMyinformationAgentGerenaihao'", EditText.class);
    target.etMyinformationAgentZiwopingjia = Utils.findRequiredViewAsType(source, R.id.et_myinformation_agent_ziwopingjia, "field 'etMyinformationAgentZiwopingjia'", EditText.class);
    // The last six bindings are ImageViews, also without row containers.
    target.ivMyinformationAgentYyzz = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_agent_yyzz, "field 'ivMyinformationAgentYyzz'", ImageView.class);
    // The field name and the id differ here; the lookup uses the id and the error text names the
    // field.
    target.ivMyinformationAgentYywts = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_agent_qywts, "field 'ivMyinformationAgentYywts'", ImageView.class);
    target.ivMyinformationAgentJbrsfzzm = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_agent_jbrsfzzm, "field 'ivMyinformationAgentJbrsfzzm'", ImageView.class);
    target.ivMyinformationAgentJbrsfzfm = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_agent_jbrsfzfm, "field 'ivMyinformationAgentJbrsfzfm'", ImageView.class);
    target.ivMyinformationAgentScsfzzm = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_agent_scsfzzm, "field 'ivMyinformationAgentScsfzzm'", ImageView.class);
    // Last of 46 lookups; unbind below nulls the same 46 fields.
    target.ivMyinformationAgentZzjgdmz = Utils.findRequiredViewAsType(source, R.id.iv_myinformation_agent_zzjgdmz, "field 'ivMyinformationAgentZzjgdmz'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so a repeated call reaches the throw
    // instead of clearing the fields again.
    MyInformationAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field in binding order so the activity holds no view references after unbind; a
    // field added to the constructor needs a matching line here.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    // The et_ and ll_ pairs are cleared in the same pairs they were bound in.
    target.etMyinformationAgentXingming = null;
    target.llMyinformationAgentXingming = null;
    target.etMyinformationAgentCengyongming = null;
    target.llMyinformationAgentCengyongming = null;
    target.etMyinformationAgentWaiwenming = null;
    target.llMyinformationAgentWaiwenming = null;
    target.etMyinformationAgentQiyemingcheng = null;
    target.llMyinformationAgentQiyemingcheng = null;
    target.etMyinformationAgentQiyezhucehao = null;
    target.llMyinformationAgentQiyezhucehao = null;
    target.tvMyinformationAgentXingbie = null;
    target.llMyinformationAgentXingbie = null;
    target.etMyinformationAgentShengao = null;
    target.llMyinformationAgentShengao = null;
    target.etMyinformationAgentTizhong = null;
    target.llMyinformationAgentTizhong = null;
    target.tvMyinformationAgentMinzu = null;
    target.llMyinformationAgentMinzu = null;
    target.tvMyinformationAgentGuoji = null;
    target.llMyinformationAgentGuoji = null;
    target.tvMyinformationAgentChushengdi = null;
    target.llMyinformationAgentChushengdi = null;
    target.tvMyinformationAgentSuozaidiqu = null;
    target.llMyinformationAgentSuozaidiqu = null;
    target.tvMyinformationAgentChushengriqi = null;
    target.llMyinformationAgentChushengriqi = null;
    target.tvMyinformationAgentXingzuo = null;
    target.llMyinformationAgentXingzuo = null;
    target.tvMyinformationAgentXuexing = null;
    target.llMyinformationAgentXuexing = null;
    target.etMyinformationAgentBiyeyuanxiao = null;
    target.llMyinformationAgentBiyeyuanxiao = null;
    target.etMyinformationAgentGerenaihao = null;
    target.etMyinformationAgentZiwopingjia = null;
    // The six ImageView fields are cleared last, matching the end of the constructor.
    target.ivMyinformationAgentYyzz = null;
    target.ivMyinformationAgentYywts = null;
    target.ivMyinformationAgentJbrsfzzm = null;
    target.ivMyinformationAgentJbrsfzfm = null;
    target.ivMyinformationAgentScsfzzm = null;
    // After this the binding is spent; any later unbind call throws IllegalStateException.
    target.ivMyinformationAgentZzjgdmz = null;
  }
}
