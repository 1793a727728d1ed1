/*
 * Feeds a RecyclerView with a list of works, each shown as a rounded cover image and a bracketed
 * title. onCreateViewHolder inflates one item layout, and onBindViewHolder hands the position to
 * MyHolder.setRefreshData, which toggles two edge spacer views and fills image and title from the
 * shared list. Taps on the image go to an optional MyItemClickListener with the holder's layout
 * position.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class RepresentativeWorksAdapter extends RecyclerView.Adapter<RepresentativeWorksAdapter.MyHolder> {
    private Context context;
    /**
     * Held by reference as passed in; a null list shows zero items.
     */
    private List<StarZuopin.DataBeanX.DataBean> list;
    /**
     * Null until setOnItemClickListener is called; while null, image taps do nothing.
     */
    private MyItemClickListener mItemClickListener = null;

    public RepresentativeWorksAdapter(Context context, List<StarZuopin.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //设置监听
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemLaoutClick(View view, int position);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_representative_works, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.iv_item_works_logo)
        RoundImageView ivItemWorksLogo;
        @BindView(R.id.Tv_item_works_name)
        TextView TvItemWorksName;
        @BindView(R.id.view_right)
        View viewRight;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the image is clickable; the title and spacer views get no listener.
            ivItemWorksLogo.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.iv_item_works_logo:
                    if (mItemClickListener != null) {
                        // The position reported is the holder's current layout position, read at
                        // tap time rather than the one passed when it was bound.
                        mItemClickListener.onItemLaoutClick(view, getLayoutPosition());
                    }
                    break;

            }
        }

        /**
         * Relies on list being non-null, which holds because a null list yields zero items and so
         * no bind calls.
         */
        public void setRefreshData(int pos) {

            // Position 0 shows only the left spacer and the last position only the right one. With
            // a single item, pos 0 is also the last and the first branch wins, so only the left
            // spacer shows. Every branch sets both views because holders are reused across
            // positions.
            if (pos == 0) {
                viewLeft.setVisibility(View.VISIBLE);
                viewRight.setVisibility(View.GONE);
            } else if (pos == list.size() - 1) {
                viewLeft.setVisibility(View.GONE);
                viewRight.setVisibility(View.VISIBLE);
            } else {
                viewLeft.setVisibility(View.GONE);
                viewRight.setVisibility(View.GONE);
            }
            //装载图片
            GlideUtils.setImageStar(context, list.get(pos).getImg(), ivItemWorksLogo);
            //设置值
            TvItemWorksName.setText("《" + list.get(pos).getNames() + "》");
        }

    }
}
