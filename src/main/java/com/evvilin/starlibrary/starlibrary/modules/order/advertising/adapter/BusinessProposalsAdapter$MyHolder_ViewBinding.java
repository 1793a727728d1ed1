/*
 * Binds the views of one BusinessProposalsAdapter.MyHolder row to that holder's fields, and clears
 * them again. The constructor looks up each view by its id inside the given source view and stores
 * it on the target holder. unbind sets the same fields back to null. Each binding can be unbound
 * only once, because a second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class BusinessProposalsAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private BusinessProposalsAdapter.MyHolder target;

  /**
   * Every lookup runs right away, so the source view must already contain all fourteen ids from
   * the item layout.
   */
  public BusinessProposalsAdapter$MyHolder_ViewBinding(BusinessProposalsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is not of the requested class. A layout change that drops or retypes a view
    // therefore fails here, not later as a null field.
    target.tvItemBusinessproposalsLeixing = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_leixing, "field 'tvItemBusinessproposalsLeixing'", TextView.class);
    target.tvItemBusinessproposalsHangye = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_hangye, "field 'tvItemBusinessproposalsHangye'", TextView.class);
    target.tvItemBusinessproposalsPinpaimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_pinpaimingcheng, "field 'tvItemBusinessproposalsPinpaimingcheng'", TextView.class);
    target.tvItemBusinessproposalsName1 = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_name1, "field 'tvItemBusinessproposalsName1'", TextView.class);
    target.tvItemBusinessproposalsName2 = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_name2, "field 'tvItemBusinessproposalsName2'", TextView.class);
    target.tvItemBusinessproposalsName3 = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_name3, "field 'tvItemBusinessproposalsName3'", TextView.class);
    target.tvItemBusinessproposalsPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_price, "field 'tvItemBusinessproposalsPrice'", TextView.class);
    target.tvItemBusinessproposalsTime = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_time, "field 'tvItemBusinessproposalsTime'", TextView.class);
    // From here on the views are looked up as Button rather than TextView, matching the declared
    // field types in MyHolder.
    target.tvItemBusinessproposalsLijifukuan = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_lijifukuan, "field 'tvItemBusinessproposalsLijifukuan'", Button.class);
    target.tvItemBusinessproposalsShenqingfapiao = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_shenqingfapiao, "field 'tvItemBusinessproposalsShenqingfapiao'", Button.class);
    target.tvItemBusinessproposalsQuxiaodingdan = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_quxiaodingdan, "field 'tvItemBusinessproposalsQuxiaodingdan'", Button.class);
    target.tvItemBusinessproposalsShanchudingdan = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_shanchudingdan, "field 'tvItemBusinessproposalsShanchudingdan'", Button.class);
    target.tvItemBusinessproposalsYishixiao = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_yishixiao, "field 'tvItemBusinessproposalsYishixiao'", Button.class);
    target.tvItemBusinessproposalsYituikuan = Utils.findRequiredViewAsType(source, R.id.tv_item_businessproposals_yituikuan, "field 'tvItemBusinessproposalsYituikuan'", Button.class);
  }

  @Override
  public void unbind() {
    BusinessProposalsAdapter.MyHolder target = this.target;
    // Reading the field into a local first lets this guard reject a second unbind before anything
    // is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind hits the guard above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. After this, any access
    // to these fields through the holder gets null.
    target.tvItemBusinessproposalsLeixing = null;
    target.tvItemBusinessproposalsHangye = null;
    target.tvItemBusinessproposalsPinpaimingcheng = null;
    target.tvItemBusinessproposalsName1 = null;
    target.tvItemBusinessproposalsName2 = null;
    target.tvItemBusinessproposalsName3 = null;
    target.tvItemBusinessproposalsPrice = null;
    target.tvItemBusinessproposalsTime = null;
    target.tvItemBusinessproposalsLijifukuan = null;
    target.tvItemBusinessproposalsShenqingfapiao = null;
    target.tvItemBusinessproposalsQuxiaodingdan = null;
    target.tvItemBusinessproposalsShanchudingdan = null;
    target.tvItemBusinessproposalsYishixiao = null;
    target.tvItemBusinessproposalsYituikuan = null;
  }
}
