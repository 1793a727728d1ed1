/*
 * Shows a list of evaluation entries in a RecyclerView, each inflated from item_evaluate. A holder
 * binds its views and creates one grid divider decoration when it is constructed. It also captures
 * whatever click listener the adapter had at that moment. On each bind, the holder reads the entry
 * at its position from the adapter's list. It loads the logo, shows a star rating averaged from
 * four scores, and chooses between the name and a fixed label. It formats the time and text, and
 * shows either a three-column photo grid or a fallback view.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.EvaluateTypeBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class EvaluateTypeAdatper extends RecyclerView.Adapter<EvaluateTypeAdatper.MyHolder> {
    private Context context;
    /**
     * Kept by reference, and it must not be null, because getItemCount calls size on it directly.
     */
    private List<EvaluateTypeBean.DataBeanX.DataBean> list;

    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }

    private MyItemClickListener mItemClickListener = null;

    public EvaluateTypeAdatper(Context context, List<EvaluateTypeBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLaoutClick(View view, int pos);
    }

    @Override
    public EvaluateTypeAdatper.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, viewGroup, false);
        // The listener is passed in only when a holder is created. A listener set after holders
        // exist never reaches those holders.
        return new EvaluateTypeAdatper.MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(EvaluateTypeAdatper.MyHolder myHolder, int i) {
        myHolder.setRefreshData(i);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_evaluate_photo)
        ImageView ivEvaluatePhoto;
        @BindView(R.id.tv_evaluate_name)
        TextView tvEvaluateName;
        @BindView(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;
        @BindView(R.id.rb_evaluate_star)
        RatingBar rbEvaluateStar;
        @BindView(R.id.ll_evaluate_star)
        LinearLayout llEvaluateStar;
        @BindView(R.id.tv_evaluate_content)
        TextView tvEvaluateContent;
        @BindView(R.id.rv_e_evaluate_recycler)
        RecyclerView rvEEvaluateRecycler;
        @BindView(R.id.ll_item_evaluate_layout)
        LinearLayout ll_item_evaluate_layout;
        @BindView(R.id.view_evaluate)
        View view_evaluate;
        private MyItemClickListener mListener;
        /**
         * The photo adapter and grid manager are replaced on every bind that has images, so each
         * holds only the current entry's photos.
         */
        private EvaluateTypePhotoAdapter dianyingAdapter;
        private GridLayoutManager linearLayoutManager;
        /**
         * Created once per holder, so the same instance can be removed and re-added on rebinds.
         */
        private GridDividerItemDecoration gridDividerItemDecoration;

        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;
            ll_item_evaluate_layout.setOnClickListener(this);
            // The spacing is the dp_12 dimension converted to whole pixels by the int cast, and
            // the colour is the write colour resource.
            gridDividerItemDecoration = new GridDividerItemDecoration((int) context.getResources().getDimension(R.dimen.dp_12), context.getResources().getColor(R.color.write));
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }

        public void setRefreshData(int i) {
            GlideUtils.setImageDefault(context, list.get(i).getLogo(), ivEvaluatePhoto);
            // average of the four ratings, rounded to the nearest star
            int ping=Math.round((list.get(i).getService()+list.get(i).getTech()+list.get(i).getTimes()+list.get(i).getHoner())/4f);
            // Worked example: scores 3, 4, 4 and 5 sum to 16, and 16 / 4 = 4.0 gives 4 stars.
            // Scores 1, 0, 0 and 0 give 0.25, which rounds to 0 and hides the star row.
            if (ping==0){
                llEvaluateStar.setVisibility(View.GONE);
            }else {
                llEvaluateStar.setVisibility(View.VISIBLE);
                rbEvaluateStar.setRating(ping);
            }
            // An isanon value of 2 shows the fixed label in place of the name, and any other value
            // shows getNames.
            if (list.get(i).getIsanon()==2){
                tvEvaluateName.setText("匿名");
            }else {
                tvEvaluateName.setText(list.get(i).getNames());
            }

            // instime is multiplied by the long 1000L, so the product is computed as a long. A
            // value such as 1,600,000,000 would overflow an int if multiplied as one.
            tvEvaluateTime.setText(TimeUtil.getDateTimeFromMillisecondSeven(Long.valueOf(list.get(i).getInstime() * 1000L)));
            tvEvaluateContent.setText(list.get(i).getConts());

            // A null or empty image list takes the else branch, which hides the grid and shows
            // view_evaluate. Both branches set both views, so recycled rows never keep stale
            // visibility.
            if(list.get(i).getEvaimg()!=null&&list.get(i).getEvaimg().size()!=0){
                view_evaluate.setVisibility(View.GONE);
                rvEEvaluateRecycler.setVisibility(View.VISIBLE);
            linearLayoutManager = new GridLayoutManager(context, 3);
            dianyingAdapter = new EvaluateTypePhotoAdapter(context, list.get(i).getEvaimg());
            rvEEvaluateRecycler.setLayoutManager(linearLayoutManager);
            // Removing before adding keeps the single decoration from being stacked on each
            // rebind, which would otherwise add its offsets once per bind.
            rvEEvaluateRecycler.removeItemDecoration(gridDividerItemDecoration);
            rvEEvaluateRecycler.addItemDecoration(gridDividerItemDecoration);
            rvEEvaluateRecycler.setAdapter(dianyingAdapter);
            }else {
                view_evaluate.setVisibility(View.VISIBLE);
                rvEEvaluateRecycler.setVisibility(View.GONE);
            }
        }
    }
}
