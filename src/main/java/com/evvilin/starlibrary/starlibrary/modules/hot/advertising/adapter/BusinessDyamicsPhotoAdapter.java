/*
 * Shows a list of image strings in a RecyclerView, one item_evaluatetype_photo row each. Binding
 * passes the position to the holder. The holder loads the string at that index into the row's
 * ImageView through GlideUtils.setImageStarOvar4, using the adapter's context. A listener can be
 * set before holders are created and is handed to each one.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;

import java.util.List;

public class BusinessDyamicsPhotoAdapter extends RecyclerView.Adapter<BusinessDyamicsPhotoAdapter.MyHolder> {
    private Context context;
    /**
     * The caller's list reference. Its size is the item count, and each entry is passed unchanged
     * to GlideUtils.setImageStarOvar4, so the list must not be null.
     */
    private List<String> list;
    private MyItemClickListener mItemClickListener = null;


    public void setOnItemClickListener(BusinessDyamicsPhotoAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public BusinessDyamicsPhotoAdapter(Context context, List<String> list1) {
        list = list1;
        this.context = context;
    }

    /**
     * Holders receive the listener as it is now. Setting a new one later does not update existing
     * holders.
     */
    @Override
    public BusinessDyamicsPhotoAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //LayoutInflater.from指定写法
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluatetype_photo, parent, false);
        BusinessDyamicsPhotoAdapter.MyHolder vh = new BusinessDyamicsPhotoAdapter.MyHolder(view,mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(BusinessDyamicsPhotoAdapter.MyHolder holder, int position) {
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static so setRefreshData can read the adapter's context and list.
     */
    class  MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.iv_evaluatetype_icon)
        ImageView ivEvaluatetypeIcon;
        private BusinessDyamicsPhotoAdapter.MyItemClickListener mListener;

        public MyHolder(View itemView, BusinessDyamicsPhotoAdapter.MyItemClickListener mItemClickListener) {
            super(itemView);
            // Fills ivEvaluatetypeIcon through BusinessDyamicsPhotoAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            mListener = mItemClickListener;
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }

        /**
         * Called on every bind, so a recycled holder loads the image for its new position into the
         * same ImageView.
         */
        public void setRefreshData(int postion) {
            GlideUtils.setImageStarOvar4(context,list.get(postion),ivEvaluatetypeIcon);
        }

    }

    public  interface MyItemClickListener {

        void onItemLaoutClick(View view, int postion);
    }
}
