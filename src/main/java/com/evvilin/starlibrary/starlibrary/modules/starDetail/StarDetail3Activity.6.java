package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import java.util.List;

/**
 * Screen whose grid in rvDetailShiyonghangye switches between the OtherBean tree and the
 * PortraitureBean tree. It receives item clicks from every adapter it builds, and it also holds
 * the 小像照片 bottom sheet where a duration is picked.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;

    //小像照片
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    private MyGridLayoutManager myGridLayoutManagerzhiye;
    /**
     * This is 1 while the grid shows the OtherBean tree and 2 while it shows the PortraitureBean
     * tree. The reset and confirm handlers only remap the selection when this differs from the
     * tree they switch to.
     */
    private int hangyetype;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    /**
     * Selected index at levels one, two and three of whichever tree is shown, with -1 meaning
     * nothing is picked at that level. A deeper index is only read when the shallower ones are
     * set.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    private int dengjiType = 1;//1,2,3查找用的
    /**
     * The reset handler sets this false when the matched node has children, so the user has to
     * pick again at the next level.
     */
    private boolean isLast = false;
    /**
     * Sid of the picked node at each level. Both trees are matched on these ids, which lets a
     * selection be carried from one tree to the other.
     */
    private String iid1;
    private String iid2;
    private String iid3;
    /**
     * Committed duration, or 0 when there is none. Only the confirm button writes a non-zero
     * value, and the reset button clears it.
     */
    private int xxzpshiyngshichang;
    /**
     * Working copy edited while the sheet is open. It is copied to xxzpshiyngshichang only on
     * confirm, so cancelling the sheet discards it.
     */
    private int shichang;
    private boolean isShangyanhuodong;
    /**
     * True once a duration has been confirmed; reset clears it.
     */
    private boolean isXiaoxiangzhaopian;

    //小像照片
    private void openXiaoxiangzhaopian() {
        // Start from the committed value, so a change left over from a cancelled sheet is dropped.
        shichang = xxzpshiyngshichang;
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xiaoxiangzhaopian, null);
        TextView xxzptvshiyongshichang3 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3);
        TextView xxzptvshiyongshichang6 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang6);
        TextView xxzptvshiyongshichang12 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang12);
        TextView xxzptvshiyongshichang24 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang24);
        TextView tv_xiaoxiangzhaopian_chongzhi = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_chongzhi);
        TextView tv_xiaoxiangzhaopian_queding = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_queding);

        // Highlight the chip that matches the current duration. Any value other than 3, 6, 12 or
        // 24, including 0, leaves all four chips in the layout's default look.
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
        dialog.setContentView(view);

        // Bottom sheet: zero decor padding plus MATCH_PARENT width lets it span the full width,
        // and the height comes from a dimension resource. The edits are made on the params object,
        // so setAttributes must follow for them to take effect.
        Window window = dialog.getWindow();
        // 获取window的decorview
        View decorView = window.getDecorView();
        // 设置内边距为0, 也就是内容铺满
        decorView.setPadding(0, 0, 0, 0);
        // 设置Gravity属性
        window.setGravity(Gravity.BOTTOM);
        // 获取LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置为最大宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置自定义的高度, 照顾了适配性.
        params.height = (int) getResources().getDimension(R.dimen.dp_347);
        window.setAttributes(params);

        xxzptvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chip that is already selected does nothing. Otherwise only the
                // working copy changes, and nothing is committed until confirm.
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
        tv_xiaoxiangzhaopian_chongzhi.setOnClickListener(new View.OnClickListener() {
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
                // Reset commits at once, unlike the chips. Both the working and the committed
                // duration go to 0, and the sheet stays open.
                shichang = 0;
                xxzpshiyngshichang = 0;
                isXiaoxiangzhaopian = false;
                // Leaving the photo option sends the grid back to the OtherBean tree. If a leaf
                // was picked, the same path is looked up there by sid.
                if (isLast) {
                    if (position1 == -1) {
                        hangyetype = 1;
                        // Span count is size / 10 rounded up, so 23 items give 3 and 20 give 2.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1);
                        // Each list goes in the constructor slot for its kind and level, with
                        // every other slot null. OtherBean levels one, two and three use the
                        // first, fourth and seventh list slots; PortraitureBean levels use the
                        // second, fifth and eighth.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // 设置adapter点击事件
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    } else {
                        // Already on the OtherBean tree, so there is nothing to remap.
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    // Clear the flag on the node being left before marking its
                                    // counterpart, so only the tree being shown carries a
                                    // selection.
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    // Assumes iid1 exists in hangyeOtherList1. If it does not,
                                    // position1 keeps its index from the PortraitureBean tree.
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // If the matched node has children, the pick is no longer a
                                    // leaf here. In that case isLast drops and the next level
                                    // (dengjiType 2) is shown for a fresh choice. Otherwise the
                                    // top level is shown with the match highlighted.
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 2;

                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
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
                                    // There is no break here, so if several children share iid2,
                                    // the last one wins.
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // Same rule one level down: if the matched child has children,
                                    // level three (dengjiType 3) is shown for a new pick.
                                    // Otherwise level two is shown.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 3;

                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                }
                            } else {
                                // A three-level pick is always shown at its third level after
                                // remapping, because there is no deeper level to check.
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
                                // There is no break here either, so the last child matching iid3
                                // sets position3.
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                // 设置adapter点击事件
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                            }
                        }
                    }
                } else {
                    // No leaf has been picked, so just show the OtherBean top level.
                    hangyetype = 1;
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    // 设置adapter点击事件
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                }
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                // Only re-enable tvDetailXingxiangdaiyan when isShangyanhuodong is false. When it
                // is true, that view's state is left as it is.
                if (!isShangyanhuodong) {
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }
            }
        });
        tv_xiaoxiangzhaopian_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 0 means no chip was chosen, so the sheet stays open with a prompt.
                if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    xxzpshiyngshichang = shichang;
                    isXiaoxiangzhaopian = true;
                    if (isLast) {
                        // Confirming switches the grid to the PortraitureBean tree, which mirrors
                        // what reset does.
                        if (position1 == -1) {
                            myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? hangyePortraitureList1.size() / 10 : hangyePortraitureList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            // 设置adapter点击事件
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        } else {
                            // If the grid is already on the PortraitureBean tree with a leaf
                            // picked, it is left unchanged.
                            if (hangyetype != 2) {
                                if (position3 == -1) {
                                    // Unlike reset, the matched node's children are not checked
                                    // here. The level at which the pick was made is shown.
                                    if (position2 == -1) {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // There is no break, so the last node matching iid1 is
                                        // taken as position1.
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? hangyePortraitureList1.size() / 10 : hangyePortraitureList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        // Assumes position1 now points into hangyePortraitureList1
                                        // because iid1 was found above.
                                        for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                            if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(position1).getChild().size() / 10 : hangyePortraitureList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, hangyePortraitureList1.get(position1).getChild(), null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {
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
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    // PortraitureBean level three goes in the eighth list slot.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(position2).getChild(), null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    // 设置adapter点击事件
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                }

                            }
                        }
                    } else {
                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? hangyePortraitureList1.size() / 10 : hangyePortraitureList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // 设置adapter点击事件
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    }
                    // This is set after the branches above, because they compare against the old
                    // value.
                    hangyetype = 2;
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                    // The two options exclude each other: while a duration is confirmed,
                    // tvDetailXingxiangdaiyan is disabled.
                    tvDetailXingxiangdaiyan.setEnabled(false);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    // Only a confirm with a chosen duration closes the sheet.
                    dialog.dismiss();

                }
            }
        });
        dialog.show();
        // Cancelling does nothing, so the committed duration and the grid stay as they were.
        // shichang is reset from the committed value the next time the sheet opens.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

}
