package com.evvilin.starlibrary.starlibrary.modules.starDetail;
import android.app.Dialog;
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
import com.evvilin.starlibrary.starlibrary.view.AmountView;
import java.util.List;

/**
 * Activity for one star's detail page. The shown part opens the 星像代言 option sheet and rebuilds the
 * 使用行业 grid when that option is set or reset. It implements the adapter's item-click callback so
 * it can register itself on every adapter it creates.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    /**
     * 星像代言
     * 以下为代言类型权限参数
     */
    // 平面拍摄、影视拍摄次数及活动嘉宾次数
    private int xxdypingmianpaishecishu, xxdyyingshipaishecishu, xxdyhuodongjiabin;
    // 授权适用时长
    private int xxdyshiyongshichang;
    // 是否有设置星像代言选项
    private boolean isXingxiangdaiyan = false;


    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;


    // 点击i1的位置
    int position1 = -1;
    // 点击i2的位置
    int position2 = -1;
    // 点击i3的位置
    int position3 = -1;
    // popup的时长
    private int shichang;
    // 点击使用行业
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    // 设置布局管理
    private MyGridLayoutManager myGridLayoutManagerzhiye;
    // 记录点击行业选中的iid
    private String iid1, iid2, iid3;
    // 当前所在的行业等级
    private int dengjiType = 1;
    // 是否是最后一级
    private boolean isLast = false;

    // 保存该明星的不同行业的数据
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    /**
     * The dialog handlers set select flags directly on items of these two lists and pass the same
     * lists to each new adapter.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean>  hangyeOtherList1;
    // 记录当前展示的行业类型，1表示其他行业，3表示星像代言
    private int hangyetype;


    /**
     * 打开星像代言类型选择框
     */
    private void openXingxiangdaiyan() {
        // shichang is a working copy of the saved duration. xxdyshiyongshichang changes only on a
        // valid confirm or on reset. Closing the sheet any other way keeps the saved value.
        shichang = xxdyshiyongshichang;
        // A new dialog and view are built on every call, and the initial state is taken from the
        // fields below.
        final Dialog chioceDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // The view is inflated without a parent, so the root's layout size in the XML does not
        // size the sheet. The window attributes set further down decide it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_xingxiangdaiyan, null);
        final AmountView xxdyavpingmianpaishecishu = (AmountView) dialogView.findViewById(R.id.av_xingxiangdaiyan_pingmianpaishecishu);
        final AmountView xxdyavyingshipaishecishu = (AmountView) dialogView.findViewById(R.id.av_xingxiangdaiyan_yingshipaishecishu);
        final AmountView xxdyavhuodongjiabin = (AmountView) dialogView.findViewById(R.id.av_xingxiangdaiyan_huodongjiabin);
        final TextView xxdytvshiyongshichang3 = (TextView) dialogView.findViewById(R.id.tv_xingxiangdaiyan_3geyue);
        final TextView xxdytvshiyongshichang6 = (TextView) dialogView.findViewById(R.id.tv_xingxiangdaiyan_6geyue);
        final TextView xxdytvshiyongshichang12 = (TextView) dialogView.findViewById(R.id.tv_xingxiangdaiyan_12geyue);
        final TextView xxdytvshiyongshichang24 = (TextView) dialogView.findViewById(R.id.tv_xingxiangdaiyan_24geyue);
        TextView tv_chongzhi = (TextView) dialogView.findViewById(R.id.tv_xingxiangdaiyan_chongzhi);
        TextView tv_queding = (TextView) dialogView.findViewById(R.id.tv_xingxiangdaiyan_queding);


        // The counters start at the last confirmed values. After a reset they start at 0.
        xxdyavpingmianpaishecishu.setAmount(xxdypingmianpaishecishu);
        xxdyavyingshipaishecishu.setAmount(xxdyyingshipaishecishu);
        xxdyavhuodongjiabin.setAmount(xxdyhuodongjiabin);

        // 初始化
        switch (shichang) {
            // Only 3, 6, 12 and 24 match a case. Any other value, such as 0 before the first
            // confirm or after a reset, leaves all four tabs in their layout style.
            case 3:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }

        xxdytvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already chosen does nothing. Because reset sets shichang
                // to 0, any tab repaints after a reset.
                if (shichang != 3) {
                    shichang = 3;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });
        // Reset writes zeros straight into the saved fields and clears isXingxiangdaiyan without
        // dismissing. Closing the sheet afterwards does not restore the earlier values.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxdyavpingmianpaishecishu.setAmount(0);
                xxdyavyingshipaishecishu.setAmount(0);
                xxdyavhuodongjiabin.setAmount(0);

                xxdytvshiyongshichang3.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);

                // With shichang at 0, confirm refuses until a duration tab is tapped again.
                shichang = 0;
                xxdypingmianpaishecishu = 0;
                xxdyyingshipaishecishu = 0;
                xxdyhuodongjiabin = 0;
                xxdyshiyongshichang = 0;
                isXingxiangdaiyan = false;

                // The current choice is carried over to the other-industry list only when isLast
                // is set. Otherwise the grid falls back to the top level of hangyeOtherList1 and
                // the choice is dropped.
                if (isLast) {
                    if (position1 == -1) {   // 如果为-1说明用户没有进行选择，则恢复到本地数据
                        hangyetype = 1;
                        // 动态设置布局列数，保证有几个数据就是多少列数
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1);
                        // The adapter shows whichever constructor slot is non-null. For the other
                        // list these are slot 1 for the top level, slot 4 for level two and slot 7
                        // for level three. For the represent list they are slots 3, 6 and 10. A
                        // new adapter replaces the old one on every rebuild, so the click listener
                        // is set again each time.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    } else {
                        // When hangyetype is already 1, this branch rebuilds nothing and leaves
                        // the grid as it is.
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {   // 进入二级界面
                                    // The position fields index whichever list hangyetype names.
                                    // The old flags in hangyeRepresentList1 must be cleared here,
                                    // before the loops below overwrite position1 with an index
                                    // into hangyeOtherList1.
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // A leaf keeps isLast set and shows the top level again with
                                    // the matched item selected. An item with children opens them
                                    // instead.
                                    if (hangyeOtherList1.get(position1).getChild() == null || hangyeOtherList1.get(position1).getChild().size() == 0) {// 如果为空则为最后一级无需进入二级界面
                                        // 动态设置布局列数，保证有几个数据就是多少列数
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else { // 不然进入二级界面
                                        isLast = false;
                                        // isLast turns false because the opened item has children,
                                        // and dengjiType records the level now shown.
                                        dengjiType = 2;
                                        // 动态设置布局列数，保证有几个数据就是多少列数
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {  // 进入第三级及最后一级
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // A second-level leaf redisplays its siblings. Otherwise its
                                    // children are opened as level 3.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() == null
                                            || hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() == 0) {// 如果为空则为最后一级无需进入下一级界面
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else { // 不然进入三级界面
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                }
                            } else {  // 进入第四级及最后一级
                                // At the deepest level, all three flags are cleared in the
                                // represent tree before the other tree is searched. Its
                                // third-level list is then shown without checking for further
                                // children.
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                // 遍历获取该iid在本地数据中所对应的位置
                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                // 遍历获取该iid在本地数据中所对应的位置
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }
                                // 遍历获取该iid在本地数据中所对应的位置
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid()
                                            .equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                            }
                        }
                    }
                } else {
                    // 恢复到初始状态
                    hangyetype = 1;
                    // 动态设置布局列数，保证有几个数据就是多少列数
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1);
                    // The position and iid fields are not reset here, so they still describe the
                    // earlier choice.
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                }

                // 星像代言背景恢复为未选中
                tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                // 小像照片背景变为可选择
                tvDetailXiaoxiangzhaopian.setEnabled(true);
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of the two shooting counts must be non-zero. The 活动嘉宾 count may
                // stay 0.
                if (xxdyavpingmianpaishecishu.getAmount() == 0 && xxdyavyingshipaishecishu.getAmount() == 0) {
                    CommonUtils.toastMessage("平面拍摄或影视拍摄至少选择一个");
                } else if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // Values are saved only after both checks pass, so a rejected confirm leaves
                    // the saved fields unchanged.
                    xxdypingmianpaishecishu = xxdyavpingmianpaishecishu.getAmount();
                    xxdyyingshipaishecishu = xxdyavyingshipaishecishu.getAmount();
                    xxdyhuodongjiabin = xxdyavhuodongjiabin.getAmount();
                    xxdyshiyongshichang = shichang;
                    isXingxiangdaiyan = true;

                    // This mirrors the reset path but moves the selection to hangyeRepresentList1.
                    // If position1 is set and hangyetype is already 3, the grid is not rebuilt.
                    if (isLast) {
                        if (position1 == -1) {   // 如果为-1说明用户没有进行选择，则恢复到本地数据
                            // The span count is the item count divided by ten, rounded up, not one
                            // span per item. For example, 23 items give 3, 20 give 2, 9 give 1,
                            // and an empty list gives 0.
                            myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 : hangyeRepresentList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        } else {
                            if (hangyetype != 3) {
                                if (position3 == -1) {
                                    if (position2 == -1) {   // 进入二级界面
                                        // The flag must be cleared in the other list while
                                        // position1 still indexes it, before the loop reuses the
                                        // field.
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // 遍历获取该iid在本地数据中所对应的位置
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        // 动态设置布局列数，保证有几个数据就是多少列数
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 : 1 + hangyeRepresentList1.size() / 10);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else { // 不然进入二级界面
                                        // With a second-level choice, the represent list's second
                                        // level is shown. Its children are not checked, so isLast
                                        // and dengjiType stay unchanged.
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        // 遍历获取该iid在本地数据中所对应的位置
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        // 遍历获取该iid在本地数据中所对应的位置
                                        for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                            if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().size() / 10 : 1 + hangyeRepresentList1.get(position1).getChild().size() / 10);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild(), null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {  // 进入第三级及最后一级
                                    // All three flags are cleared in the other tree before any
                                    // position field is overwritten.
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                        if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                            hangyeRepresentList1.get(i).setSelect(true);
                                            position1 = i;
                                        }
                                    }
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(i)
                                                .getSid().equals(iid2)) {
                                            hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i)
                                                .getSid().equals(iid3)) {
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10);
                                    // The represent list's third level goes in the tenth
                                    // constructor slot.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(position2).getChild());
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                }
                            }
                        }
                    } else {
                        // 恢复到初始状态
                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 : 1 + hangyeRepresentList1.size() / 10);
                        // As on the reset side, the positions and iids are left as they were even
                        // though the grid returns to the top level.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    }

                    // This is set on every path, including the ones that skip the rebuild. The
                    // next reset or confirm depends on it to know which tree the positions index.
                    hangyetype = 3;

                    // 设置星像代言view和小像照片view背景
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    // 小像照片 is disabled here, and only the reset button re-enables it.
                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                    // This is the only place the sheet closes itself. Reset and rejected confirms
                    // leave it open.
                    chioceDialog.dismiss();
                }
            }
        });
        chioceDialog.setContentView(dialogView);
        Window dialogWindow = chioceDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With the decor padding at zero and the width at MATCH_PARENT, the sheet spans the full
        // width at the bottom. Its height is fixed by dp_347 whatever the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        chioceDialog.show();
    }
}
