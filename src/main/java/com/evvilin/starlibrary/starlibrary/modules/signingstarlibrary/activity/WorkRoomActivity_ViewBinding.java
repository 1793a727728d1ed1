/*
 * Finds each view of the WorkRoomActivity screen by its resource id and stores it in a field of
 * the activity, then clears those fields again on unbind. The one-argument constructor searches
 * the window's decor view, so the activity's content must already be set; the two-argument
 * constructor accepts any root view. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field when an id is missing
 * or the view is of another type. The binding keeps the activity in target until unbind runs, and
 * unbind may run only once.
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

/**
 * The constructor assigns the activity's view fields directly, so WorkRoomActivity must declare
 * them with at least package access in this same package.
 */
public class WorkRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private WorkRoomActivity target;

  public WorkRoomActivity_ViewBinding(WorkRoomActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the layout are found from
    // it; running this before setContentView would leave the ids unfound, and the first lookup
    // would throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorkRoomActivity_ViewBinding(WorkRoomActivity target, View source) {
    this.target = target;

    // The first six lookups bind the title-bar views with rl_base and tv_base ids. The rest come
    // in pairs: an input or text view, then the LinearLayout with the same key. The quoted
    // description is used only in the exception message when a lookup fails.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etBusinessfullGzsmc = Utils.findRequiredViewAsType(source, R.id.et_businessfull_gzsmc, "field 'etBusinessfullGzsmc'", EditText.class);
    target.llBusinessfullGzsmc = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_gzsmc, "field 'llBusinessfullGzsmc'", LinearLayout.class);
    target.etBusinessfullTzr = Utils.findRequiredViewAsType(source, R.id.et_businessfull_tzr, "field 'etBusinessfullTzr'", EditText.class);
    target.llBusinessfullTzr = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_tzr, "field 'llBusinessfullTzr'", LinearLayout.class);
    target.etBusinessfullLxr = Utils.findRequiredViewAsType(source, R.id.et_businessfull_lxr, "field 'etBusinessfullLxr'", EditText.class);
    target.llBusinessfullLxr = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_lxr, "field 'llBusinessfullLxr'", LinearLayout.class);
    target.etBusinessfullLxdz = Utils.findRequiredViewAsType(source, R.id.et_businessfull_lxdz, "field 'etBusinessfullLxdz'", EditText.class);
    target.llBusinessfullLxdz = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_lxdz, "field 'llBusinessfullLxdz'", LinearLayout.class);
    target.etBusinessfullLxdh = Utils.findRequiredViewAsType(source, R.id.et_businessfull_lxdh, "field 'etBusinessfullLxdh'", EditText.class);
    target.llBusinessfullLxdh = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_lxdh, "field 'llBusinessfullLxdh'", LinearLayout.class);
    target.etBusinessfullDzyx = Utils.findRequiredViewAsType(source, R.id.et_businessfull_dzyx, "field 'etBusinessfullDzyx'", EditText.class);
    target.llBusinessfullDzyx = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_dzyx, "field 'llBusinessfullDzyx'", LinearLayout.class);
    target.etBusinessfullYfxm = Utils.findRequiredViewAsType(source, R.id.et_businessfull_yfxm, "field 'etBusinessfullYfxm'", EditText.class);
    target.llBusinessfullYfxm = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_yfxm, "field 'llBusinessfullYfxm'", LinearLayout.class);
    target.etBusinessfullYfym = Utils.findRequiredViewAsType(source, R.id.et_businessfull_yfym, "field 'etBusinessfullYfym'", EditText.class);
    target.llBusinessfullYfym = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_yfym, "field 'llBusinessfullYfym'", LinearLayout.class);
    // Gj, Zjlx and Hzqx are bound as TextView, not EditText. Code using these three fields
    // therefore gets only the TextView API, while the other form entries are typed as EditText.
    target.tvBusinessfullGj = Utils.findRequiredViewAsType(source, R.id.tv_businessfull_gj, "field 'tvBusinessfullGj'", TextView.class);
    target.llBusinessfullGj = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_gj, "field 'llBusinessfullGj'", LinearLayout.class);
    target.tvBusinessfullZjlx = Utils.findRequiredViewAsType(source, R.id.tv_businessfull_zjlx, "field 'tvBusinessfullZjlx'", TextView.class);
    target.llBusinessfullZjlx = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_zjlx, "field 'llBusinessfullZjlx'", LinearLayout.class);
    target.etBusinessfullZjhm = Utils.findRequiredViewAsType(source, R.id.et_businessfull_zjhm, "field 'etBusinessfullZjhm'", EditText.class);
    target.llBusinessfullZjhm = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_zjhm, "field 'llBusinessfullZjhm'", LinearLayout.class);
    target.tvBusinessfullHzqx = Utils.findRequiredViewAsType(source, R.id.tv_businessfull_hzqx, "field 'tvBusinessfullHzqx'", TextView.class);
    target.llBusinessfullHzqx = Utils.findRequiredViewAsType(source, R.id.ll_businessfull_hzqx, "field 'llBusinessfullHzqx'", LinearLayout.class);
    // The last three pairs use et_messageartist and ll_messageartist ids instead of businessfull.
    // They must exist in the same view tree as the earlier ones, or construction throws partway
    // through.
    target.etMessageartistKhmc = Utils.findRequiredViewAsType(source, R.id.et_messageartist_khmc, "field 'etMessageartistKhmc'", EditText.class);
    target.llMessageartistKhmc = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_khmc, "field 'llMessageartistKhmc'", LinearLayout.class);
    target.etMessageartistKhyh = Utils.findRequiredViewAsType(source, R.id.et_messageartist_khyh, "field 'etMessageartistKhyh'", EditText.class);
    target.llMessageartistKhyh = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_khyh, "field 'llMessageartistKhyh'", LinearLayout.class);
    target.etMessageartistYhzh = Utils.findRequiredViewAsType(source, R.id.et_messageartist_yhzh, "field 'etMessageartistYhzh'", EditText.class);
    target.llMessageartistYhzh = Utils.findRequiredViewAsType(source, R.id.ll_messageartist_yhzh, "field 'llMessageartistYhzh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the view fields below can still be
    // reset after this binding drops its reference.
    WorkRoomActivity target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the views along with the activity's references to them.
    // Any later use of these fields in the activity then fails with a NullPointerException instead
    // of reaching detached views.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etBusinessfullGzsmc = null;
    target.llBusinessfullGzsmc = null;
    target.etBusinessfullTzr = null;
    target.llBusinessfullTzr = null;
    target.etBusinessfullLxr = null;
    target.llBusinessfullLxr = null;
    target.etBusinessfullLxdz = null;
    target.llBusinessfullLxdz = null;
    target.etBusinessfullLxdh = null;
    target.llBusinessfullLxdh = null;
    target.etBusinessfullDzyx = null;
    target.llBusinessfullDzyx = null;
    target.etBusinessfullYfxm = null;
    target.llBusinessfullYfxm = null;
    target.etBusinessfullYfym = null;
    target.llBusinessfullYfym = null;
    target.tvBusinessfullGj = null;
    target.llBusinessfullGj = null;
    target.tvBusinessfullZjlx = null;
    target.llBusinessfullZjlx = null;
    target.etBusinessfullZjhm = null;
    target.llBusinessfullZjhm = null;
    target.tvBusinessfullHzqx = null;
    target.llBusinessfullHzqx = null;
    target.etMessageartistKhmc = null;
    target.llMessageartistKhmc = null;
    target.etMessageartistKhyh = null;
    target.llMessageartistKhyh = null;
    target.etMessageartistYhzh = null;
    target.llMessageartistYhzh = null;
  }
}
