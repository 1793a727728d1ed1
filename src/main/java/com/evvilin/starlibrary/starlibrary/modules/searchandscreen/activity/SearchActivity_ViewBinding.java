/*
 * Connects SearchActivity's nine view fields to views from its layout. The constructor finds each
 * view by id under a root view, checks it against the field's type and assigns it to the
 * activity's package-private field. unbind sets all those fields to null and drops the activity
 * reference. After that, a second unbind throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.evvilin.starlibrary.starlibrary.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Searches from the window's decor view, the root of the whole window, so every view in the
   * activity's layout can be found.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The quoted field description names the field in the error thrown if the id is missing or the
    // view has another type.
    target.rlSearchClose = Utils.findRequiredViewAsType(source, R.id.rl_search_close, "field 'rlSearchClose'", RelativeLayout.class);
    target.etSearchSearname = Utils.findRequiredViewAsType(source, R.id.et_search_searname, "field 'etSearchSearname'", EditText.class);
    target.tvSearchSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_search, "field 'tvSearchSearch'", TextView.class);
    target.rlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rlSearchEmpty'", RelativeLayout.class);
    target.ftlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ftl_search_history, "field 'ftlSearchHistory'", FlowTagLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.rlSearchRemen = Utils.findRequiredViewAsType(source, R.id.rl_search_remen, "field 'rlSearchRemen'", RelativeLayout.class);
    target.ftlSearchRemen = Utils.findRequiredViewAsType(source, R.id.ftl_search_remen, "field 'ftlSearchRemen'", FlowTagLayout.class);
    target.llSearchRemen = Utils.findRequiredViewAsType(source, R.id.ll_search_remen, "field 'llSearchRemen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The target is cleared first, so a repeated unbind always throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearchClose = null;
    target.etSearchSearname = null;
    target.tvSearchSearch = null;
    target.rlSearchEmpty = null;
    target.ftlSearchHistory = null;
    target.llSearchHistory = null;
    target.rlSearchRemen = null;
    target.ftlSearchRemen = null;
    target.llSearchRemen = null;
  }
}
