/*
 * Shows a panel with five switchable tabs: tapping one of five title TextViews reveals that tab's
 * content group and restyles the whole title row to mark the choice. initLisetner registers this
 * fragment as the click listener on the five titles, and setClick, keyed on the tapped view's id,
 * applies the switch. The only selection state is the visibility of the five content
 * LinearLayouts, since no field holds an index. Each branch therefore rewrites the content
 * visibility, indicator image, row background, text color, text size and typeface of all five tabs
 * at once. getLayoutId names the layout that the bound fields are looked up in.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;

/**
 * Overrides BaseFragment's hooks and calls super first in each, so base behavior runs before its
 * own. It passes itself to setOnClickListener, which means the base type must implement
 * View.OnClickListener.
 */
public class ProductIntroductionFragment extends BaseFragment {
    @BindView(R.id.tv_product_introduct_xiaoxiangzhaopian)
    TextView tvProductIntroductXiaoxiangzhaopian;
    @BindView(R.id.tv_product_introduct_shangyanhuodong)
    TextView tvProductIntroductShangyanhuodong;
    @BindView(R.id.tv_product_introduct_xingxiangdaiyan)
    TextView tvProductIntroductXingxiangdaiyan;
    @BindView(R.id.tv_product_introduct_zimeiti)
    TextView tvProductIntroductZimeiti;
    @BindView(R.id.tv_product_introduct_zhibo)
    TextView tvProductIntroductZhibo;
    /**
     * Indicator images, one per tab. After any switch exactly the selected tab's image is VISIBLE
     * and the other four are GONE, so the hidden ones take no layout space.
     */
    @BindView(R.id.iv_product_introduct_xiaoxiangzhaopian)
    ImageView ivProductIntroductXiaoxiangzhaopian;
    @BindView(R.id.iv_product_introduct_shangyanhuodong)
    ImageView ivProductIntroductShangyanhuodong;
    @BindView(R.id.iv_product_introduct_xingxiangdaiyan)
    ImageView ivProductIntroductXingxiangdaiyan;
    @BindView(R.id.iv_product_introduct_zimeiti)
    ImageView ivProductIntroductZimeiti;
    @BindView(R.id.iv_product_introduct_zhibo)
    ImageView ivProductIntroductZhibo;
    /**
     * Content groups, one per tab. Their visibility doubles as the selection state: setClick reads
     * the tapped tab's group to decide whether to act, and after a switch only that group is
     * VISIBLE.
     */
    @BindView(R.id.ll_xiaoxiangzhaopian)
    LinearLayout llXiaoxiangzhaopian;
    @BindView(R.id.ll_shangyanhuodong)
    LinearLayout llShangyanhuodong;
    @BindView(R.id.ll_xingxiangdaiyan)
    LinearLayout llXingxiangdaiyan;
    @BindView(R.id.ll_zimeiti)
    LinearLayout llZimeiti;
    @BindView(R.id.ll_zhibo)
    LinearLayout llZhibo;
    /**
     * Title row containers whose background marks the selection: the chosen row gets the write
     * color and the other four get backgroudf7.
     */
    @BindView(R.id.ll_product_introduct_xiaoxiangzhaopian)
    LinearLayout llProductIntroductXiaoxiangzhaopian;
    @BindView(R.id.ll_product_introduct_shangyanhuodong)
    LinearLayout llProductIntroductShangyanhuodong;
    @BindView(R.id.ll_product_introduct_xingxiangdaiyan)
    LinearLayout llProductIntroductXingxiangdaiyan;
    @BindView(R.id.ll_product_introduct_zimeiti)
    LinearLayout llProductIntroductZimeiti;
    @BindView(R.id.ll_product_introduct_zhibo)
    LinearLayout llProductIntroductZhibo;
    @BindView(R.id.tv_syhd_shuixingrenyuan)
    TextView tvSyhdShuixingrenyuan;
    @BindView(R.id.tv_syhd_jinigjiren)
    TextView tvSyhdJinigjiren;
    @BindView(R.id.tv_syhd_dimianjiatong)
    TextView tvSyhdDimianjiatong;
    @BindView(R.id.tv_syhd_tvcdaoyan)
    TextView tvSyhdTvcdaoyan;
    @BindView(R.id.tv_syhd_pingmiansheyingshi)
    TextView tvSyhdPingmiansheyingshi;
    @BindView(R.id.tv_syhd_faxingshi)
    TextView tvSyhdFaxingshi;
    @BindView(R.id.tv_syhd_huazhuangshi)
    TextView tvSyhdHuazhuangshi;
    @BindView(R.id.tv_syhd_fuzhuangshi)
    TextView tvSyhdFuzhuangshi;
    @BindView(R.id.tv_syhd_yiren)
    TextView tvSyhdYiren;
    @BindView(R.id.tv_syhd_shangwuchang)
    TextView tvSyhdShangwuchang;
    @BindView(R.id.tv_syhd_jingjichang)
    TextView tvSyhdJingjichang;
    @BindView(R.id.tv_syhd_caibiaogongzuorenyuan)
    TextView tvSyhdCaibiaogongzuorenyuan;
    @BindView(R.id.tv_syhd_taofang)
    TextView tvSyhdTaofang;
    @BindView(R.id.tv_syhd_dachuangfang)
    TextView tvSyhdDachuangfang;
    @BindView(R.id.tv_syhd_toudengcang)
    TextView tvSyhdToudengcang;
    @BindView(R.id.tv_syhd_caibiaoyiren)
    TextView tvSyhdCaibiaoyiren;
    @BindView(R.id.tv_syhd_caibiaojingjiren)
    TextView tvSyhdCaibiaojingjiren;
    @BindView(R.id.tv_syhd_biaozhunjian)
    TextView tvSyhdBiaozhunjian;
    @BindView(R.id.tv_xxdy_shuixingrenyuan)
    TextView tvXxdyShuixingrenyuan;
    @BindView(R.id.tv_xxdy_jinigjiren)
    TextView tvXxdyJinigjiren;
    @BindView(R.id.tv_xxdy_dimianjiatong)
    TextView tvXxdyDimianjiatong;
    @BindView(R.id.tv_xxdy_tvcdaoyan)
    TextView tvXxdyTvcdaoyan;
    @BindView(R.id.tv_xxdy_pingmiansheyingshi)
    TextView tvXxdyPingmiansheyingshi;
    @BindView(R.id.tv_xxdy_faxingshi)
    TextView tvXxdyFaxingshi;
    @BindView(R.id.tv_xxdy_huazhuangshi)
    TextView tvXxdyHuazhuangshi;
    @BindView(R.id.tv_xxdy_fuzhuangshi)
    TextView tvXxdyFuzhuangshi;
    @BindView(R.id.tv_xxdy_yiren)
    TextView tvXxdyYiren;
    @BindView(R.id.tv_xxdy_shangwuchang)
    TextView tvXxdyShangwuchang;
    @BindView(R.id.tv_xxdy_jingjichang)
    TextView tvXxdyJingjichang;
    @BindView(R.id.tv_xxdy_caibiaogongzuorenyuan)
    TextView tvXxdyCaibiaogongzuorenyuan;
    @BindView(R.id.tv_xxdy_taofang)
    TextView tvXxdyTaofang;
    @BindView(R.id.tv_xxdy_dachuangfang)
    TextView tvXxdyDachuangfang;
    @BindView(R.id.tv_xxdy_toudengcang)
    TextView tvXxdyToudengcang;
    @BindView(R.id.tv_xxdy_caibiaoyiren)
    TextView tvXxdyCaibiaoyiren;
    @BindView(R.id.tv_xxdy_caibiaojingjiren)
    TextView tvXxdyCaibiaojingjiren;
    @BindView(R.id.tv_xxdy_biaozhunjian)
    TextView tvXxdyBiaozhunjian;

