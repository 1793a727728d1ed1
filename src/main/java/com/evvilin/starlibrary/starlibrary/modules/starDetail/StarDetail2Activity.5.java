package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.text.TextUtils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import java.util.List;

/**
 * Screen that lets the user pick an industry from a tree of up to three levels. One level is shown
 * at a time in syhyrecyclerview, and the chosen path is shown in syhytvchoose joined by ">".
 * hangyetype decides which of the three trees is used.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    /**
     * Both views must be bound before the first click; the list view gets a new adapter on each
     * descent.
     */
    RecyclerView syhyrecyclerview;
    TextView syhytvchoose;
    /*智能行业选择*/
    private StarDetailHangyeAdapter starDetailHangyeAdapter;
    private int hangyetype;//1.代表其他2.代表人像3代表以图搜图
    /**
     * The level currently shown, from 1 to 3. It only grows here, moving down when a clicked item
     * has children.
     */
    private int dengjiType = 1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;//最外层以图搜图降级列表
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;//最外层人像搜索降级列表
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;//最外层其他搜索降级列表
    /**
     * The saved selection for each level: sids to match against, and labels to show while those
     * sids match.
     */
    private String iid1, iid2, iid3, values1, values2, values3;
    /**
     * Index of the selected item on each level within its parent's child list; -1 means nothing is
     * selected there yet.
     */
    int position1 = -1, position2 = -1, position3 = -1;

    /**
     * Handles a click at index positon in the list for the level now shown. It moves the single
     * highlight on that level, then either refreshes the list or descends into the clicked item's
     * children. Last, it rebuilds the path label. Nothing happens when hangyetype or dengjiType is
     * outside 1 to 3.
     */
    @Override
    public void onItemLaoutClick(int positon) {

        // The list for the active hangyetype must be non-null before the first click. The three
        // branches repeat the same level logic on their own list types, so a change to one usually
        // has to be made in all three.
        switch (hangyetype) {
            case 1://表示其他
                switch (dengjiType) {
                    case 1://一级
                        // Clearing the old highlight before setting the new one matters. When the
                        // same item is clicked again (positon equals position1), it ends up
                        // selected; the reverse order would leave it cleared.
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                            hangyeOtherList1.get(positon).setSelect(true);
                        } else {
                            hangyeOtherList1.get(positon).setSelect(true);
                        }
                        // A leaf item keeps the list on this level and only refreshes it. An item
                        // with children replaces the list with its child list.
                        if (null == hangyeOtherList1.get(positon).getChild() || hangyeOtherList1.get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position1 != -1) {
                                hangyeOtherList1.get(position1).setSelect(false);
                                hangyeOtherList1.get(positon).setSelect(true);
                            } else {
                                hangyeOtherList1.get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由一级降到二级
                            dengjiType = 2;
                            for (int i = 0; i < hangyeOtherList1.get(positon).getChild().size(); i++) {
                                // Preselects the saved second-level child so that position2 points
                                // at it, and the first click on the second level then clears that
                                // highlight. Each child's getSid() must be non-null, while a null
                                // iid2 simply matches nothing. This loop stops at the first match.
                                if (hangyeOtherList1.get(positon).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeOtherList1.get(positon).getChild().get(i).setSelect(true);
                                    position2 = i;
                                    break;
                                }
                            }
                            // The child list goes in the constructor argument reserved for this
                            // type and level, and every other list argument stays null. The
                            // listener is set again because the new adapter replaces the old one.
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, hangyeOtherList1.get(positon).getChild(), null, null, null, null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        // Stored only after the highlight code above, which still needs the
                        // previous index to clear it. The second and third levels index through
                        // position1.
                        position1 = positon;
                        // value0 is declared in this case, but its scope is the whole inner
                        // switch, so cases 2 and 3 reuse the name. Each of them must assign it
                        // before reading, because this assignment never runs on their path.
                        String value0;
                        // The saved path is shown only while the selected top item's sid matches
                        // iid1. values1 is tested first, so iid1 must be non-null whenever values1
                        // is non-empty. Example: saved labels "A", "B" and "C" give "A>B>C"; with
                        // values2 empty the result is just "A" and values3 is ignored.
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeOtherList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2)) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyeOtherList1.get(position1).getValues();
                        }
                        // An empty label, meaning nothing saved and a null or empty getValues(),
                        // falls back to the fixed prompt text.
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    // Here positon indexes the child list of the top item at position1, so
                    // position1 must already hold an index set by a first-level click.
                    case 2://二级
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                            hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                        }
                        if (null == hangyeOtherList1.get(position1).getChild().get(positon).getChild() || hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position2 != -1) {
                                hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                            } else {
                                hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由二级降到三级
                            dengjiType = 3;
                            for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(positon).getChild().size(); i++) {
                                if (hangyeOtherList1.get(position1).getChild().get(positon).getChild().get(i).getSid().equals(iid3)) {
                                    hangyeOtherList1.get(position1).getChild().get(positon).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(positon).getChild(), null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        // The clicked second-level index is stored only after the block above, on
                        // both the leaf path and the descending path.
                        position2 = positon;
                        // The label is built level by level. The saved text stands in for a level
                        // only while that level's selected sid matches its saved id; otherwise the
                        // item's own getValues() is used. Example: the top item matches iid1 with
                        // values1 "A", and the second item does not match iid2 and reads "X", so
                        // the label is "A>X".
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeOtherList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeOtherList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                            }
                        } else {
                            value0 = hangyeOtherList1.get(position1).getValues();
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeOtherList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                            }
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    // The third level has no further children, so a click only moves the highlight
                    // and refreshes; dengjiType stays 3.
                    case 3://三级
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        }
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        // This branch always builds the third-level label from the items' own
                        // getValues(), never from values1 to values3. A null getValues() appears
                        // as the text "null" through string concatenation.
                        position3 = positon;
                        /*将选中的数据做一个回显*/
                        value0 = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 2://表示人像
                switch (dengjiType) {
                    case 1://一级
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                            hangyePortraitureList1.get(positon).setSelect(true);
                        } else {
                            hangyePortraitureList1.get(positon).setSelect(true);
                        }
                        if (null == hangyePortraitureList1.get(positon).getChild() || hangyePortraitureList1.get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position1 != -1) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(positon).setSelect(true);
                            } else {
                                hangyePortraitureList1.get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由一级降到二级
                            dengjiType = 2;
                            // This loop has no break, so every child whose sid equals iid2 is
                            // marked, and position2 ends at the last match.
                            for (int i = 0; i < hangyePortraitureList1.get(positon).getChild().size(); i++) {
                                if (hangyePortraitureList1.get(positon).getChild().get(i).getSid().equals(iid2)) {
                                    hangyePortraitureList1.get(positon).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }

                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, hangyePortraitureList1.get(positon).getChild(), null, null, null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position1 = positon;
                        String value0;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyePortraitureList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2)) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyePortraitureList1.get(position1).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 2://二级
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                            hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                        } else {
                            hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                        }
                        if (null == hangyePortraitureList1.get(position1).getChild().get(positon).getChild() || hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position2 != -1) {
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                            } else {
                                hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由二级降到三级
                            dengjiType = 3;
                            for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size(); i++) {
                                if (hangyePortraitureList1.get(position1).getChild().get(positon).getChild().get(i).getSid().equals(iid3)) {
                                    hangyePortraitureList1.get(position1).getChild().get(positon).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(positon).getChild(), null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position2 = positon;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyePortraitureList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                            }
                        } else {
                            value0 = hangyePortraitureList1.get(position1).getValues();
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                            }
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 3://三级
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        } else {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        }
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        // Unlike the "other" branch, the saved text is used here, and values3 is
                        // added only when the third-level sid also matches iid3. Example: when
                        // iid1 and iid2 match but iid3 does not, the label is values1>values2 with
                        // no third part. When iid1 matches but iid2 does not, only values1 is
                        // shown.
                        position3 = positon;
                        /*将选中的数据做一个回显*/
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyePortraitureList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3) && position3 != -1 && iid3.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid())) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (dengjiType) {
                    case 1://一级
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                            hangyeRepresentList1.get(positon).setSelect(true);
                        } else {
                            hangyeRepresentList1.get(positon).setSelect(true);
                        }
                        if (null == hangyeRepresentList1.get(positon).getChild() || hangyeRepresentList1.get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position1 != -1) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(positon).setSelect(true);
                            } else {
                                hangyeRepresentList1.get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由一级降到二级
                            dengjiType = 2;
                            for (int i = 0; i < hangyeRepresentList1.get(positon).getChild().size(); i++) {
                                if (hangyeRepresentList1.get(positon).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeRepresentList1.get(positon).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, hangyeRepresentList1.get(positon).getChild(), null, null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position1 = positon;
                        String value0;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeRepresentList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2)) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyeRepresentList1.get(position1).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 2://二级
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                            hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                        }
                        if (null == hangyeRepresentList1.get(position1).getChild().get(positon).getChild() || hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position2 != -1) {
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                            } else {
                                hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由二级降到三级
                            dengjiType = 3;
                            for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size(); i++) {
                                if (hangyeRepresentList1.get(position1).getChild().get(positon).getChild().get(i).getSid().equals(iid3)) {
                                    hangyeRepresentList1.get(position1).getChild().get(positon).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(positon).getChild());
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position2 = positon;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeRepresentList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                            }
                        } else {
                            value0 = hangyeRepresentList1.get(position1).getValues();
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                            }
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 3://三级
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        }
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        position3 = positon;

                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeRepresentList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3) && position3 != -1 && iid3.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid())) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
