/*
 * Shows a list of StatrsBean entries as rows, each with a name, a "complete/target" label and a
 * progress bar filled to the completed share. The adapter inflates one row layout per holder and
 * binds by position. The inner holder reads the adapter's shared context and list directly. A
 * click listener can be set, and each holder keeps the one present when it was created.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.StockRightBean;

import java.util.List;

public class TaskRankingAdapter extends RecyclerView.Adapter<TaskRankingAdapter.MyHolder>{
    private Context context;
    /**
     * Kept by reference; its size is the row count, and index i fills row i.
     */
    private List<StockRightBean.DataBean.StatrsBean> list;

    public TaskRankingAdapter(Context context, List<StockRightBean.DataBean.StatrsBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Read only in onCreateViewHolder, so it should be set before the list is first laid out.
     */
    private MyItemClickListener mItemClickListener = null;
    public interface MyItemClickListener {
        public void onItemClick(View view , int position);

        public void onItemLaoutClick(View view, int position);
    }
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_ranking, parent, false);
        MyHolder holder = new MyHolder(view , mItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class, so setRefreshData reads the adapter's list without a copy.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_item_taskranking_name)
        TextView tvItemTaskrankingName;
        @BindView(R.id.item_progressBar_task)
        ProgressBar itemProgressBarTask;
        @BindView(R.id.tv_item_taskranking_jindu)
        TextView tvItemTaskrankingJindu;
        private MyItemClickListener mListener;
        public MyHolder(final View itemView , MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mItemClickListener;
        }

        public void setRefreshData(int position){
            tvItemTaskrankingName.setText(list.get(position).getSname());
            // Entry with complete 3 and target 10 shows "3/10".
            tvItemTaskrankingJindu.setText(list.get(position).getComplete()+"/"+list.get(position).getTarget());
            // a zero target shows empty progress instead of dividing by zero
            int target = list.get(position).getTarget();
            // Multiplying before dividing keeps integer precision: complete 3 and target 8 give
            // 300/8 = 37, where 3/8*100 would give 0. The result assumes the bar's default maximum
            // of 100.
            itemProgressBarTask.setProgress(target != 0 ? list.get(position).getComplete()*100/target : 0);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
