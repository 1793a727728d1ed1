/*
 * A RecyclerView adapter that shows a list of strings as single-choice rows, each with a label and
 * an image that marks the selected row. Each holder binds its views with ButterKnife and handles
 * taps on its row. A tap records the adapter-wide selectedPosition, rebinds every row and then
 * reports the position to the registered listener. onBindViewHolder delegates to the holder's
 * setRefreshData, which shows the image only on the row whose position equals selectedPosition.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;

import java.util.List;

public class OrderCancleAdapter extends RecyclerView.Adapter<OrderCancleAdapter.MyHolder> {

    private Context context;
    private List<String> list;
    private MyItemClickListener mItemClickListener = null;

    public OrderCancleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemLayoutClick(View view, int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_danxuan,parent,false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_item_duanxuan_choose)
        ImageView ivItemDuanxuanChoose;
        @BindView(R.id.tv_item_duanxuan_choose)
        TextView tvItemDuanxuanChoose;
        @BindView(R.id.ll_item_danxuan_layout)
        LinearLayout llItemDanxuanLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            llItemDanxuanLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_item_danxuan_layout:
                    if (mItemClickListener != null) {
                        // The selection changes only while a listener is registered; without one,
                        // taps leave the rows as they are. The full rebind clears the old mark:
                        // with rows a, b and c, tapping c after a hides a's image and shows c's.
                        selectedPosition = getLayoutPosition();
                        notifyDataSetChanged();
                        mItemClickListener.onItemLayoutClick(view, getLayoutPosition());
                    }
                    break;
            }
        }

        public void setRefreshData(int position) {
            if (selectedPosition == position){
                ivItemDuanxuanChoose.setVisibility(View.VISIBLE);
            }else {
                ivItemDuanxuanChoose.setVisibility(View.GONE);
            }
            tvItemDuanxuanChoose.setText(list.get(position));
        }
    }
    
    /**
     * This field is shared by all holders. It starts at the int default 0, so the first row
     * appears selected before any tap.
     */
    private int selectedPosition;

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a NullPointerException.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


}
