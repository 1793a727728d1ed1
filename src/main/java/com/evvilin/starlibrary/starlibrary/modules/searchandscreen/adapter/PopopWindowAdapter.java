/*
 * Shows a list of strings as a single-choice popup list. The chosen row is drawn in the main color
 * with its check image visible, and the other rows are drawn in a grey tone. onCreateViewHolder
 * inflates item_popupwindow, and the holder binds its views through ButterKnife. onBindViewHolder
 * sets each row's text and look and attaches a click handler. A click on an unchosen row reports
 * the position to the registered listener, stores it in index and redraws every row so the
 * previous choice loses its highlight.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;

import java.util.List;

public class PopopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list;
    private MyItemSelectClickListener mItemSelectClickListener = null;


    /**
     * Position of the chosen row, or -1 when none is chosen; only row clicks set it, so every row
     * starts unhighlighted.
     */
    private int index = -1;

    public PopopWindowAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemSelectClickListener {
        void oClickItem(int position);
    }

    public void setOnItemSelectClickListener(MyItemSelectClickListener listener) {
        mItemSelectClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popupwindow, viewGroup, false);
        return new PopopWindowAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PopopWindowAdapter.RecyclerViewHolder) {
            ((RecyclerViewHolder) viewHolder).tvItemScreenPopupwindow.setText(list.get(position));
            // Both branches set the color and visibility because a recycled holder keeps whatever
            // a previous binding left on it.
            if (position == index) {
                ((RecyclerViewHolder) viewHolder).tvItemScreenPopupwindow.setTextColor(context.getResources().getColor(R.color.maincolor));
                ((RecyclerViewHolder) viewHolder).tvItemScreenChoose.setVisibility(View.VISIBLE);
            } else {
                ((RecyclerViewHolder) viewHolder).tvItemScreenPopupwindow.setTextColor(context.getResources().getColor(R.color.textcolor55));
                ((RecyclerViewHolder) viewHolder).tvItemScreenChoose.setVisibility(View.GONE);
            }
            ((RecyclerViewHolder) viewHolder).rlItemScreenPopupwindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mItemSelectClickListener) {
                        // Clicking the already chosen row does nothing, and with no listener
                        // registered a click neither records nor redraws; position is the value
                        // captured when this row was bound.
                        if (index != position) {
                            mItemSelectClickListener.oClickItem(position);
                            index = position;
                            // A full refresh is needed because the old and the new chosen rows
                            // both change appearance.
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_screen_popupwindow)
        TextView tvItemScreenPopupwindow;
        @BindView(R.id.tv_item_screen_choose)
        ImageView tvItemScreenChoose;
        @BindView(R.id.rl_item_screen_popupwindow)
        RelativeLayout rlItemScreenPopupwindow;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
