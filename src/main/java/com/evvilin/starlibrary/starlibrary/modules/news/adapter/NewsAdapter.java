/*
 * Shows message items in a RecyclerView and sends two row actions through a confirmation dialog to
 * a listener the caller supplies. The adapter keeps the context and the caller's list, and each
 * inner MyHolder reads that same list by position. Each holder copies the listener once in its
 * constructor, so setOnItemClickListener must run before rows are created. Binding turns an item's
 * types, ifread, instime and msgs into the row's title, unread marker, time text and body.
 */
package com.evvilin.starlibrary.starlibrary.modules.news.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.news.bean.NewsBean;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyHolder> {
    private Context context;
    /**
     * Kept by reference from the constructor, so getItemCount and every holder see the caller's
     * changes to it.
     */
    private List<NewsBean.DataBeanX.DataBean> list;
    private MyItemClickListener mItemClickListener = null;

    public NewsAdapter(Context context, List<NewsBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * onItemClick fires after the delete prompt on the button is confirmed. onItemLaoutClick fires
     * after the mark-as-read prompt on the row is confirmed, and only for items whose ifread is 1.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
        void onItemLaoutClick(View view,int position);
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_news_item_title)
        TextView tvNewsItemTitle;
        @BindView(R.id.tv_news_item_stutes)
        TextView tvNewsItemStutes;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.tv_news_item_content)
        TextView tvNewsItemContent;
        @BindView(R.id.bt_news_item_stick)
        Button btNewsItemStick;
        @BindView(R.id.rl_news_item_layout)
        RelativeLayout rl_news_item_layout;

        private MyItemClickListener mListener;

        /**
         * ButterKnife.bind must run before the listeners are attached, because it is what fills
         * btNewsItemStick and rl_news_item_layout. Both clicks come back to onClick below.
         */
        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = mItemClickListener;
            btNewsItemStick.setOnClickListener(this);
            rl_news_item_layout.setOnClickListener(this);


        }

        @Override
        public void onClick(final View v) {
         switch (v.getId()){
             case R.id.bt_news_item_stick:
                 // With no listener, a button tap does nothing, not even show the dialog.
                 if (mListener != null) {
                     new CommomDialog(context, R.style.dialog, "是否要删除该条消息？", new CommomDialog.OnCloseListener() {
                         @Override
                         public void onClick(Dialog dialog, boolean confirm) {
                             if (confirm) {
                                 // The position is read when the user confirms, not when the
                                 // button was tapped.
                                 mListener.onItemClick(v, getLayoutPosition());
                             }
                         }
                     }).setTitle("提示").setPositiveButton("确定").show();
                 }
                 break;
             case R.id.rl_news_item_layout:
                 if (mListener!=null){
                     NewsBean.DataBeanX.DataBean dataBean=list.get(getLayoutPosition());
                     // Only items whose ifread is 1 get the prompt. A row tap on an item with any
                     // other value is ignored.
                     if (dataBean.getIfread()==1){
                         new CommomDialog(context, R.style.dialog, "是否要标记为已读？", new CommomDialog.OnCloseListener() {
                             @Override
                             public void onClick(Dialog dialog, boolean confirm) {
                                 if (confirm) {
                                     mListener.onItemLaoutClick(v, getLayoutPosition());
                                 }
                             }
                         }).setTitle("提示").setPositiveButton("确定").show();

                     }
                 }
                 break;
         }

        }
        /**
         * Maps types 1, 2 and 3 to three fixed titles, and any other value falls back to the title
         * used for 1. For example, types 5 shows the system-message title.
         */
        public void setRefreshData(int position) {
            int types = list.get(position).getTypes();
            switch (types){
                case 1:
                    tvNewsItemTitle.setText("系统消息");
                    break;
                case 2:
                    tvNewsItemTitle.setText("审核消息");
                    break;
                case 3:
                    tvNewsItemTitle.setText("订单消息");
                    break;
                default:
                    tvNewsItemTitle.setText("系统消息");
                    break;
            }
            // An ifread of 1 shows the marker and any other value hides it with GONE. Both
            // branches are needed because holders are reused for other rows.
            if (list.get(position).getIfread()==1){
                tvNewsItemStutes.setVisibility(View.VISIBLE);
            } else {
                tvNewsItemStutes.setVisibility(View.GONE);
            }
            // instime is multiplied by 1000 before it goes to TimeUtil; for example, 1500000000
            // becomes 1500000000000.
            tvNewsTime.setText(TimeUtil.getDateTimeFromMillisecondTwo((long) list.get(position).getInstime()*1000));
            tvNewsItemContent.setText(list.get(position).getMsgs());
        }

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



}
