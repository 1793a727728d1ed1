/*
 * Shows StarTezhi entries as selectable chips in a filter drawer, in either single-select mode,
 * tracked by index, or multi-select mode, tracked by each entry's own select flag.
 * onBindViewHolder hands the position to the holder, whose setRefreshData draws the chip from the
 * current mode's state. The holder's onClick changes that state, refreshes rows and reports the
 * position and a selected flag to the listener. isMore folds lists longer than six down to their
 * first six entries, and setMore switches it and redraws.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.StarTezhi;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ScreenDrawerAdapter extends RecyclerView.Adapter<ScreenDrawerAdapter.MyHolder> {
    @BindView(R.id.tv_item_screen_drawer)
    TextView tvItemScreenDrawer;
    private Context context;
    private List<StarTezhi> list;
    private boolean isMore;
    /**
     * Picks multi-select mode, where entry 0 stands for all and excludes the others; it is fixed
     * at construction.
     */
    private boolean isduoxuan;

    private MyItemClickListener mItemClickListener = null;


    /**
     * Chosen position in single-select mode, or -1 for none; setIndex lets the caller preset or
     * reset it but does not redraw.
     */
    private int index = -1;

    public ScreenDrawerAdapter(Context context, List<StarTezhi> list, boolean isMore,boolean isduoxuan) {
        this.context = context;
        this.list = list;
        this.isMore = isMore;
        this.isduoxuan=isduoxuan;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(int pos,boolean select);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        mItemClickListener = listener;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_drawer, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        holder.setRefreshData(i);
    }

    @Override
    public int getItemCount() {
        // Example: 10 entries show 6 when isMore is true and 10 when it is false; 4 entries show 4
        // either way.
        if (list.size() > 6) {
            if (isMore) {
                return 6;
            } else {
                return list.size();
            }
        } else {
            return list.size();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_item_screen_drawer)
        TextView tvItemScreenDrawer;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvItemScreenDrawer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_item_screen_drawer) {
                // Multi-select: item 0 acts as "all" and excludes the other items
                if(isduoxuan){
                    // Toggling any entry other than 0 clears entry 0. If entry 0 was set, every
                    // row is redrawn; otherwise only the tapped row is. The Umeng event records
                    // the name only when the entry becomes selected, and the listener gets true
                    // here whatever the new state is.
                    if (getLayoutPosition()!=0){
                        list.get(getLayoutPosition()).setSelect(!list.get(getLayoutPosition()).isSelect());
                        if (list.get(0).isSelect()){
                            list.get(0).setSelect(false);
                            notifyDataSetChanged();
                        }else {
                            notifyItemChanged(getLayoutPosition());
                        }
                        if (list.get(getLayoutPosition()).isSelect()){
                            MobclickAgent.onEvent(context, "screen", list.get(getLayoutPosition()).getNames());
                        }
                        if (null != mItemClickListener) {
                            mItemClickListener.onItemLaoutClick(getLayoutPosition(),true);
                        }
                    }else if (!list.get(0).isSelect()){
                        // Tapping entry 0 while it is off turns it on and every other entry off;
                        // with entries 1 and 3 selected, for example, both are cleared and all
                        // rows redraw.
                        for (int i=0;i<list.size();i++){
                            if (i==0){
                                list.get(0).setSelect(true);
                            }else {
                                list.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                        if (null != mItemClickListener) {
                            mItemClickListener.onItemLaoutClick(getLayoutPosition(),true);
                        }
                    }else {
                        // Tapping entry 0 while it is on turns it off, which leaves nothing
                        // selected when clicks alone have set the flags, and reports false to the
                        // listener.
                        list.get(0).setSelect(false);
                        notifyItemChanged(0);
                        mItemClickListener.onItemLaoutClick(getLayoutPosition(),false);
                    }
                }else {
                    // In single-select mode, tapping the chosen chip clears index and reports
                    // false, while tapping another chip makes it the choice and reports true. The
                    // redraw sits inside the listener check, so rows are repainted only when a
                    // listener is set.
                    if (index == getLayoutPosition()) {
                        index = -1;
                        if (null != mItemClickListener) {
                            mItemClickListener.onItemLaoutClick(getLayoutPosition(),false);
                            notifyDataSetChanged();
                        }
                    } else {
                        index = getLayoutPosition();
                        if (null != mItemClickListener) {
                            mItemClickListener.onItemLaoutClick(getLayoutPosition(),true);
                            notifyDataSetChanged();
                            // Entry 0 is left out of the analytics event in this mode as well.
                            if (getLayoutPosition()!=0){
                                MobclickAgent.onEvent(context, "screen", list.get(getLayoutPosition()).getNames());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Reads the selection from the entry's flag in multi-select mode and from index otherwise.
         * Each outcome sets both the color and the background because the holder may be reused for
         * another row.
         */
        public void setRefreshData(int pos) {
            if (isduoxuan){
                if (list.get(pos).isSelect()) {
                    tvItemScreenDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemScreenDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                }else {
                    tvItemScreenDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemScreenDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
            }else {
                if (index==pos){
                    tvItemScreenDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                    tvItemScreenDrawer.setBackgroundResource(R.drawable.drawer_item_select);
                }else {
                    tvItemScreenDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                    tvItemScreenDrawer.setBackgroundResource(R.drawable.drawer_item);
                }
            }
            tvItemScreenDrawer.setText(list.get(pos).getNames());
        }
    }
}
