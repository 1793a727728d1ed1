/*
 * Shows recommendation entries as rows of round images loaded through GlideUtils, and opens
 * StarDetailActivity with the tapped entry's id. The adapter keeps the context and the caller's
 * list, and each row holder reads both directly. The list must therefore still hold the tapped
 * position when a click arrives, and the context must be an Activity because the click handler
 * casts it. onCreateViewHolder inflates a row, and onBindViewHolder passes the position to
 * setRefreshData, which loads the image and shows the leading spacer only on the first row.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.HotHomeBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class TodayRecommendsAdapter extends RecyclerView.Adapter<TodayRecommendsAdapter.MyHolder> {

    // 声明自定义的接口
    private MyItemClickListener mItemClickListener = null;
    private Context context;
    private List<HotHomeBean.DataBean.RecominfoBean> list;
    private HotHomeBean.DataBean.UserinfoBean userinfoBean;

    // 定义内部类
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_item_view_todayrecommends_laout)
        LinearLayout llItemTodayrecommendsView;
        @BindView(R.id.view_item_todayrecommends_view)
        View viewItemTodayrecommendsView;
        @BindView(R.id.iv_item_todayrecommends_icon)
        RoundImageView ivItemTodayrecommendsIcon;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivItemTodayrecommendsIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_item_todayrecommends_icon:
                    Intent intent = new Intent(context, StarDetailActivity.class);
                    // getLayoutPosition gives the row's current position, which indexes list; the
                    // entry's id travels to StarDetailActivity under the key "id".
                    intent.putExtra("id", list.get(getLayoutPosition()).getId());
                    ((Activity) context).startActivity(intent);
                    break;
            }
        }

        /**
         * Called on every bind. Rows are recycled, so both branches are needed: a row first bound
         * at position 0 keeps a visible spacer unless a later bind sets it to GONE.
         */
        public void setRefreshData(int position) {


            GlideUtils.setImageStar(context,
                    list.get(position).getImgs(),
                    ivItemTodayrecommendsIcon);

            /**
             * 判断轮切间距间距
             */
            if (position == 0) {
                viewItemTodayrecommendsView.setVisibility(View.VISIBLE);
            }else{
                viewItemTodayrecommendsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list must be
     * followed by a notify call on this adapter.
     */
    public TodayRecommendsAdapter(Context context, List<HotHomeBean.DataBean.RecominfoBean> list) {
        this.context = context;
        this.list = list;
    }

    // 定义接口
    public interface MyItemClickListener {
        void onItemLaoutClick(View v, int pos);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself, while parent
     * still supplies the layout params.
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_todayrecommends, parent, false);
        return new MyHolder(view);
    }

    public HotHomeBean.DataBean.UserinfoBean getUserinfoBean() {
        return userinfoBean;
    }

    public void setUserinfoBean(HotHomeBean.DataBean.UserinfoBean userinfoBean) {
        this.userinfoBean = userinfoBean;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int i) {
        holder.setRefreshData(i);
    }

    /**
     * A null list yields zero rows instead of a NullPointerException.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
