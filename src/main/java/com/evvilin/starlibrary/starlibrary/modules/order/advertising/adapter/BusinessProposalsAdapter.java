/*
 * Shows a list of proposal records in a RecyclerView, one inflated item row per record, and
 * forwards button taps on a row to a single listener. The adapter keeps the list passed to its
 * constructor and reads it directly by index. MyHolder binds its views with ButterKnife when it is
 * created. setRefreshData fills those views from the record at the bound position, setting the
 * type label, up to three names, price, time and which buttons are visible. Taps on four of the
 * buttons are reported with the row's layout position, which the caller uses as an index into the
 * same list.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.bean.BisinessProposalsBean;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class BusinessProposalsAdapter extends RecyclerView.Adapter<BusinessProposalsAdapter.MyHolder> {

    private Context context;
    /**
     * The list is the caller's own object, stored by reference, so every position the holder
     * reports indexes into it.
     */
    private List<BisinessProposalsBean.DataBeanX.DataBean> list;
    /**
     * Stays null until setOnItemClickListener is called; each click path checks it, so taps made
     * before then are ignored.
     */
    private MyItemClickListener mItemClickListener = null;
    public BusinessProposalsAdapter(Context context, List<BisinessProposalsBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemClickListener {
        void onItemFuKuanClick(View view, int position);

        void onItemQuxiaoClick(View view, int position);

        void onItemFapiaoClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_businessproposals, viewGroup, false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        // All view filling is delegated to the holder, which reads list directly at this index.
        myHolder.setRefreshData(i);
    }
    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an item's id changes when rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and setRefreshData never reads it.
        return (list == null ? 0 : list.size());
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_businessproposals_leixing)
        TextView tvItemBusinessproposalsLeixing;
        @BindView(R.id.tv_item_businessproposals_hangye)
        TextView tvItemBusinessproposalsHangye;
        @BindView(R.id.tv_item_businessproposals_pinpaimingcheng)
        TextView tvItemBusinessproposalsPinpaimingcheng;
        @BindView(R.id.tv_item_businessproposals_name1)
        TextView tvItemBusinessproposalsName1;
        @BindView(R.id.tv_item_businessproposals_name2)
        TextView tvItemBusinessproposalsName2;
        @BindView(R.id.tv_item_businessproposals_name3)
        TextView tvItemBusinessproposalsName3;
        @BindView(R.id.tv_item_businessproposals_price)
        TextView tvItemBusinessproposalsPrice;
        @BindView(R.id.tv_item_businessproposals_time)
        TextView tvItemBusinessproposalsTime;
        @BindView(R.id.tv_item_businessproposals_lijifukuan)
        Button tvItemBusinessproposalsLijifukuan;
        @BindView(R.id.tv_item_businessproposals_shenqingfapiao)
        Button tvItemBusinessproposalsShenqingfapiao;
        @BindView(R.id.tv_item_businessproposals_quxiaodingdan)
        Button tvItemBusinessproposalsQuxiaodingdan;
        @BindView(R.id.tv_item_businessproposals_shanchudingdan)
        Button tvItemBusinessproposalsShanchudingdan;
        @BindView(R.id.tv_item_businessproposals_yishixiao)
        Button tvItemBusinessproposalsYishixiao;
        @BindView(R.id.tv_item_businessproposals_yituikuan)
        Button tvItemBusinessproposalsYituikuan;
        /**
         * ButterKnife.bind must run before the setOnClickListener calls, because the button fields
         * are null until it fills them.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder itself is the click listener for all six buttons; onClick tells them
            // apart by view id.
            tvItemBusinessproposalsLijifukuan.setOnClickListener(this);
            tvItemBusinessproposalsQuxiaodingdan.setOnClickListener(this);
            tvItemBusinessproposalsShenqingfapiao.setOnClickListener(this);
            tvItemBusinessproposalsShanchudingdan.setOnClickListener(this);
            tvItemBusinessproposalsYishixiao.setOnClickListener(this);
            tvItemBusinessproposalsYituikuan.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Only the Lijifukuan, Quxiaodingdan, Shenqingfapiao and Shanchudingdan ids have a
            // case here; a tap on Yishixiao or Yituikuan matches none and does nothing.
            // getLayoutPosition gives the row's position in the layout at the time of the tap.
            switch (view.getId()) {
                case R.id.tv_item_businessproposals_lijifukuan:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemFuKuanClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.tv_item_businessproposals_quxiaodingdan:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemQuxiaoClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.tv_item_businessproposals_shenqingfapiao:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemFapiaoClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.tv_item_businessproposals_shanchudingdan:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemDeleteClick(view, getLayoutPosition());
                    }
                    break;
            }

        }

        /**
         * Visibility is set both ways because holders are reused: a view hidden for one record has
         * to be shown again for the next one.
         */
        public void setRefreshData(int position) {
            // A ptype of 1 or 2 each sets a fixed label text; any other value leaves the label's
            // text unchanged.
            if (list.get(position).getPtype() == 1) {
                tvItemBusinessproposalsLeixing.setText("企业提案");
            } else if(list.get(position).getPtype() == 2){
                tvItemBusinessproposalsLeixing.setText("艺人简介");
            }

            tvItemBusinessproposalsHangye.setText(list.get(position).getIndustryid());
            tvItemBusinessproposalsPinpaimingcheng.setText(list.get(position).getBrandname());
            // Name slots, traced: a null or empty stararr hides all three. ["A"] shows only name1.
            // ["A","B","C"] shows all three. ["A","B","C","D"] shows A, B and "C...", because
            // entries past the third have no slot.
            if (list.get(position).getStararr() == null || list.get(position).getStararr().size() == 0) {
                tvItemBusinessproposalsName1.setVisibility(View.GONE);
                tvItemBusinessproposalsName2.setVisibility(View.GONE);
                tvItemBusinessproposalsName3.setVisibility(View.GONE);
            } else {
                tvItemBusinessproposalsName1.setVisibility(View.VISIBLE);
                tvItemBusinessproposalsName1.setText(list.get(position).getStararr().get(0));
                if (list.get(position).getStararr().size() > 1) {
                    tvItemBusinessproposalsName2.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsName2.setText(list.get(position).getStararr().get(1));
                    if (list.get(position).getStararr().size() > 2) {
                        tvItemBusinessproposalsName3.setVisibility(View.VISIBLE);
                        // With more than three names, "..." is appended to the third slot to show
                        // that more exist.
                        if (list.get(position).getStararr().size() > 3) {
                            tvItemBusinessproposalsName3.setText(list.get(position).getStararr().get(2)+"...");
                        }else {
                            tvItemBusinessproposalsName3.setText(list.get(position).getStararr().get(2));
                        }

                    }else {
                        tvItemBusinessproposalsName3.setVisibility(View.GONE);
                    }
                } else {
                    tvItemBusinessproposalsName2.setVisibility(View.GONE);
                    tvItemBusinessproposalsName3.setVisibility(View.GONE);
                }

            }
            // The price is the money value, shown exactly as received, with ￥ in front.
            tvItemBusinessproposalsPrice.setText("￥" + list.get(position).getMoney());
            // instime is multiplied by 1000L, treating it as seconds and converting to
            // milliseconds; for example, 90 becomes 90000. The L suffix makes the product a long,
            // so large values do not overflow int arithmetic.
            tvItemBusinessproposalsTime.setText(TimeUtil.getDateTimeFromMillisecond(Long.valueOf(list.get(position).getInstime()*1000L)));
            // The state selects the button set. 1 shows Lijifukuan and Quxiaodingdan. 2 shows
            // Shanchudingdan and, depending on conditions, Shenqingfapiao. 3 and 4 both show
            // Shanchudingdan and Yishixiao. 5 shows Shanchudingdan and Yituikuan. 6 hides all six.
            // A state outside 1–6 leaves every button as it was.
            switch (list.get(position).getState()) {
                case 1:
                    tvItemBusinessproposalsLijifukuan.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsQuxiaodingdan.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsShanchudingdan.setVisibility(View.GONE);
                    tvItemBusinessproposalsYishixiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsYituikuan.setVisibility(View.GONE);
                    break;
                case 2:
                    tvItemBusinessproposalsLijifukuan.setVisibility(View.GONE);
                    tvItemBusinessproposalsQuxiaodingdan.setVisibility(View.GONE);
                    // Shenqingfapiao is hidden when money is empty or exactly "0"; otherwise it
                    // appears only when isinvo is 1. For example, "0.00" is not equal to "0", so
                    // it goes on to the isinvo check.
                    if (TextUtils.isEmpty(list.get(position).getMoney()) || "0".equals(list.get(position).getMoney())){
                        tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                    }else {
                        if (list.get(position).getIsinvo() == 1) {
                            tvItemBusinessproposalsShenqingfapiao.setVisibility(View.VISIBLE);
                        } else {
                            tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                        }
                    }

                    // In state 2, Shanchudingdan is shown whatever the money and isinvo values
                    // are.
                    tvItemBusinessproposalsShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsYishixiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsYituikuan.setVisibility(View.GONE);
                    break;
                case 3:
                    tvItemBusinessproposalsLijifukuan.setVisibility(View.GONE);
                    tvItemBusinessproposalsQuxiaodingdan.setVisibility(View.GONE);
                    tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsYishixiao.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsYituikuan.setVisibility(View.GONE);
                    break;
                case 4:
                    tvItemBusinessproposalsLijifukuan.setVisibility(View.GONE);
                    tvItemBusinessproposalsQuxiaodingdan.setVisibility(View.GONE);
                    tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsYishixiao.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsYituikuan.setVisibility(View.GONE);
                    break;
                case 5:
                    tvItemBusinessproposalsLijifukuan.setVisibility(View.GONE);
                    tvItemBusinessproposalsQuxiaodingdan.setVisibility(View.GONE);
                    tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsShanchudingdan.setVisibility(View.VISIBLE);
                    tvItemBusinessproposalsYishixiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsYituikuan.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvItemBusinessproposalsLijifukuan.setVisibility(View.GONE);
                    tvItemBusinessproposalsQuxiaodingdan.setVisibility(View.GONE);
                    tvItemBusinessproposalsShenqingfapiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsShanchudingdan.setVisibility(View.GONE);
                    tvItemBusinessproposalsYishixiao.setVisibility(View.GONE);
                    tvItemBusinessproposalsYituikuan.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
