/*
 * Shows one of two ranked lists as RecyclerView rows built from item_phb, with the type choosing
 * which list. Type 2 reads the business list and draws with item_syb; any other type reads the
 * bring-goods list and draws with item_dhb. The type also decides the row count, the bound data
 * and the sid used on click. onBindViewHolder hands the position to setRefreshData. Tapping a row
 * opens StarDetailActivity with that entry's sid as the "id" extra.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.HotHomeBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;

import java.util.List;

public class DhbAdapt extends RecyclerView.Adapter<DhbAdapt.MyHolder> {

    /**
     * 1带货
     * 2 商业
     */
    private int type;
    /**
     * Must be an Activity, because the row click casts it to Activity to start the detail screen.
     */
    private Context context;
    /**
     * Read only when type is 2.
     */
    private List<HotHomeBean.DataBean.BusinessBean> businessBeanList;
    /**
     * Read for every type other than 2.
     */
    private List<HotHomeBean.DataBean.BringgoodsBean> bringgoodsBeanList;
    private MyItemClickListener  mItemClickListener = null;

    /**
     * Both lists are kept even though one type reads only one of them; the other may be null.
     */
    public DhbAdapt(Context context, int type, List<HotHomeBean.DataBean.BusinessBean> businessBeanList, List<HotHomeBean.DataBean.BringgoodsBean> bringgoodsBeanList) {
        this.context = context;
        this.businessBeanList = businessBeanList;
        this.bringgoodsBeanList = bringgoodsBeanList;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Switching type changes which list the count, binding and clicks read. Nothing is redrawn
     * here, so the adapter has to be refreshed before the rows match the new list.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(MyItemClickListener listener){
        mItemClickListener = listener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_phb, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
      holder.setRefreshData(position);

    }



    @Override
    public int getItemCount() {
        // The count comes from the same list that binding and clicks will read, so each position
        // maps to an existing entry; a null list gives zero rows.
        if (type == 2) {
            return businessBeanList == null ? 0 : businessBeanList.size();
        } else {
            return bringgoodsBeanList == null ? 0 : bringgoodsBeanList.size();
        }
    }



    /**
     * Inner so it can reach the adapter's context, type and both lists.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_item_phb_number)
        ImageView ivItemPhbNumber;
        @BindView(R.id.tv_item_phb_number)
        TextView tvItemPhbNumber;
        @BindView(R.id.tv_item_phb_name)
        TextView tvItemPhbName;
        @BindView(R.id.item_progressBar_phb)
        ProgressBar itemProgressBarPhb;
        @BindView(R.id.tv_item_phb_count)
        TextView tvItemPhbCount;
        @BindView(R.id.ll_item_phb_layout)
        LinearLayout llItemPhbLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding comes first, because llItemPhbLayout is null until ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            llItemPhbLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.ll_item_phb_layout:
                    Intent intent = new Intent(context,StarDetailActivity.class);
                    // The sid comes from the list that matches the current type, at the row's
                    // current layout position.
                    if (type == 2) {
                        intent.putExtra("id",businessBeanList.get(getLayoutPosition()).getSid());
                    } else {
                        intent.putExtra("id",bringgoodsBeanList.get(getLayoutPosition()).getSid());
                    }

                    ((Activity)context).startActivity(intent);
                    break;
            }
        }

        /**
         * Each case sets the visibility of both the badge image and the number text, because
         * recycled holders may show either one. Example: position 3 hides the image and shows "4";
         * positions 0 to 2 show the one, two and three drawables.
         */
        public void setRefreshData(int position) {
            switch (position) {
                case 0:
                    ivItemPhbNumber.setVisibility(View.VISIBLE);
                    ivItemPhbNumber.setImageResource(R.drawable.one);
                    tvItemPhbNumber.setVisibility(View.GONE);
                    break;
                case 1:
                    ivItemPhbNumber.setVisibility(View.VISIBLE);
                    ivItemPhbNumber.setImageResource(R.drawable.two);
                    tvItemPhbNumber.setVisibility(View.GONE);
                    break;
                case 2:
                    ivItemPhbNumber.setVisibility(View.VISIBLE);
                    ivItemPhbNumber.setImageResource(R.drawable.three);
                    tvItemPhbNumber.setVisibility(View.GONE);
                    break;
                default:
                    ivItemPhbNumber.setVisibility(View.GONE);
                    tvItemPhbNumber.setVisibility(View.VISIBLE);
                    tvItemPhbNumber.setText(position + 1 + "");
                    break;

            }
            // Type 2 fills from the business list with the item_syb drawable; otherwise from the
            // bring-goods list with item_dhb.
            if (type == 2){
                tvItemPhbName.setText(businessBeanList.get(position).getNames());
                tvItemPhbCount.setText(businessBeanList.get(position).getScore()+"");
                itemProgressBarPhb.setProgressDrawable(context.getResources().getDrawable(R.drawable.item_syb));
                // The score is cast to int for the bar, so a fractional score such as 87.6 would
                // fill it to 87 while the text shows the full value.
                itemProgressBarPhb.setProgress((int)businessBeanList.get(position).getScore());
            }else {
                tvItemPhbName.setText(bringgoodsBeanList.get(position).getNames());
                tvItemPhbCount.setText(bringgoodsBeanList.get(position).getScore()+"");
                itemProgressBarPhb.setProgressDrawable(context.getResources().getDrawable(R.drawable.item_dhb));
                itemProgressBarPhb.setProgress((int)bringgoodsBeanList.get(position).getScore());
            }
        }
    }
    /**
     * Callback type accepted by setOnItemClickListener.
     */
    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);
    }



}
