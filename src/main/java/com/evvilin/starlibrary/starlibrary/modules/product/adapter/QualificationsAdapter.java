/*
 * Shows a list of qualification entries in a RecyclerView. Each row has an image, a name, a
 * selection overlay with a tick, and a delete control. The adapter inflates the rows, and each
 * holder both draws its entry from the shared list and handles taps on it. Tapping the image or
 * the overlay flips the entry's select flag in place and redraws the row; tapping delete first
 * asks for confirmation. Both outcomes go to one listener that the caller registers, and the
 * adapter itself never adds or removes entries.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.QualificationBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class QualificationsAdapter extends RecyclerView.Adapter<QualificationsAdapter.MyHolder> {

    private Context context;
    /**
     * The caller's own list object is kept, so select flags are written straight into its entries.
     * After adding or removing items, the caller must notify the adapter.
     */
    private List<QualificationBean.DataBean> list;
    /**
     * Every holder reads this field at click time. While it is null, taps neither toggle selection
     * nor open the delete dialog.
     */
    private MyItemClickListener mItemClickListener = null;

    public QualificationsAdapter(Context context, List<QualificationBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public QualificationsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_qualicication, parent, false);
        //实例化viewholder
        QualificationsAdapter.MyHolder viewHolder = new QualificationsAdapter.MyHolder(view, mItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QualificationsAdapter.MyHolder holder, int position) {
        // Holders are reused, so the row is redrawn entirely from the entry at this position.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null from construction onward.
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_item_addproduct_zizhi_view)
        View viewItemAddproductZizhiView;
        @BindView(R.id.iv_item_addproduct_zizhi_icon)
        RoundImageView ivItemAddproductZizhiIcon;
        @BindView(R.id.iv_item_addproduct_zizhi_background)
        RoundImageView ivItemAddproductZizhiBackground;
        @BindView(R.id.iv_item_addproduct_zizhi_select)
        ImageView ivItemAddproductZizhiSelect;
        @BindView(R.id.tv_item_addproduct_zizhi_name)
        TextView tvItemAddproductZizhiName;
        @BindView(R.id.tv_item_addproduct_zizhi_delect)
        TextView tvItemAddproductZizhiDelect;

        public MyHolder(View itemView, MyItemClickListener itemclicklistener) {
            super(itemView);
            // Must run before the listeners below are set, because it fills in the view fields
            // they use.
            ButterKnife.bind(this, itemView);
            //将创建的View注册点击事件
            ivItemAddproductZizhiIcon.setOnClickListener(this);
            tvItemAddproductZizhiDelect.setOnClickListener(this);
            ivItemAddproductZizhiBackground.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.iv_item_addproduct_zizhi_icon:
                case R.id.iv_item_addproduct_zizhi_background:
                    if (mItemClickListener != null) {
                        // For example, tapping row 2 while its entry is selected sets the flag to
                        // false and redraws row 2, hiding the overlay and tick. It then calls
                        // onItemClick(false, 2).
                        if (list.get(getLayoutPosition()).isSelect()) {
                            list.get(getLayoutPosition()).setSelect(false);
                            notifyItemChanged(getLayoutPosition());
                            mItemClickListener.onItemClick(false, getLayoutPosition());
                        } else {
                            list.get(getLayoutPosition()).setSelect(true);
                            mItemClickListener.onItemClick(true, getLayoutPosition());
                            notifyItemChanged(getLayoutPosition());
                        }
                    }
                    break;
                case R.id.tv_item_addproduct_zizhi_delect:
                    if (mItemClickListener != null) {
                        // The delete callback fires only when the dialog is confirmed. The
                        // position is read at that moment, not at the time of the tap.
                        new CommomDialog(context, R.style.dialog, "是否要删除该资质？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mItemClickListener.onItemDelectClick(v, getLayoutPosition());
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                    }
                    break;
            }
        }

        public void setRefreshData(int position) {
            //给控件赋值
            if (position == 0) {
                viewItemAddproductZizhiView.setVisibility(View.VISIBLE);
            } else {
                viewItemAddproductZizhiView.setVisibility(View.GONE);
            }
            GlideUtils.setImageStar(context, list.get(position).getImg(), ivItemAddproductZizhiIcon);
            tvItemAddproductZizhiName.setText(list.get(position).getNames());
            // The overlay and the tick are shown or hidden together, purely from the entry's
            // select flag.
            if (list.get(position).isSelect()) {
                ivItemAddproductZizhiBackground.setVisibility(View.VISIBLE);
                ivItemAddproductZizhiSelect.setVisibility(View.VISIBLE);
            } else {
                ivItemAddproductZizhiBackground.setVisibility(View.GONE);
                ivItemAddproductZizhiSelect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface MyItemClickListener {
        /**
         * selectwhat is the entry's new select state after the toggle.
         */
        void onItemClick(Boolean selectwhat, int position);

        /**
         * Called only after the user confirms deletion; removing the item is left to the
         * implementer.
         */
        void onItemDelectClick(View v, int position);
    }
}
