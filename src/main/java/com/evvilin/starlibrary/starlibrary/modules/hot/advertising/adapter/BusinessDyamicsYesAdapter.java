/*
 * Fills a RecyclerView with one card per BusinessDynamicsYes item: avatar, name, update time, note
 * text and, when the item has images, a nested three-column image grid. onBindViewHolder only
 * forwards the position to the holder's setRefreshData. setRefreshData reads the adapter's list
 * and context directly, since MyHolder is an inner class. Each holder owns one divider decoration
 * that it reuses across binds.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.content.Context;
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
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.BusinessDynamicsYes;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

/**
 * Describe: 有适配器
 */
public class BusinessDyamicsYesAdapter extends RecyclerView.Adapter<BusinessDyamicsYesAdapter.MyHolder> {
    private Context context;
    /**
     * Read by index on every bind, and getItemCount returns its size, so a change to it needs a
     * matching notify call to keep the rows in step.
     */
    private List<BusinessDynamicsYes.DataBeanX.DataBean> list;
    private BusinessDyamicsYesAdapter.MyItemClickListener mItemClickListener = null;//单击

    public BusinessDyamicsYesAdapter(Context context, List<BusinessDynamicsYes.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int postion);

        void onItemClick(View view, int postion);
    }

    //单击事件
    public void setOnItemClickListener(BusinessDyamicsYesAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public BusinessDyamicsYesAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_yes, parent, false);
        //注意此处要和MyHolder中mItemClickListener
        return new BusinessDyamicsYesAdapter.MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(BusinessDyamicsYesAdapter.MyHolder holder, int position) {
        // There are no header or view types here, so the adapter position is used directly as the
        // list index.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so setRefreshData is never called.
        return list.size();
    }


    //内部类
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            // Fills the @BindView fields through the generated MyHolder_ViewBinding; this must run
            // before setRefreshData touches any of them.
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;
            // Created once per holder, with spacing from the dp_12 dimension and the write color,
            // so this same instance can be removed and re-added on every bind.
            gridDividerItemDecoration = new GridDividerItemDecoration((int) context.getResources().getDimension(R.dimen.dp_12), context.getResources().getColor(R.color.write));
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }

        @BindView(R.id.iv_business_yes_photo)
        ImageView ivBusinessYesPhoto;//头像
        @BindView(R.id.tv_business_yes_name)
        TextView tvBusinessYesName;//名称
        @BindView(R.id.tv_business_yes_time)
        TextView tvBusinessYesTime;//时间
        @BindView(R.id.tv_business_yes_content)
        TextView tvBusinessYesContent;//点评
        @BindView(R.id.view_business_yes)
        View viewBusinessYes;//无图片无线
        @BindView(R.id.rv_business_yes_recycler)
        RecyclerView rvBusinessYesRecycler;//点评单图
        @BindView(R.id.cr_business_yes_cardView)
        CardView crBusinessYesCardView;//整体卡片

        private BusinessDyamicsYesAdapter.MyItemClickListener mListener;
        private GridLayoutManager linearLayoutManager;
        private BusinessDyamicsPhotoAdapter dianyingAdapter;
        private GridDividerItemDecoration gridDividerItemDecoration;

        @BindView(R.id.ll_item_evaluate_layout)
        LinearLayout llItemEvaluateLayout;
        @BindView(R.id.view_yes)
        View view_yes;

        public void setRefreshData(int position) {
            // The item is fetched from the list again for each field; an index outside the list
            // throws here.
            GlideUtils.setImageDefault(context, list.get(position).getHead(), ivBusinessYesPhoto);
            //名称
            tvBusinessYesName.setText(list.get(position).getNames());

            // getUpdtime is in seconds and is multiplied by 1000L to get milliseconds, so 90
            // becomes 90000; the long literal keeps the multiplication in long arithmetic, so an
            // int second count cannot overflow.
            tvBusinessYesTime.setText(TimeUtil.getDateTimeFromMillisecondSeven(Long.valueOf(list.get(position).getUpdtime() * 1000L)));

            //点评
            tvBusinessYesContent.setText(list.get(position).getNote());

            //无图片隐藏
            if (list.get(position).getImg() != null && list.get(position).getImg().size() != 0) {
                // With images, the divider line is hidden and the nested grid is shown.
                viewBusinessYes.setVisibility(View.GONE);
                rvBusinessYesRecycler.setVisibility(View.VISIBLE);
                // A new layout manager and photo adapter are made on every bind, since a recycled
                // holder may still show another item's images.
                linearLayoutManager = new GridLayoutManager(context, 3);
                dianyingAdapter = new BusinessDyamicsPhotoAdapter(context, list.get(position).getImg());
                rvBusinessYesRecycler.setLayoutManager(linearLayoutManager);
                // Removing first keeps a recycled holder from stacking the same decoration twice,
                // which would double the spacing.
                rvBusinessYesRecycler.removeItemDecoration(gridDividerItemDecoration);
                rvBusinessYesRecycler.addItemDecoration(gridDividerItemDecoration);
                rvBusinessYesRecycler.setAdapter(dianyingAdapter);
            } else {
                // For a null or empty image list the divider line shows and the grid is hidden;
                // the grid keeps its old adapter but is not visible.
                viewBusinessYes.setVisibility(View.VISIBLE);
                rvBusinessYesRecycler.setVisibility(View.GONE);
            }
        }
    }
}