    /**
     * Adds no setup of its own; nothing here picks an initial tab, so the starting state comes
     * from the layout and whatever the base class does.
     */
    @Override
    public void initView() {
        super.initView();

    }

    /**
     * Only defers to the base; no data is fetched or written into views in this class.
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Gives all five titles the same listener, so a single handler, setClick, tells the taps apart
     * by view id.
     */
    @Override
    public void initLisetner() {
        super.initLisetner();
        // Registration is on the TextViews only; the containers and indicator images around them
        // get no listener here.
        tvProductIntroductXiaoxiangzhaopian.setOnClickListener(this);
        tvProductIntroductShangyanhuodong.setOnClickListener(this);
        tvProductIntroductXingxiangdaiyan.setOnClickListener(this);
        tvProductIntroductZimeiti.setOnClickListener(this);
        tvProductIntroductZhibo.setOnClickListener(this);
    }

    /**
     * Handles a tap by view id. Each case first checks whether its own content group is already
     * VISIBLE; if so the tap changes nothing, so repeated taps on the selected tab are no-ops.
     * Otherwise it shows that group, hides the other four, and restyles all five titles. The guard
     * tests != VISIBLE, so a group left INVISIBLE also counts as not selected and lets the switch
     * proceed.
     */
    @Override
    public void setClick(View v) {
        // The base handler runs before the switch for every view, including ids outside the five
        // tabs.
        super.setClick(v);
        switch (v.getId()) {
            // Example: with the shangyanhuodong tab selected, llXiaoxiangzhaopian is GONE, so the
            // guard passes and this block moves all five tabs to their new state; a second tap on
            // the same title finds the group VISIBLE and skips the block entirely.
            case R.id.tv_product_introduct_xiaoxiangzhaopian:
                // If this group somehow became visible while another tab's styling was still
                // applied, taps on this title would do nothing until another tab is chosen,
                // because the guard looks only at this group.
                if (llXiaoxiangzhaopian.getVisibility() != View.VISIBLE) {
                    llXiaoxiangzhaopian.setVisibility(View.VISIBLE);
                    llShangyanhuodong.setVisibility(View.GONE);
                    llXingxiangdaiyan.setVisibility(View.GONE);
                    llZimeiti.setVisibility(View.GONE);
                    llZhibo.setVisibility(View.GONE);

                    // The indicator follows the content group: the image for the tab just shown
                    // stays, the other four go.
                    ivProductIntroductXiaoxiangzhaopian.setVisibility(View.VISIBLE);
                    ivProductIntroductShangyanhuodong.setVisibility(View.GONE);
                    ivProductIntroductXingxiangdaiyan.setVisibility(View.GONE);
                    ivProductIntroductZimeiti.setVisibility(View.GONE);
                    ivProductIntroductZhibo.setVisibility(View.GONE);

                    // Colors are looked up from resources on every switch rather than cached in
                    // fields; each branch makes twenty such lookups.
                    llProductIntroductXiaoxiangzhaopian.setBackgroundColor(getResources().getColor(R.color.write));
                    llProductIntroductShangyanhuodong.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductXingxiangdaiyan.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZimeiti.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZhibo.setBackgroundColor(getResources().getColor(R.color.backgroudf7));

                    // Color, size and weight change together so the chosen title stands out in
                    // three ways; dropping any of these lines would leave the previous tab partly
                    // highlighted.
                    tvProductIntroductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                    tvProductIntroductShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZhibo.setTextColor(getResources().getColor(R.color.textcolor66));

                    // getDimensionPixelSize has already converted the dimension to whole pixels,
                    // so the value is passed with COMPLEX_UNIT_PX; passing it as sp would scale it
                    // a second time.
                    tvProductIntroductXiaoxiangzhaopian.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                    tvProductIntroductShangyanhuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductXingxiangdaiyan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZimeiti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));

                    // Typeface.defaultFromStyle returns the default font in the given style, so
                    // these calls replace any custom typeface the layout gave the titles, not just
                    // their weight.
                    tvProductIntroductXiaoxiangzhaopian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvProductIntroductShangyanhuodong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductXingxiangdaiyan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZimeiti.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZhibo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Without break the next case would run too, switching straight to the
                // shangyanhuodong tab.
                break;
            // Same pattern with shangyanhuodong as the target; compared with the previous case,
            // only which tab receives VISIBLE, write, maincolor, sp_14 and BOLD differs.
            case R.id.tv_product_introduct_shangyanhuodong:
                if (llShangyanhuodong.getVisibility() != View.VISIBLE) {
                    llXiaoxiangzhaopian.setVisibility(View.GONE);
                    llShangyanhuodong.setVisibility(View.VISIBLE);
                    llXingxiangdaiyan.setVisibility(View.GONE);
                    llZimeiti.setVisibility(View.GONE);
                    llZhibo.setVisibility(View.GONE);

                    // Shows this tab's indicator and hides whichever one belonged to the previous
                    // selection, along with the three that were already hidden.
                    ivProductIntroductXiaoxiangzhaopian.setVisibility(View.GONE);
                    ivProductIntroductShangyanhuodong.setVisibility(View.VISIBLE);
                    ivProductIntroductXingxiangdaiyan.setVisibility(View.GONE);
                    ivProductIntroductZimeiti.setVisibility(View.GONE);
                    ivProductIntroductZhibo.setVisibility(View.GONE);

                    // The previous selection, whichever it was, returns to backgroudf7 here,
                    // because every row is written rather than only the old and new ones.
                    llProductIntroductXiaoxiangzhaopian.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductShangyanhuodong.setBackgroundColor(getResources().getColor(R.color.write));
                    llProductIntroductXingxiangdaiyan.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZimeiti.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZhibo.setBackgroundColor(getResources().getColor(R.color.backgroudf7));

                    tvProductIntroductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductShangyanhuodong.setTextColor(getResources().getColor(R.color.maincolor));
                    tvProductIntroductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZhibo.setTextColor(getResources().getColor(R.color.textcolor66));


                    // At most one title uses the sp_14 dimension after a switch; changing text
                    // sizes makes the row measure and lay out again.
                    tvProductIntroductXiaoxiangzhaopian.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductShangyanhuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                    tvProductIntroductXingxiangdaiyan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZimeiti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));


