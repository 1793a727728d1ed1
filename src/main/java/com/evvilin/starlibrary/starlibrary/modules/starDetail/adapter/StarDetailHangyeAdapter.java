/*
 * Fills a RecyclerView with one tappable text row per entry of a bean list chosen from nine
 * nullable lists given to the constructor. getItemCount and the holder's setRefreshData each pick
 * their list by walking null checks over those lists, and the two walks use different orders. A
 * row shows the entry's getValues text and switches between a highlighted and a plain style
 * according to isSelect. A tap on the text reports the row's layout position to an optional
 * MyItemClickListener set through setOnItemClickListener.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;

import java.util.List;

public class StarDetailHangyeAdapter extends RecyclerView.Adapter<StarDetailHangyeAdapter.MyHolder> {
    /**
     * Nine candidate sources, three for each nesting depth of the bean (top level here, child
     * lists next, grandchild lists after that); each method reads only the first non-null one in
     * its own check order.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1 ;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1 ;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1 ;

    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> hangyeOtherList2 ;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> hangyePortraitureList2 ;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> hangyeRepresentList2 ;

    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.ChildBeanXXXX> hangyeOtherList3 ;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.ChildBeanXX> hangyePortraitureList3 ;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.ChildBean> hangyeRepresentList3 ;

    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; onClick checks for null, so taps are
     * ignored while no listener is set.
     */
    private MyItemClickListener mItemClickListener = null;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Callback for a tap on a row's text; it receives the row position, not the bean, so the
     * receiver must look the entry up in the same list the adapter is showing.
     */
    public interface MyItemClickListener {
        void onItemLaoutClick(int position);
    }

    /**
     * Stores each list reference exactly as given, so later edits made through the caller's
     * reference are read here. Which arguments are null decides what the adapter shows, because
     * every lookup skips the null lists.
     */
    public StarDetailHangyeAdapter(Context context, List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1, List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1, List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1, List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> hangyeOtherList2, List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> hangyePortraitureList2, List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> hangyeRepresentList2, List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.ChildBeanXXXX> hangyeOtherList3, List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.ChildBeanXX> hangyePortraitureList3, List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.ChildBean> hangyeRepresentList3) {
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

    /**
     * Starts at -1 and is changed only through setIndex; nothing in this class reads it apart from
     * getIndex.
     */
    private int index = -1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout params of the root in item_hangye are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hangye, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // All binding happens in the holder, which reads the adapter's lists directly through the
        // inner class.
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        // Picks a source in this order: Other1, Represent1, Portraiture1, Other2, Represent2,
        // Portraiture2, Other3, Represent3, Portraiture3. For example, with Other1 null and
        // Represent1 holding 4 entries, the count is 4 whatever the later lists hold.
        if (hangyeOtherList1 != null) {
            return hangyeOtherList1.size();
        } else if (hangyeRepresentList1 != null) {
            return hangyeRepresentList1.size();
        } else if (hangyePortraitureList1 != null) {
            return hangyePortraitureList1.size();
        } else if (hangyeOtherList2 != null) {
            return hangyeOtherList2.size();
        } else if (hangyeRepresentList2 != null) {
            return hangyeRepresentList2.size();
        } else if (hangyePortraitureList2 != null) {
            return hangyePortraitureList2.size();
        } else if (hangyeOtherList3 != null) {
            return hangyeOtherList3.size();
        } else if (hangyeRepresentList3 != null) {
            return hangyeRepresentList3.size();
        } else if (hangyePortraitureList3 != null) {
            return hangyePortraitureList3.size();
        }

        // Every list is null, so the RecyclerView shows no rows.
        return 0;
    }


    /**
     * Non-static inner class so it can read the adapter's lists, context and listener without
     * copying them.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_hangye_drawer)
        TextView tvItemHangyeDrawer;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvItemHangyeDrawer, so it has to run before the listener is
            // attached; otherwise the next line would dereference a null field.
            ButterKnife.bind(this, itemView);
            tvItemHangyeDrawer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.tv_item_hangye_drawer:
                    if (mItemClickListener != null) {
                        // getLayoutPosition gives the row's position in the most recent layout at
                        // the moment of the tap, not the position it had when it was bound.
                        mItemClickListener.onItemLaoutClick(getLayoutPosition());
                    }
                    break;
            }
        }

        /**
         * Chooses its list in the order Other1, Portraiture1, Represent1, Other2, Portraiture2,
         * Represent2, Other3, Portraiture3, Represent3. position must lie inside that list or get
         * throws IndexOutOfBoundsException. Each branch sets the color and background in both the
         * selected and the unselected case, because holders are recycled and a row reused from a
         * highlighted entry would otherwise keep the highlight.
         */
        public void setRefreshData(int position) {
            if (hangyeOtherList1!=null){
                // For example, if entry 2 has isSelect true, row 2 gets maincolor text on
                // drawer_item_select; after the entry is deselected and the row is rebound, it
                // gets textcolor55 on drawer_item.
                if (hangyeOtherList1.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeOtherList1.get(position).getValues());
            }else  if(hangyePortraitureList1!=null){
                if (hangyePortraitureList1.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyePortraitureList1.get(position).getValues());
            }else  if(hangyeRepresentList1!=null){
                if (hangyeRepresentList1.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeRepresentList1.get(position).getValues());
            }else  if(hangyeOtherList2!=null){
                if (hangyeOtherList2.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeOtherList2.get(position).getValues());
            }else  if(hangyePortraitureList2!=null){
                if (hangyePortraitureList2.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyePortraitureList2.get(position).getValues());
            }else  if(hangyeRepresentList2!=null){
                if (hangyeRepresentList2.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeRepresentList2.get(position).getValues());
            }else  if(hangyeOtherList3!=null){
                if (hangyeOtherList3.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeOtherList3.get(position).getValues());
            }else  if(hangyePortraitureList3!=null){
                if (hangyePortraitureList3.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyePortraitureList3.get(position).getValues());
            }else  if(hangyeRepresentList3!=null){
                if (hangyeRepresentList3.get(position).isSelect()) {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                } else {
                    tvItemHangyeDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemHangyeDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
                tvItemHangyeDrawer.setText(hangyeRepresentList3.get(position).getValues());
            }
        }
    }

}
