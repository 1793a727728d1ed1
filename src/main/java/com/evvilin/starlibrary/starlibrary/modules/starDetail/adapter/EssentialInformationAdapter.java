/*
 * Shows the image entries of a star detail bean in a RecyclerView, one row per entry. Each row is
 * inflated from item_esstialinformation, and its holder binds its fields when it is constructed.
 * On each bind, the holder reads the entry at that position from the adapter's list and context,
 * loads the entry's image URL through GlideUtils, and shows the extra top view only on row 0.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;

import java.util.List;

public class EssentialInformationAdapter extends RecyclerView.Adapter<EssentialInformationAdapter.MyHolder> {
    /**
     * The list is kept by reference, not copied. Changes made to it later show up only after the
     * adapter is notified.
     */
    private List<StarDetailBean.DataBean.DelegateimglistBean> list;
    private Context context;

    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }

    private MyItemClickListener mItemClickListener = null;


    public EssentialInformationAdapter(Context context, List<StarDetailBean.DataBean.DelegateimglistBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int pos);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_esstialinformation, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        myHolder.setRefreshData(i);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs and list.get is never
        // reached.
        return list == null ? 0 : this.list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_item_essentialinformation_view)
        View viewItemEssentialinformationView;
        @BindView(R.id.iv_item_essentialinformation_icon)
        ImageView ivItemEssentialinformationIcon;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        @Override
        public void onClick(View view) {

        }


        public void setRefreshData(int i) {
                // Only position 0 shows the view, and every other row sets it to GONE so it takes
                // no space. The else branch matters because a recycled holder keeps whatever
                // visibility it had at its previous position.
                if (i==0){
                    viewItemEssentialinformationView.setVisibility(View.VISIBLE);
                }else {
                    viewItemEssentialinformationView.setVisibility(View.GONE);
                }

            // MyHolder is an inner class, so it reads the adapter's own context and list directly.
            // The position i must be within the list, which getItemCount guarantees.
            GlideUtils.setImageStarOvar(context, list.get(i).getImgurl(), ivItemEssentialinformationIcon);
        }
    }
}
