/*
 * Links each view field of MyNeedDetailArtistActivity to the view with the matching id under a
 * source view, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the source, and each lookup passes the field name as a description.
 * unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MyNeedDetailArtistActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which marks the binding as released.
   */
  private MyNeedDetailArtistActivity target;

  public MyNeedDetailArtistActivity_ViewBinding(MyNeedDetailArtistActivity target) {
    // Looks views up in the whole window, so the activity's layout must already be set before this
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public MyNeedDetailArtistActivity_ViewBinding(MyNeedDetailArtistActivity target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and casts it to the field's type, such as
    // RelativeLayout for rlBaseLeft.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvNeeddetailBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_needdetail_biaoti, "field 'tvNeeddetailBiaoti'", TextView.class);
    target.tvNeeddetailHangye = Utils.findRequiredViewAsType(source, R.id.tv_needdetail_hangye, "field 'tvNeeddetailHangye'", TextView.class);
    target.tvNeeddetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_needdetail_zhuangtai, "field 'tvNeeddetailZhuangtai'", TextView.class);
    target.tvNeeddetailNeirong = Utils.findRequiredViewAsType(source, R.id.tv_needdetail_neirong, "field 'tvNeeddetailNeirong'", TextView.class);
    target.ivNeeddetailTupian1 = Utils.findRequiredViewAsType(source, R.id.iv_needdetail_tupian1, "field 'ivNeeddetailTupian1'", ImageView.class);
    target.ivNeeddetailTupian2 = Utils.findRequiredViewAsType(source, R.id.iv_needdetail_tupian2, "field 'ivNeeddetailTupian2'", ImageView.class);
    target.llNeeddetailTupian = Utils.findRequiredViewAsType(source, R.id.ll_needdetail_tupian, "field 'llNeeddetailTupian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNeedDetailArtistActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. Any later use of a field,
    // such as a click handler or a late response touching these views, would hit null.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvNeeddetailBiaoti = null;
    target.tvNeeddetailHangye = null;
    target.tvNeeddetailZhuangtai = null;
    target.tvNeeddetailNeirong = null;
    target.ivNeeddetailTupian1 = null;
    target.ivNeeddetailTupian2 = null;
    target.llNeeddetailTupian = null;
  }
}
