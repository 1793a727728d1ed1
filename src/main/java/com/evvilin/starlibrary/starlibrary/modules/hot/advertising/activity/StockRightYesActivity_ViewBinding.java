/*
 * Connects StockRightYesActivity's view fields to the views in its layout, and later releases
 * them. The one-argument constructor takes the activity's window decor view as the root and passes
 * it to the two-argument constructor. That constructor looks up each ID and stores the result in
 * the matching field on the activity. unbind clears those fields and this object's reference to
 * the activity. It can run only once, and the activity's fields stay null afterwards until a new
 * binding is made.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StockRightYesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private StockRightYesActivity target;

  public StockRightYesActivity_ViewBinding(StockRightYesActivity target) {
    // The decor view makes every ID be searched in the whole window content. The window must
    // already have its content set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public StockRightYesActivity_ViewBinding(StockRightYesActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the ID is not
    // under source. A layout missing any of these views therefore fails here, not later. This view
    // is kept as a plain View with no cast.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    // The AsType lookups also cast to the given class and throw if the view found has another
    // type, for example a TextView where a RelativeLayout is expected.
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.tvStockNicheng = Utils.findRequiredViewAsType(source, R.id.tv_stock_nicheng, "field 'tvStockNicheng'", TextView.class);
    target.llStockXiugainicheng = Utils.findRequiredViewAsType(source, R.id.ll_stock_xiugainicheng, "field 'llStockXiugainicheng'", LinearLayout.class);
    target.tvStockJifen = Utils.findRequiredViewAsType(source, R.id.tv_stock_jifen, "field 'tvStockJifen'", TextView.class);
    target.ivStockHead = Utils.findRequiredViewAsType(source, R.id.iv_stock_head, "field 'ivStockHead'", ImageView.class);
    target.ivStockPriceGuize = Utils.findRequiredViewAsType(source, R.id.iv_stock_price_guize, "field 'ivStockPriceGuize'", ImageView.class);
    target.progressBarPrice = Utils.findRequiredViewAsType(source, R.id.progressBar_price, "field 'progressBarPrice'", ProgressBar.class);
    target.tvStockPriceJindu = Utils.findRequiredViewAsType(source, R.id.tv_stock_price_jindu, "field 'tvStockPriceJindu'", TextView.class);
    target.ivStockTaskGuize = Utils.findRequiredViewAsType(source, R.id.iv_stock_task_guize, "field 'ivStockTaskGuize'", ImageView.class);
    target.progressBarTask = Utils.findRequiredViewAsType(source, R.id.progressBar_task, "field 'progressBarTask'", ProgressBar.class);
    target.tvStockTaskJindu = Utils.findRequiredViewAsType(source, R.id.tv_stock_task_jindu, "field 'tvStockTaskJindu'", TextView.class);
    // The three RecyclerView lookups only store the views. No adapter or layout manager is set
    // here.
    target.rvStockStar = Utils.findRequiredViewAsType(source, R.id.rv_stock_star, "field 'rvStockStar'", RecyclerView.class);
    target.rvStockQianyue = Utils.findRequiredViewAsType(source, R.id.rv_stock_qianyue, "field 'rvStockQianyue'", RecyclerView.class);
    target.rvStockTaskpaihangbang = Utils.findRequiredViewAsType(source, R.id.rv_stock_taskpaihangbang, "field 'rvStockTaskpaihangbang'", RecyclerView.class);
    target.ivStockTaskwanchengduPaihangCkqb = Utils.findRequiredViewAsType(source, R.id.iv_stock_taskwanchengdu_paihang_ckqb, "field 'ivStockTaskwanchengduPaihangCkqb'", ImageView.class);
    target.tvStockMypaimingshu = Utils.findRequiredViewAsType(source, R.id.tv_stock_mypaimingshu, "field 'tvStockMypaimingshu'", TextView.class);
    target.tvStockMypaimingbaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_stock_mypaimingbaifenbi, "field 'tvStockMypaimingbaifenbi'", TextView.class);
    target.rvStockPricePaihangbang = Utils.findRequiredViewAsType(source, R.id.rv_stock_price_paihangbang, "field 'rvStockPricePaihangbang'", RecyclerView.class);
    target.ivStockPriceWanchengduPaihangCkqb = Utils.findRequiredViewAsType(source, R.id.iv_stock_price_wanchengdu_paihang_ckqb, "field 'ivStockPriceWanchengduPaihangCkqb'", ImageView.class);
    target.tvStockPriceMypaimingshu = Utils.findRequiredViewAsType(source, R.id.tv_stock_price_mypaimingshu, "field 'tvStockPriceMypaimingshu'", TextView.class);
    target.tvStockPriceMypaimingjiner = Utils.findRequiredViewAsType(source, R.id.tv_stock_price_mypaimingjiner, "field 'tvStockPriceMypaimingjiner'", TextView.class);
  }

  @Override
  public void unbind() {
    StockRightYesActivity target = this.target;
    // A second unbind call fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any code that reads
    // these fields after unbind gets null.
    target.fillStatusBarView = null;
    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.tvStockNicheng = null;
    target.llStockXiugainicheng = null;
    target.tvStockJifen = null;
    target.ivStockHead = null;
    target.ivStockPriceGuize = null;
    target.progressBarPrice = null;
    target.tvStockPriceJindu = null;
    target.ivStockTaskGuize = null;
    target.progressBarTask = null;
    target.tvStockTaskJindu = null;
    target.rvStockStar = null;
    target.rvStockQianyue = null;
    target.rvStockTaskpaihangbang = null;
    target.ivStockTaskwanchengduPaihangCkqb = null;
    target.tvStockMypaimingshu = null;
    target.tvStockMypaimingbaifenbi = null;
    target.rvStockPricePaihangbang = null;
    target.ivStockPriceWanchengduPaihangCkqb = null;
    target.tvStockPriceMypaimingshu = null;
    target.tvStockPriceMypaimingjiner = null;
  }
}
