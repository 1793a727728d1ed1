package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import java.util.List;

/**
 * Implements the adapter's item-click listener, so every adapter created in the picker reports
 * taps to this activity.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {
    @BindView(R.id.tv_detail_shiyonghangye)
    TextView tvDetailShiyonghangye;
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;
    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;
    /**
     * This method only reads these flags; together they choose the tier shown in the picker.
     */
    private boolean isXiaoxiangzhaopian;
    private boolean isXingxiangdaiyan;
    /**
     * Range 1-3. It advances only when a confirmed node has children; reset and each open set it
     * back to 1.
     */
    private int dengjiType = 1;//等级类型
    /*使用行业*/
    TextView syhytvchoose;
    /**
     * Reassigned on each open to the newly inflated view, so the listeners below always reach the
     * current dialog's grid.
     */
    RecyclerView syhyrecyclerview;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    /**
     * Tier in use: 1 = hangyeOtherList1, 2 = hangyePortraitureList1, 3 = hangyeRepresentList1. It
     * is fixed for one dialog session.
     */
    private int hangyetype;
    private StarDetailHangyeAdapter starDetailHangyeAdapter;
    private int syhdhuodongjiabin;
    /**
     * Committed selection per level: iidN is the sid, valuesN the text and indu_typesN the type of
     * the chosen node. A cleared level holds "" and -1.
     */
    private String iid1;
    private String iid2;
    private String iid3;
    private int indu_types1;
    private int indu_types2;
    private int indu_types3;
    private String values1;
    private String values2;
    private String values3;
    /**
     * Index of the highlighted item per level in the current tier's list, or -1 for none. These
     * are valid only within one dialog session.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    /**
     * Opens a bottom sheet for choosing a usage industry across up to three levels. The tier list
     * must be non-null, because size() is called on it. Closing after a commit writes the path
     * into values, iid and indu_types for levels 1-3, shows it in tvDetailShiyonghangye and sets
     * the enabled state of the two product buttons.
     */
    private void openShiyonghangye() {
        // Positions are rebuilt on each open from the committed iids, so indices left over from
        // the last session must not survive.
        position1 = -1;
        position2 = -1;
        position3 = -1;
        // A new dialog is built on each open, and the button listeners close over this instance.
        final Dialog dialog = new Dialog(StarDetail2Activity.this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(StarDetail2Activity.this).inflate(R.layout.layout_shiyonghangye, null);
        syhytvchoose = view.findViewById(R.id.tv_shiyonghangye_choose);//选择选项
        syhyrecyclerview = view.findViewById(R.id.rv_shiyonghangye_recylcerview);//列表选项
        TextView chongzhi = view.findViewById(R.id.tv_shiyonghangye_chongzhi);//重置
        TextView queding = view.findViewById(R.id.tv_shiyonghangye_queding);//确定
        // The header shows the committed path joined by '>', and a level is appended only if every
        // level above it is non-empty. Example: values1 "A", values2 "B", values3 "" gives "A>B".
        // An empty values1 gives the prompt whatever values2 holds.
        String hangyes = "";
        if (!TextUtils.isEmpty(values1)) {
            hangyes = values1;
            if (!TextUtils.isEmpty(values2)) {
                hangyes = hangyes + ">" + values2;
                if (!TextUtils.isEmpty(values3)) {
                    hangyes = hangyes + ">" + values3;
                }
            }
        }
        if (TextUtils.isEmpty(hangyes)) {
            syhytvchoose.setText("请选择使用行业");
        } else {
            syhytvchoose.setText(hangyes);
        }
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(StarDetail2Activity.this, 4);
        syhyrecyclerview.setLayoutManager(gridLayoutManager);
        // Every open starts at level 1, whatever level the last session reached.
        dengjiType = 1;
        int margin = (int) getResources().getDimension(R.dimen.dp_15);
        int color = getResources().getColor(R.color.write);
        // syhyrecyclerview is inflated anew on each open, so the divider is added once per view
        // and does not stack.
        syhyrecyclerview.addItemDecoration(new GridDividerItemDecoration(margin, color));

        // isXiaoxiangzhaopian takes precedence. With both flags set, the Portraiture list
        // (hangyetype 2) is used; with neither, the Other list (hangyetype 1) is used.
        if (isXingxiangdaiyan || isXiaoxiangzhaopian) {
            if (isXiaoxiangzhaopian) {
                hangyetype = 2;
                // Pre-highlights the committed level-1 item by sid. Without a break, every match
                // is flagged and position1 ends on the last one. If no sid equals iid1 (for
                // example after a reset), nothing is highlighted and position1 stays -1.
                for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                    if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                        hangyePortraitureList1.get(i).setSelect(true);
                        position1 = i;
                    }
                }
                // Exactly one list argument is non-null, and its slot selects what is shown. Slots
                // 1-3 hold the top-level Other, Portraiture and Represent lists. Second-level
                // lists use slots 4-6 and third-level lists use slots 7-9, in the same tier order.
                starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                        hangyePortraitureList1, null, null, null, null, null,
                        null, null);
            } else {
                hangyetype = 3;
                for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                    if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                        hangyeRepresentList1.get(i).setSelect(true);
                        position1 = i;
                    }
                }
                starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                        null, hangyeRepresentList1, null, null, null, null,
                        null, null);
            }
        } else {
            hangyetype = 1;
            // Unlike the other two tiers, this loop stops at the first match.
            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                    hangyeOtherList1.get(i).setSelect(true);
                    position1 = i;
                    break;
                }
            }
            starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, hangyeOtherList1, null,
                    null, null, null, null, null,
                    null, null);
        }
        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width.
        // Gravity pins it to the bottom, and the height is fixed at dp_347.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        dialog.show();

        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns to level 1 of the same tier and drops the committed selection,
                // including the text shown on the page. The dialog stays open.
                dengjiType = 1;
                // Select flags must be cleared before the positions are set to -1 below, because
                // these indices are the only record of which items are flagged.
                switch (hangyetype) {
                    case 1:
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        // Rebuilds the top-level adapter so the grid leaves any deeper level; the
                        // new adapter needs its own listener.
                        starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, hangyeOtherList1, null,
                                null, null, null, null, null,
                                null, null);
                        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                        break;
                    case 2:
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                hangyePortraitureList1, null, null, null, null, null,
                                null, null);
                        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                        break;
                    case 3:
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                null, hangyeRepresentList1, null, null, null, null,
                                null, null);
                        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                        break;
                }

                // Positions are cleared only after the flags they point to were unset above.
                position1 = -1;
                position2 = -1;
                position3 = -1;
                iid1 = "";
                iid2 = "";
                iid3 = "";
                syhytvchoose.setText("请选择使用行业");
                tvDetailShiyonghangye.setText("");
                values1 = "";
                values2 = "";
                values3 = "";
                indu_types1 = -1;
                indu_types2 = -1;
                // After a reset the buttons are left untouched when isXingxiangdaiyan is set.
                // Otherwise a non-zero syhdhuodongjiabin keeps Xingxiangdaiyan disabled and
                // re-enables Xiaoxiangzhaopian unless it is selected. A zero value re-enables
                // both, but only when Xiaoxiangzhaopian is not selected.
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin != 0) {
                        tvEProductXingxiangdaiyan.setEnabled(false);
                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                        if (!isXiaoxiangzhaopian) {
                            tvEProductXiaoxiangzhaopian.setEnabled(true);
                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                        }
                    } else {
                        if (!isXiaoxiangzhaopian) {
                            tvEProductXingxiangdaiyan.setEnabled(true);
                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                            tvEProductXiaoxiangzhaopian.setEnabled(true);
                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                        }
                    }
                }

            }
        });
        // Confirm advances one step, keyed by hangyetype and dengjiType. If nothing is picked at
        // the current level, it toasts and keeps the dialog open. If the picked node has children,
        // it moves one level down. Otherwise it commits the path and closes. All three tiers run
        // the same logic against their own list.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                switch (hangyetype) {
                    case 1:
                        if (dengjiType == 1) {
                            if (position1 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                // Returning here keeps the dialog open at the same level.
                                return;
                            } else {
                                //有可能没有二级类型
                                if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                    dengjiType = 2;
                                    // Pre-highlights the committed level-2 item if it lies under
                                    // the chosen parent. If no child's sid equals iid2, nothing is
                                    // highlighted and position2 keeps its value.
                                    for (i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }

                                    // The second-level Other list goes in slot 4.
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null, null,
                                            null, hangyeOtherList1.get(position1).getChild(), null, null, null,
                                            null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    // Leaf at level 1: commits level 1 and clears levels 2 and 3
                                    // to "" and -1, so the header at the next open stops after
                                    // values1.
                                    values1 = hangyeOtherList1.get(position1).getValues();
                                    iid1 = hangyeOtherList1.get(position1).getSid();
                                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                    values2 = "";
                                    iid2 = "";
                                    indu_types2 = -1;
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    // indu_types == 4 on the deepest committed level enables
                                    // Xiaoxiangzhaopian and disables Xingxiangdaiyan; any other
                                    // value does the reverse. The enabled button is drawn selected
                                    // only if its own flag is already set. Example: committing
                                    // only level 1 with indu_types1 4 leaves Xingxiangdaiyan
                                    // disabled.
                                    if (position1 != -1 && indu_types1 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        // The disabled button always gets the noclick look,
                                        // whether or not its flag is set.
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }

                                    // The shown text uses the same '>' join that the header
                                    // rebuilds at the next open, so both read alike.
                                    String hangye = hangyeOtherList1.get(position1).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 2) {
                            // position1 still holds the parent chosen at level 1 and is used to
                            // reach this level's list.
                            if (position2 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有三级类型
                                if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    dengjiType = 3;
                                    // Same pre-highlight for the third level, matched against
                                    // iid3.
                                    for (i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    // The third-level Other list goes in slot 7.
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null, null,
                                            null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(),
                                            null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    // Leaf at level 2: commits levels 1 and 2 and clears level 3.
                                    values1 = hangyeOtherList1.get(position1).getValues();
                                    iid1 = hangyeOtherList1.get(position1).getSid();
                                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                    values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                    iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();
                                    indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    // Here the deepest committed level is 2, so indu_types2
                                    // decides, not indu_types1. Example: A (type 1) > B (type 4)
                                    // gives indu_types2 4, which enables Xiaoxiangzhaopian.
                                    if (position2 != -1 && indu_types2 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 3) {
                            if (position3 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                // Level 3 is always a leaf; the full path is committed without
                                // looking for further children.
                                values1 = hangyeOtherList1.get(position1).getValues();
                                iid1 = hangyeOtherList1.get(position1).getSid();
                                indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();
                                indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                                values3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                iid3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                indu_types3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getIndu_types();

                                // At level 3 the third-level node's indu_types3 alone decides the
                                // buttons.
                                if (position3 != -1 && indu_types3 == 4) {
                                    tvEProductXingxiangdaiyan.setEnabled(false);
                                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                } else {
                                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                                    tvEProductXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                }

                                // Example: values "A", "B" and "C" show as "A>B>C".
                                String hangye = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                tvDetailShiyonghangye.setText(hangye);
                                dialog.dismiss();
                            }
                        }
                        break;
                    // Portraiture tier: same flow as case 1, but against hangyePortraitureList1.
                    case 2:
                        if (dengjiType == 1) {
                            if (position1 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有二级类型
                                if (hangyePortraitureList1.get(position1).getChild() != null && hangyePortraitureList1.get(position1).getChild().size() != 0) {
                                    dengjiType = 2;
                                    for (i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // The second-level Portraiture list goes in slot 5.
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, hangyePortraitureList1.get(position1).getChild(),
                                            null, null, null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyePortraitureList1.get(position1).getValues();
                                    iid1 = hangyePortraitureList1.get(position1).getSid();
                                    indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                    values2 = "";
                                    iid2 = "";
                                    indu_types2 = -1;
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position1 != -1 && indu_types1 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyePortraitureList1.get(position1).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 2) {
                            if (position2 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有三级类型
                                if (hangyePortraitureList1.get(position1).getChild().get(position2).getChild() != null && hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    dengjiType = 3;
                                    for (i = 0; i < hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    // The third-level Portraiture list goes in slot 8.
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, null, null, null,
                                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild(), null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyePortraitureList1.get(position1).getValues();
                                    iid1 = hangyePortraitureList1.get(position1).getSid();
                                    indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                    values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                    iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();
                                    indu_types2 = hangyePortraitureList1.get(position1).getChild().get(position2).getIndu_types();
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position2 != -1 && indu_types2 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }

                        } else if (dengjiType == 3) {
                            if (position3 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                values1 = hangyePortraitureList1.get(position1).getValues();
                                iid1 = hangyePortraitureList1.get(position1).getSid();
                                indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();
                                indu_types2 = hangyePortraitureList1.get(position1).getChild().get(position2).getIndu_types();
                                values3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                iid3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                indu_types3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getIndu_types();

                                if (position3 != -1 && indu_types3 == 4) {
                                    tvEProductXingxiangdaiyan.setEnabled(false);
                                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                } else {
                                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                                    tvEProductXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                }

                                String hangye = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                tvDetailShiyonghangye.setText(hangye);
                                dialog.dismiss();
                            }
                        }
                        break;
                    // Represent tier: same flow as case 1, but against hangyeRepresentList1.
                    case 3:
                        if (dengjiType == 1) {
                            if (position1 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有二级类型
                                if (hangyeRepresentList1.get(position1).getChild() != null && hangyeRepresentList1.get(position1).getChild().size() != 0) {
                                    dengjiType = 2;
                                    for (i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // The second-level Represent list goes in slot 6.
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, null, hangyeRepresentList1.get(position1).getChild(),
                                            null, null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyeRepresentList1.get(position1).getValues();
                                    iid1 = hangyeRepresentList1.get(position1).getSid();
                                    indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                    values2 = "";
                                    iid2 = "";
                                    indu_types2 = -1;
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;
                                    if (position1 != -1 && indu_types1 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyeRepresentList1.get(position1).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 2) {
                            if (position2 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有三级类型
                                if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild() != null && hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    dengjiType = 3;
                                    for (i = 0; i < hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    // The third-level Represent list goes in slot 9.
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, null, null, null, null,
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild());
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyeRepresentList1.get(position1).getValues();
                                    iid1 = hangyeRepresentList1.get(position1).getSid();
                                    indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                    values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                    iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();
                                    indu_types2 = hangyeRepresentList1.get(position1).getChild().get(position2).getIndu_types();
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position2 != -1 && indu_types2 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }

                        } else if (dengjiType == 3) {
                            if (position3 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                values1 = hangyeRepresentList1.get(position1).getValues();
                                iid1 = hangyeRepresentList1.get(position1).getSid();
                                indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();
                                indu_types2 = hangyeRepresentList1.get(position1).getChild().get(position2).getIndu_types();
                                values3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                iid3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                indu_types3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getIndu_types();
                                if (position3 != -1 && indu_types3 == 4) {
                                    tvEProductXingxiangdaiyan.setEnabled(false);
                                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                } else {
                                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                                    tvEProductXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                }

                                String hangye = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                tvDetailShiyonghangye.setText(hangye);
                                dialog.dismiss();
                            }
                        }
                        break;
                }
            }
        });

        // This registers the listener on the first adapter only. Every later adapter swap repeats
        // setOnItemClickListener for its own new adapter, and any new swap has to do the same.
        starDetailHangyeAdapter.setOnItemClickListener(this);

        // Runs however the dialog closes, including after a confirm. The three lists are fields
        // reused by the next open, so the select flags on the current path are cleared here.
        // Otherwise a stale highlight would remain beside the one rebuilt from iid1. Positions are
        // not reset here; the next open does that.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Positions index into the list of the current tier only, so hangyetype decides
                // which list they are applied to.
                switch (hangyetype) {
                    case 1:
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            // position2 is read against position1, so a level-2 index is valid
                            // only while position1 still points at its parent.
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        break;
                    case 2:
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        break;
                    case 3:
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        break;
                }
            }
        });

    }
}
