/*
 * Wires each view field of MembershipPurchaseAdapter.MyHolder to its view in one row layout, then
 * releases them again. ButterKnife.bind in the holder's constructor creates this object, and the
 * constructor looks up ten views inside source and stores them on the holder. unbind drops the
 * holder reference and nulls the same ten fields. Each binding object can be unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MembershipPurchaseAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and a later unbind detects that to
   * refuse a second call.
   */
  private MembershipPurchaseAdapter.MyHolder target;

  @UiThread
  public MembershipPurchaseAdapter$MyHolder_ViewBinding(MembershipPurchaseAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a wrong type fails here with a message naming the field, so the layout ids and the
    // holder's fields must stay in step.
    target.tvItemMembershipHuiyuandengji = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_huiyuandengji, "field 'tvItemMembershipHuiyuandengji'", TextView.class);
    target.ivItemMembershipHuiyuandengji = Utils.findRequiredViewAsType(source, R.id.iv_item_membership_huiyuandengji, "field 'ivItemMembershipHuiyuandengji'", ImageView.class);
    target.tvItemMembershipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_price, "field 'tvItemMembershipPrice'", TextView.class);
    target.tvItemMembershipTime = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_time, "field 'tvItemMembershipTime'", TextView.class);
    // This view and the five after it are cast to Button, so the layout must declare Button, or a
    // subclass, for these ids.
    target.tvItemMembershipLijifukuan = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_lijifukuan, "field 'tvItemMembershipLijifukuan'", Button.class);
    target.tvItemMembershipShenqingfapiao = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_shenqingfapiao, "field 'tvItemMembershipShenqingfapiao'", Button.class);
    target.tvItemMembershipQuxiaodingdan = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_quxiaodingdan, "field 'tvItemMembershipQuxiaodingdan'", Button.class);
    target.tvItemMembershipShanchudingdan = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_shanchudingdan, "field 'tvItemMembershipShanchudingdan'", Button.class);
    target.tvItemMembershipYishixiao = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_yishixiao, "field 'tvItemMembershipYishixiao'", Button.class);
    target.tvItemMembershipYituikuan = Utils.findRequiredViewAsType(source, R.id.tv_item_membership_yituikuan, "field 'tvItemMembershipYituikuan'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipPurchaseAdapter.MyHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used before the fields are released.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvItemMembershipHuiyuandengji = null;
    target.ivItemMembershipHuiyuandengji = null;
    target.tvItemMembershipPrice = null;
    target.tvItemMembershipTime = null;
    target.tvItemMembershipLijifukuan = null;
    target.tvItemMembershipShenqingfapiao = null;
    target.tvItemMembershipQuxiaodingdan = null;
    target.tvItemMembershipShanchudingdan = null;
    target.tvItemMembershipYishixiao = null;
    target.tvItemMembershipYituikuan = null;
  }
}
