/*
 * Shows a list of image entries in a RecyclerView, one icon per row. onCreateViewHolder inflates
 * the row layout and binds its ImageView, onBindViewHolder passes the row position to the holder,
 * and the holder loads that entry's URL through GlideUtils. The list and context given to the
 * constructor are kept by reference and read again on every bind, so changes to the list appear
 * only after the adapter is notified.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.EvaluateTypeBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;

import java.util.List;

public class EvaluateTypePhotoAdapter extends RecyclerView.Adapter<EvaluateTypePhotoAdapter.MyHolder> {

    private Context context;
    private List<EvaluateTypeBean.DataBeanX.DataBean.EvaimgBean>  list;

    public EvaluateTypePhotoAdapter(Context context, List<EvaluateTypeBean.DataBeanX.DataBean.EvaimgBean> list) {
        this.list=list;
        this.context = context;
    }

    private MyItemClickListener mItemClickListener = null;
    //创建一个回调接口
    public interface MyItemClickListener {
        public void onItemLaoutClick(View view, int position);

    }
    /**
     * Holders copy the listener when they are created, so a listener set after rows exist does not
     * reach those rows.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluatetype_photo, parent, false);
        MyHolder vHolder = new MyHolder(view, mItemClickListener);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
       // The list has no null check here, so the list given to the constructor must not be null.
       return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        @BindView(R.id.iv_evaluatetype_icon)
        ImageView ivEvaluatetypeIcon;
        private MyItemClickListener mListener;

        public MyHolder(View itemView , MyItemClickListener mItemClickListener ) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.mListener = mItemClickListener;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                }

        }

        /**
         * Reads the entry at the position RecyclerView passes, so that position must be within the
         * list's bounds.
         */
        public void setRefreshData(int position) {
            GlideUtils.setImageStarOvar4(context,list.get(position).getUrls(),ivEvaluatetypeIcon);
        }
    }
}
