/*
 * Shows a list of discount entries in a RecyclerView, with an optional header view shown first at
 * adapter position 0. getItemViewType, getItemCount and getRealPosition all shift by one when a
 * header is set, so the list index is the layout position minus one. Each normal row shows an icon
 * and a name and hides both price views. Tapping the icon opens StarDetailActivity for that entry,
 * which requires the context passed in to be an Activity, since the tap casts it to one.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.DiscountNoBean;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.SearchBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class DiscountItemNoAdapter extends RecyclerView.Adapter<DiscountItemNoAdapter.MyHolder> {
    private MyItemClickListener mItemClickListener = null;
    private Context context;
    private List<DiscountNoBean.DataBean> list;
    private SearchBean.ResultBean.UserinfoBean userinfoBean;
    private int type;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * When non-null, this view fills position 0 and pushes every list entry down by one position.
     */
    private View mHeaderView;

    public DiscountItemNoAdapter(Context context, List<DiscountNoBean.DataBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public interface MyItemClickListener {
        public void onItemLaoutClick(View v, int layoutPosition);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // mHeaderView is already set at this point, so getItemCount includes the header when the
        // RecyclerView reacts to the insert at 0.
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header holder wraps the supplied view itself instead of inflating the row layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyHolder(mHeaderView, viewType);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        return new MyHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The header row has no list entry, so returning here avoids reading the list at index -1.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // The index comes from the holder's layout position through getRealPosition; with a
        // header, layout position 3 maps to list index 2.
        holder.setRefreshData(getRealPosition(holder));
    }

    @Override
    public int getItemCount() {
        // With a header, a list of three entries gives a count of 4.
        return mHeaderView == null ? list.size() : list.size() + 1;
    }


    /**
     * One row holder; the annotated fields are filled only for normal rows.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_item_discount_icon)
        RoundImageView ivItemDiscountIcon;
        @BindView(R.id.tv_item_discount_name)
        TextView tvItemDiscountName;
        @BindView(R.id.tv_item_discount_yuanjia)
        TextView tvItemDiscountYuanjia;
        @BindView(R.id.tv_item_discount_zhuanshujia)
        TextView tvItemDiscountZhuanshujia;
        @BindView(R.id.view_discount)
        View view_discount;
        @BindView(R.id.ll_item_discount_zhuanshujia)
        LinearLayout ll_item_discount_zhuanshujia;

        public MyHolder(View itemView, int viewType) {
            super(itemView);
            // Header holders return before binding, so their view fields stay null and no click
            // listener is attached.
            if (viewType == TYPE_HEADER) {
                return;
            }
            ButterKnife.bind(this, itemView);
            // Only the icon reacts to taps; the rest of the row does not.
            ivItemDiscountIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_item_discount_icon) {
                Intent intent = new Intent(context, StarDetailActivity.class);
                // getRealPosition removes the header offset before indexing the list, so the id
                // matches the tapped row.
                intent.putExtra("id", list.get(getRealPosition(this)).getId());
                intent.putExtra("type", 1);
                intent.putExtra("price", "no");
                ((Activity) context).startActivity(intent);
            }
        }

        public void setRefreshData(int position) {
            DiscountNoBean.DataBean dataBean = list.get(position);
            GlideUtils.setImageStarNO(context, dataBean.getHead(), ivItemDiscountIcon);
            tvItemDiscountName.setText(dataBean.getNames());
            // Only list indexes 0 and 1, counted after the header is removed, show view_discount.
            // Both branches set visibility because recycled holders would otherwise keep the
            // previous row's state.
            if (position == 0 || position == 1) {
                view_discount.setVisibility(View.VISIBLE);
            } else {
                view_discount.setVisibility(View.GONE);
            }
            // Both price-related views are hidden for every row, whatever the data.
            ll_item_discount_zhuanshujia.setVisibility(View.GONE);
            tvItemDiscountYuanjia.setVisibility(View.GONE);
        }
    }

    //带header的时候，position要-1
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // With a header, layout position 0 would give -1 here, but onBindViewHolder returns early
        // for the header row before calling this.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

}
