package com.evvilin.starlibrary.starlibrary.modules.starDetail;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import java.util.List;

/**
 * Activity that walks the user through a picker of up to three levels for one of three categories
 * (default, 小像照片, 形象代言). It handles clicks from StarDetailHangye2Adapter and keeps the chosen
 * index, id, name and indu_types for each level in fields.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;

    /**
     * indu_types of the item chosen at level 1, 2 and 3. A value of 4 decides which of the two
     * category buttons stays enabled after a leaf is chosen.
     */
    private int indu_types1, indu_types2, indu_types3;
    /**
     * Sid of the item chosen at each level. The fields are written only when that level is
     * clicked.
     */
    private String iid1, iid2, iid3;
    /**
     * Values (display name) of the item chosen at each level. The same names are joined into the
     * path shown in tvDetailSyhyContent.
     */
    private String values1, values2, values3;
    private MyGridLayoutManager myGridLayoutManagerzhiye;
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    private StarDetailBean starDetailBean;
    /**
     * Top-level lists, one per category. Which one is read depends on hangyetype. Every level
     * below is reached through getChild() of the item picked above it.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    /**
     * Category flags. When both are true, 小像照片 wins, because it is tested first in
     * onItemLaoutClick.
     */
    private boolean isXiaoxiangzhaopian;
    private boolean isXingxiangdaiyan;
    /**
     * Index chosen at each level, or -1 when nothing has been chosen yet. position2 and position3
     * index into the children of the item at the level above.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    /**
     * Current depth of the picker: 1, 2 or 3. It only grows, when the clicked item has children,
     * so once it reaches 3 every later click picks among the same third-level list.
     */
    private int dengjiType = 1;
    /**
     * True when the last clicked item has no children. It is always true at level 3, since no
     * deeper level exists.
     */
    private boolean isLast = false;
    /**
     * Set on every click that passes the login and data checks, whether or not a leaf was reached.
     */
    private boolean isOnclick = false;

    /**
     * Category used for this click: 1 default, 2 小像照片, 3 形象代言. It is recomputed from the two flags
     * on every click.
     */
    private int hangyetype;

    /**
     * Click handler for one grid item. positon indexes the list shown now, which is the top-level
     * list at depth 1 and the children of the earlier picks at depths 2 and 3. Each click marks
     * the item selected and clears the previous pick at the same depth. If the item has children,
     * the grid is swapped to them and the depth goes up. If it has none, the two category buttons
     * are restyled from its indu_types. The pick's id and name are then stored and the path text
     * is updated.
     */
    @Override
    public void onItemLaoutClick(int positon) {
        // With no stored login flag the default false applies, so the click opens the login prompt
        // instead of selecting.
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            // When getData() is null the click does nothing at all: no toast and no prompt.
            if (starDetailBean.getData() != null) {
                if (starDetailBean.getData().getIndustrytype() != null) {
                    // The flags are tested in this order, so 小像照片 takes priority over 形象代言 when
                    // both are set, and default applies only when neither is.
                    if (!isXingxiangdaiyan && !isXiaoxiangzhaopian) {//默认
                        hangyetype = 1;
                    } else if (isXiaoxiangzhaopian) {//小像照片
                        hangyetype = 2;
                    } else if (isXingxiangdaiyan) {//形象代言
                        hangyetype = 3;
                    }
                    // Set before the switch, so it is true even if hangyetype matches no case.
                    isOnclick = true;
                    switch (hangyetype) {
                        case 1://默认
                            // Depth 1: positon indexes hangyeOtherList1 directly.
                            if (dengjiType == 1) {
                                // The old pick is cleared before the new one is set. Clicking the
                                // same item twice therefore leaves it selected.
                                if (position1 != -1) {
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(positon).setSelect(true);
                                } else {
                                    hangyeOtherList1.get(positon).setSelect(true);
                                }
                                // A null or empty child list makes this item a leaf. Only a
                                // non-empty list moves the picker down a level.
                                if (hangyeOtherList1.get(positon).getChild() != null && hangyeOtherList1.get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    // One span for each started group of ten children, that is
                                    // ceil(size / 10). For example, 23 children give 23 % 10 = 3,
                                    // so 23 / 10 + 1 = 3 spans, and 20 children give exactly 2.
                                    // Size 0 cannot reach here, so the count is at least 1.
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(positon).getChild().size() % 10 == 0 ? hangyeOtherList1.get(positon).getChild().size() / 10 : hangyeOtherList1.get(positon).getChild().size() / 10 + 1);
                                    // A new adapter holds only the child list. Exactly one list
                                    // argument is non-null, and its slot is different for each
                                    // category and depth.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(positon).getChild(), null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    // The listener must be set again because the adapter is a new
                                    // instance. Without it, clicks on the next level would never
                                    // reach this method.
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    // Leaf at depth 1. The current adapter stays in place and is
                                    // only redrawn to show the changed select flags.
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    isLast = true;
                                    indu_types1 = hangyeOtherList1.get(positon).getIndu_types();
                                    // Type 4 enables the 小像照片 button and disables 形象代言. Any other
                                    // value does the reverse. The same rule is repeated at every
                                    // leaf below.
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        // The enabled button shows detail_yuan_background with
                                        // text colour write only when its own category flag is
                                        // set. Otherwise it shows detail_yuan_backgroundno.
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        // The disabled button always gets
                                        // detail_yuan_background_flase and textcolor66, whatever
                                        // its flag.
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                // Stored after the branch above, so the deselect at the top of the
                                // next depth-1 click uses this index.
                                position1 = positon;
                                iid1 = hangyeOtherList1.get(position1).getSid();
                                values1 = hangyeOtherList1.get(position1).getValues();
                                // At depth 1 the path is just this item's name. An empty or null
                                // name clears the text view.
                                String conten = hangyeOtherList1.get(position1).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 2) {
                                // Depth 2: positon indexes the children of the depth-1 pick at
                                // position1.
                                if (position2 != -1) {
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                                }
                                // Same leaf test as at depth 1, applied one level down.
                                if (hangyeOtherList1.get(position1).getChild().get(positon).getChild() != null && hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    // Same ceil(size / 10) span rule as at depth 1, applied to the
                                    // grandchildren.
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10 + 1);
                                    // New adapter for the third-level list, with the listener set
                                    // again for the same reason as at depth 1.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(positon).getChild(), null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    // Leaf at depth 2. The button state follows indu_types2, and
                                    // indu_types1 is refreshed alongside it.
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types2 = hangyeOtherList1.get(position1).getChild().get(positon).getIndu_types();
                                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                    if (indu_types2 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                // Recorded after the branch, so a later click at depth 2 clears
                                // this child.
                                position2 = positon;
                                iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();
                                values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                // Path of the two names joined by ">", for example "A>B". The
                                // string always contains ">", so the empty branch below never
                                // applies here.
                                String conten = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 3) {
                                // Depth 3 is always a leaf. There is no child check, and the grid
                                // and depth stay unchanged.
                                isLast = true;
                                // The old pick is cleared only when it differs from the clicked
                                // one, so a repeated click simply sets the same item selected
                                // again.
                                if (position3 != -1 && position3 != positon) {
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                }
                                // The grid already shows this third-level list, so a redraw is
                                // enough.
                                starDetailHangyeAdapter.notifyDataSetChanged();

                                // All three types are refreshed from the current picks. Only
                                // indu_types3 drives the buttons here.
                                indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                                indu_types3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                                if (indu_types3 == 4) {
                                    tvDetailXingxiangdaiyan.setEnabled(false);
                                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                } else {
                                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                                    tvDetailXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                }
                                // Stored after the button update, so a later depth-3 click can
                                // clear this pick.
                                position3 = positon;
                                iid3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                values3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                // Full path of all three names, for example "A>B>C". Like the
                                // depth-2 path it is never empty.
                                String conten = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            }
                            break;
                        // Same three-depth flow as the default case, reading
                        // hangyePortraitureList1.
                        case 2://小像照片
                            if (dengjiType == 1) {
                                if (position1 != -1) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    hangyePortraitureList1.get(positon).setSelect(true);
                                } else {
                                    hangyePortraitureList1.get(positon).setSelect(true);
                                }
                                if (hangyePortraitureList1.get(positon).getChild() != null && hangyePortraitureList1.get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(positon).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(positon).getChild().size() / 10 : hangyePortraitureList1.get(positon).getChild().size() / 10 + 1);
                                    // This category and depth use a different adapter slot from
                                    // the default case.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, hangyePortraitureList1.get(positon).getChild(), null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyePortraitureList1.get(positon).getIndu_types();
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position1 = positon;
                                iid1 = hangyePortraitureList1.get(position1).getSid();
                                values1 = hangyePortraitureList1.get(position1).getValues();
                                String conten = hangyePortraitureList1.get(position1).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 2) {
                                if (position2 != -1) {
                                    hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                                }
                                if (hangyePortraitureList1.get(position1).getChild().get(positon).getChild() != null && hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10 : hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10 + 1);
                                    // Third-level adapter for 小像照片, in its own slot.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(positon).getChild(), null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                    indu_types2 = hangyePortraitureList1.get(position1).getChild().get(positon).getIndu_types();
                                    if (indu_types2 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position2 = positon;
                                iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();
                                values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                String conten = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 3) {
                                isLast = true;
                                if (position3 != -1 && position3 != positon) {
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                }
                                starDetailHangyeAdapter.notifyDataSetChanged();

                                indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                indu_types2 = hangyePortraitureList1.get(position1).getChild().get(position2).getIndu_types();
                                indu_types3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                                if (indu_types3 == 4) {
                                    tvDetailXingxiangdaiyan.setEnabled(false);
                                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                } else {
                                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                                    tvDetailXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                }
                                position3 = positon;
                                iid3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                values3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                String conten = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            }
                            break;
                        // Same three-depth flow, reading hangyeRepresentList1.
                        case 3://形象代言
                            if (dengjiType == 1) {
                                if (position1 != -1) {
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(positon).setSelect(true);
                                } else {
                                    hangyeRepresentList1.get(positon).setSelect(true);
                                }
                                if (hangyeRepresentList1.get(positon).getChild() != null && hangyeRepresentList1.get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(positon).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(positon).getChild().size() / 10 : hangyeRepresentList1.get(positon).getChild().size() / 10 + 1);
                                    // Second-level adapter for 形象代言, in its own slot.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, hangyeRepresentList1.get(positon).getChild(), null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyeRepresentList1.get(positon).getIndu_types();
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position1 = positon;
                                iid1 = hangyeRepresentList1.get(position1).getSid();
                                values1 = hangyeRepresentList1.get(position1).getValues();
                                String conten = hangyeRepresentList1.get(position1).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 2) {
                                if (position2 != -1) {
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                                }
                                if (hangyeRepresentList1.get(position1).getChild().get(positon).getChild() != null && hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10 : hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10 + 1);
                                    // Third-level adapter for 形象代言, in the last slot.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(positon).getChild());
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                    indu_types2 = hangyeRepresentList1.get(position1).getChild().get(positon).getIndu_types();
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position2 = positon;
                                iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();
                                values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                String conten = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 3) {
                                isLast = true;
                                if (position3 != -1 && position3 != positon) {
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                }
                                starDetailHangyeAdapter.notifyDataSetChanged();

                                indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                indu_types2 = hangyeRepresentList1.get(position1).getChild().get(position2).getIndu_types();
                                indu_types3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                                if (indu_types1 == 4) {
                                    tvDetailXingxiangdaiyan.setEnabled(false);
                                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                } else {
                                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                                    tvDetailXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                }
                                position3 = positon;
                                iid3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                values3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                String conten = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            }
                            break;
                    }
                } else {
                    // Shown when the detail data has no industry type block, so no list can be
                    // used.
                    CommonUtils.toastMessage("暂时不支持购买");
                }
            }
        } else {
            // Shown when not logged in. Its message asks whether to go and log in now.
            new CommomDialog(StarDetail3Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Only the confirm button opens LoginActivity. Dismissing the dialog leaves
                    // the picker unchanged.
                    if (confirm) {
                        Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }).setTitle("提示").setPositiveButton("确定").show();
        }
    }

}
