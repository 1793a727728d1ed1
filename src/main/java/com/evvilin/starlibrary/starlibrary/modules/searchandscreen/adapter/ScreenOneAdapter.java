/*
 * Shows plain strings as single-select chips in a filter drawer, reusing the item_screen_drawer
 * layout. index holds the chosen position, or -1 for none. onBindViewHolder draws each chip from
 * index and attaches a click handler that toggles the choice, reports the position with its new
 * selected state to the listener and redraws all rows. isMore, switched through setMore, limits
 * lists longer than six to their first six entries.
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
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ScreenOneAdapter extends RecyclerView.Adapter<ScreenOneAdapter.MyViewHolder> {
    @BindView(R.id.tv_item_screen_drawer)
    TextView tvItemScreenDrawer;
    private Context context;
    private List<String> list;
    private boolean isMore;

    /**
     * Chosen position, or -1 for none; setIndex presets it without redrawing, so a change shows
     * only on the next rebind or refresh.
     */
    private int index = -1;

    private MyItemSelectClickListener mItemSelectClickListener = null;

    public interface MyItemSelectClickListener {
        void oClickItem(int pos, boolean isselect);
    }

    public ScreenOneAdapter(Context context, List<String> list, boolean isMore) {
        this.context = context;
        this.list = list;
        this.isMore = isMore;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOnItemSelectClickListener(MyItemSelectClickListener listener) {
        mItemSelectClickListener = listener;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_drawer, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {
            viewHolder.tvItemScreenDrawer.setText(list.get(position));
            // Both branches set the text color and the background because a recycled holder keeps
            // the previous row's styling.
            if (index == position) {
                viewHolder.tvItemScreenDrawer.setTextColor(context.getResources().getColor(R.color.maincolor));
                viewHolder.tvItemScreenDrawer.setBackgroundResource(R.drawable.drawer_item_select);
            } else {
                viewHolder.tvItemScreenDrawer.setTextColor(context.getResources().getColor(R.color.textcolor55));
                viewHolder.tvItemScreenDrawer.setBackgroundResource(R.drawable.drawer_item);
            }

            viewHolder.tvItemScreenDrawer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the value captured at bind time. Tapping the chosen chip
                    // deselects it and reports false, and tapping another chip selects it and
                    // reports true, which moves the highlight. index changes even with no
                    // listener, but the redraw and the report are then skipped.
                    if (index == position) {
                        index = -1;
                        if (null != mItemSelectClickListener) {
                            mItemSelectClickListener.oClickItem(position, false);
                            notifyDataSetChanged();
                        }
                    } else {
                        index = position;
                        if (null != mItemSelectClickListener) {
                            mItemSelectClickListener.oClickItem(position, true);
                            notifyDataSetChanged();
                            // Entry 0 is not logged to the Umeng analytics event; every other
                            // choice sends its text under the "screen" event id.
                            if (position != 0) {
                                MobclickAgent.onEvent(context, "screen",  list.get(position));
                            }
                        }
                    }

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Example: 8 strings show 6 when isMore is true and all 8 when it is false; 5 strings show
        // 5 either way.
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


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_screen_drawer)
        TextView tvItemScreenDrawer;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
