/*
 * Lists industry options in a RecyclerView, with each row showing a name and a checked or
 * unchecked icon. A row counts as checked when its sid is in idList, which setIdList replaces
 * wholesale before redrawing every row. Taps on the row layout and on the icon area go to two
 * different listener methods with the row's layout position, so the caller decides what selection
 * means.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;

import java.util.ArrayList;
import java.util.List;

public class IndustryArtistAdapter extends RecyclerView.Adapter<IndustryArtistAdapter.MyHolder> {

    private List<StarArea.DataBeanX.DataBean> list;
    private Context context;
    private MyItemClickListener mItemClickListener = null;
    /**
     * Starts empty, so every row shows unchecked until setIdList is called.
     */
    private List<String> idList = new ArrayList<>();

    public IndustryArtistAdapter(Context context, List<StarArea.DataBeanX.DataBean> list) {
        // The list is kept by reference and getItemCount reads its current size, so changes made
        // elsewhere show only after a notify call.
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View v, int position);
        void onItemLaoutClick(View view,int postion);
    }

    @Override
    public IndustryArtistAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_industry, parent, false);
        // The listener is captured when a holder is created, so holders built before
        // setOnItemClickListener keep a null listener and ignore taps.
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        holder.setRefreshData(i);
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_item_industry)
        ImageView ivItemIndustry;
        @BindView(R.id.tv_item_industry)
        TextView tvItemIndustry;
        @BindView(R.id.ll_item_industry)
        LinearLayout llItemIndustry;
        @BindView(R.id.rl_item_industry_iv)
        RelativeLayout rl_item_industry_iv;

        private MyItemClickListener mListener;

        public MyHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            llItemIndustry.setOnClickListener(this);
            rl_item_industry_iv.setOnClickListener(this);
        }

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_item_industry:
                    if (mListener != null) {
                        // getLayoutPosition gives where the row is drawn now, which can differ
                        // from the position it was bound with.
                        mListener.onItemLaoutClick(v, getLayoutPosition());
                    }
                    break;
                case R.id.rl_item_industry_iv:
                    if (mListener != null) {
                        mListener.onItemClick(v, getLayoutPosition());
                    }
                    break;
                default:
                    break;
            }
        }

        public void setRefreshData(int position) {
            // Membership is tested with List.contains on the sid, so a duplicate sid in idList
            // changes nothing.
            if (idList.contains(list.get(position).getSid())){
                ivItemIndustry.setImageResource(R.drawable.choose_click);
            }else{
                ivItemIndustry.setImageResource(R.drawable.chooses);
            }
            tvItemIndustry.setText(list.get(position).getValues());
        }
    }

    public void setIdList(List<String> list) {
        // The caller's list is stored, not copied, and notifyDataSetChanged rebinds all rows so
        // every icon reflects the new selection.
        this.idList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
