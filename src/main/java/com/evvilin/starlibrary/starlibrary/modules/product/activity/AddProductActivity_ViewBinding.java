/*
 * Finds each view that AddProductActivity uses in a layout and stores it in a package-visible
 * field of that activity, then clears those fields again on unbind. All binding happens in the
 * constructor. The one-argument form searches the activity's window decor view, and the
 * two-argument form searches any root view it is given. Every lookup but one casts the view to the
 * field's declared widget type. unbind may run at most once: it drops the activity reference first
 * and then nulls each field the constructor set.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Implements ButterKnife's Unbinder, so the instance itself is the handle whose unbind call undoes
 * every assignment the constructor made.
 */
public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It also marks whether the binding is still live: unbind
   * sets it to null and refuses to run again once it is null.
   */
  private AddProductActivity target;

  /**
   * Binds from the decor view, the root of the whole window, so ids anywhere in the activity's
   * content are found, including the shared rl_base_* and tv_base_* ids.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment searches source for one id and stores the result in the matching field. The
   * quoted text names that field in the exception thrown when the id is missing or the view has a
   * different type, so a layout change fails here at bind time rather than as a null field later.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target, View source) {
    this.target = target;

    // The six rl_base_* and tv_base_* views come first. AddQualificationsActivity_ViewBinding
    // binds the same ids with the same types, so both activities' layouts must provide all six or
    // binding throws.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etAddproductChanpinmingcheng = Utils.findRequiredViewAsType(source, R.id.et_addproduct_chanpinmingcheng, "field 'etAddproductChanpinmingcheng'", EditText.class);
    target.etAddproductPinpaimingcheng = Utils.findRequiredViewAsType(source, R.id.et_addproduct_pinpaimingcheng, "field 'etAddproductPinpaimingcheng'", EditText.class);
    target.tvAddproductMore = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_more, "field 'tvAddproductMore'", TextView.class);
    target.ivAddproductMore = Utils.findRequiredViewAsType(source, R.id.iv_addproduct_more, "field 'ivAddproductMore'", ImageView.class);
    target.llAddproductMore = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_more, "field 'llAddproductMore'", LinearLayout.class);
    // This is the only lookup that uses findRequiredView without a type, so the field receives a
    // plain View and no cast is checked.
    target.viewAddproductView = Utils.findRequiredView(source, R.id.view_addproduct_view, "field 'viewAddproductView'");
    target.tvAddproductNianling = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_nianling, "field 'tvAddproductNianling'", TextView.class);
    target.llAddproductNianling = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_nianliang, "field 'llAddproductNianling'", LinearLayout.class);
    target.tvAddproductXingbie = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_xingbie, "field 'tvAddproductXingbie'", TextView.class);
    target.llAddproductXingbie = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_xingbie, "field 'llAddproductXingbie'", LinearLayout.class);
    target.tvAddproductYueshouru = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_yueshouru, "field 'tvAddproductYueshouru'", TextView.class);
    target.llAddproductYueshouru = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_yueshouru, "field 'llAddproductYueshouru'", LinearLayout.class);
    target.etAddproductXuanchuanyusuan = Utils.findRequiredViewAsType(source, R.id.et_addproduct_xuanchuanyusuan, "field 'etAddproductXuanchuanyusuan'", EditText.class);
    target.llAddproductXuanchuanyusuan = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_xuanchuanyusuan, "field 'llAddproductXuanchuanyusuan'", LinearLayout.class);
    target.etAddproductChanpinzuididingjia = Utils.findRequiredViewAsType(source, R.id.et_addproduct_chanpinzuididingjia, "field 'etAddproductChanpinzuididingjia'", EditText.class);
    target.llAddproductChanpinzuididingjia = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_chanpinzuididingjia, "field 'llAddproductChanpinzuididingjia'", LinearLayout.class);
    target.etAddproductChanpinzuigaodingjia = Utils.findRequiredViewAsType(source, R.id.et_addproduct_chanpinzuigaodingjia, "field 'etAddproductChanpinzuigaodingjia'", EditText.class);
    target.tvAddproductXuanchuanqudao = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_xuanchuanqudao, "field 'tvAddproductXuanchuanqudao'", TextView.class);
    target.llAddproductXuanchuanqudao = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_xuanchuanqudao, "field 'llAddproductXuanchuanqudao'", LinearLayout.class);
    target.tvAddproductChanpindingwei = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_chanpindingwei, "field 'tvAddproductChanpindingwei'", TextView.class);
    target.llAddproductChanpindingwei = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_chanpindingwei, "field 'llAddproductChanpindingwei'", LinearLayout.class);
    target.tvAddproductXiaoshoudiqu = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_xiaoshoudiqu, "field 'tvAddproductXiaoshoudiqu'", TextView.class);
    target.llAddproductXiaoshoudiqu = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_xiaoshoudiqu, "field 'llAddproductXiaoshoudiqu'", LinearLayout.class);
    target.llAddproductMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_more_layout, "field 'llAddproductMoreLayout'", LinearLayout.class);
    target.tvAddproductTianjiazizhi = Utils.findRequiredViewAsType(source, R.id.tv_addproduct_tianjiazizhi, "field 'tvAddproductTianjiazizhi'", TextView.class);
    target.llAddproductTianjiazizhi = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_tianjiazizhi, "field 'llAddproductTianjiazizhi'", LinearLayout.class);
    // Only the reference is stored here; the binding sets no adapter or layout manager on this
    // RecyclerView.
    target.rvAddproductChanpinzizhi = Utils.findRequiredViewAsType(source, R.id.rv_addproduct_chanpinzizhi, "field 'rvAddproductChanpinzizhi'", RecyclerView.class);
    target.etAddproductChanpinjieshao = Utils.findRequiredViewAsType(source, R.id.et_addproduct_chanpinjieshao, "field 'etAddproductChanpinjieshao'", EditText.class);
    target.llAddproductLayout = Utils.findRequiredViewAsType(source, R.id.ll_addproduct_layout, "field 'llAddproductLayout'", LinearLayout.class);
  }

  /**
   * Reverses the constructor. It copies the target into a local, clears this.target, and then
   * nulls every field, so the activity no longer holds references to these views.
   */
  @Override
  public void unbind() {
    AddProductActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops referencing the activity whatever
    // follows.
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etAddproductChanpinmingcheng = null;
    target.etAddproductPinpaimingcheng = null;
    target.tvAddproductMore = null;
    target.ivAddproductMore = null;
    target.llAddproductMore = null;
    target.viewAddproductView = null;
    target.tvAddproductNianling = null;
    target.llAddproductNianling = null;
    target.tvAddproductXingbie = null;
    target.llAddproductXingbie = null;
    target.tvAddproductYueshouru = null;
    target.llAddproductYueshouru = null;
    target.etAddproductXuanchuanyusuan = null;
    target.llAddproductXuanchuanyusuan = null;
    target.etAddproductChanpinzuididingjia = null;
    target.llAddproductChanpinzuididingjia = null;
    target.etAddproductChanpinzuigaodingjia = null;
    target.tvAddproductXuanchuanqudao = null;
    target.llAddproductXuanchuanqudao = null;
    target.tvAddproductChanpindingwei = null;
    target.llAddproductChanpindingwei = null;
    target.tvAddproductXiaoshoudiqu = null;
    target.llAddproductXiaoshoudiqu = null;
    target.llAddproductMoreLayout = null;
    target.tvAddproductTianjiazizhi = null;
    target.llAddproductTianjiazizhi = null;
    target.rvAddproductChanpinzizhi = null;
    target.etAddproductChanpinjieshao = null;
    target.llAddproductLayout = null;
  }
}
