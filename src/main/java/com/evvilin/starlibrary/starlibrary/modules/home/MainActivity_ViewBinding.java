/*
 * Fills MainActivity's view fields from its layout and empties them again on unbind. The
 * one-argument constructor searches the window's decor view, so it has to run after the activity's
 * content view is set; the two-argument form accepts any root view. Each lookup throws
 * IllegalStateException if its id is missing or the view has the wrong class, so a layout change
 * that drops or retypes one of these views fails when binding starts. unbind works once per
 * instance and clears exactly the fields the constructor set, in the same order.
 */
package com.evvilin.starlibrary.starlibrary.modules.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's top-level view, so every id inside the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The target is stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // A FrameLayout is bound first, separate from the repeating groups below.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // From here the bindings come in triples: an ImageView, a TextView and a LinearLayout that
    // share one id suffix, such as e_hot.
    target.ivMainEHot = Utils.findRequiredViewAsType(source, R.id.iv_main_e_hot, "field 'ivMainEHot'", ImageView.class);
    target.tvMainEHot = Utils.findRequiredViewAsType(source, R.id.tv_main_e_hot, "field 'tvMainEHot'", TextView.class);
    target.llMainEHot = Utils.findRequiredViewAsType(source, R.id.ll_main_e_hot, "field 'llMainEHot'", LinearLayout.class);
    target.ivMainEStarlibrary = Utils.findRequiredViewAsType(source, R.id.iv_main_e_starlibrary, "field 'ivMainEStarlibrary'", ImageView.class);
    target.tvMainEStarlibrary = Utils.findRequiredViewAsType(source, R.id.tv_main_e_starlibrary, "field 'tvMainEStarlibrary'", TextView.class);
    target.llMainEStarlibrary = Utils.findRequiredViewAsType(source, R.id.ll_main_e_starlibrary, "field 'llMainEStarlibrary'", LinearLayout.class);
    target.ivMainECases = Utils.findRequiredViewAsType(source, R.id.iv_main_e_cases, "field 'ivMainECases'", ImageView.class);
    target.tvMainECases = Utils.findRequiredViewAsType(source, R.id.tv_main_e_cases, "field 'tvMainECases'", TextView.class);
    target.llMainECases = Utils.findRequiredViewAsType(source, R.id.ll_main_e_cases, "field 'llMainECases'", LinearLayout.class);
    target.ivMainEMine = Utils.findRequiredViewAsType(source, R.id.iv_main_e_mine, "field 'ivMainEMine'", ImageView.class);
    target.tvMainEMine = Utils.findRequiredViewAsType(source, R.id.tv_main_e_mine, "field 'tvMainEMine'", TextView.class);
    target.llMainEMine = Utils.findRequiredViewAsType(source, R.id.ll_main_e_mine, "field 'llMainEMine'", LinearLayout.class);
    // The first four triples are followed by this RelativeLayout. That gives a repeating shape of
    // four triples plus one RelativeLayout, which recurs twice more below.
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", RelativeLayout.class);
    // The second group uses the mian spelling in both field names and ids. Any rename must change
    // the field, the id and this lookup together, or binding throws.
    target.ivMianArtistHot = Utils.findRequiredViewAsType(source, R.id.iv_mian_artist_hot, "field 'ivMianArtistHot'", ImageView.class);
    target.tvMianArtistHot = Utils.findRequiredViewAsType(source, R.id.tv_mian_artist_hot, "field 'tvMianArtistHot'", TextView.class);
    target.llMianArtistHot = Utils.findRequiredViewAsType(source, R.id.ll_mian_artist_hot, "field 'llMianArtistHot'", LinearLayout.class);
    target.ivMianArtistStarlibrary = Utils.findRequiredViewAsType(source, R.id.iv_mian_artist_starlibrary, "field 'ivMianArtistStarlibrary'", ImageView.class);
    target.tvMianArtistStarlibrary = Utils.findRequiredViewAsType(source, R.id.tv_mian_artist_starlibrary, "field 'tvMianArtistStarlibrary'", TextView.class);
    target.llMianArtistStarlibrary = Utils.findRequiredViewAsType(source, R.id.ll_mian_artist_starlibrary, "field 'llMianArtistStarlibrary'", LinearLayout.class);
    target.ivMianArtistClander = Utils.findRequiredViewAsType(source, R.id.iv_mian_artist_clander, "field 'ivMianArtistClander'", ImageView.class);
    target.tvMianArtistClander = Utils.findRequiredViewAsType(source, R.id.tv_mian_artist_clander, "field 'tvMianArtistClander'", TextView.class);
    target.llMianArtistClander = Utils.findRequiredViewAsType(source, R.id.ll_mian_artist_clander, "field 'llMianArtistClander'", LinearLayout.class);
    target.ivMianArtistMine = Utils.findRequiredViewAsType(source, R.id.iv_mian_artist_mine, "field 'ivMianArtistMine'", ImageView.class);
    target.tvMianArtistMine = Utils.findRequiredViewAsType(source, R.id.tv_mian_artist_mine, "field 'tvMianArtistMine'", TextView.class);
    target.llMianArtistMine = Utils.findRequiredViewAsType(source, R.id.ll_mian_artist_mine, "field 'llMianArtistMine'", LinearLayout.class);
    // This RelativeLayout closes the second group, whose four triples include the clander suffix
    // instead of cases.
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", RelativeLayout.class);
    // The third group repeats the first group's suffixes with the agent prefix.
    target.ivMainAgentHot = Utils.findRequiredViewAsType(source, R.id.iv_main_agent_hot, "field 'ivMainAgentHot'", ImageView.class);
    target.tvMainAgentHot = Utils.findRequiredViewAsType(source, R.id.tv_main_agent_hot, "field 'tvMainAgentHot'", TextView.class);
    target.llMainAgentHot = Utils.findRequiredViewAsType(source, R.id.ll_main_agent_hot, "field 'llMainAgentHot'", LinearLayout.class);
    target.ivMainAgentStarlibrary = Utils.findRequiredViewAsType(source, R.id.iv_main_agent_starlibrary, "field 'ivMainAgentStarlibrary'", ImageView.class);
    target.tvMainAgentStarlibrary = Utils.findRequiredViewAsType(source, R.id.tv_main_agent_starlibrary, "field 'tvMainAgentStarlibrary'", TextView.class);
    target.llMainAgentStarlibrary = Utils.findRequiredViewAsType(source, R.id.ll_main_agent_starlibrary, "field 'llMainAgentStarlibrary'", LinearLayout.class);
    target.ivMainAgentCases = Utils.findRequiredViewAsType(source, R.id.iv_main_agent_cases, "field 'ivMainAgentCases'", ImageView.class);
    target.tvMainAgentCases = Utils.findRequiredViewAsType(source, R.id.tv_main_agent_cases, "field 'tvMainAgentCases'", TextView.class);
    target.llMainAgentCases = Utils.findRequiredViewAsType(source, R.id.ll_main_agent_cases, "field 'llMainAgentCases'", LinearLayout.class);
    target.ivMainAgentMine = Utils.findRequiredViewAsType(source, R.id.iv_main_agent_mine, "field 'ivMainAgentMine'", ImageView.class);
    target.tvMainAgentMine = Utils.findRequiredViewAsType(source, R.id.tv_main_agent_mine, "field 'tvMainAgentMine'", TextView.class);
    target.llMainAgentMine = Utils.findRequiredViewAsType(source, R.id.ll_main_agent_mine, "field 'llMainAgentMine'", LinearLayout.class);
    // This RelativeLayout closes the third group.
    target.agent = Utils.findRequiredViewAsType(source, R.id.agent, "field 'agent'", RelativeLayout.class);
    // A final kefu triple stands outside the three groups, bringing the total to 43 bound fields.
    target.ivMainKefu = Utils.findRequiredViewAsType(source, R.id.iv_main_kefu, "field 'ivMainKefu'", ImageView.class);
    target.tvMainKefu = Utils.findRequiredViewAsType(source, R.id.tv_main_kefu, "field 'tvMainKefu'", TextView.class);
    target.llMainKefu = Utils.findRequiredViewAsType(source, R.id.ll_main_kefu, "field 'llMainKefu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is released first; after this call the binding no longer keeps the
    // activity reachable.
    this.target = null;

    // The 43 assignments below mirror the constructor one for one. A field added to or removed
    // from binding needs the same change here, or it stays referenced after unbind.
    target.content = null;
    target.ivMainEHot = null;
    target.tvMainEHot = null;
    target.llMainEHot = null;
    target.ivMainEStarlibrary = null;
    target.tvMainEStarlibrary = null;
    target.llMainEStarlibrary = null;
    target.ivMainECases = null;
    target.tvMainECases = null;
    target.llMainECases = null;
    target.ivMainEMine = null;
    target.tvMainEMine = null;
    target.llMainEMine = null;
    target.enterprise = null;
    target.ivMianArtistHot = null;
    target.tvMianArtistHot = null;
    target.llMianArtistHot = null;
    target.ivMianArtistStarlibrary = null;
    target.tvMianArtistStarlibrary = null;
    target.llMianArtistStarlibrary = null;
    target.ivMianArtistClander = null;
    target.tvMianArtistClander = null;
    target.llMianArtistClander = null;
    target.ivMianArtistMine = null;
    target.tvMianArtistMine = null;
    target.llMianArtistMine = null;
    target.artist = null;
    target.ivMainAgentHot = null;
    target.tvMainAgentHot = null;
    target.llMainAgentHot = null;
    target.ivMainAgentStarlibrary = null;
    target.tvMainAgentStarlibrary = null;
    target.llMainAgentStarlibrary = null;
    target.ivMainAgentCases = null;
    target.tvMainAgentCases = null;
    target.llMainAgentCases = null;
    target.ivMainAgentMine = null;
    target.tvMainAgentMine = null;
    target.llMainAgentMine = null;
    target.agent = null;
    target.ivMainKefu = null;
    target.tvMainKefu = null;
    target.llMainKefu = null;
  }
}
