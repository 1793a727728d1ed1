/*
 * Shows a ranked list of nicknames from StockRightBean entries, one row per entry, in list order.
 * The rank comes only from the adapter position. The first three rows show a medal image and their
 * own text colour. Later rows hide the image and show the number position + 1 in the textcolor66
 * colour. Every row also shows a fixed dash in its third text view. The listener set through
 * setOnItemClickListener is handed to each holder at the moment it is created.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.StockRightBean;

import java.util.List;

public class OverMonryAdapter extends RecyclerView.Adapter<OverMonryAdapter.MyHolder> {
    private MyItemClickListener mItemClickListener = null;
    private Context context;
    private List<StockRightBean.DataBean.OvermonrylistBean> list;

    public OverMonryAdapter(Context context, List<StockRightBean.DataBean.OvermonrylistBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemClickListener {
        public void onItemClick(View v, int layoutPosition);

        public void onItemLaoutClick(View v, int layoutPosition);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_taskandprice_ranking, parent, false);
        // The listener is captured when the holder is created, so holders built before
        // setOnItemClickListener keep a null listener.
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The position serves directly as both the list index and the rank, since there is no
        // header offset.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so setRefreshData is never reached with an out-of-range
        // index.
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_taskprice_icon)
        ImageView ivTaskpriceIcon;
        @BindView(R.id.tv_item_taskprice_number)
        TextView tvItemTaskpriceNumber;
        @BindView(R.id.tv_item_taskprice_sname)
        TextView tvItemTaskpriceSname;
        @BindView(R.id.tv_item_taskprice_paihang)
        TextView tvItemTaskpricePaihang;
        private MyItemClickListener mListener;

        public MyHolder(View itemView, MyItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
        }

        public void setRefreshData(int position) {
            // Every branch sets the visibility of both the image and the number views and both
            // text colours, because a recycled holder would otherwise keep the look of its
            // previous rank.
            switch (position) {
                case 0:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    // Positions 0, 1 and 2 differ only in their drawable (no1, no2, no3) and
                    // colour (textno1, textno2, textno3).
                    ivTaskpriceIcon.setImageResource(R.drawable.no1);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno1));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno1));
                    tvItemTaskpricePaihang.setText("—");
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                case 1:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no2);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno2));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno2));
                    tvItemTaskpricePaihang.setText("—");
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                case 2:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no3);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno3));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno3));
                    tvItemTaskpricePaihang.setText("—");
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                // All positions from 3 on share this branch: the medal image is hidden and the
                // rank number is shown instead.
                default:
                    ivTaskpriceIcon.setVisibility(View.GONE);
                    tvItemTaskpriceNumber.setVisibility(View.VISIBLE);
                    // Evaluated left to right, so for position 3 this is 3 + 1 = 4, then "4", not
                    // "31".
                    tvItemTaskpriceNumber.setText(position + 1 + "");
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemTaskpricePaihang.setText("—");
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
            }


        }
    }

}
