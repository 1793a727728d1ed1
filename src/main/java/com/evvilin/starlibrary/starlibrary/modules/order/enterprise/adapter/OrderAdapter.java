/*
 * Shows enterprise orders in a RecyclerView, one card per OrderBean.DataBeanX.DataBean, and turns
 * taps on a card into dialogs, a detail screen or listener callbacks. onCreateViewHolder inflates
 * item_order and builds a MyHolder, which binds its views and registers itself as their click
 * handler. onBindViewHolder passes the row index to MyHolder.setRefreshData, which fills the
 * image, texts and price and picks the status label and visible buttons from the order's states
 * code. MyHolder is an inner class, so it reads the adapter's context, list and priceswitch
 * directly. Order changes are not made here: they go to the MyItemClickListener, some only after a
 * confirm dialog.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.adapter.OrderCancleAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.OrderDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.DanxuanDialog;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list is held by reference and nothing here calls a notify method. A caller that changes the
 * list or priceswitch must notify the adapter itself for rows to redraw.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyHolder> {

    /**
     * Used to inflate rows, build dialogs and read resources. Tapping a row casts it to Activity,
     * so it must be an Activity.
     */
    private Context context;
    /**
     * Rows in display order, read at bind time and again at click time. getItemCount returns its
     * size, so it must not be null.
     */
    private List<OrderBean.DataBeanX.DataBean> list;
    /**
     * Stays null until setOnItemClickListener is called. Every callback path checks it for null
     * and does nothing when no listener is set.
     */
    private MyItemClickListener mItemClickListener = null;
    /**
     * Only the value 1 shows the order's money amount; any other value, including the default 0,
     * shows the fixed price label instead. The same value is passed on to the detail screen.
     */
    private int priceswitch;

    /**
     * Stores both references as given, without copying the list.
     */
    public OrderAdapter(Context context, List<OrderBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * item点击时调用的回调
     *
     * @param listener 点击事件监听器
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        // Only holders created after this call receive the listener, because onCreateViewHolder
        // hands the current value to each new MyHolder. Set it before the RecyclerView lays out
        // its first rows.
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_width and layout_height from item_order are not
        // applied. The layout manager gives the row its default layout params instead.
        View view = View.inflate(context, R.layout.item_order, null);
        // The listener is read now and kept by the holder, so a later setOnItemClickListener does
        // not reach this holder.
        MyHolder viewHolder = new MyHolder(view,mItemClickListener);
        return viewHolder;
    }

    /**
     * Read in setRefreshData and in the row tap handler.
     */
    public int getPriceswitch() {
        return priceswitch;
    }

    /**
     * Does not redraw anything. The new value shows on a row at its next bind, and is used by the
     * next tap that opens the detail screen.
     */
    public void setPriceswitch(int priceswitch) {
        this.priceswitch = priceswitch;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // All per-row work lives in the holder, which reads the order at this index from the
        // shared list.
        holder.setRefreshData(position);
    }



    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return list.size();
    }

    /**
     * An inner class, so each holder uses the enclosing adapter's context, list and priceswitch. A
     * holder is reused for other rows, so setRefreshData has to reset whatever a previous row
     * changed.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Filled by ButterKnife.bind in the constructor. The binding class assigns these fields
         * directly, which is why they are not private.
         */
        @BindView(R.id.tv_item_order_name)
        TextView tvItemOrderName;
        @BindView(R.id.tv_item_order_statue)
        TextView tvItemOrderStatue;
        @BindView(R.id.iv_item_order_icon)
        ImageView ivItemOrderIcon;
        @BindView(R.id.tv_item_order_chanpinleixing)
        TextView tvItemOrderChanpinleixing;
        @BindView(R.id.tv_item_order_chanpinmingcheng)
        TextView tvItemOrderChanpinmingcheng;
        @BindView(R.id.tv_item_order_xiadanshijian)
        TextView tvItemOrderXiadanshijian;
        @BindView(R.id.tv_item_order_price)
        TextView tvItemOrderPrice;
        @BindView(R.id.bt_item_order_chakanyuanyin)
        Button btItemOrderChakanyuanyin;
        @BindView(R.id.bt_item_order_yuyuejianmian)
        Button btItemOrderYuyuejianmian;
        @BindView(R.id.bt_item_order_pingjia)
        Button btItemOrderPingjia;
        @BindView(R.id.bt_item_order_zhuijiapingjia)
        Button btItemOrderZhuijiapingjia;
        @BindView(R.id.bt_item_order_chakanzhaopian)
        Button btItemOrderChakanzhaopian;
        @BindView(R.id.bt_item_order_xuanzezhaopian)
        Button btItemOrderXuanzezhaopian;
        @BindView(R.id.bt_item_order_shanchudingdan)
        Button btItemOrderShanchudingdan;
        @BindView(R.id.bt_item_order_quxiaodingdan)
        Button btItemOrderQuxiaodingdan;
        @BindView(R.id.bt_item_order_querenyanshou)
        Button btItemOrderQuerenyanshou;
        @BindView(R.id.bt_item_order_lijifukuan)
        Button btItemOrderLijifukuan;
        /**
         * The adapter's listener at the time this holder was created. It may be null.
         */
        private MyItemClickListener mListener;
        @BindView(R.id.bt_item_order_chakanqianyue)
        Button btItemOrderChakanqianyue;
        @BindView(R.id.bt_item_order_qiandinghetong)
        Button btItemOrderQiandinghetong;
        @BindView(R.id.ll_item_order_layout)
        LinearLayout llItemOrderLayout;
        @BindView(R.id.cv_item_order_cardView)
        CardView cvItemOrderCardView;
        /**
         * The cancel reasons offered in the cancel dialog, in display order. The text at index pos
         * is what quxiaoOrder receives.
         */
        private String[] items = {"不想买了", "信息填写错误，重新购买", "艺人档期已满", "其他原因"};
        /**
         * Kept on the holder so the dialog's row-click callback and its confirm callback share one
         * value. It is reset to 0 each time the dialog opens, so confirming without tapping a row
         * sends the first reason.
         */
        private int pos = 0;//取消订单原因;

        /**
         * ButterKnife.bind must run before the setOnClickListener calls below, since the view
         * fields are null until then. After that, the row container and all twelve buttons send
         * taps to onClick.
         */
        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = mItemClickListener;
            llItemOrderLayout.setOnClickListener(this);
            btItemOrderQuxiaodingdan.setOnClickListener(this);
            btItemOrderChakanyuanyin.setOnClickListener(this);
            btItemOrderShanchudingdan.setOnClickListener(this);
            btItemOrderPingjia.setOnClickListener(this);
            btItemOrderQiandinghetong.setOnClickListener(this);
            btItemOrderChakanqianyue.setOnClickListener(this);
            btItemOrderLijifukuan.setOnClickListener(this);
            btItemOrderQuerenyanshou.setOnClickListener(this);
            btItemOrderXuanzezhaopian.setOnClickListener(this);
            btItemOrderChakanzhaopian.setOnClickListener(this);
            btItemOrderZhuijiapingjia.setOnClickListener(this);
            btItemOrderYuyuejianmian.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()){
                case R.id.ll_item_order_layout:
                    // Opens the order detail with three extras: the order, the current status
                    // label and the price switch.
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The cast requires the order bean to be Parcelable, otherwise it throws
                    // ClassCastException.
                    intent.putExtra("data", (Parcelable) list.get(getLayoutPosition()));
                    // Uses the label set by setRefreshData, so the detail title matches the text
                    // shown on the card.
                    intent.putExtra("title",tvItemOrderStatue.getText().toString().trim());
                    intent.putExtra("priceswitch",priceswitch);
                    ((Activity) context).startActivity(intent);
                    break;
                // The braces give this case its own scope, so the local list declared below does
                // not hide the adapter's list in the other cases.
                case R.id.bt_item_order_quxiaodingdan: {
                    pos = 0;
                    DanxuanDialog dialog = new DanxuanDialog(context, R.style.dialog, new DanxuanDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (mListener != null) {
                                    // Both pos and the row position are read when the user
                                    // confirms, not when the cancel button was pressed.
                                    mListener.quxiaoOrder(v, getLayoutPosition(), items[pos]);
                                }
                            }
                        }
                    });
                    // The dialog is shown first, and its list is configured afterwards through
                    // getRecyclerView.
                    dialog.setTitle("请选择取消理由").setPositiveButton("确定").show();
                    RecyclerView recyclerView = dialog.getRecyclerView();
                    // A new list filled from items, so the reason list gets its own list instead
                    // of the array itself. This local shadows the adapter's list for the rest of
                    // the case.
                    List list = new ArrayList();
                    list.addAll(Arrays.asList(items));
                    OrderCancleAdapter adapter = new OrderCancleAdapter(context, list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // The dp_1 dimension comes back in pixels. ConvertUtils.px2dp converts it, and
                    // the result is passed as the divider size with the backgroudf7 colour.
                    float dameter = context.getResources().getDimension(R.dimen.dp_1);
                    int px = ConvertUtils.px2dp(context, dameter);
                    recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                            px, context.getResources().getColor(R.color.backgroudf7)));
                    recyclerView.setAdapter(adapter);
                    // Registered after setAdapter, so it applies to rows the reason adapter
                    // creates later.
                    adapter.setOnItemClickListener(new OrderCancleAdapter.MyItemClickListener() {
                        @Override
                        public void onItemLayoutClick(View v, int positon) {
                            // Records the tapped reason row. If the row reports index 2, pos
                            // becomes 2 and confirming sends items[2].
                            pos = positon;
                        }
                    });
                    break;
                }
                case R.id.bt_item_order_chakanyuanyin:
                    // These stay empty when the state is not 6, 15, 17 or 18. setRefreshData shows
                    // this button only in those four states.
                    String content = "";
                    String title = "";
                    // Picks the dialog title and text from the order's state code.
                    switch (list.get(getLayoutPosition()).getStates()){
                        case 6:
                            title = "订单取消原因";
                            // canceltype 1 and 2 select their own prefix for the cancel
                            // description, and any other value falls to the third prefix.
                            if (list.get(getLayoutPosition()).getCanceltype() == 1) {
                                content = "企业用户发起取消："+list.get(getLayoutPosition()).getCanceldesc();
                            } else if (list.get(getLayoutPosition()).getCanceltype() == 2) {
                                content = "艺人用户发起取消："+list.get(getLayoutPosition()).getCanceldesc();
                            } else {
                                content = "平台用户发起取消："+list.get(getLayoutPosition()).getCanceldesc();
                            }
                            break;
                        case 15:
                            title = "签约申请失败原因";
                            content = list.get(getLayoutPosition()).getNopassdes();
                            break;
                        case 17:
                        case 18:
                            title = "付款失败原因";
                            content = list.get(getLayoutPosition()).getCheckdesc();
                            break;
                    }
                    // The close callback ignores the result, so this dialog only displays the
                    // reason.
                    ProSureDialog dialog1 = new ProSureDialog(context, R.style.dialog, content, new ProSureDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                        }
                    });
                    dialog1.setTitle(title).setPositiveButton("确定").show();
                    break;
                case R.id.bt_item_order_shanchudingdan:
                    // Deleting needs a confirm. shanchuOrder is called only when the dialog
                    // reports confirm and a listener is set.
                    CommomDialog dialog2 = new CommomDialog(context, R.style.dialog, "是否要删除该条订单？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (mListener != null) {
                                    mListener.shanchuOrder(v, getLayoutPosition());
                                }
                            }
                        }
                    });
                    dialog2.setTitle("提示").setPositiveButton("确定").show();
                    break;
                case R.id.bt_item_order_pingjia:
                    // Evaluation is sent to the listener straight away, without a dialog.
                    if (mListener != null) {
                        mListener.pingjiaOrder(v, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_qiandinghetong:
                    // This button and the chakanqianyue button below both call
                    // qiandinghetongOrder. The listener can tell them apart only by v's id.
                    if (mListener != null) {
                        mListener.qiandinghetongOrder(v, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_chakanqianyue:
                    if (mListener != null) {
                        mListener.qiandinghetongOrder(v, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_lijifukuan:
                    if (mListener != null) {
                        mListener.lijifukuanOrder(v, getLayoutPosition());
                    }
                    break;
                // Acceptance also needs a confirm before qurenyanshouOrder is called.
                case R.id.bt_item_order_querenyanshou:

                    CommomDialog dialog3 = new CommomDialog(context, R.style.dialog, "是否要确认验收？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (mListener != null) {
                                    mListener.qurenyanshouOrder(v, getLayoutPosition());
                                }
                            }
                        }
                    });
                    dialog3.setTitle("提示").setPositiveButton("确定").show();
                    break;
                case R.id.bt_item_order_chakanzhaopian:
                    // This button and the xuanzezhaopian button below both call
                    // xuanzezhaopianOrder, so the listener must check v's id to tell them apart.
                    if (mListener != null) {
                        mListener.xuanzezhaopianOrder(v, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_xuanzezhaopian:
                    if (mListener != null) {
                        mListener.xuanzezhaopianOrder(v, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_zhuijiapingjia:
                    // The follow-up evaluation button calls a listener method named with pinglun,
                    // not pingjia.
                    if (mListener != null) {
                        mListener.zhuijiapinglunOrder(v, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_yuyuejianmian:
                    // The confirm button text differs from the other dialogs. yuyuejianmianOrder
                    // runs only when the dialog reports confirm.
                    CommomDialog dialog5 = new CommomDialog(context, R.style.dialog, "我们稍后会为您安排具体的见面时间,会通过多种渠道联系您!", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (mListener != null) {
                                    mListener.yuyuejianmianOrder(v, getLayoutPosition());
                                }
                            }
                        }
                    });
                    dialog5.setTitle("提示").setPositiveButton("确定预约").show();
                    break;
            }
        }


        /**
         * Reads the order at position and fills the row in three steps: image and texts, then the
         * price label, then the status label and button visibilities. Every branch sets the same
         * views again, because a recycled holder still shows the previous row's values.
         */
        public void setRefreshData(int position) {
            GlideUtils.setImageStar(context, list.get(position).getS_imgs(), ivItemOrderIcon);
            tvItemOrderChanpinleixing.setText(list.get(position).getOrdertypes());
            tvItemOrderName.setText(list.get(position).getS_names());
            tvItemOrderChanpinmingcheng.setText(list.get(position).getBiz_prodt_name());
            // instime is in seconds. Multiplying by the long literal 1000L makes the product long,
            // so 1,600,000,000 becomes 1,600,000,000,000 ms with no int overflow.
            String times = TimeUtil.getDateTimeFromMillisecond(Long.valueOf(list.get(position).getInstime() * 1000L));
            tvItemOrderXiadanshijian.setText(times);
            // A non-empty price_details always wins and shows the fixed label, whatever money and
            // priceswitch hold.
            if(!TextUtils.isEmpty(list.get(position).getPrice_details())){//有价格明细时显示询价
                tvItemOrderPrice.setText("询价");
            }else{
                // Only an amount that is non-empty, not exactly "0" and paired with priceswitch 1
                // is shown. So money "0" shows the label, while "0.00" with priceswitch 1 shows
                // the amount with the currency sign.
                if(!TextUtils.isEmpty(list.get(position).getMoney()) && !"0".equals(list.get(position).getMoney())){
                    if(priceswitch == 1){
                        tvItemOrderPrice.setText("￥ "+list.get(position).getMoney());
                    }else{
                        tvItemOrderPrice.setText("询价");
                    }
                }else{
                    tvItemOrderPrice.setText("询价");
                }
            }
            // The state code selects one case below, and each case sets statuestr and the twelve
            // buttons.
            int states = list.get(position).getStates();
            String statuestr = "";
            // Each case from 1 to 19 sets the visibility of all twelve buttons. A code outside
            // 1–19 matches no case, leaves statuestr empty and changes no button.
            switch (states) {
                case 1:
                    statuestr = "等待您的二次付款";
                    // The evaluate button appears only when eval_switch is 2 and ifcomm is 1.
                    // States 2, 11, 12, 16 and 18 repeat this check.
                    if(list.get(position).getEval_switch() == 2){
                        if(list.get(position).getIfcomm() == 1){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                    }else{
                        btItemOrderPingjia.setVisibility(View.GONE);
                    }
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.VISIBLE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 2:
                    statuestr = "已支付全款";
                    // Only orders with flagphoto 1 get the appointment and photo-selection buttons
                    // in this state.
                    if(list.get(position).getFlagphoto() == 1){//走照片流程
                        int substate = list.get(position).getSubstate();
                        // substate 1, 2 or 3 hides the appointment button and appends its own
                        // suffix to the label. Substate 0 or any other value keeps the plain label
                        // and shows the button. For example, substate 2 gives the second suffix
                        // with the button hidden.
                        switch(substate){
                            case 0:
                                btItemOrderYuyuejianmian.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                btItemOrderYuyuejianmian.setVisibility(View.GONE);
                                statuestr = "已支付全款(预约见面申请中)";
                                break;
                            case 2:
                                btItemOrderYuyuejianmian.setVisibility(View.GONE);
                                statuestr = "已支付全款(预约见面成功)";
                                break;
                            case 3:
                                btItemOrderYuyuejianmian.setVisibility(View.GONE);
                                statuestr = "已支付全款(预约见面完成)";
                                break;
                            default:
                                btItemOrderYuyuejianmian.setVisibility(View.VISIBLE);
                        }
                        // State 2 is the only state that shows xuanzezhaopian.
                        btItemOrderXuanzezhaopian.setVisibility(View.VISIBLE);
                    }else {
                        btItemOrderYuyuejianmian.setVisibility(View.GONE);
                        btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    }
                    if(list.get(position).getEval_switch() == 2){
                        if(list.get(position).getIfcomm() == 1){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                    }else{
                        btItemOrderPingjia.setVisibility(View.GONE);
                    }
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    break;
                case 3:
                    statuestr = "交易成功";
                    // Any ifcomm other than 1 keeps the base label with a suffix and offers
                    // delete. When ifcomm is 1, the label is replaced entirely and delete is
                    // hidden.
                    if(list.get(position).getIfcomm() != 1){
                        statuestr = statuestr + "(已评价)";
                        btItemOrderPingjia.setVisibility(View.GONE);
                        btItemOrderShanchudingdan.setVisibility(View.VISIBLE);
                    }else{
                        // Even with ifcomm 1, evaluation is offered only when eval_switch is 2.
                        if(list.get(position).getEval_switch() == 2){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                        btItemOrderShanchudingdan.setVisibility(View.GONE);
                        statuestr = "待评价";
                    }
                    // The view-photos button follows flagphoto alone, whichever evaluation branch
                    // ran above.
                    if(list.get(position).getFlagphoto() == 1){//走照片流程
                        btItemOrderChakanzhaopian.setVisibility(View.VISIBLE);
                    }else {
                        btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    }
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                // States 4 to 10 use fixed button sets: 4 shows only lijifukuan, 5 shows none, 6
                // shows delete and chakanyuanyin, 7 shows only quxiaodingdan, 8 only
                // qiandinghetong, 9 only chakanqianyue, and 10 none.
                case 4:
                    statuestr = "平台签约完成";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.VISIBLE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 5:
                    statuestr = "已删除";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);

                    break;
                case 6:
                    statuestr = "订单已取消";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.VISIBLE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.VISIBLE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 7:
                    statuestr = "签约申请中(平台会在1个工作日内给您答复)";
                    btItemOrderQuxiaodingdan.setVisibility(View.VISIBLE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 8:
                    statuestr = "待签约";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.VISIBLE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 9:
                    statuestr = "企业签约完成(待平台签约，会在1个工作日内给您答复)";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.VISIBLE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 10:
                    statuestr = "艺人签约完成";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 11:
                    // Handles substate like state 2, with its own label suffixes. It differs in
                    // showing chakanzhaopian instead of xuanzezhaopian, always hiding
                    // xuanzezhaopian, and always showing querenyanshou.
                    statuestr = "照片选择完成";
                    if(list.get(position).getFlagphoto() == 1){//走照片流程
                        int substate = list.get(position).getSubstate();
                        switch(substate){
                            case 0:
                                btItemOrderYuyuejianmian.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                btItemOrderYuyuejianmian.setVisibility(View.GONE);
                                statuestr = "照片选择完成(预约见面申请中)";
                                break;
                            case 2:
                                btItemOrderYuyuejianmian.setVisibility(View.GONE);
                                statuestr = "照片选择完成(预约见面成功)";
                                break;
                            case 3:
                                btItemOrderYuyuejianmian.setVisibility(View.GONE);
                                statuestr = "照片选择完成(预约见面完成)";
                                break;
                            default:
                                btItemOrderYuyuejianmian.setVisibility(View.VISIBLE);

                        }
                        btItemOrderChakanzhaopian.setVisibility(View.VISIBLE);
                    }else {
                        btItemOrderYuyuejianmian.setVisibility(View.GONE);
                        btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    }
                    if(list.get(position).getEval_switch() == 2){
                        if(list.get(position).getIfcomm() == 1){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                    }else{
                        btItemOrderPingjia.setVisibility(View.GONE);
                    }

                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.VISIBLE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    break;
                case 12:
                    statuestr = "执行完成";
                    if(list.get(position).getEval_switch() == 2){
                        if(list.get(position).getIfcomm() == 1){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                    }else{
                        btItemOrderPingjia.setVisibility(View.GONE);
                    }
                    // Both branches show querenyanshou, so in this state flagphoto does not change
                    // the result.
                    if(list.get(position).getFlagphoto() == 1){//走照片流程
                        btItemOrderQuerenyanshou.setVisibility(View.VISIBLE);
                    }else {
                        btItemOrderQuerenyanshou.setVisibility(View.VISIBLE);
                    }
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                // There is no starting label here; each ifcomm branch below sets statuestr, so the
                // status text is never left empty for state 13.
                case 13:
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    if(list.get(position).getIfcomm() != 1){
                        statuestr = "订单验收完成(已评价)";
                        btItemOrderPingjia.setVisibility(View.GONE);
                        btItemOrderShanchudingdan.setVisibility(View.VISIBLE);
                        // The follow-up evaluation button needs both after_review 1 and
                        // eval_switch 2, and appears only in this already-evaluated branch.
                        if(list.get(position).getAfter_review()==1){
                            if(list.get(position).getEval_switch() == 2){
                                btItemOrderZhuijiapingjia.setVisibility(View.VISIBLE);
                            }else{
                                btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                            }
                        }else{
                            btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                        }
                    }else{
                        statuestr = "订单验收完成(未评价)";
                        if(list.get(position).getEval_switch() == 2){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                        btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                        // Delete is offered in state 13 whether or not the order was evaluated.
                        btItemOrderShanchudingdan.setVisibility(View.VISIBLE);
                    }
                    if(list.get(position).getFlagphoto() == 1){//走照片流程
                        btItemOrderChakanzhaopian.setVisibility(View.VISIBLE);
                    }else {
                        btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    }
                    break;
                // States 14 to 19 again mostly use fixed sets: 14 shows none, 15 shows delete and
                // chakanyuanyin, 16 only applies the evaluation check, 17 shows lijifukuan and
                // chakanyuanyin, 18 adds the evaluation check to those two, and 19 shows only
                // delete.
                case 14:
                    statuestr = "等待付款确认(会在1个工作日给您回复)";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 15:
                    statuestr = "签约申请未通过";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.VISIBLE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.VISIBLE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 16:
                    statuestr = "等待第二次付款确认(会在1个工作日给您回复)";
                    if(list.get(position).getEval_switch() == 2){
                        if(list.get(position).getIfcomm() == 1){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                    }else{
                        btItemOrderPingjia.setVisibility(View.GONE);
                    }
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 17:
                    statuestr = "付款失败";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.VISIBLE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.VISIBLE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 18:
                    statuestr = "第二次付款失败";
                    if(list.get(position).getEval_switch() == 2){
                        if(list.get(position).getIfcomm() == 1){
                            btItemOrderPingjia.setVisibility(View.VISIBLE);
                        }else{
                            btItemOrderPingjia.setVisibility(View.GONE);
                        }
                    }else{
                        btItemOrderPingjia.setVisibility(View.GONE);
                    }
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.VISIBLE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.VISIBLE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 19:
                    statuestr = "平台拒绝签约";
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.VISIBLE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
            }
            // Set after the switch because some cases rewrite statuestr after first assigning it.
            // The row tap later reads this text as the detail title.
            tvItemOrderStatue.setText(statuestr);
        }

    }

    /**
     * item的点击响应
     */
    public interface MyItemClickListener {
        /**
         * position is the holder's layout position when the cancel dialog was confirmed.
         * cancleType carries the chosen reason text from items, not its index.
         */
        public void quxiaoOrder(View v, int position,String cancleType);

        /**
         * Called only after the delete dialog is confirmed. The delete button is visible in states
         * 3, 6, 13, 15 and 19.
         */
        public void shanchuOrder(View v, int position);

        /**
         * Called straight from lijifukuan, which is visible only in states 1, 4, 17 and 18.
         */
        public void lijifukuanOrder(View v, int position);

        /**
         * Called after the acceptance dialog is confirmed. That button is visible only in states
         * 11 and 12.
         */
        public void qurenyanshouOrder(View v, int position);

        /**
         * Called from both qiandinghetong (state 8) and chakanqianyue (state 9); v identifies
         * which of the two was pressed.
         */
        public void qiandinghetongOrder(View v, int position);

        /**
         * Called straight from pingjia, with no dialog.
         */
        public void pingjiaOrder(View v, int position);

        /**
         * Called from both chakanzhaopian and xuanzezhaopian, so v identifies which one was
         * pressed.
         */
        public void xuanzezhaopianOrder(View v, int position);

        /**
         * Called from zhuijiapingjia, which can be visible only in state 13.
         */
        public void zhuijiapinglunOrder(View v, int position);

        /**
         * Called after the appointment dialog is confirmed. The button is visible only in states 2
         * and 11 with flagphoto 1 and substate not 1, 2 or 3.
         */
        public void yuyuejianmianOrder(View v, int position);
    }

}
