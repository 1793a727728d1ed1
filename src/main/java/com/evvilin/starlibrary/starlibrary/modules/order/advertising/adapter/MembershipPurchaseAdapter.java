/*
 * Shows membership purchase orders in a RecyclerView, one row per
 * MembershipPurchaseBean.DataBeanX.DataBean. Rows are inflated from item_membershippurchase into
 * MyHolder, whose constructor binds the views and registers itself as the click handler for the
 * row's buttons. onBindViewHolder passes the position to setRefreshData, which fills in price,
 * time, tier label and icon, and shows or hides the action buttons by order state. Button taps go
 * to the MyItemClickListener set through setOnItemClickListener, together with the row's layout
 * position. The adapter stores the caller's list reference, so callers that change the list must
 * notify the adapter themselves.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.bean.MembershipPurchaseBean;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class MembershipPurchaseAdapter extends RecyclerView.Adapter<MembershipPurchaseAdapter.MyHolder> {
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called. Every click branch checks it, so taps
     * made before a listener is set are ignored.
     */
    private MyItemClickListener mItemClickListener = null;
    /**
     * Same list object the caller passed in. Null is allowed and makes getItemCount report zero
     * rows.
     */
    private List<MembershipPurchaseBean.DataBeanX.DataBean> list;

    /**
     * Callbacks for four row actions. Each receives the tapped button and the row's layout
     * position, which indexes list.
     */
    public interface MyItemClickListener {
        void onItemFuKuanClick(View view, int position);

        void onItemQuxiaoClick(View view, int position);

        void onItemFapiaoClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public MembershipPurchaseAdapter(Context context, List<MembershipPurchaseBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while parent still supplies the
        // layout params used for inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_membershippurchase, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // All per-row binding happens in the holder, which reads list through its enclosing
        // adapter.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes whenever rows before it are
        // inserted or removed.
        return position;
    }

    /**
     * Non-static inner class, so each holder can reach list and mItemClickListener of the adapter
     * that created it.
     */
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_membership_huiyuandengji)
        TextView tvItemMembershipHuiyuandengji;//会员等级(黄金会员(hjhy)，白金会员(bjhy)，钻石会员(zshy))
        @BindView(R.id.iv_item_membership_huiyuandengji)
        ImageView ivItemMembershipHuiyuandengji;//会员logo
        @BindView(R.id.tv_item_membership_price)
        TextView tvItemMembershipPrice;//购买金额
        @BindView(R.id.tv_item_membership_time)
        TextView tvItemMembershipTime;//购买时间
        @BindView(R.id.tv_item_membership_lijifukuan)
        Button tvItemMembershipLijifukuan;//立即付款(待支付)
        @BindView(R.id.tv_item_membership_shenqingfapiao)
        Button tvItemMembershipShenqingfapiao;//申请发票(已支付)
        @BindView(R.id.tv_item_membership_quxiaodingdan)
        Button tvItemMembershipQuxiaodingdan;//取消订单(待支付)
        @BindView(R.id.tv_item_membership_shanchudingdan)
        Button tvItemMembershipShanchudingdan;//删除订单(已支付，已失效，已退款)
        @BindView(R.id.tv_item_membership_yishixiao)
        Button tvItemMembershipYishixiao;//已失效
        @BindView(R.id.tv_item_membership_yituikuan)
        Button tvItemMembershipYituikuan;//已退款

        public MyHolder(View itemView) {
            super(itemView);
            // This bind must run before the setOnClickListener calls below, since it is what fills
            // these fields.
            ButterKnife.bind(this, itemView);
            tvItemMembershipLijifukuan.setOnClickListener(this);
            tvItemMembershipQuxiaodingdan.setOnClickListener(this);
            tvItemMembershipShenqingfapiao.setOnClickListener(this);
            tvItemMembershipShanchudingdan.setOnClickListener(this);
            tvItemMembershipYishixiao.setOnClickListener(this);
            tvItemMembershipYituikuan.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id. getLayoutPosition gives the row as currently laid out, and
            // RecyclerView reports NO_POSITION (-1) when the holder has no position.
            switch (v.getId()) {
                case R.id.tv_item_membership_lijifukuan:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemFuKuanClick(v, getLayoutPosition());
                    }
                    break;
                case R.id.tv_item_membership_quxiaodingdan:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemQuxiaoClick(v, getLayoutPosition());
                    }
                    break;
                case R.id.tv_item_membership_shenqingfapiao:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemFapiaoClick(v, getLayoutPosition());
                    }
                    break;
                case R.id.tv_item_membership_shanchudingdan:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemDeleteClick(v, getLayoutPosition());
                    }
                    break;
            }
        }

        /**
         * Rebuilds a row from list.get(position). Holders are reused across rows, so each pid
         * branch sets both the label and the icon. Each state branch from 1 to 6 sets the
         * visibility of all six buttons, so nothing from a previously bound row carries over for
         * those values.
         */
        public void setRefreshData(int position) {
            //金额
            tvItemMembershipPrice.setText("￥" + list.get(position).getMoney());
            // getInstime is scaled by 1000 before it goes to TimeUtil. The 1000L makes the
            // multiplication run in long, so an int value of 1,600,000,000 becomes
            // 1,600,000,000,000 rather than overflowing.
            tvItemMembershipTime.setText(TimeUtil.getDateTimeFromMillisecond(Long.valueOf(list.get(position).getInstime() * 1000L)));
            int pid1 = list.get(position).getPid();
            // pid chooses the tier label and drawable. 2, 3 and 4 map to the hjhy, bjhy and zshy
            // drawables, and any other value blanks both.
            switch (pid1) {
                case 2:
                    tvItemMembershipHuiyuandengji.setText("黄金会员");
                    ivItemMembershipHuiyuandengji.setImageResource(R.drawable.hjhy);
                    break;
                case 3:
                    tvItemMembershipHuiyuandengji.setText("白金会员");
                    ivItemMembershipHuiyuandengji.setImageResource(R.drawable.bjhy);
                    break;
                case 4:
                    tvItemMembershipHuiyuandengji.setText("钻石会员");
                    ivItemMembershipHuiyuandengji.setImageResource(R.drawable.zshy);
                    break;
                default:
                    tvItemMembershipHuiyuandengji.setText("");
                    // Resource id 0 leaves the ImageView with no drawable, clearing an icon left
                    // over from a reused row.
                    ivItemMembershipHuiyuandengji.setImageResource(0);
                    break;
            }
            int state = list.get(position).getState();
            // state sets which buttons show. 1 shows tvItemMembershipLijifukuan and
            // tvItemMembershipQuxiaodingdan. 2 shows delete and, conditionally, the invoice
            // button. 3 and 4 show delete plus tvItemMembershipYishixiao. 5 shows delete plus
            // tvItemMembershipYituikuan. 6 hides all six.
            switch (state) {
                //待支付
                case 1:
                    tvItemMembershipLijifukuan.setVisibility(View.VISIBLE);
                    tvItemMembershipQuxiaodingdan.setVisibility(View.VISIBLE);
                    tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                    tvItemMembershipShanchudingdan.setVisibility(View.GONE);
                    tvItemMembershipYishixiao.setVisibility(View.GONE);
                    tvItemMembershipYituikuan.setVisibility(View.GONE);
                    break;
                //已支付
                case 2:
                    tvItemMembershipLijifukuan.setVisibility(View.GONE);
                    tvItemMembershipQuxiaodingdan.setVisibility(View.GONE);
                    // The invoice button needs three things: money is non-empty, money is not the
                    // exact string "0", and isinvo equals 1. For example, money "30" with isinvo 1
                    // shows it, money "30" with isinvo 0 hides it, and money "0" hides it whatever
                    // isinvo is.
                    if (!TextUtils.isEmpty(list.get(position).getMoney())
                            && !"0".equals(list.get(position).getMoney())) {
                        if (list.get(position).getIsinvo() == 1) {
                            tvItemMembershipShenqingfapiao.setVisibility(View.VISIBLE);
                        } else {
                            tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                        }
                    } else {//$money=0 不显示申请发票
                        tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                    }
                    // Delete is shown for paid orders whatever the invoice check decided.
                    tvItemMembershipShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemMembershipYishixiao.setVisibility(View.GONE);
                    tvItemMembershipYituikuan.setVisibility(View.GONE);
                    break;
                //已失效
                case 3:
                    tvItemMembershipLijifukuan.setVisibility(View.GONE);
                    tvItemMembershipQuxiaodingdan.setVisibility(View.GONE);
                    tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                    tvItemMembershipShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemMembershipYishixiao.setVisibility(View.VISIBLE);
                    tvItemMembershipYituikuan.setVisibility(View.GONE);
                    break;
                // State 4 gets exactly the same button set as state 3.
                case 4:
                    tvItemMembershipLijifukuan.setVisibility(View.GONE);
                    tvItemMembershipQuxiaodingdan.setVisibility(View.GONE);
                    tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                    tvItemMembershipShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemMembershipYishixiao.setVisibility(View.VISIBLE);
                    tvItemMembershipYituikuan.setVisibility(View.GONE);
                    break;
                //已退款
                case 5:
                    tvItemMembershipLijifukuan.setVisibility(View.GONE);
                    tvItemMembershipQuxiaodingdan.setVisibility(View.GONE);
                    tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                    tvItemMembershipShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemMembershipYishixiao.setVisibility(View.GONE);
                    tvItemMembershipYituikuan.setVisibility(View.VISIBLE);
                    break;
                // State 6 hides every button, leaving only the tier, price and time visible.
                case 6:
                    tvItemMembershipLijifukuan.setVisibility(View.GONE);
                    tvItemMembershipQuxiaodingdan.setVisibility(View.GONE);
                    tvItemMembershipShenqingfapiao.setVisibility(View.GONE);
                    tvItemMembershipShanchudingdan.setVisibility(View.GONE);
                    tvItemMembershipYishixiao.setVisibility(View.GONE);
                    tvItemMembershipYituikuan.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
