/*
 * Shows a list of dynamic entries in a RecyclerView, one item_mydynamic row each, with a title, a
 * formatted time, optional content text and an optional three-column image grid. The adapter keeps
 * the caller's list and context, and each MyHolder reads the outer list by position when
 * onBindViewHolder calls setRefreshData. Taps on a row's edit or delete area go, with the holder's
 * layout position, to the single MyItemClickListener set through setOnItemClickListener. Those
 * taps are ignored while no listener is set.
 */
package com.evvilin.starlibrary.starlibrary.modules.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDynamicsPhotoAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDongtaiBean;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.MyHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the adapter shows whatever the caller's list holds when a
     * row is bound; a null list yields zero rows.
     */
    private List<StarDongtaiBean.DataBeanX.DataBean> list;
    private MyItemClickListener mItemClickListener = null;

    public MyDynamicAdapter(Context context, List<StarDongtaiBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    //自定义点击事件
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row use the parent's layout
        // params while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mydynamic, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.setRefreshData(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_mydynamic_title)
        TextView tvItemMydynamicTitle;
        @BindView(R.id.tv_item_mydynamic_content)
        TextView tvItemMydynamicContent;
        @BindView(R.id.view_item_dynamics)
        View viewItemDynamics;
        @BindView(R.id.view_item_dynamics2)
        View viewItemDynamics2;
        @BindView(R.id.rv_item_mydynamics_recycler)
        RecyclerView rvItemMydynamicsRecycler;
        @BindView(R.id.tv_item_mydynamics_time)
        TextView tvItemMydynamicsTime;
        @BindView(R.id.ll_item_mydynamic_delete)
        LinearLayout llItemMydynamicDelete;
        @BindView(R.id.ll_item_mydynamic_edit)
        LinearLayout llItemMydynamicEdit;

        /**
         * Replaced by a new adapter on every bind, built over the current entry's image list.
         */
        private StarDynamicsPhotoAdapter dianyingAdapter;
        private GridLayoutManager linearLayoutManager;
        /**
         * Created once per holder, so repeated binds can remove and re-add this same instance.
         */
        private GridDividerItemDecoration gridDividerItemDecoration;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyDynamicAdapter$MyHolder_ViewBinding; the click
            // listeners can only be attached after this, because the layout fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            llItemMydynamicEdit.setOnClickListener(this);
            llItemMydynamicDelete.setOnClickListener(this);

            // The divider width comes from the dp_12 dimension, converted to pixels and truncated
            // to int; the colour is read from the write colour resource.
            gridDividerItemDecoration = new GridDividerItemDecoration(
                    (int) context.getResources().getDimension(R.dimen.dp_12),
                    context.getResources().getColor(R.color.write));
        }

        @Override
        public void onClick(View view) {
            // Both areas share this one listener, and the clicked view's id selects which callback
            // fires.
            switch (view.getId()) {
                case R.id.ll_item_mydynamic_edit:
                    if (mItemClickListener != null) {
                        // The position is read at click time, so it reflects the row's current
                        // place in the layout rather than the position it was first bound at.
                        mItemClickListener.onItemEditClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.ll_item_mydynamic_delete:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemDeleteClick(view, getLayoutPosition());
                    }
                    break;
            }
        }

        public void setRefreshData(int position) {
            tvItemMydynamicTitle.setText(list.get(position).getTitles());
            // getInstime is multiplied by 1000 before formatting, so a stored value of 60 reaches
            // TimeUtil as 60000. The long literal makes the multiplication use long arithmetic.
            tvItemMydynamicsTime.setText(TimeUtil.getDateTimeFromMilliseconddian(Long.valueOf(list.get(position).getInstime() * 1000L)));
            // TextUtils.isEmpty treats both null and "" as empty, so either case hides the content
            // view.
            if (TextUtils.isEmpty(list.get(position).getConts())) {
                tvItemMydynamicContent.setVisibility(View.GONE);
            } else {
                tvItemMydynamicContent.setVisibility(View.VISIBLE);
                tvItemMydynamicContent.setText(list.get(position).getConts());
            }
            // Every branch sets the visibility of the grid and of both spacer views. A recycled
            // holder therefore never keeps the layout of the entry it showed before.
            if (list.get(position).getImg() != null && list.get(position).getImg().size() != 0) {
                rvItemMydynamicsRecycler.setVisibility(View.VISIBLE);
                viewItemDynamics.setVisibility(View.VISIBLE);
                viewItemDynamics2.setVisibility(View.GONE);
                linearLayoutManager = new GridLayoutManager(context, 3);
                dianyingAdapter = new StarDynamicsPhotoAdapter(context, list.get(position).getImg());
                rvItemMydynamicsRecycler.setLayoutManager(linearLayoutManager);
                // Removing before adding keeps exactly one copy of the shared decoration on the
                // nested list, even when the same holder is bound many times. Removing a
                // decoration that is not attached has no effect.
                rvItemMydynamicsRecycler.removeItemDecoration(gridDividerItemDecoration);
                rvItemMydynamicsRecycler.addItemDecoration(gridDividerItemDecoration);
                rvItemMydynamicsRecycler.setAdapter(dianyingAdapter);
            } else {
                rvItemMydynamicsRecycler.setVisibility(View.GONE);
                viewItemDynamics2.setVisibility(View.VISIBLE);
                viewItemDynamics.setVisibility(View.GONE);
            }
        }
    }

    //自定义接口
    public interface MyItemClickListener {
        /**
         * Both callbacks receive the tapped view and the holder's layout position at the time of
         * the tap.
         */
        void onItemEditClick(View v, int pos);

        void onItemDeleteClick(View v, int pos);
    }
}
