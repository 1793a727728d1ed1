/*
 * Shows an artist's orders as cards in a RecyclerView and turns taps on a card into dialogs,
 * listener calls or a detail screen. The adapter holds the order list, an optional
 * MyItemClickListener and a priceswitch flag. onCreateViewHolder inflates item_order and passes
 * the current listener to a new MyHolder, and onBindViewHolder asks that holder to redraw itself
 * from the order at its position. MyHolder derives the price text and status text from the order's
 * fields and shows only the buttons that the order's state allows. Its onClick confirms some
 * button actions through dialogs before calling the listener, shows the stored canceldesc, or
 * opens OrderDetailActivity for a tap on the card area.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.artist.adapter;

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

public class OrderArtistAdapter extends RecyclerView.Adapter<OrderArtistAdapter.MyHolder> {

    /**
     * Used to inflate rows, build every dialog and start OrderDetailActivity; the card-tap path
     * casts it to Activity, so the adapter must be built with an Activity for that tap to work.
     */
    private Context context;
    /**
     * Stored by reference, not copied. getItemCount, every bind and every click read it live, so
     * code that changes the list must notify the adapter, and positions from getLayoutPosition
     * index straight into it.
     */
    private List<OrderBean.DataBeanX.DataBean> list;
    /**
     * May stay null; each of the four callback sites checks it before calling, so without a
     * listener the confirmations simply close their dialogs.
     */
    private OrderArtistAdapter.MyItemClickListener mItemClickListener = null;
    /**
     * Starts at 0, which hides every numeric price; only the value 1 lets a money string through
     * to the price view. The same value is also passed on to OrderDetailActivity when a card is
     * tapped.
     */
    private int priceswitch;

    /**
     * Nothing is checked here; a null list only fails later, when getItemCount calls size().
     */
    public OrderArtistAdapter(Context context, List<OrderBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Call this before rows are created. onCreateViewHolder copies the current listener into each
     * new holder, so holders that already exist keep the listener they were given, or null.
     */
    public void setOnItemClickListener(OrderArtistAdapter.MyItemClickListener listener) {
        mItemClickListener = listener;
    }

    public int getPriceswitch() {
        return priceswitch;
    }

    /**
     * Only read while binding, so rows already on screen keep their old price text until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setPriceswitch(int priceswitch) {
        this.priceswitch = priceswitch;
    }

    @Override
    public OrderArtistAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout attributes of item_order are not applied against the
        // RecyclerView, and the layout manager supplies default layout params instead.
        View v = View.inflate(context, R.layout.item_order, null);
        // The listener is captured here once per holder; later calls to setOnItemClickListener do
        // not reach this holder.
        OrderArtistAdapter.MyHolder myHolder = new OrderArtistAdapter.MyHolder(v, mItemClickListener);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(OrderArtistAdapter.MyHolder holder, int position) {
        // All drawing happens in the holder, which reads the adapter's list and priceswitch
        // directly rather than taking the order as an argument.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // The list size alone decides how many rows exist; an empty list gives no rows and no
        // binds.
        return list.size();
    }

    /**
     * Non-static so it can read the adapter's context, list and priceswitch. One instance is
     * reused for different orders as the list scrolls, which is why setRefreshData resets every
     * button on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OrderArtistAdapter.MyItemClickListener mListener;
        /**
         * Each annotated field is filled by ButterKnife.bind in the constructor, using the same
         * ids that OrderArtistAdapter$MyHolder_ViewBinding looks up.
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
        @BindView(R.id.bt_item_order_chakanqianyue)
        Button btItemOrderChakanqianyue;
        @BindView(R.id.bt_item_order_qiandinghetong)
        Button btItemOrderQiandinghetong;
        @BindView(R.id.ll_item_order_layout)
        LinearLayout llItemOrderLayout;
        @BindView(R.id.cv_item_order_cardView)
        CardView cvItemOrderCardView;
        /**
         * The choices listed in the dialog opened by btItemOrderQuxiaodingdan. The listener
         * receives items[pos], so the row order of the dialog and the order of this array must
         * stay the same.
         */
        private String items[] = {"我不想代言该产品", "档期已满不方便", "其他原因"};
        /**
         * Index into items of the row last tapped in that dialog. Each holder has its own value,
         * and it is reset to 0 whenever the dialog opens, so confirming without tapping any row
         * sends items[0].
         */
        private int pos = 0;

        public MyHolder(View itemView, OrderArtistAdapter.MyItemClickListener myItemClickListener) {
            super(itemView);
            // Must run before the setOnClickListener calls below, because it assigns the widget
            // fields they use.
            ButterKnife.bind(this, itemView);
            this.mListener = myItemClickListener;
            // A single handler, onClick, serves the card area and all twelve buttons, and tells
            // them apart by view id.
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
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.bt_item_order_quxiaodingdan:
                    // Reset so that a choice made in an earlier dialog on this recycled holder
                    // does not carry over into this one.
                    pos = 0;
                    final DanxuanDialog dialog = new DanxuanDialog(context, R.style.dialog, new DanxuanDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only the positive button reports. getLayoutPosition and items[pos]
                            // are read when the user confirms, not when the dialog opened.
                            if (confirm) {
                                if (null != mListener) {
                                    mListener.quxiaoOrder(view, getLayoutPosition(), items[pos]);
                                }
                            }
                        }
                    });
                    // The RecyclerView inside the dialog is filled only after show(). reasons is a
                    // separate ArrayList copied from items, so the array itself is never handed to
                    // the dialog's adapter.
                    dialog.setTitle("请选择取消理由").setPositiveButton("确定").show();
                    RecyclerView recyclerView = dialog.getRecyclerView();
                    List<String> reasons = new ArrayList<>();
                    reasons.addAll(Arrays.asList(items));
                    OrderCancleAdapter adapter = new OrderCancleAdapter(context, reasons);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    float dimension = context.getResources().getDimension(R.dimen.dp_1);
                    // The divider height comes from dp_1 read in pixels and passed through
                    // ConvertUtils.px2dp before RecycleViewDivider receives it.
                    int dividerHeight = ConvertUtils.px2dp(context, dimension);
                    recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, dividerHeight, context.getResources().getColor(R.color.backgroudf7)));
                    recyclerView.setAdapter(adapter);
                    // Each row tap overwrites pos, so the last tapped row wins; the value matters
                    // only when the confirm callback above runs.
                    adapter.setOnItemClickListener(new OrderCancleAdapter.MyItemClickListener() {
                        @Override
                        public void onItemLayoutClick(View view, int positon) {
                            pos = positon;
                        }
                    });
                    break;
                case R.id.bt_item_order_chakanyuanyin:
                    // content stays empty unless the order's state is 6, the only state in which
                    // setRefreshData shows this button. Within state 6, canceltype 1 and 2 each
                    // get their own prefix, and any other value, for example 3 or 0, gets the
                    // third prefix; all three are followed by canceldesc.
                    String content = "";
                    if (list.get(getLayoutPosition()).getStates() == 6) {
                        if (list.get(getLayoutPosition()).getCanceltype() == 1) {
                            content = "企业用户发起取消：" + list.get(getLayoutPosition()).getCanceldesc();
                        } else if (list.get(getLayoutPosition()).getCanceltype() == 2) {
                            content = "艺人用户发起取消：" + list.get(getLayoutPosition()).getCanceldesc();
                        } else {
                            content = "平台用户发起取消：" + list.get(getLayoutPosition()).getCanceldesc();
                        }
                    }
                    // The close listener is empty, so this dialog only displays content and
                    // reports nothing back.
                    ProSureDialog proSureDialog = new ProSureDialog(context, R.style.dialog, content, new ProSureDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                        }
                    });
                    proSureDialog.setTitle("订单取消原因").setPositiveButton("确定").show();
                    break;
                case R.id.bt_item_order_shanchudingdan:

                    break;
                case R.id.bt_item_order_pingjia:
                    // Reported at once, with no confirmation dialog, unlike the buttons that lead
                    // to quxiaoOrder, querenqianyueOrder and qurenyanshouOrder. This button is
                    // visible only in state 13 when reply_show_two is 1.
                    if (null != mListener) {
                        mListener.zhuijiapinglunOrder(view, getLayoutPosition());
                    }
                    break;
                case R.id.bt_item_order_qiandinghetong:
                    // Shown only in state 7 when starcontime is 0; the listener is called only if
                    // the user confirms.
                    CommomDialog ylDialog = new CommomDialog(context, R.style.dialog, "您确认签约？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (null != mListener) {
                                    mListener.querenqianyueOrder(view, getLayoutPosition());
                                }
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    ylDialog.show();
                    break;
                case R.id.bt_item_order_chakanqianyue:

                    break;
                case R.id.bt_item_order_lijifukuan:

                    break;
                case R.id.bt_item_order_querenyanshou:
                    // Shown only in state 2 when flagphoto is not 1; the listener is called only
                    // if the user confirms.
                    CommomDialog yDialog = new CommomDialog(context, R.style.dialog, "您确认执行了此订单？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (null != mListener) {
                                    mListener.qurenyanshouOrder(view, getLayoutPosition());
                                }
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    yDialog.show();
                    break;
                case R.id.bt_item_order_xuanzezhaopian:
                    break;
                case R.id.bt_item_order_chakanzhaopian:

                    break;
                case R.id.bt_item_order_zhuijiapingjia:

                    break;
                case R.id.bt_item_order_yuyuejianmian:

                    break;
                case R.id.ll_item_order_layout:
                    // Opens the detail screen with the tapped order, the status text currently
                    // shown on this card and the adapter's priceswitch. The start call below casts
                    // context to Activity, so any other kind of context throws ClassCastException
                    // here.
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The cast requires the list's elements to implement Parcelable; otherwise the
                    // tap throws ClassCastException.
                    intent.putExtra("data", (Parcelable) list.get(getLayoutPosition()));
                    // The title is read back from the TextView rather than recomputed, so it
                    // matches what setRefreshData last wrote, including an empty string for an
                    // unknown state.
                    intent.putExtra("title", tvItemOrderStatue.getText().toString().trim());
                    intent.putExtra("priceswitch", priceswitch);
                    ((Activity) context).startActivity(intent);
                    break;
                default:
                    break;
            }

        }


        /**
         * Rewrites the icon, texts and price, then sets the visibility of all twelve buttons for
         * the order at position. Every branch of the state switch, default included, sets each
         * button's visibility, so nothing from the order this holder showed before can leak into
         * the new one.
         */
        public void setRefreshData(int position) {
            GlideUtils.setImageStar(context, list.get(position).getS_imgs(), ivItemOrderIcon);
            tvItemOrderChanpinleixing.setText(list.get(position).getOrdertypes());
            tvItemOrderName.setText(list.get(position).getS_names());
            tvItemOrderChanpinmingcheng.setText(list.get(position).getBiz_prodt_name());
            // instime is in seconds and is scaled to milliseconds for TimeUtil. For example,
            // 1600000000 becomes 1600000000000; multiplying by 1000L keeps the product in long
            // arithmetic, so it cannot overflow int.
            tvItemOrderXiadanshijian.setText(TimeUtil.getDateTimeFromMillisecond(list.get(position).getInstime() * 1000L));
            String price = "";
            // Price rules in order: a non-empty price_details always shows 询价. Otherwise, an empty
            // money string or the exact string "0" shows 询价. Otherwise, priceswitch decides.
            if (TextUtils.isEmpty(list.get(position).getPrice_details())) {
                // Only the exact string "0" counts as zero here; a value such as "0.00" goes on to
                // the priceswitch check.
                if (TextUtils.isEmpty(list.get(position).getMoney())||"0".equals(list.get(position).getMoney())) {
                    price = "询价";
                    tvItemOrderPrice.setText(price);
                }else {
                    // Example: price_details empty and money "5000". With priceswitch 1 the row
                    // shows 5000; with any other value, including the default 0, it shows 询价.
                    if (priceswitch == 1) {
                        price = list.get(position).getMoney() + "";
                        tvItemOrderPrice.setText(price);
                    }else {
                        price = "询价";
                        tvItemOrderPrice.setText(price);
                    }
                }
            }else{
                price = "询价";
                tvItemOrderPrice.setText(price);
            }

            // statue stays empty for any state outside 1 to 19. Such rows show a blank status and
            // also pass a blank title to the detail screen.
            String statue = "";
            // Only these buttons can become visible: btItemOrderQuerenyanshou in state 2 when
            // flagphoto is not 1, btItemOrderChakanyuanyin in state 6, btItemOrderQuxiaodingdan
            // and btItemOrderQiandinghetong in state 7 when starcontime is 0, and
            // btItemOrderPingjia in state 13 when reply_show_two is 1. Every other branch hides
            // all twelve.
            switch (list.get(position).getStates()) {
                case 1:
                    statue = "第一次付款成功";
                    btItemOrderPingjia.setVisibility(View.GONE);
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
                case 2:
                    // Only flagphoto exactly 1 hides the button; any other value, 0 included,
                    // shows it with its label and a different status.
                    if (list.get(position).getFlagphoto() == 1) {
                        statue = "待企业方选择照片";
                        btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    } else {
                        // The label is written each time the button is made visible, so the button
                        // never shows text left over from another use.
                        btItemOrderQuerenyanshou.setText("确认执行");
                        statue = "等待执行";
                        btItemOrderQuerenyanshou.setVisibility(View.VISIBLE);
                    }
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    break;
                case 3:
                    // ifcomm 1 and 2 each add a suffix to the status; any other value gives the
                    // plain text.
                    int starifcomm = list.get(position).getIfcomm();
                    switch (starifcomm) {
                        case 1://待评价
                            statue = "交易成功(订单待评价)";
                            break;
                        case 2://已评价
                            statue = "交易成功(订单已评价)";
                            break;
                        default:
                            statue = "交易成功";
                    }
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 4:
                    statue = "等待企业付款";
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
                case 5:
                    statue = "已删除";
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
                    statue = "订单已取消";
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
                    // State 6 is the only state that shows this button, which is why onClick
                    // builds its message only when the state is 6.
                    btItemOrderChakanyuanyin.setVisibility(View.VISIBLE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 7:
                    // A nonzero starcontime hides both action buttons. A value of 0 shows both,
                    // with the btItemOrderQiandinghetong label set again on each bind.
                    if (list.get(position).getStarcontime() != 0) {
                        btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                        btItemOrderQiandinghetong.setVisibility(View.GONE);
                        statue = "等待企业签约";
                    } else {
                        btItemOrderQiandinghetong.setText("确认签约");
                        statue = "企业签约申请中";
                        btItemOrderQuxiaodingdan.setVisibility(View.VISIBLE);
                        btItemOrderQiandinghetong.setVisibility(View.VISIBLE);
                    }
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 8:
                    statue = "等待企业签约";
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
                case 9:
                    statue = "企业签约完成(待平台签约)";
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
                case 10:
                    statue = "艺人签约完成";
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
                    statue = "照片选择完成";
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    break;
                case 12:
                    statue = "待企业方验收";
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderPingjia.setVisibility(View.GONE);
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
                case 13:
                    // Same rule as state 3: ifcomm 1 and 2 add a suffix, and any other value gives
                    // the plain text.
                    int starEifcomm = list.get(position).getIfcomm();
                    switch (starEifcomm) {
                        case 1://待评价
                            statue = "订单验收完成(订单待评价)";
                            break;
                        case 2://已评价
                            statue = "订单验收完成(订单已评价)";
                            break;
                        default:
                            statue = "订单验收完成";
                    }
                    // Only reply_show_two exactly 1 shows btItemOrderPingjia, relabelled on each
                    // bind. A tap then reaches zhuijiapinglunOrder directly.
                    if (list.get(position).getReply_show_two() != 1) {
                        btItemOrderPingjia.setVisibility(View.GONE);
                    } else {
                        btItemOrderPingjia.setText("追加回复");
                        btItemOrderPingjia.setVisibility(View.VISIBLE);
                    }
                    btItemOrderZhuijiapingjia.setVisibility(View.GONE);
                    btItemOrderShanchudingdan.setVisibility(View.GONE);
                    btItemOrderQuxiaodingdan.setVisibility(View.GONE);
                    btItemOrderChakanzhaopian.setVisibility(View.GONE);
                    btItemOrderLijifukuan.setVisibility(View.GONE);
                    btItemOrderQuerenyanshou.setVisibility(View.GONE);
                    btItemOrderChakanqianyue.setVisibility(View.GONE);
                    btItemOrderXuanzezhaopian.setVisibility(View.GONE);
                    btItemOrderQiandinghetong.setVisibility(View.GONE);
                    btItemOrderChakanyuanyin.setVisibility(View.GONE);
                    btItemOrderYuyuejianmian.setVisibility(View.GONE);
                    break;
                case 14:
                    statue = "企业等待付款确认";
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
                    statue = "签约申请未通过";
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
                case 16:
                    statue = "企业第二次付款确认";
                    btItemOrderPingjia.setVisibility(View.GONE);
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
                    statue = "企业付款失败";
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
                case 18:
                    statue = "企业二次付款失败";
                    btItemOrderPingjia.setVisibility(View.GONE);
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
                case 19:
                    statue = "企业签约失败";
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
                // Unknown states hide all twelve buttons and leave statue empty.
                default:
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
            }
            // Written after the switch so that every branch, default included, updates the status.
            // onClick later reads this text back as the detail screen's title.
            tvItemOrderStatue.setText(statue);

        }
    }

    /**
     * Callbacks that MyHolder makes after a user action. Each receives the tapped view and the
     * row's layout position at the moment of the call, which indexes the adapter's list;
     * quxiaoOrder also receives the chosen entry of items. quxiaoOrder, querenqianyueOrder and
     * qurenyanshouOrder fire only after a dialog is confirmed, while zhuijiapinglunOrder fires
     * straight from the tap.
     */
    public interface MyItemClickListener {
        void quxiaoOrder(View view, int layoutPosition, String reason);

        void querenqianyueOrder(View view, int layoutPosition);

        void qurenyanshouOrder(View view, int layoutPosition);

        void zhuijiapinglunOrder(View view, int layoutPosition);
    }
}
