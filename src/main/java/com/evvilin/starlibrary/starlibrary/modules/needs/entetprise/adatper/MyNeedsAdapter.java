/*
 * Binds each need of a caller-owned list to one row and passes row and delete-button taps to a
 * single listener with the row's position. Views are made by onCreateViewHolder, filled by
 * setRefreshData through onBindViewHolder, and read the list at bind time, so changes the caller
 * makes show only after it notifies the adapter.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.bean.MyNeedsBean;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

/**
 * Lists the enterprise's needs: title, product type, content and publish time. A tap on the row
 * reports onItemEditClick, the delete button onItemDeleteClick (MyNeedsActivity confirms first).
 */
public class MyNeedsAdapter extends RecyclerView.Adapter<MyNeedsAdapter.MyHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied; removing an item here without notifying leaves rows
     * pointing at the wrong index.
     */
    private List<MyNeedsBean.DataBeanX.DataBean> list;
    /**
     * While null, taps on rows and delete buttons do nothing.
     */
    private MyItemClickListener mItemClickListener = null;

    /**
     * Keeps the caller's list itself; the caller notifies after changing it.
     */
    public MyNeedsAdapter(Context context, List<MyNeedsBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemEditClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myneeds, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout llItemMyneedsLayout;
        private TextView tvItemMyneedsTitle;
        private TextView tvItemMyneedsTypes;
        private TextView tvItemMyneedsContent;
        private TextView tvItemMyneedsTime;
        private Button btItemMyneedsDelete;

        MyHolder(View view) {
            super(view);
            llItemMyneedsLayout = view.findViewById(R.id.ll_item_myneeds_layout);
            tvItemMyneedsTitle = view.findViewById(R.id.tv_item_myneeds_title);
            tvItemMyneedsTypes = view.findViewById(R.id.tv_item_myneeds_types);
            tvItemMyneedsContent = view.findViewById(R.id.tv_item_myneeds_content);
            tvItemMyneedsTime = view.findViewById(R.id.tv_item_myneeds_time);
            btItemMyneedsDelete = view.findViewById(R.id.bt_item_myneeds_delete);
            // Row and delete button share one listener; onClick tells them apart by view id.
            llItemMyneedsLayout.setOnClickListener(this);
            btItemMyneedsDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards taps before any listener is set.
            if (mItemClickListener == null) {
                return;
            }
            if (v.getId() == R.id.bt_item_myneeds_delete) {
                // The position is the row's place in the layout at tap time, used by the listener
                // as the index into the caller's list.
                mItemClickListener.onItemDeleteClick(v, getLayoutPosition());
            } else {
                mItemClickListener.onItemEditClick(v, getLayoutPosition());
            }
        }

        void setRefreshData(int position) {
            // Assumes position is within the list, which holds when the list and the row count
            // agree.
            MyNeedsBean.DataBeanX.DataBean bean = list.get(position);
            tvItemMyneedsTitle.setText(bean.getTitles());
            // Prefixes the label, so a need with types "A" shows "产品类型：A".
            tvItemMyneedsTypes.setText("产品类型：" + bean.getTypes());
            tvItemMyneedsContent.setText(bean.getDescs());
            tvItemMyneedsTime.setText("发布时间：" + TimeUtil.getDateTimeFromMilliseconddian(bean.getInstime() * 1000L));
        }
    }
}
