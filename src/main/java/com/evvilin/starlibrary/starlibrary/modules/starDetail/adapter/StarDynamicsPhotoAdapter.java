/*
 * Shows a list of image source strings, one image per row, loaded through GlideUtils.setImageStar.
 * StarDynamicsAdapter uses it as the nested three-column grid for each post that has images. Rows
 * are inflated from one layout, and each holder receives the click listener that is set when the
 * holder is created.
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
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;

import java.util.List;

public class StarDynamicsPhotoAdapter extends RecyclerView.Adapter<StarDynamicsPhotoAdapter.MyHolder> {

    private Context context;
    /**
     * Only the reference is stored, and it must not be null. Its size is the row count, and each
     * entry is passed as the image source for its row.
     */
    private List<String> list;
    private MyItemClickListener mItemClickListener = null;

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);
    }

    public void setOnItemClickListener(StarDynamicsPhotoAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public StarDynamicsPhotoAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluatetype_photo, parent, false);
        // The listener is captured at this point, so a listener set after rows exist does not
        // reach holders that were already created.
        MyHolder mh = new MyHolder(view, mItemClickListener);
        return mh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_evaluatetype_icon)
        ImageView ivEvaluatetypeIcon;
        private StarDynamicsPhotoAdapter.MyItemClickListener mListener;

        public MyHolder(View itemView, StarDynamicsPhotoAdapter.MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

            }
        }

        public void setRefreshData(int position) {
            // Binding only reloads the image for the string at this position, so the position must
            // be within the list's size.
            GlideUtils.setImageStar(context,list.get(position),ivEvaluatetypeIcon);
        }
    }


}
