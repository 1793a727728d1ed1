/*
 * Connects a ProductIntroductionFragment to the views of an already inflated layout, and later
 * disconnects it. The constructor looks up each view id under the given root and writes the result
 * into a matching field of the fragment. unbind writes null into those same fields and drops the
 * link to the fragment. The two methods must stay in step: each of the 56 fields assigned in the
 * constructor is cleared in unbind, in the same order. Once unbind has run, a binding object
 * cannot be used again.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this object needs only that
 * interface to release the views later.
 */
public class ProductIntroductionFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled. It is non-null from construction until the first
     * unbind, and a null value here is the only marker that the bindings were cleared.
     */
    private ProductIntroductionFragment target;

    /**
     * The source view must be a root that contains every id listed below. A lookup that finds no
     * view, or finds a view of another class, throws. Fields set before that point stay assigned
     * and later ones stay untouched, so the fragment is left half bound.
     */
    public ProductIntroductionFragment_ViewBinding(ProductIntroductionFragment target, View source) {
        // Stored so unbind can reach the same fragment later. Nothing here checks for null, so a
        // null target fails at the first field write.
        this.target = target;

        // The quoted text only names the field in the error raised when the id is absent. Renaming
        // a field without updating this text leaves a misleading message but does not change the
        // lookup.
        target.tvProductIntroductXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.tv_product_introduct_xiaoxiangzhaopian, "field 'tvProductIntroductXiaoxiangzhaopian'", TextView.class);
        target.tvProductIntroductShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.tv_product_introduct_shangyanhuodong, "field 'tvProductIntroductShangyanhuodong'", TextView.class);
        target.tvProductIntroductXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.tv_product_introduct_xingxiangdaiyan, "field 'tvProductIntroductXingxiangdaiyan'", TextView.class);
        target.tvProductIntroductZimeiti = Utils.findRequiredViewAsType(source, R.id.tv_product_introduct_zimeiti, "field 'tvProductIntroductZimeiti'", TextView.class);
        // Containers are cast to LinearLayout. If one of these ids is changed to another view type
        // in the layout, the failure shows up here at bind time rather than at first use.
        target.llXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.ll_xiaoxiangzhaopian, "field 'llXiaoxiangzhaopian'", LinearLayout.class);
        // The Syhd group runs up to the llShangyanhuodong container: eighteen TextViews whose
        // suffixes line up one for one with the Xxdy group below. Adding an entry here needs a
        // field, a binding line and a matching null line in unbind.
        target.tvSyhdYiren = Utils.findRequiredViewAsType(source, R.id.tv_syhd_yiren, "field 'tvSyhdYiren'", TextView.class);
        target.tvSyhdJinigjiren = Utils.findRequiredViewAsType(source, R.id.tv_syhd_jinigjiren, "field 'tvSyhdJinigjiren'", TextView.class);
        target.tvSyhdShuixingrenyuan = Utils.findRequiredViewAsType(source, R.id.tv_syhd_shuixingrenyuan, "field 'tvSyhdShuixingrenyuan'", TextView.class);
        target.tvSyhdHuazhuangshi = Utils.findRequiredViewAsType(source, R.id.tv_syhd_huazhuangshi, "field 'tvSyhdHuazhuangshi'", TextView.class);
        target.tvSyhdFaxingshi = Utils.findRequiredViewAsType(source, R.id.tv_syhd_faxingshi, "field 'tvSyhdFaxingshi'", TextView.class);
        target.tvSyhdFuzhuangshi = Utils.findRequiredViewAsType(source, R.id.tv_syhd_fuzhuangshi, "field 'tvSyhdFuzhuangshi'", TextView.class);
        target.tvSyhdPingmiansheyingshi = Utils.findRequiredViewAsType(source, R.id.tv_syhd_pingmiansheyingshi, "field 'tvSyhdPingmiansheyingshi'", TextView.class);
        target.tvSyhdTvcdaoyan = Utils.findRequiredViewAsType(source, R.id.tv_syhd_tvcdaoyan, "field 'tvSyhdTvcdaoyan'", TextView.class);
        target.tvSyhdTaofang = Utils.findRequiredViewAsType(source, R.id.tv_syhd_taofang, "field 'tvSyhdTaofang'", TextView.class);
        target.tvSyhdDachuangfang = Utils.findRequiredViewAsType(source, R.id.tv_syhd_dachuangfang, "field 'tvSyhdDachuangfang'", TextView.class);
        target.tvSyhdBiaozhunjian = Utils.findRequiredViewAsType(source, R.id.tv_syhd_biaozhunjian, "field 'tvSyhdBiaozhunjian'", TextView.class);
        target.tvSyhdToudengcang = Utils.findRequiredViewAsType(source, R.id.tv_syhd_toudengcang, "field 'tvSyhdToudengcang'", TextView.class);
        target.tvSyhdShangwuchang = Utils.findRequiredViewAsType(source, R.id.tv_syhd_shangwuchang, "field 'tvSyhdShangwuchang'", TextView.class);
        target.tvSyhdJingjichang = Utils.findRequiredViewAsType(source, R.id.tv_syhd_jingjichang, "field 'tvSyhdJingjichang'", TextView.class);
        target.tvSyhdDimianjiatong = Utils.findRequiredViewAsType(source, R.id.tv_syhd_dimianjiatong, "field 'tvSyhdDimianjiatong'", TextView.class);
        target.tvSyhdCaibiaoyiren = Utils.findRequiredViewAsType(source, R.id.tv_syhd_caibiaoyiren, "field 'tvSyhdCaibiaoyiren'", TextView.class);
        target.tvSyhdCaibiaojingjiren = Utils.findRequiredViewAsType(source, R.id.tv_syhd_caibiaojingjiren, "field 'tvSyhdCaibiaojingjiren'", TextView.class);
        target.tvSyhdCaibiaogongzuorenyuan = Utils.findRequiredViewAsType(source, R.id.tv_syhd_caibiaogongzuorenyuan, "field 'tvSyhdCaibiaogongzuorenyuan'", TextView.class);
        // Bound after its eighteen text views. Each lookup is independent, so the order does not
        // change the results, but it decides which fields are already set if a later lookup
        // throws.
        target.llShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.ll_shangyanhuodong, "field 'llShangyanhuodong'", LinearLayout.class);
        // Second group of eighteen TextViews, with the same suffix list as the Syhd group, ending
        // at the llXingxiangdaiyan container.
        target.tvXxdyYiren = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_yiren, "field 'tvXxdyYiren'", TextView.class);
        target.tvXxdyJinigjiren = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_jinigjiren, "field 'tvXxdyJinigjiren'", TextView.class);
        target.tvXxdyShuixingrenyuan = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_shuixingrenyuan, "field 'tvXxdyShuixingrenyuan'", TextView.class);
        target.tvXxdyHuazhuangshi = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_huazhuangshi, "field 'tvXxdyHuazhuangshi'", TextView.class);
        target.tvXxdyFaxingshi = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_faxingshi, "field 'tvXxdyFaxingshi'", TextView.class);
        target.tvXxdyFuzhuangshi = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_fuzhuangshi, "field 'tvXxdyFuzhuangshi'", TextView.class);
        target.tvXxdyPingmiansheyingshi = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_pingmiansheyingshi, "field 'tvXxdyPingmiansheyingshi'", TextView.class);
        target.tvXxdyTvcdaoyan = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_tvcdaoyan, "field 'tvXxdyTvcdaoyan'", TextView.class);
        target.tvXxdyTaofang = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_taofang, "field 'tvXxdyTaofang'", TextView.class);
        target.tvXxdyDachuangfang = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_dachuangfang, "field 'tvXxdyDachuangfang'", TextView.class);
        target.tvXxdyBiaozhunjian = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_biaozhunjian, "field 'tvXxdyBiaozhunjian'", TextView.class);
        target.tvXxdyToudengcang = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_toudengcang, "field 'tvXxdyToudengcang'", TextView.class);
        target.tvXxdyShangwuchang = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_shangwuchang, "field 'tvXxdyShangwuchang'", TextView.class);
        target.tvXxdyJingjichang = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_jingjichang, "field 'tvXxdyJingjichang'", TextView.class);
        target.tvXxdyDimianjiatong = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_dimianjiatong, "field 'tvXxdyDimianjiatong'", TextView.class);
        target.tvXxdyCaibiaoyiren = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_caibiaoyiren, "field 'tvXxdyCaibiaoyiren'", TextView.class);
        target.tvXxdyCaibiaojingjiren = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_caibiaojingjiren, "field 'tvXxdyCaibiaojingjiren'", TextView.class);
        target.tvXxdyCaibiaogongzuorenyuan = Utils.findRequiredViewAsType(source, R.id.tv_xxdy_caibiaogongzuorenyuan, "field 'tvXxdyCaibiaogongzuorenyuan'", TextView.class);
        target.llXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.ll_xingxiangdaiyan, "field 'llXingxiangdaiyan'", LinearLayout.class);
        target.llZimeiti = Utils.findRequiredViewAsType(source, R.id.ll_zimeiti, "field 'llZimeiti'", LinearLayout.class);
        // From here on, sections with the ProductIntroduct prefix each have an ImageView and a
        // LinearLayout, for Xiaoxiangzhaopian, Shangyanhuodong, Xingxiangdaiyan and Zimeiti. Their
        // TextViews were bound at the top, so one section's three views are spread across the
        // method.
        target.llProductIntroductXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.ll_product_introduct_xiaoxiangzhaopian, "field 'llProductIntroductXiaoxiangzhaopian'", LinearLayout.class);
        // The ImageView and LinearLayout of each of these sections alternate here, except
        // Xiaoxiangzhaopian, whose LinearLayout comes first and whose ImageView is bound last of
        // the four.
        target.ivProductIntroductShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.iv_product_introduct_shangyanhuodong, "field 'ivProductIntroductShangyanhuodong'", ImageView.class);
        target.llProductIntroductShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.ll_product_introduct_shangyanhuodong, "field 'llProductIntroductShangyanhuodong'", LinearLayout.class);
        target.ivProductIntroductXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.iv_product_introduct_xingxiangdaiyan, "field 'ivProductIntroductXingxiangdaiyan'", ImageView.class);
        target.llProductIntroductXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.ll_product_introduct_xingxiangdaiyan, "field 'llProductIntroductXingxiangdaiyan'", LinearLayout.class);
        target.ivProductIntroductZimeiti = Utils.findRequiredViewAsType(source, R.id.iv_product_introduct_zimeiti, "field 'ivProductIntroductZimeiti'", ImageView.class);
        target.llProductIntroductZimeiti = Utils.findRequiredViewAsType(source, R.id.ll_product_introduct_zimeiti, "field 'llProductIntroductZimeiti'", LinearLayout.class);
        target.ivProductIntroductXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.iv_product_introduct_xiaoxiangzhaopian, "field 'ivProductIntroductXiaoxiangzhaopian'", ImageView.class);
        // The Zhibo section keeps its ImageView, TextView and LinearLayout together, followed by
        // the llZhibo container.
        target.ivProductIntroductZhibo = Utils.findRequiredViewAsType(source, R.id.iv_product_introduct_zhibo, "field 'ivProductIntroductZhibo'", ImageView.class);
        target.tvProductIntroductZhibo = Utils.findRequiredViewAsType(source, R.id.tv_product_introduct_zhibo, "field 'tvProductIntroductZhibo'", TextView.class);
        target.llProductIntroductZhibo = Utils.findRequiredViewAsType(source, R.id.ll_product_introduct_zhibo, "field 'llProductIntroductZhibo'", LinearLayout.class);
        // Last of the 56 lookups; once it returns, every field listed in unbind holds a view.
        target.llZhibo = Utils.findRequiredViewAsType(source, R.id.ll_zhibo, "field 'llZhibo'", LinearLayout.class);
    }

    /**
     * Nulls the fields so the fragment stops referencing views of a layout that may have been
     * discarded. A second call throws instead of repeating the work.
     */
    @Override
    public void unbind() {
        // Reads the field into a local first, so the check and the clearing below act on one value
        // even after the field itself is nulled.
        ProductIntroductionFragment target = this.target;
        // After the first call the field is null, so a repeated call fails at once with this
        // message rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so the binding is marked spent as soon as the guard
        // passes; the writes below act only on the local copy.
        this.target = null;

        // Mirrors the constructor line for line. A field added to the constructor but not here
        // keeps its view reachable from the fragment after unbind.
        target.tvProductIntroductXiaoxiangzhaopian = null;
        target.tvProductIntroductShangyanhuodong = null;
        target.tvProductIntroductXingxiangdaiyan = null;
        target.tvProductIntroductZimeiti = null;
        target.llXiaoxiangzhaopian = null;
        target.tvSyhdYiren = null;
        target.tvSyhdJinigjiren = null;
        target.tvSyhdShuixingrenyuan = null;
        target.tvSyhdHuazhuangshi = null;
        target.tvSyhdFaxingshi = null;
        target.tvSyhdFuzhuangshi = null;
        target.tvSyhdPingmiansheyingshi = null;
        target.tvSyhdTvcdaoyan = null;
        target.tvSyhdTaofang = null;
        target.tvSyhdDachuangfang = null;
        target.tvSyhdBiaozhunjian = null;
        target.tvSyhdToudengcang = null;
        target.tvSyhdShangwuchang = null;
        target.tvSyhdJingjichang = null;
        target.tvSyhdDimianjiatong = null;
        target.tvSyhdCaibiaoyiren = null;
        target.tvSyhdCaibiaojingjiren = null;
        target.tvSyhdCaibiaogongzuorenyuan = null;
        // The Syhd block ends here, matching the constructor, and the Xxdy block follows in the
        // same order.
        target.llShangyanhuodong = null;
        target.tvXxdyYiren = null;
        target.tvXxdyJinigjiren = null;
        target.tvXxdyShuixingrenyuan = null;
        target.tvXxdyHuazhuangshi = null;
        target.tvXxdyFaxingshi = null;
        target.tvXxdyFuzhuangshi = null;
        target.tvXxdyPingmiansheyingshi = null;
        target.tvXxdyTvcdaoyan = null;
        target.tvXxdyTaofang = null;
        target.tvXxdyDachuangfang = null;
        target.tvXxdyBiaozhunjian = null;
        target.tvXxdyToudengcang = null;
        target.tvXxdyShangwuchang = null;
        target.tvXxdyJingjichang = null;
        target.tvXxdyDimianjiatong = null;
        target.tvXxdyCaibiaoyiren = null;
        target.tvXxdyCaibiaojingjiren = null;
        target.tvXxdyCaibiaogongzuorenyuan = null;
        target.llXingxiangdaiyan = null;
        target.llZimeiti = null;
        target.llProductIntroductXiaoxiangzhaopian = null;
        target.ivProductIntroductShangyanhuodong = null;
        target.llProductIntroductShangyanhuodong = null;
        target.ivProductIntroductXingxiangdaiyan = null;
        target.llProductIntroductXingxiangdaiyan = null;
        target.ivProductIntroductZimeiti = null;
        target.llProductIntroductZimeiti = null;
        target.ivProductIntroductXiaoxiangzhaopian = null;
        target.ivProductIntroductZhibo = null;
        target.tvProductIntroductZhibo = null;
        target.llProductIntroductZhibo = null;
        // Last assignment. After it, the fragment holds no view reference set by this binding, and
        // nothing else about the fragment is changed.
        target.llZhibo = null;
    }
}
