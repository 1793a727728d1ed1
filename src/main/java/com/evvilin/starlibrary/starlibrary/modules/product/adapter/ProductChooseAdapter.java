/*
 * Lists products as selectable cards with a single-choice marker, using the id field as the
 * current selection. setRefreshData compares each bean's getId() with id to choose between the
 * chosen and unchosen icon. Tapping a row's state area stores that row's id and redraws the whole
 * list, so only one row shows as chosen. Tapping the card itself reports an edit click without
 * changing the selection. Callers can preset or read the selection through setId and getId.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.ProductBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;

import java.util.List;

public class ProductChooseAdapter extends RecyclerView.Adapter<ProductChooseAdapter.MyHolder> {

    private Context context;
    private List<ProductBean.DataBeanX.DataBean> list;

    public ProductChooseAdapter(Context context, List<ProductBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int postion);
        void onEditLayoutClick(View view, int postion);
    }

    private MyItemClickListener mItemClickListener = null;


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, viewGroup, false);
        return new MyHolder(view);
    }

    /**
     * The currently selected product id. While it is null, no bean's getId() equals it, so every
     * row shows the unchosen icon.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        myHolder.setRefreshData(i);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_product)
        View view_product;
        @BindView(R.id.iv_item_procuct_icon)
        ImageView ivItemProcuctIcon;
        @BindView(R.id.tv_item_product_pinpainame)
        TextView tvItemProductPinpainame;
        @BindView(R.id.tv_item_product_chanpinname)
        TextView tvItemProductChanpinname;
        @BindView(R.id.cv_procuct_cardView)
        CardView cvProcuctCardView;
        @BindView(R.id.iv_product_state)
        ImageView ivProductState;
        @BindView(R.id.rl_product_state)
        RelativeLayout rl_product_state;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rl_product_state.setOnClickListener(this);
            cvProcuctCardView.setOnClickListener(this);
        }

        public void setRefreshData(int position) {
            // The spacer is shown only above the first row. Both branches are needed because
            // holders are recycled.
            if (position == 0) {
                view_product.setVisibility(View.VISIBLE);
            } else {
                view_product.setVisibility(View.GONE);
            }
            // Null or empty image lists fall back to the bundled drawable. Otherwise the first
            // image's getImg() value is passed to GlideUtils.setImageNo.
            if (list.get(position).getImg() == null || list.get(position).getImg().size() == 0) {
                ivItemProcuctIcon.setImageResource(R.drawable.starlibrary);
            } else {
                GlideUtils.setImageNo(context, list.get(position).getImg().get(0).getImg(), ivItemProcuctIcon);
            }
            // Example: with id "7", the row whose bean id is "7" gets the chosen icon and every
            // other row gets the unchosen one.
            if (list.get(position).getId().equals(id)){
                ivProductState.setImageResource(R.drawable.prudcutchoose);
            }else {
                ivProductState.setImageResource(R.drawable.prudouctnottochoose);
            }
            tvItemProductChanpinname.setText("产品名称：" + list.get(position).getNames());
            // An empty brand still shows the label prefix, and writing it overwrites any brand
            // text left from a recycled row.
            if (!TextUtils.isEmpty(list.get(position).getBrands())) {
                tvItemProductPinpainame.setText("品牌名称：" + list.get(position).getBrands());
            } else {
                tvItemProductPinpainame.setText("品牌名称：");
            }

        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.cv_procuct_cardView:
                    if (mItemClickListener != null) {
                        // Card taps pass the position on without touching id, so editing does not
                        // change the selection.
                        mItemClickListener.onEditLayoutClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.rl_product_state:
                    if (mItemClickListener != null) {
                        // The selection is recorded only while a listener is registered. id is
                        // updated before notifyDataSetChanged, so the full rebind clears the
                        // marker on the previously chosen row and sets it on this one. The
                        // listener runs afterwards and sees the new value through getId.
                        id=list.get(getLayoutPosition()).getId();
                        notifyDataSetChanged();
                        mItemClickListener.onItemLaoutClick(view, getLayoutPosition());
                    }
                    break;
            }
        }


    }
}
