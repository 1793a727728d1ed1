/*
 * Shows collection entries in a RecyclerView, one item_collection row each, and passes row taps on
 * to a listener. onCreateViewHolder inflates a row, and MyHolder binds its views and handles their
 * clicks. onBindViewHolder passes the position to setRefreshData, which fills in the photo and
 * name and then either a price or the block image. Which of those appears depends on renzheng from
 * the constructor and on priceswitch from its setter, so rows already bound keep their old display
 * until they are bound again.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.bean.CollectionBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.List;

public class CollctionAdapter extends RecyclerView.Adapter<CollctionAdapter.MyHolder> {

    private Context context;
    /**
     * Holders read entries from this list by position, so its order must match the displayed rows.
     */
    private List<CollectionBean.DataBeanX.DataBean> list;
    private int renzheng;

    public CollctionAdapter(Context context, List<CollectionBean.DataBeanX.DataBean> list, int renzheng) {
        this.context = context;
        this.list = list;
        this.renzheng = renzheng;
    }

    private MyItemClickListener mItemClickListener = null;



    /**
     * Defaults to 0, which hides the price and shows the block image on every row; only 1 allows a
     * price.
     */
    private int priceswitch;

    public int getPriceswitch() {
        return priceswitch;
    }

    public void setPriceswitch(int priceswitch) {
        this.priceswitch = priceswitch;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries shift.
        return position;
    }

    /**
     * onItemEditClick fires after the detail screen has been started; onItemDeleteClick fires only
     * once the user confirms the dialog.
     */
    public interface MyItemClickListener {
        void onItemEditClick(View v, int pos);
        void onItemDeleteClick(View v, int pos);
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_collection_photo)
        ImageView ivCollectionPhoto;
        @BindView(R.id.tv_collection_name)
        TextView tvCollectionName;
        @BindView(R.id.tv_collection_price)
        TextView tvCollectionPrice;
        @BindView(R.id.iv_item_collection_block)
        ImageView ivItemCollectionBlock;
        @BindView(R.id.rl_collection_delect)
        RelativeLayout rlCollectionDelect;
        @BindView(R.id.ll_collection_layout)
        LinearLayout llCollectionLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Both click areas go to this holder's onClick, which tells them apart by view id.
            llCollectionLayout.setOnClickListener(this);
            rlCollectionDelect.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.ll_collection_layout:
                    //打开详情
                    Intent intent = new Intent(context, StarDetailActivity.class);
                    // getLayoutPosition gives the row's current position, which is used to fetch
                    // the entry whose id is sent as the "id" extra. The cast below requires
                    // context to be an Activity.
                    intent.putExtra("id", list.get(getLayoutPosition()).getId());
                    ((Activity) context).startActivity(intent);
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemEditClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.rl_collection_delect:
                    if (mItemClickListener != null) {
                        // With no listener set, no dialog is shown, since nothing could act on the
                        // confirmation.
                        new CommomDialog(context, R.style.dialog, "是否要取消该条收藏？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The position is read when the user confirms, not when the
                                    // dialog opened.
                                    mItemClickListener.onItemDeleteClick(view, getLayoutPosition());
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                        //删除
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 设置数据
         *
         * @param position
         */

        public void setRefreshData(int position) {
            CollectionBean.DataBeanX.DataBean dataBean = list.get(position);
            GlideUtils.setImageStar(context, dataBean.getImgs(),ivCollectionPhoto);
            tvCollectionName.setText(dataBean.getNames());
            // The price starts hidden so a recycled row does not keep the previous entry's
            // visibility; the branches below show it where needed.
            tvCollectionPrice.setVisibility(View.GONE);
            if (priceswitch == 1) {
                // When renzheng is 2, every entry gets a price line whatever its tract_type.
                if(renzheng==2){
                    ivItemCollectionBlock.setVisibility(View.GONE);
                        tvCollectionPrice.setVisibility(View.VISIBLE);
                    // Rank 1 or 2 always shows "￥ 询价" instead of a value.
                    if (dataBean.getRank() == 1 || dataBean.getRank() == 2){
                        tvCollectionPrice.setText("￥ 询价");
                    }else {
                        if (!TextUtils.isEmpty(dataBean.getExclusive_A()) && !"0".equals(dataBean.getExclusive_A())) {
                            // Four zeros are appended to Exclusive_A as text, so "35" becomes "￥
                            // 350000". An empty value or "0" falls back to "￥ 询价".
                            tvCollectionPrice.setText("￥ " + dataBean.getExclusive_A()+"0000");
                        } else {
                            tvCollectionPrice.setText("￥ 询价");
                        }
                    }
                }else {
                    // Otherwise only tract_type 1 or 2 gets a price; any other type hides the
                    // price and shows the block image.
                    if (dataBean.getTract_type()==1||dataBean.getTract_type()==2){
                        ivItemCollectionBlock.setVisibility(View.GONE);
                        if (dataBean.getRank() == 1 || dataBean.getRank() == 2){
                            tvCollectionPrice.setVisibility(View.VISIBLE);
                            tvCollectionPrice.setText("￥ 询价");
                        }else {
                            tvCollectionPrice.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(dataBean.getExclusive_A()) && !"0".equals(dataBean.getExclusive_A())) {
                                tvCollectionPrice.setText("￥ " + dataBean.getExclusive_A()+"0000");
                            } else {
                                tvCollectionPrice.setText("￥ 询价");
                            }
                        }
                    }else {
                        tvCollectionPrice.setVisibility(View.GONE);
                        ivItemCollectionBlock.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // Any priceswitch other than 1 hides the price and shows the block image, whatever
                // renzheng is.
                tvCollectionPrice.setVisibility(View.GONE);
                ivItemCollectionBlock.setVisibility(View.VISIBLE);
            }
        }
    }
}
