/*
 * Binds every view field of ScreenActivity to its view in the inflated layout, and releases those
 * references again on unbind. The constructor looks up each id under a root view and assigns the
 * result straight into the activity's fields, so the activity reads them as plain fields
 * afterward. Binding and unbinding share one piece of state, the target reference: it is set in
 * the constructor and cleared in unbind. For that reason each binding object can be unbound only
 * once. The lookups cover a search bar, sort and filter headers, a refreshable list, a drawer with
 * repeated filter sections, and empty-state views.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance serves one activity for one binding pass. The Unbinder interface lets a caller
 * release the views without knowing which fields were set.
 */
public class ScreenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. Once null, it marks the bindings as cleared,
     * and unbind checks it to refuse a second call.
     */
    private ScreenActivity target;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window content.
     * The activity's content view must already be set before this runs; otherwise the required
     * lookups below fail with an exception instead of returning null.
     */
    public ScreenActivity_ViewBinding(ScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view can be any root that contains all the ids listed below, which allows binding
     * against a view other than the decor view.
     */
    public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
        // Stored before any lookup. If a later lookup throws, the constructor never completes and
        // no Unbinder is returned, but fields assigned before the failure remain set on the
        // activity.
        this.target = target;

        // Each findRequiredViewAsType call finds the id under source and casts the view to the
        // given class. It throws IllegalStateException when the id is absent or the view has a
        // different type, and the quoted field name appears in that message. A layout change that
        // removes or retypes any of these ids therefore fails here, when the screen opens.
        target.rlScreenClose = Utils.findRequiredViewAsType(source, R.id.rl_screen_close, "field 'rlScreenClose'", RelativeLayout.class);
        target.etScreenSearname = Utils.findRequiredViewAsType(source, R.id.et_screen_searname, "field 'etScreenSearname'", EditText.class);
        target.tvScreenSearch = Utils.findRequiredViewAsType(source, R.id.tv_screen_search, "field 'tvScreenSearch'", TextView.class);
        target.tvScreenLeixing = Utils.findRequiredViewAsType(source, R.id.tv_screen_leixing, "field 'tvScreenLeixing'", TextView.class);
        target.ivScreenLeixing = Utils.findRequiredViewAsType(source, R.id.iv_screen_leixing, "field 'ivScreenLeixing'", ImageView.class);
        target.llScreenLeixing = Utils.findRequiredViewAsType(source, R.id.ll_screen_leixing, "field 'llScreenLeixing'", LinearLayout.class);
        target.tvScreenPaixv = Utils.findRequiredViewAsType(source, R.id.tv_screen_paixv, "field 'tvScreenPaixv'", TextView.class);
        target.ivScreenPaixv = Utils.findRequiredViewAsType(source, R.id.iv_screen_paixv, "field 'ivScreenPaixv'", ImageView.class);
        target.llScreenPaixv = Utils.findRequiredViewAsType(source, R.id.ll_screen_paixv, "field 'llScreenPaixv'", LinearLayout.class);
        target.ivScreenShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_screen_shaixuan, "field 'ivScreenShaixuan'", ImageView.class);
        // The field name tvCreenShaixuan and the id tv_creen_shaixuan are spelled this way in the
        // activity and in the layout. Both spellings must stay in step with those declarations, or
        // compilation or the lookup breaks.
        target.tvCreenShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_creen_shaixuan, "field 'tvCreenShaixuan'", TextView.class);
        target.llScreenScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen_screen, "field 'llScreenScreen'", LinearLayout.class);
        // The main result list sits inside the SmartRefreshLayout bound next. Both are required,
        // so a layout lacking either one cannot open this screen.
        target.rvScreenRecycler = Utils.findRequiredViewAsType(source, R.id.rv_screen_recycler, "field 'rvScreenRecycler'", RecyclerView.class);
        target.srlScreenRefresh = Utils.findRequiredViewAsType(source, R.id.srl_screen_refresh, "field 'srlScreenRefresh'", SmartRefreshLayout.class);
        target.flScreenMain = Utils.findRequiredViewAsType(source, R.id.fl_screen_main, "field 'flScreenMain'", FrameLayout.class);
        target.llScreenDrawerlayout = Utils.findRequiredViewAsType(source, R.id.ll_screen_drawerlayout, "field 'llScreenDrawerlayout'", LinearLayout.class);
        // The DrawerLayout and the LinearLayout bound just before it must both exist. Opening and
        // closing the side panel depends on these references being set.
        target.idDrawerlayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'idDrawerlayout'", DrawerLayout.class);
        target.tvScreenJiagefanwei = Utils.findRequiredViewAsType(source, R.id.tv_screen_jiagefanwei, "field 'tvScreenJiagefanwei'", TextView.class);
        target.rlScreenJiagefanweiMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_jiagefanwei_more, "field 'rlScreenJiagefanweiMore'", RelativeLayout.class);
        target.rvScreenJiagefanwei = Utils.findRequiredViewAsType(source, R.id.rv_screen_jiagefanwei, "field 'rvScreenJiagefanwei'", RecyclerView.class);
        target.tvScreenXingbie = Utils.findRequiredViewAsType(source, R.id.tv_screen_xingbie, "field 'tvScreenXingbie'", TextView.class);
        target.rlScreenXingbieMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_xingbie_more, "field 'rlScreenXingbieMore'", RelativeLayout.class);
        target.rvScreenXingbie = Utils.findRequiredViewAsType(source, R.id.rv_screen_xingbie, "field 'rvScreenXingbie'", RecyclerView.class);
        target.tvScreenNianling = Utils.findRequiredViewAsType(source, R.id.tv_screen_nianling, "field 'tvScreenNianling'", TextView.class);
        target.rlScreenNianlingMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_nianling_more, "field 'rlScreenNianlingMore'", RelativeLayout.class);
        target.rvScreenNianling = Utils.findRequiredViewAsType(source, R.id.rv_screen_nianling, "field 'rvScreenNianling'", RecyclerView.class);
        target.tvScreenYirenzhiye = Utils.findRequiredViewAsType(source, R.id.tv_screen_yirenzhiye, "field 'tvScreenYirenzhiye'", TextView.class);
        target.rlScreenYirenzhiyeMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_yirenzhiye_more, "field 'rlScreenYirenzhiyeMore'", RelativeLayout.class);
        target.rvScreenYirenzhiye = Utils.findRequiredViewAsType(source, R.id.rv_screen_yirenzhiye, "field 'rvScreenYirenzhiye'", RecyclerView.class);
        target.tvScreenShiyonghangye = Utils.findRequiredViewAsType(source, R.id.tv_screen_shiyonghangye, "field 'tvScreenShiyonghangye'", TextView.class);
        target.rlScreenShiyonghangyeMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_shiyonghangye_more, "field 'rlScreenShiyonghangyeMore'", RelativeLayout.class);
        target.rvScreenShiyonghangye = Utils.findRequiredViewAsType(source, R.id.rv_screen_shiyonghangye, "field 'rvScreenShiyonghangye'", RecyclerView.class);
        target.tvScreenShengaofanwei = Utils.findRequiredViewAsType(source, R.id.tv_screen_shengaofanwei, "field 'tvScreenShengaofanwei'", TextView.class);
        target.rlScreenShenfaofanweiMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_shenfaofanwei_more, "field 'rlScreenShenfaofanweiMore'", RelativeLayout.class);
        target.rvScreenShengaofanwei = Utils.findRequiredViewAsType(source, R.id.rv_screen_shengaofanwei, "field 'rvScreenShengaofanwei'", RecyclerView.class);
        target.tvScreenYirendiqu = Utils.findRequiredViewAsType(source, R.id.tv_screen_yirendiqu, "field 'tvScreenYirendiqu'", TextView.class);
        target.rlScreenYirendiquMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_yirendiqu_more, "field 'rlScreenYirendiquMore'", RelativeLayout.class);
        target.rvScreenYirendiqu = Utils.findRequiredViewAsType(source, R.id.rv_screen_yirendiqu, "field 'rvScreenYirendiqu'", RecyclerView.class);
        target.tvScreenRemenjiazhi = Utils.findRequiredViewAsType(source, R.id.tv_screen_remenjiazhi, "field 'tvScreenRemenjiazhi'", TextView.class);
        target.rlScreenRemenjiazhiMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_remenjiazhi_more, "field 'rlScreenRemenjiazhiMore'", RelativeLayout.class);
        target.rvScreenRemenjiazhi = Utils.findRequiredViewAsType(source, R.id.rv_screen_remenjiazhi, "field 'rvScreenRemenjiazhi'", RecyclerView.class);
        target.tvScreenXingxiangxingge = Utils.findRequiredViewAsType(source, R.id.tv_screen_xingxiangxingge, "field 'tvScreenXingxiangxingge'", TextView.class);
        target.rlScreenXingxiangxinggeMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_xingxiangxingge_more, "field 'rlScreenXingxiangxinggeMore'", RelativeLayout.class);
        target.rvScreenXingxiangxingge = Utils.findRequiredViewAsType(source, R.id.rv_screen_xingxiangxingge, "field 'rvScreenXingxiangxingge'", RecyclerView.class);
        target.tvScreenZuopinleixing = Utils.findRequiredViewAsType(source, R.id.tv_screen_zuopinleixing, "field 'tvScreenZuopinleixing'", TextView.class);
        target.rlScreenZuopinleixingMore = Utils.findRequiredViewAsType(source, R.id.rl_screen_zuopinleixing_more, "field 'rlScreenZuopinleixingMore'", RelativeLayout.class);
        target.rvScreenZuopinleixing = Utils.findRequiredViewAsType(source, R.id.rv_screen_zuopinleixing, "field 'rvScreenZuopinleixing'", RecyclerView.class);
        // tvScrrenReset and tv_scrren_reset keep this exact spelling. The reset and confirm text
        // views are bound as plain TextViews, so any click handling for them must be attached
        // elsewhere.
        target.tvScrrenReset = Utils.findRequiredViewAsType(source, R.id.tv_scrren_reset, "field 'tvScrrenReset'", TextView.class);
        target.tvScreenQueding = Utils.findRequiredViewAsType(source, R.id.tv_screen_queding, "field 'tvScreenQueding'", TextView.class);
        // The icon TextViews follow a different order from the sections above; for example, the
        // xingbie icon comes before the jiagefanwei icon. Order does not matter, because every
        // lookup is independent by id.
        target.tvScreenXingbieIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_xingbie_icon, "field 'tvScreenXingbieIcon'", TextView.class);
        target.tvScreenJiagefanweiIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_jiagefanwei_icon, "field 'tvScreenJiagefanweiIcon'", TextView.class);
        target.tvScreenNianlingIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_nianling_icon, "field 'tvScreenNianlingIcon'", TextView.class);
        target.tvScreenYirenzhiyeIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_yirenzhiye_icon, "field 'tvScreenYirenzhiyeIcon'", TextView.class);
        target.tvScreenShiyonghangyeIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_shiyonghangye_icon, "field 'tvScreenShiyonghangyeIcon'", TextView.class);
        target.tvScreenShengaofanweiIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_shengaofanwei_icon, "field 'tvScreenShengaofanweiIcon'", TextView.class);
        target.tvScreenYirendiquIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_yirendiqu_icon, "field 'tvScreenYirendiquIcon'", TextView.class);
        target.tvScreenRemenjiazhiIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_remenjiazhi_icon, "field 'tvScreenRemenjiazhiIcon'", TextView.class);
        target.tvScreenXingxiangxinggeIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_xingxiangxingge_icon, "field 'tvScreenXingxiangxinggeIcon'", TextView.class);
        target.tvScreenZuopinleixingIcon = Utils.findRequiredViewAsType(source, R.id.tv_screen_zuopinleixing_icon, "field 'tvScreenZuopinleixingIcon'", TextView.class);
        target.llScreenXianze = Utils.findRequiredViewAsType(source, R.id.ll_screen_xianze, "field 'llScreenXianze'", LinearLayout.class);
        // The final group binds the empty-state and no-network views. These are required like all
        // the others, so the layout must include them even when the list has data.
        target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
        target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
        target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
        target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
        target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
        target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    }

    /**
     * Call at most once per binding object. A second call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        // Copied to a local variable so that the field can be cleared first, while the fields are
        // still nulled through the local reference.
        ScreenActivity target = this.target;
        // Throws IllegalStateException on a repeated unbind. This exposes a double-release that
        // would otherwise go unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field assignments below, so the binding object no longer holds the
        // activity even while the remaining nulls run.
        this.target = null;

        // Each view field bound in the constructor is set to null here, so the activity stops
        // holding its views through these fields. A field added to the constructor but not here
        // keeps its view reachable after unbind.
        target.rlScreenClose = null;
        target.etScreenSearname = null;
        target.tvScreenSearch = null;
        target.tvScreenLeixing = null;
        target.ivScreenLeixing = null;
        target.llScreenLeixing = null;
        target.tvScreenPaixv = null;
        target.ivScreenPaixv = null;
        target.llScreenPaixv = null;
        target.ivScreenShaixuan = null;
        target.tvCreenShaixuan = null;
        target.llScreenScreen = null;
        target.rvScreenRecycler = null;
        target.srlScreenRefresh = null;
        target.flScreenMain = null;
        target.llScreenDrawerlayout = null;
        target.idDrawerlayout = null;
        target.tvScreenJiagefanwei = null;
        target.rlScreenJiagefanweiMore = null;
        target.rvScreenJiagefanwei = null;
        target.tvScreenXingbie = null;
        target.rlScreenXingbieMore = null;
        target.rvScreenXingbie = null;
        target.tvScreenNianling = null;
        target.rlScreenNianlingMore = null;
        target.rvScreenNianling = null;
        target.tvScreenYirenzhiye = null;
        target.rlScreenYirenzhiyeMore = null;
        target.rvScreenYirenzhiye = null;
        target.tvScreenShiyonghangye = null;
        target.rlScreenShiyonghangyeMore = null;
        target.rvScreenShiyonghangye = null;
        target.tvScreenShengaofanwei = null;
        target.rlScreenShenfaofanweiMore = null;
        target.rvScreenShengaofanwei = null;
        target.tvScreenYirendiqu = null;
        target.rlScreenYirendiquMore = null;
        target.rvScreenYirendiqu = null;
        target.tvScreenRemenjiazhi = null;
        target.rlScreenRemenjiazhiMore = null;
        target.rvScreenRemenjiazhi = null;
        target.tvScreenXingxiangxingge = null;
        target.rlScreenXingxiangxinggeMore = null;
        target.rvScreenXingxiangxingge = null;
        target.tvScreenZuopinleixing = null;
        target.rlScreenZuopinleixingMore = null;
        target.rvScreenZuopinleixing = null;
        target.tvScrrenReset = null;
        target.tvScreenQueding = null;
        target.tvScreenXingbieIcon = null;
        target.tvScreenJiagefanweiIcon = null;
        target.tvScreenNianlingIcon = null;
        target.tvScreenYirenzhiyeIcon = null;
        target.tvScreenShiyonghangyeIcon = null;
        target.tvScreenShengaofanweiIcon = null;
        target.tvScreenYirendiquIcon = null;
        target.tvScreenRemenjiazhiIcon = null;
        target.tvScreenXingxiangxinggeIcon = null;
        target.tvScreenZuopinleixingIcon = null;
        // The empty-state fields below are released last, in the same order in which the
        // constructor bound them. Matching the order makes it easier to check that no field is
        // missed.
        target.llScreenXianze = null;
        target.tvBaseNo = null;
        target.llBaseNo = null;
        target.tvBaseNoData = null;
        target.ivMeiwang = null;
        target.ivNodata = null;
        target.tvMeiwang = null;
    }
}