                    tvProductIntroductXiaoxiangzhaopian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductShangyanhuodong.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvProductIntroductXingxiangdaiyan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZimeiti.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZhibo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
                break;
            // Selects xingxiangdaiyan. Every property is written for all five tabs because no
            // field records which tab was selected before the tap.
            case R.id.tv_product_introduct_xingxiangdaiyan:
                if (llXingxiangdaiyan.getVisibility() != View.VISIBLE) {
                    llXiaoxiangzhaopian.setVisibility(View.GONE);
                    llShangyanhuodong.setVisibility(View.GONE);
                    llXingxiangdaiyan.setVisibility(View.VISIBLE);
                    llZimeiti.setVisibility(View.GONE);
                    llZhibo.setVisibility(View.GONE);

                    // Indicator images switch in step with the content groups above; the two loops
                    // of lines must stay paired by tab.
                    ivProductIntroductXiaoxiangzhaopian.setVisibility(View.GONE);
                    ivProductIntroductShangyanhuodong.setVisibility(View.GONE);
                    ivProductIntroductXingxiangdaiyan.setVisibility(View.VISIBLE);
                    ivProductIntroductZimeiti.setVisibility(View.GONE);
                    ivProductIntroductZhibo.setVisibility(View.GONE);

                    // Only the xingxiangdaiyan row takes the write background in this branch.
                    llProductIntroductXiaoxiangzhaopian.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductShangyanhuodong.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductXingxiangdaiyan.setBackgroundColor(getResources().getColor(R.color.write));
                    llProductIntroductZimeiti.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZhibo.setBackgroundColor(getResources().getColor(R.color.backgroudf7));

                    // Titles reset to textcolor66 except this tab, which takes maincolor.
                    tvProductIntroductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                    tvProductIntroductZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZhibo.setTextColor(getResources().getColor(R.color.textcolor66));


                    // Size is passed in pixels for the same reason as in the first branch.
                    tvProductIntroductXiaoxiangzhaopian.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductShangyanhuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductXingxiangdaiyan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                    tvProductIntroductZimeiti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));


                    // Bold marks only the chosen title; the four others are set back to normal.
                    tvProductIntroductXiaoxiangzhaopian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductShangyanhuodong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductXingxiangdaiyan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvProductIntroductZimeiti.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZhibo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Selects zimeiti. Adding a sixth tab would mean a new case like this plus one extra
            // line per property in every existing case, because each block names all tabs
            // explicitly.
            case R.id.tv_product_introduct_zimeiti:
                if (llZimeiti.getVisibility() != View.VISIBLE) {
                    llXiaoxiangzhaopian.setVisibility(View.GONE);
                    llShangyanhuodong.setVisibility(View.GONE);
                    llXingxiangdaiyan.setVisibility(View.GONE);
                    llZimeiti.setVisibility(View.VISIBLE);
                    llZhibo.setVisibility(View.GONE);

                    // Only the zimeiti indicator remains visible after this group of calls.
                    ivProductIntroductXiaoxiangzhaopian.setVisibility(View.GONE);
                    ivProductIntroductShangyanhuodong.setVisibility(View.GONE);
                    ivProductIntroductXingxiangdaiyan.setVisibility(View.GONE);
                    ivProductIntroductZimeiti.setVisibility(View.VISIBLE);
                    ivProductIntroductZhibo.setVisibility(View.GONE);

                    // Backgrounds: write for the zimeiti row, backgroudf7 for the four others.
                    llProductIntroductXiaoxiangzhaopian.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductShangyanhuodong.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductXingxiangdaiyan.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZimeiti.setBackgroundColor(getResources().getColor(R.color.write));
                    llProductIntroductZhibo.setBackgroundColor(getResources().getColor(R.color.backgroudf7));

                    // The color swap moves the maincolor highlight from the previous title to
                    // zimeiti.
                    tvProductIntroductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZimeiti.setTextColor(getResources().getColor(R.color.maincolor));
                    tvProductIntroductZhibo.setTextColor(getResources().getColor(R.color.textcolor66));


                    // Example: coming from the zhibo tab, zhibo shrinks from sp_14 to sp_13 while
                    // zimeiti grows from sp_13 to sp_14; the other three are rewritten with the
                    // size they already had.
                    tvProductIntroductXiaoxiangzhaopian.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductShangyanhuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductXingxiangdaiyan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZimeiti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                    tvProductIntroductZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));


                    // Weight follows the same rule: zimeiti bold, every other title normal.
                    tvProductIntroductXiaoxiangzhaopian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductShangyanhuodong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductXingxiangdaiyan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZimeiti.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvProductIntroductZhibo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
                break;
            // Selects zhibo, the last tab; it mirrors the others with zhibo as the single VISIBLE
            // group.
            case R.id.tv_product_introduct_zhibo:
                if (llZhibo.getVisibility() != View.VISIBLE) {
                    llXiaoxiangzhaopian.setVisibility(View.GONE);
                    llShangyanhuodong.setVisibility(View.GONE);
                    llXingxiangdaiyan.setVisibility(View.GONE);
                    llZimeiti.setVisibility(View.GONE);
                    llZhibo.setVisibility(View.VISIBLE);

                    // The zhibo indicator shows, and any indicator left from the previous tab is
                    // hidden.
                    ivProductIntroductXiaoxiangzhaopian.setVisibility(View.GONE);
                    ivProductIntroductShangyanhuodong.setVisibility(View.GONE);
                    ivProductIntroductXingxiangdaiyan.setVisibility(View.GONE);
                    ivProductIntroductZimeiti.setVisibility(View.GONE);
                    ivProductIntroductZhibo.setVisibility(View.VISIBLE);

                    // The zhibo row alone gets the write background.
                    llProductIntroductXiaoxiangzhaopian.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductShangyanhuodong.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductXingxiangdaiyan.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZimeiti.setBackgroundColor(getResources().getColor(R.color.backgroudf7));
                    llProductIntroductZhibo.setBackgroundColor(getResources().getColor(R.color.write));

                    // Only the zhibo title takes maincolor; the rest go back to textcolor66.
                    tvProductIntroductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
                    tvProductIntroductZhibo.setTextColor(getResources().getColor(R.color.maincolor));


                    // Only zhibo is set to the sp_14 dimension; all other titles use sp_13.
                    tvProductIntroductXiaoxiangzhaopian.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductShangyanhuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductXingxiangdaiyan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZimeiti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                    tvProductIntroductZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));


                    // zhibo becomes the only bold title.
                    tvProductIntroductXiaoxiangzhaopian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductShangyanhuodong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductXingxiangdaiyan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZimeiti.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvProductIntroductZhibo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                }
                break;
            // Any other id leaves the tabs as they are; only the base handler acted on it.
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_introduction;
    }
}
