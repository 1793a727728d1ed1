/*
 * Lists share records in a RecyclerView, showing each record's mobile number with digits masked
 * and its insert time formatted as a date and time. Each row's MyHolder binds its two TextViews
 * through ButterKnife and, on every bind, reads its record from the adapter's list by position.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.mine.bean.ShareBean;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.MyHolder> {


    private Context    context;
    /**
     * Kept by reference; the adapter reads from this same list on every bind and count.
     */
    private List<ShareBean.DataBeanX.DataBean> list;

    public ShareAdapter(Context context, List<ShareBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    private MyItemClickListener mItemClickListener = null;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so layout params on the item_share root are not applied.
        View view = View.inflate(context, R.layout.item_share, null);
        // The listener is handed over when a row is created, so setOnItemClickListener must be
        // called before rows exist to reach them.
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
        void onItemLaoutClick(View view, int position);
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;

        @BindView(R.id.tv_item_share_phone)
        TextView tvItemSharePhone;
        @BindView(R.id.tv_item_share_time)
        TextView tvItemShareTime;


        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            // Fills tvItemSharePhone and tvItemShareTime from itemView through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;
        }

        @Override
        public void onClick(final View v) {
            v.getId();
        }

        public void setRefreshData(int position) {
            String mobile = list.get(position).getMobile();
            // 隐藏手机号中间四位
            if(mobile.length() > 7){
                mobile = mobile.substring(0,3) + "****" + mobile.substring(7,mobile.length());
            }else if(mobile.length() > 3){
                mobile = mobile.substring(0,3) + "****";
            }
            tvItemSharePhone.setText(mobile);
            // getInstime is multiplied by 1000, so it is taken as seconds and turned into
            // milliseconds before formatting.
            tvItemShareTime.setText(TimeUtil.getDateTimeFromMilliseconds(Long.valueOf(list.get(position).getInstime()*1000L)));
        }

    }
}
