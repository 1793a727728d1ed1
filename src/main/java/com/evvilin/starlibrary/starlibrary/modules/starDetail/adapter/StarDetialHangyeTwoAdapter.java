/*
 * Shows one of three child-entry lists as a column of text rows, each styled by the entry's
 * selection flag. The constructor takes all three lists, and whichever of them is non-null decides
 * both the row count and what each row shows. Each row comes from one layout and is filled by the
 * holder's refresh method. A tap on the text reports the row's layout position to the registered
 * listener. The adapter only stores the index value and hands it back to callers.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;

import java.util.List;

public class StarDetialHangyeTwoAdapter extends RecyclerView.Adapter<StarDetialHangyeTwoAdapter.MyHolder> {

    private Context context;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> hangyeOtherList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> hangyeRepresentList1;
    /**
     * Stays null until setOnItemClickListener is called, and taps made before then are ignored.
     */
    private StarDetialHangyeTwoAdapter.MyItemClickListener mItemClickListener = null;
    /**
     * Starts at -1. Callers read and write it through getIndex and setIndex, but binding never
     * reads it, so changing it does not restyle any row by itself.
     */
    private int index = -1;

    /**
     * Any of the three lists may be null. Only the references are stored, so the caller's later
     * edits to a list appear once the adapter is notified.
     */
    public StarDetialHangyeTwoAdapter(Context context, List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> hangyeOtherList1,
                                      List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> hangyePortraitureList1,
                                      List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> hangyeRepresentList1) {
        this.context = context;
        this.hangyeOtherList1 = hangyeOtherList1;
        this.hangyePortraitureList1 = hangyePortraitureList1;
        this.hangyeRepresentList1 = hangyeRepresentList1;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(int position);
    }

    public void setOnItemClickListener(StarDetialHangyeTwoAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hangye, parent, false);
        MyHolder mh = new MyHolder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(StarDetialHangyeTwoAdapter.MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    /**
     * Returns the size of the first non-null list, checked in the order other, then represent,
     * then portraiture, and 0 when all three are null. For example, with other null and represent
     * holding 4 entries, there are 4 rows.
     */
    @Override
    public int getItemCount() {
        if (hangyeOtherList1 != null) {
            return hangyeOtherList1.size();
        } else if (hangyeRepresentList1 != null) {
            return hangyeRepresentList1.size();
        } else if (hangyePortraitureList1 != null) {
            return hangyePortraitureList1.size();
        } else {
            return 0;
        }
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_item_hangye_drawer)
        TextView tvItemHangyeDrawer;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener is set, because the text view field stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            tvItemHangyeDrawer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.tv_item_hangye_drawer:
                    if (mItemClickListener != null) {
                        // getLayoutPosition gives the position as it is currently laid out, so the
                        // reported index matches the row the user sees.
                        mItemClickListener.onItemLaoutClick(getLayoutPosition());
                    }
                    break;

            }
        }

        /**
         * Chooses the source list in the order other, then portraiture, then represent. The
         * position must be within that list's size, or get throws. Selected entries get the main
         * color and the selected background, and the rest get textcolor55 and the plain
         * background. Each branch sets both color and background, so a recycled view never keeps
         * the previous row's style.
         */
        public void setRefreshData(int position) {
            if (hangyeOtherList1 != null) {
                if (hangyeOtherList1.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeOtherList1.get(position).getValues());
            } else if(hangyePortraitureList1 != null){
                if (hangyePortraitureList1.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyePortraitureList1.get(position).getValues());
            }else if(hangyeRepresentList1 != null){
                if (hangyeRepresentList1.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeRepresentList1.get(position).getValues());
            }

        }
    }

}
