package com.evvilin.starlibrary.starlibrary.modules.starDetail;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import java.util.List;

/**
 * Implements the adapter's item click callback. Every adapter built in this class gets this
 * activity registered as its listener, so each new adapter must be registered again or its clicks
 * go nowhere.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;


    /**
     * Set to true only when the portrait-photo dialog is confirmed with a duration, and back to
     * false by its reset button.
     */
    private boolean isXiaoxiangzhaopian;//是否选中样照肖像
    private boolean isShangyanhuodong;//是否选中上演活动
    private int shichang;//适用时长

    /**
     * Committed duration for the portrait-photo option, in the same units as the 3, 6, 12 and 24
     * choices. It is 0 when nothing is committed. It changes only on confirm or reset, never on
     * cancel.
     */
    private int xxzpshiyngshichang;//小肖像照片适用时长

    /**
     * When false, reset and confirm both show the top level of the target tree and carry no
     * selection over. When true, the selection recorded in iid1..iid3 is moved across to the other
     * tree.
     */
    private boolean isLast = false;

    /**
     * Which tree the grid shows: 1 is the "other" industry list, 2 is the portraiture list. Reset
     * switches it to 1 and confirm switches it to 2.
     */
    private int hangyetype;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private MyGridLayoutManager myGridLayoutManagerzhiye;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    /**
     * Indexes of the selected item at levels one, two and three of the tree now shown. -1 means no
     * selection at that level. position2 is only meaningful when position1 is set, and position3
     * only when position2 is set.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    /**
     * Level the grid is showing. Reset sets it to 2 or 3 when the matching "other" item turns out
     * to have children.
     */
    private int dengjiType = 1;
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    /**
     * Sids of the selected items at each level. Items are matched by sid, not by index, when the
     * selection moves between the two trees, because the same sid can sit at different indexes in
     * each tree.
     */
    private String iid1;
    private String iid2;
    private String iid3;

    //定义显示样照肖像的布局
    private void openXiaoxiangzhaopian() {
        // Opens the bottom sheet for the portrait-photo duration. shichang is a working copy taken
        // from the committed value, so cancelling the sheet discards any choice made in it.
        shichang = xxzpshiyngshichang; //初始化此时在外面选择的适用时长
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.layout_xiaoxiangzhaopian, null);
        final TextView xxzptvshiyongshichang3 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3);
        final TextView xxzptvshiyongshichang6 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang6);
        final TextView xxzptvshiyongshichang12 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang12);
        final TextView xxzptvshiyongshichang24 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang24);
        TextView chongzhiView = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_chongzhi);
        TextView quedingView = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_queding);

        // Highlights the committed duration. When it is 0 or any other value, no case matches and
        // all four options keep their layout defaults.
        switch (shichang) {
            case 3:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }
        // The window is only configured after setContentView. Clearing the decor padding lets the
        // MATCH_PARENT width reach both screen edges, and the bottom gravity with a fixed height
        // turns the dialog into a bottom sheet.
        dialog.setContentView(inflate1);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = (int) getResources().getDimension(R.dimen.dp_347);
        window.setAttributes(wl);
        xxzptvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the option that is already selected does nothing. Choosing a duration
                // here only changes the working copy until confirm is pressed.
                if (shichang != 3) {
                    shichang = 3;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxzptvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxzptvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxzptvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });

        // Reset clears both the working and the committed duration and leaves the dialog open. It
        // also moves the grid back to the "other" tree, keeping the current selection where isLast
        // allows.
        chongzhiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                shichang = 0;
                xxzpshiyngshichang = 0;
                isXiaoxiangzhaopian = false;
                // With isLast true and no level-one selection, there is nothing to carry over, so
                // the grid just shows the "other" top level.
                if (isLast) {
                    if (position1 == -1) {
                        hangyetype = 1;

                        // Span count is the list size divided by 10, rounded up, but never below
                        // 1. For example, 23 items give 3, 10 items give 1, and 0 items give 1,
                        // not 0.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? (hangyeOtherList1.size() / 10 == 0 ? 1 : hangyeOtherList1.size() / 10) : hangyeOtherList1.size() / 10 + 1);
                        // Exactly one list argument is non-null. Slot 1 is the "other" top level,
                        // slot 2 the portraiture top level, slots 4 and 5 their level-two lists,
                        // and slots 7 and 8 their level-three lists.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    } else {
                        // If the "other" tree is already showing, its selection and grid are left
                        // as they are.
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    //取消原一级选中
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    // The old portraiture flags must be cleared before this loop,
                                    // because position1 still indexes the portraiture tree until
                                    // the loop reassigns it. The first sid match wins here.
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // An item that was a leaf in the portraiture tree can have
                                    // children in the "other" tree. In that case the selection is
                                    // no longer last, and the grid drops down to its level-two
                                    // list.
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 2;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? (hangyeOtherList1.size() / 10 == 0 ? 1 : hangyeOtherList1.size() / 10) : hangyeOtherList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                } else {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // Unlike the level-one search, this loop has no break, so the
                                    // last matching sid wins.
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // Same leaf check one level down. If the level-two match has
                                    // children, the grid shows level three and dengjiType becomes
                                    // 3.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                }
                            } else {
                                // Three-level selection: all three old portraiture flags are
                                // cleared, using their old indexes, before the searches below
                                // overwrite position1..position3.
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);

                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                            }
                        }
                    }
                } else {
                    // With isLast false, no selection is carried. The grid simply shows the
                    // "other" top level.
                    hangyetype = 1;
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? (hangyeOtherList1.size() / 10 == 0 ? 1 : hangyeOtherList1.size() / 10) : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                }

                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                // The image-endorsement button is re-enabled only when the performance option is
                // not also holding it disabled.
                if (!isShangyanhuodong) {
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }
            }
        });
        quedingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with no duration chosen shows a toast and keeps the dialog open, and
                // nothing is committed.
                if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // Commit the working duration. From this point on, cancelling a later sheet
                    // restores this value.
                    xxzpshiyngshichang = shichang;
                    isXiaoxiangzhaopian = true;
                    if (isLast) {
                        if (position1 == -1) {
                            myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? (hangyePortraitureList1.size() / 10 == 0 ? 1 : hangyePortraitureList1.size() / 10) : hangyePortraitureList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                        } else {
                            // If the portraiture tree is already showing, its selection and grid
                            // stay as they are.
                            if (hangyetype != 2) {

                                if (position3 == -1) {
                                    if (position2 == -1) {
                                        // The "other" flags are cleared with their old indexes
                                        // before the loops below reassign position1 to a
                                        // portraiture index.
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // No break here, so the last portraiture item with the sid
                                        // iid1 wins.
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? (hangyePortraitureList1.size() / 10 == 0 ? 1 : hangyePortraitureList1.size() / 10) : hangyePortraitureList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);

                                    } else {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        // After matching level one and level two by sid, the grid
                                        // shows the portraiture level-two list. No check for
                                        // level-three children is made on this path.
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }

                                        for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                            if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(position1).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(position1).getChild().size() / 10) : hangyePortraitureList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, hangyePortraitureList1.get(position1).getChild(), null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                } else {
                                    // Three-level case: all three old "other" flags are cleared
                                    // before the searches remap position1..position3 into the
                                    // portraiture tree.
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);

                                    for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                        if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                            hangyePortraitureList1.get(i).setSelect(true);
                                            position1 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    // Same rounded-up-by-10 span rule, minimum 1, applied to the
                                    // level-three list.
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10) : hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(position2).getChild(), null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                }
                            }
                        }
                    } else {
                        // With no leaf selection to carry over, confirm shows the portraiture top
                        // level.
                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? (hangyePortraitureList1.size() / 10 == 0 ? 1 : hangyePortraitureList1.size() / 10) : hangyePortraitureList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    }

                    // Set after the branches above, because they compare against the old value of
                    // hangyetype to decide whether to remap.
                    hangyetype = 2;
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                    // The portrait-photo option and the image-endorsement option exclude each
                    // other. Confirming one disables the other until reset re-enables it.
                    tvDetailXingxiangdaiyan.setEnabled(false);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // The cancel listener does nothing. Cancelling leaves xxzpshiyngshichang, the flags and
        // the grid unchanged, and the next open re-reads the committed duration.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }


}
