/*
 * Feeds a RecyclerView with a ranked list of OvertasklistBean entries, one row per entry, each
 * showing a nickname and a percentage. The first three positions get a medal image and their own
 * text colour, and later positions show a 1-based rank number instead. onCreateViewHolder inflates
 * a row and hands the holder whatever click listener is set at that moment. onBindViewHolder
 * passes only the position, and the inner holder reads the adapter's shared context and list
 * directly. The list is kept by reference, so its order decides the ranking.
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

public class StockTaskPriceAdapter extends RecyclerView.Adapter<StockTaskPriceAdapter.MyHolder>{
    private Context context;
    /**
     * Rank comes from list order alone: index 0 is shown as first place, and getItemCount returns
     * this list's size.
     */
    private List<StockRightBean.DataBean.OvertasklistBean> list;

    public StockTaskPriceAdapter(Context context, List<StockRightBean.DataBean.OvertasklistBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Each holder copies the listener when it is created, so a listener set after rows exist never
     * reaches those holders.
     */
    private StockTaskPriceAdapter.MyItemClickListener mItemClickListener = null;
    public interface MyItemClickListener {
        public void onItemClick(View view , int position);

        public void onItemLaoutClick(View view, int position);
    }
    public void setOnItemClickListener(StockTaskPriceAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_taskandprice_ranking, parent, false);
        MyHolder holder = new MyHolder(view , mItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner class, so it can use the adapter's context and list without its own copies.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_taskprice_icon)
        ImageView ivTaskpriceIcon;
        @BindView(R.id.tv_item_taskprice_number)
        TextView tvItemTaskpriceNumber;
        @BindView(R.id.tv_item_taskprice_sname)
        TextView tvItemTaskpriceSname;
        @BindView(R.id.tv_item_taskprice_paihang)
        TextView tvItemTaskpricePaihang;
        private StockTaskPriceAdapter.MyItemClickListener mListener;
        public MyHolder(final View itemView , StockTaskPriceAdapter.MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;
        }

        /**
         * Every branch sets both the icon and the number visibility because holders are recycled:
         * a holder that showed the medal at position 0 and is rebound to position 7 must hide the
         * image and show the number again.
         */
        public void setRefreshData(int position){
            switch (position){
                case 0:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    // Positions 0, 1 and 2 map to the no1, no2 and no3 drawables and the matching
                    // textno colours.
                    ivTaskpriceIcon.setImageResource(R.drawable.no1);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno1));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno1));

                    // The item at the same index supplies the text, so position must be below
                    // list.size() or get throws.
                    tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                case 1:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no2);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno2));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno2));

                    tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                case 2:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no3);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno3));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno3));

                    tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                // Any position from 3 upward lands here with a neutral text colour.
                default:
                    ivTaskpriceIcon.setVisibility(View.GONE);
                    tvItemTaskpriceNumber.setVisibility(View.VISIBLE);
                    // The rank shown is position plus one, so position 3 shows "4"; the
                    // empty-string concatenation turns the int into text, since passing a bare int
                    // would be read as a string resource id.
                    tvItemTaskpriceNumber.setText((position+1)+"");
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textcolor66));

                    tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
