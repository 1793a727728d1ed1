/*
 * Lists endorsement records in a RecyclerView, showing for each an image, product, brand and a
 * date text. The type given at construction decides for every row whether the divider view stays
 * visible (type 1) or the divider, edit and delete controls are hidden. Image taps open
 * ImageActivity with the record's image URL, while edit and delete taps are passed to an optional
 * MyItemClickListener with the holder's layout position, leaving the actual change to the
 * listener.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ImageActivity;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.bean.StarBusiness;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;

import java.util.List;

public class StarBusiness2Adapter extends RecyclerView.Adapter<StarBusiness2Adapter.MyHolder> {
    private Context context;
    private List<StarBusiness.DataBeanX.DataBean> list;
    /**
     * While null, edit and delete taps are ignored; image taps still open the viewer.
     */
    private MyItemClickListener mItemClickListener = null;
    /**
     * Fixed per adapter; 1 is the only value that keeps the divider shown, and any other value
     * hides divider, edit and delete.
     */
    private int type;

    public StarBusiness2Adapter(Context context, List<StarBusiness.DataBeanX.DataBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    //设置监听
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemDeleteClick(View view, int position);

        public void onItemEditClick(View view, int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_starbusiness2, viewGroup, false);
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

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when earlier items are inserted or removed.
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.view_item_starbusiness)
        View view_item_starbusiness;
        @BindView(R.id.iv_item_starbusiness_icon)
        ImageView ivItemStarbusinessIcon;
        @BindView(R.id.tv_item_startbusiness_chanpin)
        TextView tvItemStartbusinessChanpin;
        @BindView(R.id.tv_item_startbusiness_pinpai)
        TextView tvItemStartbusinessPinpai;
        @BindView(R.id.ll_item_startbusiness_delete)
        LinearLayout llItemStartbusinessDelete;
        @BindView(R.id.ll_item_startbusiness_edit)
        LinearLayout llItemStartbusinessEdit;
        @BindView(R.id.tv_item_starbusiness_time)
        TextView tvItemStarbusinessTime;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llItemStartbusinessDelete.setOnClickListener(this);
            llItemStartbusinessEdit.setOnClickListener(this);
            ivItemStarbusinessIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.iv_item_starbusiness_icon:


                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context or this tap throws ClassCastException; the viewer then
                    // starts with no transition animation.
                    Intent intent = new Intent(context, ImageActivity.class);
                    intent.putExtra("flag", 2);
                    // The record is looked up at the current layout position at tap time, so the
                    // URL follows the list as it stands then.
                    intent.putExtra("url", list.get(getLayoutPosition()).getImgs());
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).overridePendingTransition(0, 0);


                    break;
                case R.id.ll_item_startbusiness_delete:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemDeleteClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.ll_item_startbusiness_edit:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemEditClick(view, getLayoutPosition());
                    }
                    break;

            }
        }

        public void setRefreshData(int pos) {
            // In the type 1 branch edit and delete visibility is not touched, so they keep the
            // layout's own setting; since type never changes, reused holders never need it
            // restored.
            if (type == 1) {
                view_item_starbusiness.setVisibility(View.VISIBLE);
            } else {
                view_item_starbusiness.setVisibility(View.GONE);
                llItemStartbusinessEdit.setVisibility(View.GONE);
                llItemStartbusinessDelete.setVisibility(View.GONE);

            }
            // Image and texts are filled on every bind whatever the type; product and brand get
            // fixed Chinese labels (endorsed product, endorsed brand) in front.
            GlideUtils.setImageNo(context, list.get(pos).getImgs(), ivItemStarbusinessIcon);
            tvItemStartbusinessChanpin.setText("代言产品：" + list.get(pos).getProd());
            tvItemStartbusinessPinpai.setText("代言品牌：" + list.get(pos).getBrand());
            tvItemStarbusinessTime.setText(list.get(pos).getDateb());
        }

    }
}
