/*
 * Looks up thirty views of ImArtistActivity's layout by resource id, assigns each one to the
 * matching field on the activity, and sets them all back to null in unbind. Apart from six header
 * views, the views come in twelve pairs: an EditText or TextView, and a LinearLayout whose id has
 * the same suffix. The constructors must run after the activity's content view is set, because
 * every lookup starts from the given root view. unbind may run only once, and afterwards every
 * bound field on the activity is null.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ImArtistActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are bound. The constructor sets it and unbind clears it, so a
   * null value means the bindings have already been released.
   */
  private ImArtistActivity target;

  /**
   * Uses the window's decor view as the root, which sits above the content view, so every id set
   * through setContentView can be found from it. If this runs before the layout is set, the first
   * lookup fails.
   */
  public ImArtistActivity_ViewBinding(ImArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view. Each findRequiredViewAsType call throws IllegalStateException if the
   * id is missing under source or the view is not of the given class. The quoted field name is
   * used only in that error message. Lookups stop at the first failure, so the fields listed after
   * it stay unassigned.
   */
  public ImArtistActivity_ViewBinding(ImArtistActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // From here on the fields come in pairs: an input view, then a LinearLayout whose id has the
    // same suffix, for example et_imartist_yfxm with ll_imartist_yfxm. Three of the input views
    // are TextViews and the rest are EditTexts.
    target.etImartistYfxm = Utils.findRequiredViewAsType(source, R.id.et_imartist_yfxm, "field 'etImartistYfxm'", EditText.class);
    target.llImartistYfxm = Utils.findRequiredViewAsType(source, R.id.ll_imartist_yfxm, "field 'llImartistYfxm'", LinearLayout.class);
    target.etImartistYfym = Utils.findRequiredViewAsType(source, R.id.et_imartist_yfym, "field 'etImartistYfym'", EditText.class);
    target.llImartistYfym = Utils.findRequiredViewAsType(source, R.id.ll_imartist_yfym, "field 'llImartistYfym'", LinearLayout.class);
    target.tvImartistGj = Utils.findRequiredViewAsType(source, R.id.tv_imartist_gj, "field 'tvImartistGj'", TextView.class);
    target.llImartistGj = Utils.findRequiredViewAsType(source, R.id.ll_imartist_gj, "field 'llImartistGj'", LinearLayout.class);
    target.tvImartistZjlx = Utils.findRequiredViewAsType(source, R.id.tv_imartist_zjlx, "field 'tvImartistZjlx'", TextView.class);
    target.llImartistZjlx = Utils.findRequiredViewAsType(source, R.id.ll_imartist_zjlx, "field 'llImartistZjlx'", LinearLayout.class);
    target.etImartistZjhm = Utils.findRequiredViewAsType(source, R.id.et_imartist_zjhm, "field 'etImartistZjhm'", EditText.class);
    target.llImartistZjhm = Utils.findRequiredViewAsType(source, R.id.ll_imartist_zjhm, "field 'llImartistZjhm'", LinearLayout.class);
    target.etImartistLxdz = Utils.findRequiredViewAsType(source, R.id.et_imartist_lxdz, "field 'etImartistLxdz'", EditText.class);
    target.llImartistLxdz = Utils.findRequiredViewAsType(source, R.id.ll_imartist_lxdz, "field 'llImartistLxdz'", LinearLayout.class);
    target.etImartistLxdh = Utils.findRequiredViewAsType(source, R.id.et_imartist_lxdh, "field 'etImartistLxdh'", EditText.class);
    target.llImartistLxdh = Utils.findRequiredViewAsType(source, R.id.ll_imartist_lxdh, "field 'llImartistLxdh'", LinearLayout.class);
    target.etImartistDzyx = Utils.findRequiredViewAsType(source, R.id.et_imartist_dzyx, "field 'etImartistDzyx'", EditText.class);
    target.llImartistDzyx = Utils.findRequiredViewAsType(source, R.id.ll_imartist_dzyx, "field 'llImartistDzyx'", LinearLayout.class);
    target.tvImartistHzqx = Utils.findRequiredViewAsType(source, R.id.tv_imartist_hzqx, "field 'tvImartistHzqx'", TextView.class);
    target.llImartistHzqx = Utils.findRequiredViewAsType(source, R.id.ll_imartist_hzqx, "field 'llImartistHzqx'", LinearLayout.class);
    // The last three pairs use the messageartist id prefix instead of imartist, so the layout must
    // contain those ids under that prefix as well.
    target.etMessageartistKhmc = Utils.findRequiredViewAsType(source, R.id.et_messageartist_khmc, "field 'etMessageartistKhmc'", EditText.class);
    target.llMessageartistKhmc = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_khmc, "field 'llMessageartistKhmc'", LinearLayout.class);
    target.etMessageartistKhyh = Utils.findRequiredViewAsType(source, R.id.et_messageartist_khyh, "field 'etMessageartistKhyh'", EditText.class);
    target.llMessageartistKhyh = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_khyh, "field 'llMessageartistKhyh'", LinearLayout.class);
    target.etMessageartistYhzh = Utils.findRequiredViewAsType(source, R.id.et_messageartist_yhzh, "field 'etMessageartistYhzh'", EditText.class);
    target.llMessageartistYhzh = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_yhzh, "field 'llMessageartistYhzh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared. A
    // second unbind call then hits the null check and throws instead of quietly repeating the
    // work.
    ImArtistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to its views so they can be
    // garbage-collected. Any code that reads these fields afterwards gets a NullPointerException.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etImartistYfxm = null;
    target.llImartistYfxm = null;
    target.etImartistYfym = null;
    target.llImartistYfym = null;
    target.tvImartistGj = null;
    target.llImartistGj = null;
    target.tvImartistZjlx = null;
    target.llImartistZjlx = null;
    target.etImartistZjhm = null;
    target.llImartistZjhm = null;
    target.etImartistLxdz = null;
    target.llImartistLxdz = null;
    target.etImartistLxdh = null;
    target.llImartistLxdh = null;
    target.etImartistDzyx = null;
    target.llImartistDzyx = null;
    target.tvImartistHzqx = null;
    target.llImartistHzqx = null;
    target.etMessageartistKhmc = null;
    target.llMessageartistKhmc = null;
    target.etMessageartistKhyh = null;
    target.llMessageartistKhyh = null;
    target.etMessageartistYhzh = null;
    target.llMessageartistYhzh = null;
  }
}
