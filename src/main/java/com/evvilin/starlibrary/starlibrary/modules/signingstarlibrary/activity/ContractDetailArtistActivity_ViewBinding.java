/*
 * Binds the five views of ContractDetailArtistActivity to its fields and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. The two-argument constructor searches any given root. Each lookup fails if
 * its id is missing or the view has another type.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvilin.starlibrary.starlibrary.R;

public class ContractDetailArtistActivity_ViewBinding implements Unbinder {
  private ContractDetailArtistActivity target;

  public ContractDetailArtistActivity_ViewBinding(ContractDetailArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailArtistActivity_ViewBinding(ContractDetailArtistActivity target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error message when the view cannot be found.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.pdf = Utils.findRequiredViewAsType(source, R.id.pdf_pdfView, "field 'pdf'", PDFView.class);
  }

  @Override
  public void unbind() {
    ContractDetailArtistActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.pdf = null;
  }
}
