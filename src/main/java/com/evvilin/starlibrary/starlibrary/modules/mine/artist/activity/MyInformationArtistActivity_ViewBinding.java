/*
 * Connects MyInformationArtistActivity's layout to that activity's view fields, and disconnects
 * them, under ButterKnife's Unbinder contract. The two-argument constructor resolves each field by
 * resource id under a root view and casts the result to that field's widget class. The
 * one-argument form just passes the activity window's decor view as that root. The only state kept
 * is the target activity: construction fills its fields, and unbind() empties the same fields
 * once, afterwards refusing any further call.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * The constructor and unbind() each handle the same thirty-eight activity fields in the same
 * order; keeping the two lists matched is what lets unbind() leave no bound view behind.
 */
public class MyInformationArtistActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(); null means this binding has already
   * been released.
   */
  private MyInformationArtistActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout has to be
   * set before this constructor runs, otherwise the first lookup throws.
   */
  public MyInformationArtistActivity_ViewBinding(MyInformationArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id listed below somewhere in its subtree; each lookup is
   * independent, so the order of these lines does not affect the result.
   */
  public MyInformationArtistActivity_ViewBinding(MyInformationArtistActivity target, View source) {
    this.target = target;

    // Each call finds the view with this id under source and casts it to the named class. A
    // missing id or a class mismatch throws IllegalStateException, and the quoted field name goes
    // into that message to point to the field that failed. Because the activity's fields are
    // assigned directly, they must not be private.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etMyinformationArXingming = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_xingming, "field 'etMyinformationArXingming'", EditText.class);
    target.llMyinformationArXingming = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_xingming, "field 'llMyinformationArXingming'", LinearLayout.class);
    target.etMyinformationArCengyongming = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_cengyongming, "field 'etMyinformationArCengyongming'", EditText.class);
    target.llMyinformationArCengyongming = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_cengyongming, "field 'llMyinformationArCengyongming'", LinearLayout.class);
    target.etMyinformationArWaiwenming = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_waiwenming, "field 'etMyinformationArWaiwenming'", EditText.class);
    target.llMyinformationArWaiwenming = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_waiwenming, "field 'llMyinformationArWaiwenming'", LinearLayout.class);
    // Some values are bound as TextView and others as EditText; the class passed here must match
    // the layout element for that id, or its subclass, or binding fails when the screen opens.
    target.tvMyinformationArXingbie = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_xingbie, "field 'tvMyinformationArXingbie'", TextView.class);
    target.llMyinformationArXingbie = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_xingbie, "field 'llMyinformationArXingbie'", LinearLayout.class);
    target.etMyinformationArShengao = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_shengao, "field 'etMyinformationArShengao'", EditText.class);
    target.llMyinformationArShengao = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_shengao, "field 'llMyinformationArShengao'", LinearLayout.class);
    target.etMyinformationArTizhong = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_tizhong, "field 'etMyinformationArTizhong'", EditText.class);
    target.llMyinformationArTizhong = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_tizhong, "field 'llMyinformationArTizhong'", LinearLayout.class);
    target.tvMyinformationArMinzu = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_minzu, "field 'tvMyinformationArMinzu'", TextView.class);
    target.llMyinformationArMinzu = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_minzu, "field 'llMyinformationArMinzu'", LinearLayout.class);
    target.tvMyinformationArGuoji = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_guoji, "field 'tvMyinformationArGuoji'", TextView.class);
    target.llMyinformationArGuoji = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_guoji, "field 'llMyinformationArGuoji'", LinearLayout.class);
    target.tvMyinformationArChushengdi = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_chushengdi, "field 'tvMyinformationArChushengdi'", TextView.class);
    target.llMyinformationArChushengdi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_chushengdi, "field 'llMyinformationArChushengdi'", LinearLayout.class);
    target.tvMyinformationArChushengriqi = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_chushengriqi, "field 'tvMyinformationArChushengriqi'", TextView.class);
    target.llMyinformationArChushengriqi = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_chushengriqi, "field 'llMyinformationArChushengriqi'", LinearLayout.class);
    target.tvMyinformationArXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_xingzuo, "field 'tvMyinformationArXingzuo'", TextView.class);
    target.llMyinformationArXingzuo = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_xingzuo, "field 'llMyinformationArXingzuo'", LinearLayout.class);
    target.tvMyinformationArXuexing = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_xuexing, "field 'tvMyinformationArXuexing'", TextView.class);
    target.llMyinformationArXuexing = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_xuexing, "field 'llMyinformationArXuexing'", LinearLayout.class);
    // Looked up through a tv_ id and cast to TextView, so the activity field has to accept a
    // TextView even though its name begins with et.
    target.etMyinformationArBiyeyuanxiao = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_biyeyuanxiao, "field 'etMyinformationArBiyeyuanxiao'", TextView.class);
    target.llMyinformationArBiyeyuanxiao = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_biyeyuanxiao, "field 'llMyinformationArBiyeyuanxiao'", LinearLayout.class);
    target.tvMyinformationArHunyinzhuangkuang = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_ar_hunyinzhuangkuang, "field 'tvMyinformationArHunyinzhuangkuang'", TextView.class);
    target.llMyinformationArHunyinzhuangkuang = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_hunyinzhuangkuang, "field 'llMyinformationArHunyinzhuangkuang'", LinearLayout.class);
    target.etMyinformationArPeiou = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_peiou, "field 'etMyinformationArPeiou'", EditText.class);
    target.llMyinformationArPeiou = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_ar_peiou, "field 'llMyinformationArPeiou'", LinearLayout.class);
    // The last two inputs are bound with no paired LinearLayout, unlike each earlier field, so the
    // activity holds only the input views for these two.
    target.etMyinformationArGerenaihao = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_gerenaihao, "field 'etMyinformationArGerenaihao'", EditText.class);
    target.etMyinformationArZiwopingjia = Utils.findRequiredViewAsType(source, R.id.et_myinformation_ar_ziwopingjia, "field 'etMyinformationArZiwopingjia'", EditText.class);
  }

  @Override
  public void unbind() {
    MyInformationArtistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled the activity keeps no reference to the views of this layout, and any
    // later use of these fields in the activity throws NullPointerException.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etMyinformationArXingming = null;
    target.llMyinformationArXingming = null;
    target.etMyinformationArCengyongming = null;
    target.llMyinformationArCengyongming = null;
    target.etMyinformationArWaiwenming = null;
    target.llMyinformationArWaiwenming = null;
    target.tvMyinformationArXingbie = null;
    target.llMyinformationArXingbie = null;
    target.etMyinformationArShengao = null;
    target.llMyinformationArShengao = null;
    target.etMyinformationArTizhong = null;
    target.llMyinformationArTizhong = null;
    target.tvMyinformationArMinzu = null;
    target.llMyinformationArMinzu = null;
    target.tvMyinformationArGuoji = null;
    target.llMyinformationArGuoji = null;
    target.tvMyinformationArChushengdi = null;
    target.llMyinformationArChushengdi = null;
    target.tvMyinformationArChushengriqi = null;
    target.llMyinformationArChushengriqi = null;
    target.tvMyinformationArXingzuo = null;
    target.llMyinformationArXingzuo = null;
    target.tvMyinformationArXuexing = null;
    target.llMyinformationArXuexing = null;
    target.etMyinformationArBiyeyuanxiao = null;
    target.llMyinformationArBiyeyuanxiao = null;
    target.tvMyinformationArHunyinzhuangkuang = null;
    target.llMyinformationArHunyinzhuangkuang = null;
    target.etMyinformationArPeiou = null;
    target.llMyinformationArPeiou = null;
    target.etMyinformationArGerenaihao = null;
    target.etMyinformationArZiwopingjia = null;
  }
}
