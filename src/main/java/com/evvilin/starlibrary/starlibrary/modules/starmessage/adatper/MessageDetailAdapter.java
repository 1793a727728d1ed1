/*
 * Shows a list of comments in a RecyclerView, optionally preceded by one header view from the
 * caller. With a header set, getItemCount adds one row, getItemViewType reports position 0 as
 * TYPE_HEADER, and getRealPosition subtracts one from a holder's layout position to index the
 * comment list. Without a header, positions map straight to list indexes. Header holders wrap the
 * given view with no lookups and are skipped when binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.bean.MessageDetailPing;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;


    private List<MessageDetailPing.DataBeanX.DataBean> list;

    private MyItemSelectClickListener mItemSelectClickListener = null;

    public MessageDetailAdapter(Context context, List<MessageDetailPing.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //添加点击事件
    public void setOnItemSelectClickListener(MyItemSelectClickListener itemClickListener) {
        mItemSelectClickListener = itemClickListener;
    }

    public interface MyItemSelectClickListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The caller's header view is wrapped as is, so the caller owns its content.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerViewHolder(mHeaderView, viewType);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_messagedetail_ping, parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view, viewType);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) return;
        // With a header and three comments, getItemCount is 4, and a holder at layout position 2
        // binds comment index 1. Without the header, the same position binds index 2.
        int pos = getRealPosition(holder);
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            // Only the first comment shows the pinglun label. The else branch hides it again
            // because a holder that once showed it can be recycled for a later comment.
            if (pos == 0) {
                recyclerViewHolder.tv_ping_pinglun.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.tv_ping_pinglun.setVisibility(View.GONE);
            }

            GlideUtils.setImageDefault(context, list.get(pos).getU_head(), recyclerViewHolder.ivPingHeadphoto);
            recyclerViewHolder.tvPingContent.setText(list.get(pos).getEvelcon());

            // TextUtils.isEmpty is true for null as well as for an empty string, so either one
            // falls back to the fixed anonymous-user text.
            if (!TextUtils.isEmpty(list.get(pos).getU_name())){
                recyclerViewHolder.tvPingName.setText(list.get(pos).getU_name());
            }else {
                recyclerViewHolder.tvPingName.setText("匿名用户");
            }

            // instime is taken as seconds and scaled to milliseconds as a long before formatting.
            // This calls getDateTimeFromMillisecond, not the getDateTimeFromMilliseconds used by
            // MessageAdapter.
            recyclerViewHolder.tvPingTime.setText(TimeUtil.getDateTimeFromMillisecond(Long.valueOf(list.get(pos).getInstime() * 1000L)));

        }
    }


    public static final int TYPE_HEADER = 0;

    public static final int TYPE_NORMAL = 1;

    private View mHeaderView;

    /**
     * Tells RecyclerView that a row appeared at position 0, which matches getItemCount growing by
     * one once mHeaderView is non-null.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    /**
     * Reads the holder's layout position rather than the position passed to onBindViewHolder.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? list.size() : list.size() + 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ping_pinglun;
        ImageView ivPingHeadphoto;
        TextView tvPingContent;
        TextView tvPingName;
        TextView tvPingTime;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }

        public RecyclerViewHolder(View itemView, int type) {
            super(itemView);
            // Header holders skip the lookups and leave the comment fields null; onBindViewHolder
            // returns before it touches them.
            if (type == TYPE_HEADER) return;
            ivPingHeadphoto = itemView.findViewById(R.id.iv_ping_headphoto);
            tvPingContent = itemView.findViewById(R.id.tv_ping_content);
            tvPingTime = itemView.findViewById(R.id.tv_ping_time);
            tvPingName = itemView.findViewById(R.id.tv_ping_name);
            tv_ping_pinglun = itemView.findViewById(R.id.tv_ping_pinglun);
        }
    }
}
