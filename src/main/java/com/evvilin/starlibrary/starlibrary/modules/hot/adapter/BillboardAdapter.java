/*
 * Shows a ranked list of entries as RecyclerView rows, each built from the item_phb layout.
 * onCreateViewHolder inflates a row and MyHolder binds its views through ButterKnife.
 * onBindViewHolder hands the position to setRefreshData, which draws the rank badge, name, score
 * and progress bar, and picks a bar drawable and caption by type. Tapping a row opens
 * StarDetailActivity with that entry's sid as the "id" extra. The isbottom flag decides whether
 * the footer under the last row is shown.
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
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.BillboarBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;

import java.util.List;

public class BillboardAdapter extends RecyclerView.Adapter<BillboardAdapter.MyHolder> {

    /**
     * 0 带货
     *
     */
    private int type;
    /**
     * Must be an Activity, because the row click casts it to Activity to start the detail screen.
     */
    private Context context;
    /**
     * Held by reference and read by position in both binding and clicks, so each index the
     * RecyclerView asks for must exist in this list.
     */
    private List<BillboarBean.DataBeanX.DataBean> list;
    private BillboardAdapter.MyItemClickListener  mItemClickListener = null;
    /**
     * When true, the footer layout is shown under the last row only.
     */
    private boolean isbottom;

    public BillboardAdapter(Context context, int type, List<BillboarBean.DataBeanX.DataBean> list) {
        this.context = context;

        this.list = list;
        this.type = type;
    }

    public void setOnItemClickListener(BillboardAdapter.MyItemClickListener listener){
        mItemClickListener = listener;
    }


    @Override
    public BillboardAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_phb, parent, false);
        BillboardAdapter.MyHolder holder = new BillboardAdapter.MyHolder(view);
        return holder;
    }

    public boolean isIsbottom() {
        return isbottom;
    }

    /**
     * Nothing is redrawn here, so the footer only changes once the last row is bound again.
     */
    public void setIsbottom(boolean isbottom) {
        this.isbottom = isbottom;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.setRefreshData(position);

    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind or click ever reads it.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }




    /**
     * Inner, not static, so it can read the adapter's context, list, type and isbottom directly.
     */
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.tv_billboard_sjpt)
        TextView tvBillboardSjpt;
        @BindView(R.id.ll_billboard_layout)
        LinearLayout llBillboardLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come first, because llItemPhbLayout is null until ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            llItemPhbLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // Only the row layout is registered as a click target, so this is the only case that
            // can arrive.
            switch (view.getId()) {
                case R.id.ll_item_phb_layout:
                    Intent intent = new Intent(context,StarDetailActivity.class);
                    // getLayoutPosition gives the row's current place on screen, which is used to
                    // pick the entry whose sid is passed on.
                    intent.putExtra("id",list.get(getLayoutPosition()).getSid());
                    ((Activity)context).startActivity(intent);
                    break;
            }
        }

        /**
         * Every branch sets the visibility of both the badge image and the number text, because a
         * recycled holder may still show the other one. Example: position 5 hides the image and
         * shows "6"; positions 0 to 2 show the one, two and three drawables instead.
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
           // Type 2 gets the item_syb bar and the billboard_syjzbwa caption; any other type gets
           // item_dhb and billboard_dhnlbwa. Name and score are filled the same way in both
           // branches.
           if (type == 2){
                tvItemPhbName.setText(list.get(position).getNames());
                tvItemPhbCount.setText(list.get(position).getScore()+"");
               itemProgressBarPhb.setProgressDrawable(context.getResources().getDrawable(R.drawable.item_syb));
               // The score is cast to int for the bar, so a fractional score such as 87.6 would
               // fill the bar to 87 while the text shows the full value.
               itemProgressBarPhb.setProgress((int)list.get(position).getScore());
               tvBillboardSjpt.setText(R.string.billboard_syjzbwa);
            }else {
               tvItemPhbName.setText(list.get(position).getNames());
                tvItemPhbCount.setText(list.get(position).getScore()+"");
               itemProgressBarPhb.setProgressDrawable(context.getResources().getDrawable(R.drawable.item_dhb));
               itemProgressBarPhb.setProgress((int)list.get(position).getScore());
               tvBillboardSjpt.setText(R.string.billboard_dhnlbwa);
            }
           // Only the last row can show the footer. Every other row hides it explicitly, so a
           // recycled holder that once was last does not keep it.
           if (position == list.size() - 1) {
               if (isbottom) {
                   llBillboardLayout.setVisibility(View.VISIBLE);
               } else {
                   llBillboardLayout.setVisibility(View.GONE);
               }
           } else {
               llBillboardLayout.setVisibility(View.GONE);
           }
        }
    }
    /**
     * Callback type accepted by setOnItemClickListener.
     */
    public interface MyItemClickListener {
        void onItemDelectClick(View view, int position);

        void onItemLaoutClick(View view, int position);
    }



}
