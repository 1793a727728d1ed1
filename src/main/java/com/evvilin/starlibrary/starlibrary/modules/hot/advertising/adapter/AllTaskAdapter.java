/*
 * Shows a ranking list in a RecyclerView, one row per AllTaskBean.DataBean. The adapter inflates
 * item_taskandprice_ranking for each holder and passes its listener in. Binding hands the row's
 * position to the holder, which reads the adapter's context, list and type directly because it is
 * a non-static inner class. The first three positions get medal images and their own text colors,
 * while later rows show their one-based rank number in textcolor66. type decides whether the
 * right-hand text is the item's percentage or a dash.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.AllTaskBean;

import java.util.List;

public class AllTaskAdapter extends RecyclerView.Adapter<AllTaskAdapter.MyHolder> {
    private Context context;
    /**
     * Holds the caller's reference, not a copy. getItemCount and every bind read it, so it must
     * not be null and must hold at least as many entries as the RecyclerView was last told about.
     */
    private List<AllTaskBean.DataBean> list;

    /**
     * Handed to each holder when it is created, so a listener set after holders exist does not
     * reach them.
     */
    private MyItemClickListener mItemClickListener = null;

    /**
     * A value of 1 makes every row show a dash in the ranking text. Any other value, including the
     * default 0, shows the item's getPercentage. A change only affects rows bound afterwards.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(AllTaskAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public AllTaskAdapter(Context context, List<AllTaskBean.DataBean> list1) {
        this.context=context;
        list=list1;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The holder
     * keeps the listener value as it is at this moment.
     */
    @Override
    public AllTaskAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //LayoutInflater.from指定写法
        View view = LayoutInflater.from(context).inflate(R.layout.item_taskandprice_ranking, parent, false);
        AllTaskAdapter.MyHolder vh = new AllTaskAdapter.MyHolder(view,mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // All per-row work is done in the holder. position indexes list directly.
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static so setRefreshData can use the adapter's context, list and type.
     */
    class  MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AllTaskAdapter.MyItemClickListener mListener;
        @BindView(R.id.iv_taskprice_icon)
        ImageView ivTaskpriceIcon;
        @BindView(R.id.tv_item_taskprice_number)
        TextView tvItemTaskpriceNumber;
        @BindView(R.id.tv_item_taskprice_sname)
        TextView tvItemTaskpriceSname;
        @BindView(R.id.tv_item_taskprice_paihang)
        TextView tvItemTaskpricePaihang;

        public MyHolder(View itemView, AllTaskAdapter.MyItemClickListener mItemClickListener) {
            super(itemView);
            // Fills the @BindView fields through AllTaskAdapter$MyHolder_ViewBinding. It throws if
            // the row layout lacks any of the four IDs.
            ButterKnife.bind(this, itemView);
            mListener = mItemClickListener;
        }

        /**
         * Every branch sets both the icon and the number visibility because holders are recycled.
         * A holder first bound at position 0 and later reused for position 5 must hide the medal
         * and show the number again. Colors and texts are likewise set again on each bind.
         */
        @SuppressLint({"SetTextI18n", "ResourceAsColor", "StringFormatInvalid"})
        public void setRefreshData(int position) {
            switch (position) {
                case 0:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no1);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno1));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno1));
                    // Type 1 replaces the value with a dash. This same check is repeated in every
                    // branch.
                    if(type==1){
                        tvItemTaskpricePaihang.setText("—");
                    }else{
                        tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    }
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                case 1:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no2);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno2));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno2));
                    if(type==1){
                        tvItemTaskpricePaihang.setText("—");
                    }else{
                        tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    }
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
                case 2:
                    ivTaskpriceIcon.setVisibility(View.VISIBLE);
                    tvItemTaskpriceNumber.setVisibility(View.GONE);
                    ivTaskpriceIcon.setImageResource(R.drawable.no3);
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textno3));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textno3));
                    if(type==1){
                        tvItemTaskpricePaihang.setText("—");
                    }else{
                        tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    }
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;

                // Positions 3 and up show a rank number instead of a medal image.
                default:
                    ivTaskpriceIcon.setVisibility(View.GONE);
                    tvItemTaskpriceNumber.setVisibility(View.VISIBLE);
                    // The rank is one-based, so position 3 displays 4.
                    tvItemTaskpriceNumber.setText(""+(position+1));
                    tvItemTaskpriceSname.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemTaskpricePaihang.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    if(type==1){
                        tvItemTaskpricePaihang.setText("—");
                    }else{
                        tvItemTaskpricePaihang.setText(list.get(position).getPercentage());
                    }
                    tvItemTaskpriceSname.setText(list.get(position).getNickname());
                    break;
            }
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * The callback type stored by setOnItemClickListener and passed to each holder.
     */
    public  interface MyItemClickListener {

        void onItemClick(View view, int postion);

        void onItemLaoutClick(View view, int postion);
    }
}
