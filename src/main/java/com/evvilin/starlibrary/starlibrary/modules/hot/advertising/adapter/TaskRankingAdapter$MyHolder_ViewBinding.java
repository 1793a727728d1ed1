/*
 * Looks up the three row views of a TaskRankingAdapter.MyHolder in its item view and stores them
 * in the holder's fields. unbind clears them and throws if it is called a second time.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class TaskRankingAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private TaskRankingAdapter.MyHolder target;

  @UiThread
  public TaskRankingAdapter$MyHolder_ViewBinding(TaskRankingAdapter.MyHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks this id or holds a different view
    // type.
    target.tvItemTaskrankingName = Utils.findRequiredViewAsType(source, R.id.tv_item_taskranking_name, "field 'tvItemTaskrankingName'", TextView.class);
    target.itemProgressBarTask = Utils.findRequiredViewAsType(source, R.id.item_progressBar_task, "field 'itemProgressBarTask'", ProgressBar.class);
    target.tvItemTaskrankingJindu = Utils.findRequiredViewAsType(source, R.id.tv_item_taskranking_jindu, "field 'tvItemTaskrankingJindu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRankingAdapter.MyHolder target = this.target;
    // Reading and nulling the target first makes the first unbind the only one that succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTaskrankingName = null;
    target.itemProgressBarTask = null;
    target.tvItemTaskrankingJindu = null;
  }
}
