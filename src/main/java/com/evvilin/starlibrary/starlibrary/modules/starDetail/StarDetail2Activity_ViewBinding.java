/*
 * Binds the views of StarDetail2Activity's layout to fields on that activity and later releases
 * them. The constructors look up each view by resource id under a root view, cast it to the
 * field's declared type and assign it directly into the activity. unbind() then nulls the same 42
 * fields and drops the activity reference, and it can succeed only once per binding object.
 * Construction must come after the activity's layout is in place, and unbind() only after
 * construction has completed.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.SlideDetailsLayout;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

/**
 * Implements Butterknife's Unbinder, so the activity can let go of all its bound view references
 * through a single unbind() call.
 */
public class StarDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). While it is non-null the bindings count as
     * live, and a null value is what makes a second unbind() throw.
     */
    private StarDetail2Activity target;

    /**
     * Activity form that uses the window's decor view as the search root. The layout must already
     * be set on the window, otherwise the first required lookup throws.
     */
    public StarDetail2Activity_ViewBinding(StarDetail2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Writes each found view straight into the activity's field, so those fields cannot be
     * private. The quoted strings are used only to build the exception message. Lookups run in
     * order and stop at the first failure, which leaves the earlier fields assigned.
     */
    public StarDetail2Activity_ViewBinding(StarDetail2Activity target, View source) {
        // Stored first so that unbind() can later reach the same activity whose fields are filled
        // in below.
        this.target = target;

        // Finds the view with R.id.banner under source and casts it to MZBannerView. A missing
        // view or one of another class raises IllegalStateException naming field 'mMZBannerView';
        // every line below follows the same rule.
        target.mMZBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBannerView'", MZBannerView.class);
        target.slidedetailsFront = Utils.findRequiredViewAsType(source, R.id.slidedetails_front, "field 'slidedetailsFront'", FrameLayout.class);
        target.slidedetailsBehind = Utils.findRequiredViewAsType(source, R.id.slidedetails_behind, "field 'slidedetailsBehind'", LinearLayout.class);
        target.slidedetails = Utils.findRequiredViewAsType(source, R.id.slidedetails, "field 'slidedetails'", SlideDetailsLayout.class);
        target.ivStardetailBack = Utils.findRequiredViewAsType(source, R.id.iv_stardetail_back, "field 'ivStardetailBack'", ImageView.class);
        target.rlStardetailBack = Utils.findRequiredViewAsType(source, R.id.rl_stardetail_back, "field 'rlStardetailBack'", RelativeLayout.class);
        target.tvStardetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_stardetail_title, "field 'tvStardetailTitle'", TextView.class);
        target.ivStardetailCollect = Utils.findRequiredViewAsType(source, R.id.iv_stardetail_collect, "field 'ivStardetailCollect'", ImageView.class);
        target.tvStardetailCollect = Utils.findRequiredViewAsType(source, R.id.tv_stardetail_collect, "field 'tvStardetailCollect'", TextView.class);
        target.llStardetailCollect = Utils.findRequiredViewAsType(source, R.id.ll_stardetail_collect, "field 'llStardetailCollect'", LinearLayout.class);
        target.ivStardetailBannerBackground = Utils.findRequiredViewAsType(source, R.id.iv_stardetail_banner_background, "field 'ivStardetailBannerBackground'", ImageView.class);
        target.rlStardetailBannerBackground = Utils.findRequiredViewAsType(source, R.id.rl_stardetail_banner_background, "field 'rlStardetailBannerBackground'", RelativeLayout.class);
        target.tvStarlibraryName = Utils.findRequiredViewAsType(source, R.id.tv_starlibrary_name, "field 'tvStarlibraryName'", TextView.class);
        target.tvStarlibraryPrice = Utils.findRequiredViewAsType(source, R.id.tv_starlibrary_price, "field 'tvStarlibraryPrice'", TextView.class);
        target.tvStarlibraryStatue = Utils.findRequiredViewAsType(source, R.id.tv_starlibrary_statue, "field 'tvStarlibraryStatue'", TextView.class);
        // Bound as ImageView despite the tv prefix, so the layout's view with this id must be an
        // ImageView or a subclass for the cast to pass.
        target.tvStarlibraryBlock = Utils.findRequiredViewAsType(source, R.id.tv_starlibrary_block, "field 'tvStarlibraryBlock'", ImageView.class);
        target.tvStarlibraryLiulan = Utils.findRequiredViewAsType(source, R.id.tv_starlibrary_liulan, "field 'tvStarlibraryLiulan'", TextView.class);
        target.llStarlibraryLiulan = Utils.findRequiredViewAsType(source, R.id.ll_starlibrary_liulan, "field 'llStarlibraryLiulan'", LinearLayout.class);
        target.tvDetailShiyonghangye = Utils.findRequiredViewAsType(source, R.id.tv_detail_shiyonghangye, "field 'tvDetailShiyonghangye'", TextView.class);
        target.llDetailShiyonghangye = Utils.findRequiredViewAsType(source, R.id.ll_detail_shiyonghangye, "field 'llDetailShiyonghangye'", LinearLayout.class);
        target.tvEProductXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.tv_e_product_xiaoxiangzhaopian, "field 'tvEProductXiaoxiangzhaopian'", TextView.class);
        target.tvEProductZhibo = Utils.findRequiredViewAsType(source, R.id.tv_e_product_zhibo, "field 'tvEProductZhibo'", TextView.class);
        target.tvEProductShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.tv_e_product_shangyanhuodong, "field 'tvEProductShangyanhuodong'", TextView.class);
        target.tvEProductXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.tv_e_product_xingxiangdaiyan, "field 'tvEProductXingxiangdaiyan'", TextView.class);
        target.tvEProductZimeiti = Utils.findRequiredViewAsType(source, R.id.tv_e_product_zimeiti, "field 'tvEProductZimeiti'", TextView.class);
        target.tvStardetailXiala = Utils.findRequiredViewAsType(source, R.id.tv_stardetail_xiala, "field 'tvStardetailXiala'", TextView.class);
        // The app's own widget classes are cast the same way. The layout must therefore declare
        // these exact classes, or subclasses, for the scroll view, tab strip and pager.
        target.msvStardetailScrollview = Utils.findRequiredViewAsType(source, R.id.msv_stardetail_scrollview, "field 'msvStardetailScrollview'", MyScrollview.class);
        target.rlStardetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_stardetail_title, "field 'rlStardetailTitle'", RelativeLayout.class);
        target.tbStardetialTablayout = Utils.findRequiredViewAsType(source, R.id.tb_stardetial_tablayout, "field 'tbStardetialTablayout'", SlidingTabLayout.class);
        target.vpStardetailViewPager = Utils.findRequiredViewAsType(source, R.id.vp_stardetail_viewPager, "field 'vpStardetailViewPager'", ViewPager.class);
        target.llStardetialBottom = Utils.findRequiredViewAsType(source, R.id.ll_stardetial_bottom, "field 'llStardetialBottom'", LinearLayout.class);
        // Uses findRequiredView with no type, so view_view is held as a plain View and any widget
        // class in the layout is accepted, as long as the id exists.
        target.view_view = Utils.findRequiredView(source, R.id.view_view, "field 'view_view'");
        target.tvStardetialKefu = Utils.findRequiredViewAsType(source, R.id.tv_stardetial_kefu, "field 'tvStardetialKefu'", TextView.class);
        target.tvStardetialGoumai = Utils.findRequiredViewAsType(source, R.id.tv_stardetial_goumai, "field 'tvStardetialGoumai'", TextView.class);
        target.rlStardetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_stardetail_layout, "field 'rlStardetailLayout'", RelativeLayout.class);
        // These six ids, iv_meiwang through ll_base_no, are also bound by
        // StarDetail3Activity_ViewBinding with the same widget types. Both activities' layouts
        // must therefore contain them.
        target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
        target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
        target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
        target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
        target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
        target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
        // Last lookup: only a view declared as DragFloatActionButton, or a subclass of it, passes
        // the cast.
        target.iv_kefu_icon = Utils.findRequiredViewAsType(source, R.id.iv_kefu_icon, "field 'iv_kefu_icon'", DragFloatActionButton.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so that the nulling below still has the
        // activity to write to.
        StarDetail2Activity target = this.target;
        // After a first unbind() the field is null, so a repeated call fails fast with this
        // exception instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so this binding object no longer keeps the activity
        // reachable even though the activity's own fields are reset afterwards.
        this.target = null;

        // Nulls each view field assigned in the constructor, in the same order. From here on the
        // activity sees null for all of them, so code that still touches these views after
        // unbinding gets a NullPointerException.
        target.mMZBannerView = null;
        target.slidedetailsFront = null;
        target.slidedetailsBehind = null;
        target.slidedetails = null;
        target.ivStardetailBack = null;
        target.rlStardetailBack = null;
        target.tvStardetailTitle = null;
        target.ivStardetailCollect = null;
        target.tvStardetailCollect = null;
        target.llStardetailCollect = null;
        target.ivStardetailBannerBackground = null;
        target.rlStardetailBannerBackground = null;
        target.tvStarlibraryName = null;
        target.tvStarlibraryPrice = null;
        target.tvStarlibraryStatue = null;
        target.tvStarlibraryBlock = null;
        target.tvStarlibraryLiulan = null;
        target.llStarlibraryLiulan = null;
        target.tvDetailShiyonghangye = null;
        target.llDetailShiyonghangye = null;
        target.tvEProductXiaoxiangzhaopian = null;
        target.tvEProductZhibo = null;
        target.tvEProductShangyanhuodong = null;
        target.tvEProductXingxiangdaiyan = null;
        target.tvEProductZimeiti = null;
        target.tvStardetailXiala = null;
        target.msvStardetailScrollview = null;
        target.rlStardetailTitle = null;
        target.tbStardetialTablayout = null;
        target.vpStardetailViewPager = null;
        target.llStardetialBottom = null;
        // view_view is cleared like the others even though it was bound without a cast.
        target.view_view = null;
        target.tvStardetialKefu = null;
        target.tvStardetialGoumai = null;
        target.rlStardetailLayout = null;
        target.ivMeiwang = null;
        target.ivNodata = null;
        target.tvMeiwang = null;
        target.tvBaseNo = null;
        target.tvBaseNoData = null;
        target.llBaseNo = null;
        target.iv_kefu_icon = null;
    }
}
