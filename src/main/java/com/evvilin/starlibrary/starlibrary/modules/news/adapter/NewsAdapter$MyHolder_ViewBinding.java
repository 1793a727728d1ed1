/*
 * Fills the six view fields of a NewsAdapter.MyHolder from its row view, and can later null them
 * again. The constructor does every lookup at once, and unbind may succeed only once after that.
 */
package com.evvilin.starlibrary.starlibrary.modules.news.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class NewsAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MyHolder target;

  /**
   * Each lookup searches source by id and casts the result to the field's type. A missing or
   * wrongly typed view makes construction fail, and the error message names the field.
   */
  public NewsAdapter$MyHolder_ViewBinding(NewsAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvNewsItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_item_title, "field 'tvNewsItemTitle'", TextView.class);
    target.tvNewsItemStutes = Utils.findRequiredViewAsType(source, R.id.tv_news_item_stutes, "field 'tvNewsItemStutes'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.tvNewsItemContent = Utils.findRequiredViewAsType(source, R.id.tv_news_item_content, "field 'tvNewsItemContent'", TextView.class);
    target.btNewsItemStick = Utils.findRequiredViewAsType(source, R.id.bt_news_item_stick, "field 'btNewsItemStick'", Button.class);
    target.rl_news_item_layout = Utils.findRequiredViewAsType(source, R.id.rl_news_item_layout, "field 'rl_news_item_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target before nulling the fields makes a second unbind throw
    // instead of quietly repeating.
    NewsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsItemTitle = null;
    target.tvNewsItemStutes = null;
    target.tvNewsTime = null;
    target.tvNewsItemContent = null;
    target.btNewsItemStick = null;
    target.rl_news_item_layout = null;
  }
}
