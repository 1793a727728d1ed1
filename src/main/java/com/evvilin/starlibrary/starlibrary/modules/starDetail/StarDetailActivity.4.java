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
 * Shows a star's detail and lets a logged-in user pick an applicable industry, walking up to three
 * nested levels in one of three lists (OtherBean, PortraitureBean, RepresentBean). The index, sid
 * and label of the pick are kept for each level.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;

    private StarDetailBean starDetailBean;

    /**
     * These hold the type code of the selected item at each level. A code of 4 on the final pick
     * enables tvDetailXiaoxiangzhaopian.
     */
    private int indu_types1, indu_types2, indu_types3;
    /**
     * 1 is the other list, 2 the portraiture list and 3 the represent list. It is set again on
     * every click from the two button flags.
     */
    private int hangyetype; //判断当前页面哪个行业集合
    /**
     * These hold the index of the selected item at each level, or -1 when nothing has been
     * selected there yet. Each index is relative to the list chosen one level up.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    /**
     * This is the level currently shown in the grid, from 1 to 3. It starts at the top level.
     */
    private int dengjiType = 1;
    /**
     * This becomes true once the chosen item has no children or sits at level three.
     */
    private boolean isLast = false;

    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1; //肖像照片
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;   //其他
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;//形象代言

    /**
     * These hold the sid and label of the selected item per level. They are written after every
     * click at that level.
     */
    private String iid1;
    private String iid2;
    private String iid3;
    private String values1;
    private String values2;
    private String values3;

    /**
     * The adapter is replaced whenever the grid drills one level deeper. Leaf clicks only refresh
     * it.
     */
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    private MyGridLayoutManager myGridLayoutManagerzhiye;

    /**
     * This is set by the first click that passes the login and data checks.
     */
    private boolean isOnclick = false;

    /**
     * These flags record which of the two buttons is on, and onItemLaoutClick uses them to choose
     * the category list.
     */
    private boolean isXingxiangdaiyan;
    private boolean isXiaoxiangzhaopian;

    /**
     * 类型点击事件
     */
    @Override
    public void onItemLaoutClick(int positon) {
        // Handles a click in the industry grid. A missing login flag counts as logged out (the
        // default is false) and leads to the login prompt. starDetailBean must already be set
        // before any click reaches this method.
        if (SpTools.getBoolean(StarDetailActivity.this, Constants.IsLogin, false)) {
            // When there is no data the click is ignored with no message.
            if (starDetailBean.getData() == null) {
                return;
            }
            // Without industry types nothing can be picked. The user gets a toast, and no
            // selection state changes.
            if (starDetailBean.getData().getIndustrytype() == null) {
                CommonUtils.toastMessage("暂时不支持购买");
                return;
            }
            //判断点击的是哪条数据
            if (isXingxiangdaiyan || isXiaoxiangzhaopian) {
                //判断当前是哪个行业类别的数据
                if (isXiaoxiangzhaopian) {
                    hangyetype = 2;
                } else if (isXingxiangdaiyan) {
                    hangyetype = 3;
                }
            } else {
                hangyetype = 1;
            }
            // isOnclick turns true before any list is touched, and this method never sets it back
            // to false.
            isOnclick = true;
            // Each category walks the same three levels. dengjiType tells which level the grid
            // shows, and this method only moves it forward.
            if (hangyetype == 1) {

                if (dengjiType == 1) {
                    if (position1 != -1) {
                        // The old mark is cleared before the new one is set. If the user clicks
                        // the item that is already selected, it ends up selected.
                        hangyeOtherList1.get(position1).setSelect(false);

                        hangyeOtherList1.get(positon).setSelect(true);
                    } else {
                        hangyeOtherList1.get(positon).setSelect(true);
                    }

                    if (hangyeOtherList1.get(positon).getChild() != null && hangyeOtherList1.get(positon).getChild().size() != 0) {
                        isLast = false;
                        // dengjiType is advanced together with the adapter swap, so the next click
                        // on the new grid is routed to the level-two branch below.
                        dengjiType = 2;

                        // The span count is one span per started group of ten children, and never
                        // below one. For example, 25 children give 1 + 25 / 10 = 3 spans, 20 give
                        // 2, and 7 give 1. The size is known to be non-zero here, so the inner
                        // zero check cannot return 1 on this path.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(positon).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(positon).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(positon).getChild().size() / 10) : 1 + hangyeOtherList1.get(positon).getChild().size() / 10);

                        // The child list goes in the fourth list slot of the adapter. The other
                        // drill-down branches use slots five to nine, one per category and level,
                        // so each list must stay in its own slot.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, hangyeOtherList1.get(positon).getChild(), null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // A new adapter starts with no listener, so this activity is registered
                        // again. Without this, clicks on the next level never reach
                        // onItemLaoutClick.
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        // A leaf keeps the current adapter. Refreshing it is enough to show the
                        // new selection mark.
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types1 = hangyeOtherList1.get(positon).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
                        if (indu_types1 == 4) {
                            tvDetailXingxiangdaiyan.setEnabled(false);
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            // The enabled button shows the selected style only if its flag is
                            // already on. The disabled button always gets the grey
                            // detail_yuan_background_flase style.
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
                    // position1 is stored after the drill-down. Later level-two clicks use it as
                    // the parent index into hangyeOtherList1.
                    position1 = positon;
                    values1 = hangyeOtherList1.get(position1).getValues();
                    iid1 = hangyeOtherList1.get(position1).getSid();

                    String content;
                    // At level one the label shown is just this item's values.
                    String tempacmayor = hangyeOtherList1.get(position1).getValues();

                    content = tempacmayor;
                    // Only the single-level label can be empty. The joined labels at deeper levels
                    // always contain ">".
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }

                } else if (dengjiType == 2) {
                    if (position2 != -1) {
                        // position1 must still hold the parent chosen at level one, and positon
                        // indexes that parent's child list, which is what the grid shows now.
                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);

                        hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                    } else {
                        hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                    }

                    if (hangyeOtherList1.get(position1).getChild().get(positon).getChild() != null && hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 3;

                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10)
                                : 1 + hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10);

                        // Other-list grandchildren go in the seventh list slot.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(positon).getChild(), null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        // A leaf at level two keeps the adapter and only refreshes it. dengjiType
                        // stays at 2, so further clicks pick among these siblings.
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types2 = hangyeOtherList1.get(position1).getChild().get(positon).getIndu_types();
                        indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    // position2 is stored last so that the label and ids below read the item just
                    // clicked.
                    position2 = positon;
                    values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                    iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();

                    String content;
                    // The labels of the path so far are joined with ">", for example "A>B".
                    String tempacmayor = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                } else if (dengjiType == 3) {
                    // Level three is the deepest. No children are checked here, so every pick at
                    // this level is a leaf.
                    isLast = true;
                    // At the third level the old mark is cleared only when a different item is
                    // clicked. A repeat click just sets the same item again.
                    if (position3 != -1 && position3 != positon) {
                        // Both position1 and position2 must still point at the path chosen above,
                        // and positon indexes the third-level list under them.
                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);

                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                    } else {
                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                    }

                    starDetailHangyeAdapter.notifyDataSetChanged();
                    // All three type codes are read again from the current path, so values from an
                    // earlier path are overwritten.
                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                    indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                    indu_types3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                    //选中最后一次行业 控制小巷照片控件的显示问题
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
                    // position3 is stored before the label is built, so the label uses the item
                    // just clicked.
                    position3 = positon;
                    values3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                    iid3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();

                    String content;
                    // The full three-level path is joined as "A>B>C".
                    String tempacmayor = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                }
            } else if (hangyetype == 2) {
                // This is the same three-level walk as for the other list, over
                // hangyePortraitureList1.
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

                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(positon).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(positon).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(positon).getChild().size() / 10) : 1 + hangyePortraitureList1.get(positon).getChild().size() / 10);

                        // Portraiture children go in the fifth list slot of the adapter.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, hangyePortraitureList1.get(positon).getChild(), null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types1 = hangyePortraitureList1.get(positon).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    // position1 becomes the parent index for later level-two clicks in
                    // hangyePortraitureList1.
                    position1 = positon;
                    values1 = hangyePortraitureList1.get(position1).getValues();
                    iid1 = hangyePortraitureList1.get(position1).getSid();

                    String content;
                    String tempacmayor = hangyePortraitureList1.get(position1).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }

                } else if (dengjiType == 2) {
                    if (position2 != -1) {
                        // position1 must still be the level-one pick in hangyePortraitureList1.
                        hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);

                        hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                    } else {
                        hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                    }

                    if (hangyePortraitureList1.get(position1).getChild().get(positon).getChild() != null && hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 3;

                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10)
                                : 1 + hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10);

                        // Portraiture grandchildren go in the eighth list slot.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(positon).getChild(), null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types2 = hangyePortraitureList1.get(position1).getChild().get(positon).getIndu_types();
                        indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                    iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();

                    String content;
                    String tempacmayor = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }

                } else if (dengjiType == 3) {
                    isLast = true;
                    // As in the other list, a repeat click on the current third-level item only
                    // sets it again.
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
                    //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                    iid3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();

                    String content;
                    String tempacmayor = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                }
            } else if (hangyetype == 3) {

                // This is the same three-level walk over hangyeRepresentList1.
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

                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(positon).getChild().size() % 10 == 0 ? (hangyeRepresentList1.get(positon).getChild().size() / 10 == 0 ? 1 : hangyeRepresentList1.get(positon).getChild().size() / 10) : 1 + hangyeRepresentList1.get(positon).getChild().size() / 10);

                        // Represent children go in the sixth list slot of the adapter.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, hangyeRepresentList1.get(positon).getChild(), null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        isLast = true;
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        indu_types1 = hangyeRepresentList1.get(positon).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    // position1 becomes the parent index for later level-two clicks in
                    // hangyeRepresentList1.
                    position1 = positon;
                    values1 = hangyeRepresentList1.get(position1).getValues();
                    iid1 = hangyeRepresentList1.get(position1).getSid();

                    String content;
                    String tempacmayor = hangyeRepresentList1.get(position1).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                } else if (dengjiType == 2) {
                    if (position2 != -1) {
                        // position1 must still be the level-one pick in hangyeRepresentList1.
                        hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);

                        hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                    } else {
                        hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                    }

                    if (hangyeRepresentList1.get(position1).getChild().get(positon).getChild() != null && hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 3;

                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? (hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10 == 0 ? 1 : hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10)
                                : 1 + hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10);

                        // Represent grandchildren go in the ninth list slot.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(positon).getChild());
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types2 = hangyeRepresentList1.get(position1).getChild().get(positon).getIndu_types();
                        indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                    iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();

                    String content;
                    String tempacmayor = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                } else if (dengjiType == 3) {
                    isLast = true;
                    // A repeat click on the current third-level item only sets it again.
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
                    //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                    iid3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();

                    String content;
                    String tempacmayor = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                }
            }
        } else {
            // When the user is not logged in, only a prompt appears. Confirming opens
            // LoginActivity, cancelling does nothing, and no selection state is touched either
            // way.
            new CommomDialog(StarDetailActivity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }).setTitle("提示").setPositiveButton("确定").show();
        }
    }
}
