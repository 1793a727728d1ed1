package com.evvilin.starlibrary.starlibrary.modules.starDetail;
import android.app.Dialog;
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
import com.evvilin.starlibrary.starlibrary.view.AmountView;
import java.util.List;

/**
 * Star detail screen. It receives item clicks from the industry grid adapter. This part opens the
 * endorsement bottom dialog. On confirm or reset, the industry grid is switched between
 * hangyeRepresentList1 and hangyeOtherList1, and the chosen entry is kept where possible.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    /**  行业  ****************************************************/

    private int hangyetype;//传值等级类型
    /**
     * These are the indexes of the chosen entry at the first, second and third level; -1 means
     * nothing is chosen at that level. They index hangyeRepresentList1 while hangyetype is 3 and
     * hangyeOtherList1 while it is 1. So when the list is switched, the old flags must be cleared
     * with the old indexes before the search loops overwrite them.
     */
    int position1 = -1, position2 = -1, position3 = -1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1; //一级代表
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private boolean isLast = false; //点击的这一级是什么
    /**
     * These are the sids of the chosen entries at each level. They are used to find the same
     * entries in whichever list is shown next.
     */
    private String iid1;
    private String iid2;
    private String iid3;
    /**
     * Depth of the list shown in the grid. It is set to 2 or 3 when the grid moves down a level.
     */
    private int dengjiType = 1;


    /*    行业    **************************************************/
    private MyGridLayoutManager myGridLayoutManagerzhiye; //行业
    private StarDetailHangye2Adapter starDetailHangyeAdapter;


    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;

    /***********************  行象代言变量    *****************************************/
    private boolean isXingxiangdaiyan;  //是否点击过行象代言
    private int xxdypingmianpaishecishu;
    private int xxdyyingshipaishecishu;
    private int xxdyhuodongjiabin;
    private int xxdyshiyongshichang;
    private int shichang;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;

    /**
     * A new bottom dialog is built on each call. Its views are locals captured by the listeners,
     * so only the fields carry state from one opening to the next.
     */
    private void openXingxiangdaiyan() {
        // shichang is the dialog's working copy. It is copied to xxdyshiyongshichang only on
        // confirm, so changing the duration and then closing the dialog does not alter the stored
        // value.
        shichang = xxdyshiyongshichang; //初始化适用时长
        Dialog bottomDialog = new Dialog(StarDetailActivity.this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(StarDetailActivity.this).inflate(R.layout.layout_xingxiangdaiyan, null);
        AmountView xxdyavpingmianpaishecishu = contentView.findViewById(R.id.av_xingxiangdaiyan_pingmianpaishecishu);
        AmountView xxdyavyingshipaishecishu = contentView.findViewById(R.id.av_xingxiangdaiyan_yingshipaishecishu);
        AmountView xxdyavhuodongjiabin = contentView.findViewById(R.id.av_xingxiangdaiyan_huodongjiabin);
        TextView xxdytvshiyongshichang3 = contentView.findViewById(R.id.tv_xingxiangdaiyan_3geyue);
        TextView xxdytvshiyongshichang6 = contentView.findViewById(R.id.tv_xingxiangdaiyan_6geyue);
        TextView xxdytvshiyongshichang12 = contentView.findViewById(R.id.tv_xingxiangdaiyan_12geyue);
        TextView xxdytvshiyongshichang24 = contentView.findViewById(R.id.tv_xingxiangdaiyan_24geyue);
        TextView xxdytvchongzhi = contentView.findViewById(R.id.tv_xingxiangdaiyan_chongzhi);
        TextView xxdytvqueding = contentView.findViewById(R.id.tv_xingxiangdaiyan_queding);
        // Highlight the stored duration. Any value other than 3, 6, 12 or 24, including 0, leaves
        // all four views in the layout's own style.
        switch (xxdyshiyongshichang) {
            case 3:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                break;
            default:
                break;
        }

        xxdytvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if this duration is already chosen. Exactly one of the four
                // views ends up with the selected style.
                if (shichang != 3) {
                    shichang = 3;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });


        // The counters start from the last confirmed values, or from 0 after a reset.
        xxdyavpingmianpaishecishu.setAmount(xxdypingmianpaishecishu);
        xxdyavyingshipaishecishu.setAmount(xxdyyingshipaishecishu);
        xxdyavhuodongjiabin.setAmount(xxdyhuodongjiabin);
        /** 点击重置 **/
        xxdytvchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxdyavpingmianpaishecishu.setAmount(0);
                xxdyavyingshipaishecishu.setAmount(0);
                xxdyavhuodongjiabin.setAmount(0);

                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);

                // Reset clears the confirmed values immediately, not just the dialog. They stay
                // cleared even if the dialog is then closed without confirming.
                shichang = 0;
                xxdypingmianpaishecishu = 0;
                xxdyyingshipaishecishu = 0;
                xxdyhuodongjiabin = 0;
                xxdyshiyongshichang = 0;
                isXingxiangdaiyan = false;

                // If isLast is false, no selection is carried over, and the first level of
                // hangyeOtherList1 is shown afresh in the else branch.
                if (isLast) {
                    // isLast is set but nothing is chosen at the first level, so only the top of
                    // hangyeOtherList1 is swapped in.
                    if (position1 == -1) {
                        hangyetype = 1;
                        // The span count is the list size divided by ten, rounded up, and never
                        // below one. For example, 0 items give 1, 10 give 1 and 23 give 3. The
                        // same expression is repeated for every list shown below.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 != 0 ? hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // Every replacement adapter is given this activity as its item listener.
                        // Without this call, clicks on the new grid would not reach this activity.
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    } else {
                        // The selection is carried over only when the represent list was showing.
                        // If hangyetype is already 1, the grid is left as it is.
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    // Clear the select flags with the old indexes first. The loop
                                    // below reassigns position1 to an index in hangyeOtherList1,
                                    // and after that this entry can no longer be reached.
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        // Entries are matched by sid, not by index, because the
                                        // same entry can sit at different positions in the two
                                        // lists. iid1 must already hold the sid chosen at the
                                        // first level.
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    //判断该级点选三级有没有
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) { /** 有三级*/
                                        // The chosen entry has children, so the grid moves down to
                                        // them and isLast is cleared. dengjiType 2 marks the
                                        // second level as shown.
                                        isLast = false;
                                        dengjiType = 2;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    } else {/**三级没有*/
                                        // The chosen entry has no children, so the grid stays on
                                        // the first level of hangyeOtherList1 with that entry
                                        // flagged.
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 != 0 ? hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                    }
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                } else { /** 上一步是三级点选*/
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // This loop has no break, so if several children share iid2,
                                    // position2 ends on the last of them.
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // The chosen second-level entry has children, so the grid
                                    // moves down to them and dengjiType becomes 3.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) { /**三级点选有四级*/
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                    } else { /**三级点选没四级*/
                                        // The chosen second-level entry has no children, so the
                                        // grid stays on the second-level list with it flagged.
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    }
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                }
                            } else { /** 四级点选*/
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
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
                                // A third-level choice keeps the grid on the third-level list
                                // under the chosen second-level entry.
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                            }
                        }
                    }
                } else {
                    // Reset without isLast shows the top of hangyeOtherList1 and restores no
                    // chosen entry.
                    hangyetype = 1;
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 != 0 ? hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                }
                tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailXiaoxiangzhaopian.setEnabled(true);
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });
        xxdytvqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused unless at least one of the two shooting counts is non-zero
                // and a duration has been picked. Until both hold, nothing is stored and the
                // dialog stays open.
                if (xxdyavpingmianpaishecishu.getAmount() == 0 && xxdyavyingshipaishecishu.getAmount() == 0) {
                    CommonUtils.toastMessage("平面拍摄或影视拍摄至少选择一个");
                } else if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // Dialog values are copied into the fields only here. Closing the dialog any
                    // other way keeps the previously confirmed values, unless reset already
                    // cleared them.
                    xxdypingmianpaishecishu = xxdyavpingmianpaishecishu.getAmount();
                    xxdyyingshipaishecishu = xxdyavyingshipaishecishu.getAmount();
                    xxdyhuodongjiabin = xxdyavhuodongjiabin.getAmount();
                    xxdyshiyongshichang = shichang;
                    isXingxiangdaiyan = true;

                    if (isLast) {
                        if (position1 == -1) {
                            myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 != 0 ? hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                        } else {
                            // The selection is carried from hangyeOtherList1 into
                            // hangyeRepresentList1 only if the represent list is not already
                            // showing. Unlike reset, the chosen depth alone decides which level is
                            // shown; children are not checked.
                            if (hangyetype != 3) {
                                if (position3 == -1) {
                                    if (position2 == -1) {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // This loop has no break, so if several entries share
                                        // iid1, position1 ends on the last of them.
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 != 0 ? hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    } else {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                            if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().size() / 10 != 0 ? hangyeRepresentList1.get(position1).getChild().size() / 10 : 1 : hangyeRepresentList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild(), null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                } else {
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                        if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                            hangyeRepresentList1.get(i).setSelect(true);
                                            position1 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ? hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(position2).getChild());
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                }
                            }
                        }
                    } else {
                        // Without isLast, the top of hangyeRepresentList1 is shown and no chosen
                        // entry is restored.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 != 0 ? hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    }

                    // This is set after all branches, so the next confirm compares against the
                    // list shown now, and the next reset sees 3 and carries the selection back.
                    hangyetype = 3;
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    // Confirming this option disables the other one, and reset enables it again.
                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                    // The dialog closes only on a successful confirm; reset leaves it open.
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        final View decorView = window.getDecorView();
        // Remove the window's own padding so that the MATCH_PARENT width below reaches both screen
        // edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is fixed from R.dimen.dp_347 rather than wrapping the content.
        params.height = (int) getResources().getDimension(R.dimen.dp_347);
        // The attributes are applied before show so the dialog opens at its final size and
        // position.
        window.setAttributes(params);
        bottomDialog.show();
    }
}
