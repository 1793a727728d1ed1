/*
 * Displays industry-type options as selectable text items in a RecyclerView, drawing them from one
 * of nine bean lists handed to the constructor. getItemCount and MyHolder.setRefreshData each walk
 * the lists in their own null-check order and use the first non-null one, so the lists a caller
 * fills decide both how many rows exist and what each row shows. Each row styles itself from its
 * bean's isSelect flag and shows its getValues text. Tapping the text reports the row position to
 * a registered MyItemClickListener, and the adapter itself never changes selection state.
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

public class StarDetailHangye2Adapter extends RecyclerView.Adapter<StarDetailHangye2Adapter.MyHolder> {

    /**
     * Used both to inflate item rows and to resolve color resources in setRefreshData.
     */
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private MyItemClickListener mItemClickListener = null;
    /**
     * Starts at -1 and changes only through setIndex.
     */
    private int index = -1;
    /**
     * Only references are held; a non-null list earlier in a method's check order hides every list
     * after it in that method.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> hangyeOtherList2;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> hangyePortraitureList2;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> hangyeRepresentList2;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.ChildBeanXXXX> hangyeOtherList3;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.ChildBeanXX> hangyePortraitureList3;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.ChildBean> hangyeRepresentList3;

    /**
     * Implemented by whoever hosts the list to learn which row's text was tapped; the argument is
     * the holder's layout position.
     */
    public interface MyItemClickListener {
        void onItemLaoutClick(int postion);
    }

    public void setOnItemClickListener(MyItemClickListener l) {
        this.mItemClickListener = l;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    /**
     * Stores the given lists themselves, not copies, so a caller that edits them or flips a bean's
     * select flag must notify the adapter before the rows redraw.
     */
    public StarDetailHangye2Adapter(Context context,List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> hangyeOtherList2,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> hangyePortraitureList2,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> hangyeRepresentList2,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.ChildBeanXXXX> hangyeOtherList3,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.ChildBeanXX> hangyePortraitureList3,
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.ChildBean> hangyeRepresentList3) {

        this.context = context;
        this.hangyeOtherList1 = hangyeOtherList1;
        this.hangyePortraitureList1 = hangyePortraitureList1;
        this.hangyeRepresentList1 = hangyeRepresentList1;
        this.hangyeOtherList2 = hangyeOtherList2;
        this.hangyePortraitureList2 = hangyePortraitureList2;
        this.hangyeRepresentList2 = hangyeRepresentList2;
        this.hangyeOtherList3 = hangyeOtherList3;
        this.hangyePortraitureList3 = hangyePortraitureList3;
        this.hangyeRepresentList3 = hangyeRepresentList3;


    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hangye2, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // All per-row drawing lives in the holder, which reads the adapter's lists directly.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {

        // Check order here is hangyeOtherList1, hangyeRepresentList1, hangyePortraitureList1, then
        // the same pattern for level 2 and level 3. For example, with hangyeOtherList1 null and
        // hangyeRepresentList1 holding 4 beans, the list shows 4 rows. An empty first non-null
        // list gives 0 rows, as does having all nine null.
        if (this.hangyeOtherList1 != null){
            return  this.hangyeOtherList1.size();
        }else if (this.hangyeRepresentList1 != null){
            return  this.hangyeRepresentList1.size();
        }else if (this.hangyePortraitureList1 != null){
            return  this.hangyePortraitureList1.size();
        }else if (this.hangyeOtherList2 != null){
            return  this.hangyeOtherList2.size();
        }else if (this.hangyeRepresentList2 != null){
            return  this.hangyeRepresentList2.size();
        }else if (this.hangyePortraitureList2 != null){
            return  this.hangyePortraitureList2.size();
        }else if (this.hangyeOtherList3 != null){
            return  this.hangyeOtherList3.size();
        }else if (this.hangyeRepresentList3 != null){
            return  this.hangyeRepresentList3.size();
        }else if (this.hangyePortraitureList3 != null){
            return  this.hangyePortraitureList3.size();
        }
        return 0;
    }

    /**
     * Non-static so it can read the adapter's context, listener and lists without extra
     * references.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_item_hangye)
        TextView tvItemHangyeDrawer;

        public MyHolder(View itemView) {
            super(itemView);
            // Must run before setOnClickListener, since binding is what fills tvItemHangyeDrawer;
            // the click listener is attached once here and stays in place when the holder is
            // recycled.
            ButterKnife.bind(this,itemView);
            tvItemHangyeDrawer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the text view has this holder as its listener, so the tv_item_hangye case is
            // the one that fires.
            switch (v.getId()){
                case R.id.tv_item_hangye:
                    if (mItemClickListener != null) {
                        // getLayoutPosition gives the position as of the last layout pass, which
                        // can differ from the adapter position while updates are pending.
                        mItemClickListener.onItemLaoutClick(getLayoutPosition()); //这里利用回调来给RecyclerView设置点击事件
                    }
                    break;
            }


        }

        /**
         * Check order here is hangyeOtherList1, hangyePortraitureList1, hangyeRepresentList1, then
         * the same pattern for levels 2 and 3; only the first non-null list is read. The position
         * must lie inside that list, otherwise get throws IndexOutOfBoundsException. If all nine
         * lists are null, nothing is set and the row keeps its earlier text and styling.
         */
        public void setRefreshData(final int position){

            if (hangyeOtherList1 != null){


                // Both branches set the text color and background because holders are reused;
                // setting only the selected look would leave a recycled row styled as selected.
                // Selected beans get R.color.write on detail_yuan_background, and the others get
                // R.color.textcolor66 on detail_yuan_backgroundno.
                if (hangyeOtherList1.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }

                // The text is set after styling and comes from the same bean, so a row's label and
                // look both come from one position of one list.
                tvItemHangyeDrawer.setText(hangyeOtherList1.get(position).getValues());
            }else if (hangyePortraitureList1 != null){


                // Reached only when hangyeOtherList1 is null.
                if (hangyePortraitureList1.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }

                tvItemHangyeDrawer.setText(hangyePortraitureList1.get(position).getValues());
            }else if (hangyeRepresentList1 != null){



                // Reached only when both level-1 lists checked above are null. For example, with
                // hangyeOtherList1 and hangyePortraitureList1 null and the entry of
                // hangyeRepresentList1 at position 2 selected, row 2 gets the selected look and
                // that entry's values text.
                if (hangyeRepresentList1.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }
                tvItemHangyeDrawer.setText(hangyeRepresentList1.get(position).getValues());
            }else if (hangyeOtherList2 != null){


                // Level-2 lists are consulted only when all three level-1 lists are null.
                if (hangyeOtherList2.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }


                tvItemHangyeDrawer.setText(hangyeOtherList2.get(position).getValues());
            }else if (hangyePortraitureList2 != null){


                if (hangyePortraitureList2.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }


                tvItemHangyeDrawer.setText(hangyePortraitureList2.get(position).getValues());
            }else if (hangyeRepresentList2 != null){



                if (hangyeRepresentList2.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }


                tvItemHangyeDrawer.setText(hangyeRepresentList2.get(position).getValues());
            }else if (hangyeOtherList3 != null){



                // Level-3 lists are consulted only when all six earlier lists are null.
                if (hangyeOtherList3.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }

                tvItemHangyeDrawer.setText(hangyeOtherList3.get(position).getValues());
            }else if (hangyePortraitureList3 != null){



                if (hangyePortraitureList3.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }


                tvItemHangyeDrawer.setText(hangyePortraitureList3.get(position).getValues());
            }else if (hangyeRepresentList3 != null){



                // This is the last list in this order, so it is used only when the other eight are
                // null.
                if (hangyeRepresentList3.get(position).isSelect()){
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.write));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_background);

                }else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor66));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                }

                tvItemHangyeDrawer.setText(hangyeRepresentList3.get(position).getValues());
            }

        }


    }
}
