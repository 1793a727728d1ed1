/*
 * Lists the content text of StockRightBean sign entries, one row per entry, in list order. Each
 * holder receives the listener held at the moment it is created. On bind, it fills its one text
 * view from the list entry at that position.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.StockRightBean;

import java.util.List;

public class StockSiginAdapter extends RecyclerView.Adapter<StockSiginAdapter.MyHolder> {
    private MyItemClickListener mItemClickListener = null;
    private Context context;
    /**
     * Kept by reference and read on every bind, so changes to it show only once the RecyclerView
     * is notified.
     */
    private List<StockRightBean.DataBean.SiginBean> list;

    public StockSiginAdapter(Context context, List<StockRightBean.DataBean.SiginBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_sigin, parent, false);
        // Holders created before setOnItemClickListener is called keep a null listener.
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The position indexes the list directly; there is no header offset here.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_stock_sigin_content)
        TextView tvItemStockSiginContent;
        private MyItemClickListener mListener;

        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = mItemClickListener;
        }

        @Override
        public void onClick(View v) {
        }

        public void setRefreshData(int position) {
            // The text is read from the entry fresh on each bind, so a recycled holder always
            // shows the current row.
            tvItemStockSiginContent.setText(list.get(position).getContent());
        }
    }

}
