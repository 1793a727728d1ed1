/*
 * Shows a list of StarBusiness entries as RecyclerView rows, each with an image and two labelled
 * text lines. onCreateViewHolder inflates item_starbusiness into a MyHolder, whose constructor
 * binds its views through ButterKnife. onBindViewHolder passes only the position; the holder reads
 * the entry from the adapter's list and sets the image, the texts and which edge views show. The
 * list is kept by reference, so getItemCount and binding see whatever it holds at the time they
 * run.
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.bean.StarBusiness;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class StarBusinessAdapter extends RecyclerView.Adapter<StarBusinessAdapter.MyHolder> {
    private MyItemClickListener mItemClickListener = null;
    private Context context;
    private List<StarBusiness.DataBeanX.DataBean> list;
    private int type;

    public StarBusinessAdapter(Context context, List<StarBusiness.DataBeanX.DataBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public interface MyItemClickListener {
        void onItemEditClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_starbusiness, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
         // All per-row work sits in MyHolder.setRefreshData, which reads the adapter's list
         // directly.
         holder.setRefreshData(position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows instead of failing here.
        return list == null ? 0 : list.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.iv_item_business_logo)
        RoundImageView ivItemBusinessLogo;
        @BindView(R.id.tv_business_item_pinpai)
        TextView tvBusinessItemPinpai;
        @BindView(R.id.tv_business_item_chanpin)
        TextView tvBusinessItemChanpin;
        @BindView(R.id.view_right)
        View viewRight;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Every branch sets both edge views, so a reused holder never keeps an old visibility.
         * With 3 entries, position 0 shows only viewLeft, position 2 only viewRight, and position
         * 1 neither. With one entry, position 0 matches the first test, so viewLeft shows and
         * viewRight stays hidden.
         */
        public void setRefreshData(int position) {
            if (position == 0) {
                viewLeft.setVisibility(View.VISIBLE);
                viewRight.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                viewLeft.setVisibility(View.GONE);
                viewRight.setVisibility(View.VISIBLE);
            } else {
                viewLeft.setVisibility(View.GONE);
                viewRight.setVisibility(View.GONE);
            }
            // A null brand or product is concatenated as the text "null" after its label.
            GlideUtils.setImageStar(context, list.get(position).getImgs(), ivItemBusinessLogo);
            tvBusinessItemPinpai.setText("品牌：" + list.get(position).getBrand());
            tvBusinessItemChanpin.setText("产品：" + list.get(position).getProd());
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a slot in the list, not a particular
        // entry.
        return position;
    }
}
