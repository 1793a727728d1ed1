/*
 * Renders star entries from WorkDetailBean with the item_workdetail_movie layout: each row shows a
 * round image and a name label, and a tap on the image is passed to an optional listener.
 * onCreateViewHolder inflates the row and the holder binds its views at once; onBindViewHolder
 * then hands the position to setRefreshData, which reads that entry from the adapter's list.
 * MyHolder is an inner class, so it shares the adapter's context, list and listener.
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.WorkDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class WorkDetailMovieAdapter extends RecyclerView.Adapter<WorkDetailMovieAdapter.MyHolder> {

    private Context context;
    private List<WorkDetailBean.DataBean.StarListBean> list;
    private int flag;

    public WorkDetailMovieAdapter(Context context, List<WorkDetailBean.DataBean.StarListBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Null by default; taps are ignored until setOnItemClickListener supplies one, and a later
     * call replaces it.
     */
    private WorkDetailMovieAdapter.MyItemClickListener mItemClickListener = null;

    public interface MyItemClickListener {
        void onItemLaoutClick(View v, int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    @Override
    public WorkDetailMovieAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_workdetail_movie, parent, false);
        WorkDetailMovieAdapter.MyHolder viewHolder = new WorkDetailMovieAdapter.MyHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(WorkDetailMovieAdapter.MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind ever indexes into it.
        return list == null ? 0 : list.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item_workdetail_movie_icon)
        RoundImageView ivItemWorkdetailMovieIcon;
        @BindView(R.id.tv_item_workdetial_movie_name)
        TextView tvItemWorkdetialMovieName;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the image view is wired to onClick, which is why the switch handles just that
            // id.
            ivItemWorkdetailMovieIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_item_workdetail_movie_icon:
                    if (mItemClickListener != null) {
                        // getLayoutPosition is taken when the tap happens, so it reflects the
                        // row's current layout place.
                        mItemClickListener.onItemLaoutClick(v, getLayoutPosition());
                    }
                    break;
                default:
                    break;
            }
        }


        public void setRefreshData(final int position) {
            GlideUtils.setImageStar(context, list.get(position).getImg(), ivItemWorkdetailMovieIcon);
            // Joins names, " 饰 " and rolename; names "A" with rolename "B" gives "A 饰 B", and a
            // null value prints as "null".
            tvItemWorkdetialMovieName.setText(list.get(position).getNames() + " 饰 " + list.get(position).getRolename());

        }

    }
}
