/*
 * Binds the eight views that HetongAndMessageActivity declares with BindView to its fields, and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set. The two-argument constructor searches any given root. Each
 * lookup fails at once if its id is absent or the view has another type, and the error message
 * names the field.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class HetongAndMessageActivity_ViewBinding implements Unbinder {
  private HetongAndMessageActivity target;

  public HetongAndMessageActivity_ViewBinding(HetongAndMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HetongAndMessageActivity_ViewBinding(HetongAndMessageActivity target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter; the first missing view stops
    // binding with an exception.
    target.llArtistQianyueChakanhetong = Utils.findRequiredViewAsType(source, R.id.ll_artist_qianyue_chakanhetong, "field 'llArtistQianyueChakanhetong'", LinearLayout.class);
    target.llArtistQianyueTianxiexinxi = Utils.findRequiredViewAsType(source, R.id.ll_artist_qianyue_tianxiexinxi, "field 'llArtistQianyueTianxiexinxi'", LinearLayout.class);
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HetongAndMessageActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the views. The activity must not touch them after
    // unbind, since initData, initListener and setOnClick read them directly.
    target.llArtistQianyueChakanhetong = null;
    target.llArtistQianyueTianxiexinxi = null;
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
  }
}
