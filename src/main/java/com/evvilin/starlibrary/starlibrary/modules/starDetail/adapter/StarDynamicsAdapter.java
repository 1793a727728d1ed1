/*
 * Lists dynamics posts. Each row shows an avatar, a name, a formatted post time, a title, an
 * optional text body and an optional three-column photo grid. The adapter inflates rows from one
 * layout and passes each holder the click listener that is set at the time the holder is created.
 * Binding reads the post at the row's position, and when the post has images it builds a new
 * nested photo adapter for them. A spacer view takes the grid's place when the post has no images.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDongtaiBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class StarDynamicsAdapter extends RecyclerView.Adapter<StarDynamicsAdapter.MyHolder> {

    private Context context;
    private List<StarDongtaiBean.DataBeanX.DataBean> list;
    /**
     * Passed to each holder when the holder is created, so it must be set before rows are created
     * for those holders to receive it.
     */
    private StarDynamicsAdapter.MyItemClickListener mItemClickListener = null;

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);

        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(StarDynamicsAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Only the list reference is stored. It must not be null, since getItemCount reads its size
     * directly.
     */
    public StarDynamicsAdapter(Context context, List<StarDongtaiBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamics, parent, false);
        MyHolder mh = new MyHolder(view, mItemClickListener);
        return mh;

    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_dynamics_photo)
        ImageView ivDynamicsPhoto;
        @BindView(R.id.tv_dynamics_name)
        TextView tvDynamicsName;
        @BindView(R.id.tv_dynamics_time)
        TextView tvDynamicsTime;
        @BindView(R.id.tv_dynamics_title)
        TextView tvDynamicsTitle;
        @BindView(R.id.tv_dynamics_content)
        TextView tvDynamicsContent;
        @BindView(R.id.view_dynamics)
        View viewDynamics;
        @BindView(R.id.rv_e_dynamics_recycler)
        RecyclerView rvEDynamicsRecycler;
        @BindView(R.id.cardView_dynamics)
        CardView cardViewDynamics;
        @BindView(R.id.ll_item_dynamics_layout)
        LinearLayout llItemDynamicsLayout;

        private StarDynamicsAdapter.MyItemClickListener mListener;

        private StarDynamicsPhotoAdapter dianyingAdapter;
        private GridLayoutManager linearLayoutManager;
        private GridDividerItemDecoration gridDividerItemDecoration;

        public MyHolder(View itemView, StarDynamicsAdapter.MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;
            llItemDynamicsLayout.setOnClickListener(this);
            // Built once per holder with a 12dp gap and the write color. Because it is one
            // instance, the same decoration can be removed and added again on every rebind.
            gridDividerItemDecoration = new GridDividerItemDecoration((int) context.getResources().getDimension(R.dimen.dp_12), context.getResources().getColor(R.color.write));

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

            }
        }

        public void setRefreshData(int position) {

            GlideUtils.setImageDefault(context,list.get(position).getHead(),ivDynamicsPhoto);

            tvDynamicsName.setText(list.get(position).getNames());
            // instime holds seconds, and multiplying by the long 1000L converts it to milliseconds
            // using long arithmetic. For example, 5 becomes 5000 before formatting.
            tvDynamicsTime.setText(TimeUtil.getDateTimeFromMillisecondSeven(Long.valueOf(list.get(position).getInstime() * 1000L)));
            tvDynamicsTitle.setText(list.get(position).getTitles());
            // A null or empty body hides the text view. The VISIBLE branch is needed because a
            // recycled holder may have hidden the view for an earlier post.
            if (TextUtils.isEmpty(list.get(position).getConts())) {
                tvDynamicsContent.setVisibility(View.GONE);
            } else {
                tvDynamicsContent.setVisibility(View.VISIBLE);
                tvDynamicsContent.setText(list.get(position).getConts());
            }


            // A null or empty image list shows the spacer and hides the grid. Both views are set
            // in each branch so that a recycled row does not keep the previous post's state.
            if (list.get(position).getImg() == null || list.get(position).getImg().size() == 0) {
                viewDynamics.setVisibility(View.VISIBLE);
                rvEDynamicsRecycler.setVisibility(View.GONE);
            } else {
                viewDynamics.setVisibility(View.GONE);
                rvEDynamicsRecycler.setVisibility(View.VISIBLE);
                // Creates a new three-column manager and photo adapter on every bind. For example,
                // five images lay out as one row of three and one row of two.
                linearLayoutManager = new GridLayoutManager(context, 3);
                dianyingAdapter = new StarDynamicsPhotoAdapter(context, list.get(position).getImg());
                rvEDynamicsRecycler.setLayoutManager(linearLayoutManager);
                // Removing the decoration before adding it keeps exactly one copy. RecyclerView
                // would otherwise add a duplicate, and the gaps would widen with every rebind of
                // this holder.
                rvEDynamicsRecycler.removeItemDecoration(gridDividerItemDecoration);
                rvEDynamicsRecycler.addItemDecoration(gridDividerItemDecoration);
                rvEDynamicsRecycler.setAdapter(dianyingAdapter);
            }
        }
    }


}
