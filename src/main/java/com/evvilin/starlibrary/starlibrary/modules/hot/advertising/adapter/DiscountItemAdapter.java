/*
 * Shows discount items in a RecyclerView. Each row has an avatar and a name and, unless type is 0,
 * a struck-through market price beside an exclusive price or 询价. An optional header view can take
 * position 0. When it is set, getItemViewType, onCreateViewHolder, getItemCount and
 * getRealPosition all shift by one, so a list index is the layout position minus 1. Tapping the
 * avatar opens StarDetailActivity with the item's sid, a detail type derived from this adapter's
 * type, and a price extra.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.DiscountBean;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.SearchBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class DiscountItemAdapter extends RecyclerView.Adapter<DiscountItemAdapter.MyHolder> {
    private Context context;
    private List<DiscountBean.DataBeanX.DataBean> list;
    private SearchBean.ResultBean.UserinfoBean userinfoBean;
    private MyItemClickListener mItemClickListener = null;//单击

    /**
     * Decides both what setRefreshData shows and which extras onClick sends; 0 hides the prices.
     */
    private int type;

    public DiscountItemAdapter(Context context, List<DiscountBean.DataBeanX.DataBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }


    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int postion);
    }

    //单击事件
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private View mHeaderView;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Tells the RecyclerView that a row appeared at position 0, so existing rows shift down by
        // one without a full refresh.
        notifyItemInserted(0);
    }


    @Override
    public int getItemViewType(int position) {
        // Without a header every row is a normal item, including position 0.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }


    @Override
    public DiscountItemAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header holder wraps the given view as it is; MyHolder skips ButterKnife binding
            // for it, so its item fields stay null.
            return new DiscountItemAdapter.MyHolder(mHeaderView, viewType);
        }

        //LayoutInflater给RecyclerView加载item
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        //注意此处要和MyHolder中mItemClickListener
        return new DiscountItemAdapter.MyHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(DiscountItemAdapter.MyHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // Header rows have no bound fields, so they must not reach setRefreshData.
            return;
        }

        // The position argument is not used; getRealPosition turns the holder's layout position
        // into a list index.
        holder.setRefreshData(getRealPosition(holder));
    }


    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // With a header, layout position 3 maps to list index 2; without one the position is
        // returned unchanged.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so 5 items give a count of 6.
        return mHeaderView == null ? list.size() : list.size() + 1;
    }


    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MyHolder(View itemView, int viewType) {
            super(itemView);
            // Header views are not bound, so none of the @BindView lookups run against them.
            if (viewType == TYPE_HEADER) return;
            ButterKnife.bind(this, itemView);
            // Only the avatar receives clicks; the row itself gets no listener here.
            ivItemDiscountIcon.setOnClickListener(this);
        }

        @BindView(R.id.iv_item_discount_icon)
        RoundImageView ivItemDiscountIcon;//明星图标
        @BindView(R.id.tv_item_discount_name)
        TextView tvItemDiscountName;//明星名称
        @BindView(R.id.tv_item_discount_yuanjia)
        TextView tvItemDiscountYuanjia;//原价格
        @BindView(R.id.tv_item_discount_zhuanshujia)
        TextView tvItemDiscountZhuanshujia;//专属价格
        @BindView(R.id.view_discount)
        View view_discount;
        @BindView(R.id.ll_item_discount_zhuanshujia)
        LinearLayout ll_item_discount_zhuanshujia;//专属价格背景



        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_item_discount_icon) {//资源头像
                // context is cast to Activity below, so the adapter must be built with an Activity
                // context or the click throws ClassCastException.
                Intent intent = new Intent(context, StarDetailActivity.class);
                if (type == 0) {
                    // type 0 is shown with a header row, so the list index is one less
                    intent.putExtra("id", list.get(getLayoutPosition() - 1).getSid());
                    intent.putExtra("type", 1);
                    intent.putExtra("price", "no");
                } else if (type == 2) {

                    // Types 2 and 3 swap when passed on: 2 sends detail type 3 and 3 sends 2. Both
                    // read the list at the layout position with no header offset.
                    intent.putExtra("id", list.get(getLayoutPosition()).getSid());
                    intent.putExtra("type", 3);
                    intent.putExtra("price", list.get(getLayoutPosition()).getDisprice());
                } else if (type == 3) {

                    intent.putExtra("id", list.get(getLayoutPosition()).getSid());
                    intent.putExtra("type", 2);
                    intent.putExtra("price", list.get(getLayoutPosition()).getDisprice());
                } else {
                    // Any other type, such as 1, is passed on unchanged along with the discount
                    // price.
                    intent.putExtra("id", list.get(getLayoutPosition()).getSid());
                    intent.putExtra("type", type);
                    intent.putExtra("price", list.get(getLayoutPosition()).getDisprice());
                }

                ((Activity) context).startActivity(intent);
            }
        }

        public void setRefreshData(int position) {
            DiscountBean.DataBeanX.DataBean data = list.get(position);
            GlideUtils.setImageStarNO(context, data.getHead(), ivItemDiscountIcon);
            //名称
            tvItemDiscountName.setText(list.get(position).getNames());

            // view_discount shows only for list indices 0 and 1 and is hidden for the rest, so
            // recycled rows do not keep it visible.
            if (position == 0 || position == 1) {
                view_discount.setVisibility(View.VISIBLE);
            } else {
                view_discount.setVisibility(View.GONE);
            }
            if (type != 0) {//价格、专属价格
                ll_item_discount_zhuanshujia.setVisibility(View.VISIBLE);
                tvItemDiscountYuanjia.setVisibility(View.VISIBLE);
                // OR-ing the strike-through flag into the existing paint flags keeps the other
                // flags, and repeating it on rebind has no extra effect.
                tvItemDiscountYuanjia.getPaint().setFlags(tvItemDiscountYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvItemDiscountYuanjia.setText("市场价：" + data.getPrice() + "万");

                // An empty, null or "0" discount price shows 询价; any other value gets the 万 unit,
                // so "12" becomes "12万".
                if (TextUtils.isEmpty(data.getDisprice()) || "0".equals(data.getDisprice())) {
                    tvItemDiscountZhuanshujia.setText("询价");
                } else {
                    tvItemDiscountZhuanshujia.setText(data.getDisprice() + "万");
                }
            } else {//不显示价格、专属价格
                // For type 0 both price areas are hidden and their texts are left unset.
                ll_item_discount_zhuanshujia.setVisibility(View.GONE);
                tvItemDiscountYuanjia.setVisibility(View.GONE);
            }
        }
    }
}
