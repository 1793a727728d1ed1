/*
 * Shows the user's posted needs in a RecyclerView, one card per bean with title, id, status text
 * and publish time. Each row has two tap targets. The row layout reports straight to
 * onItemLaoutClick. The delete button first opens a confirmation CommomDialog and calls
 * onItemDelectClick only on confirm. Both pass getLayoutPosition, and the adapter itself never
 * changes list.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean.MyNeedArtistBean;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.List;

public class MyNeedArtistAdapter extends RecyclerView.Adapter<MyNeedArtistAdapter.MyHolder> {

    /**
     * Held by reference; getItemCount and setRefreshData read it on every call.
     */
    private List<MyNeedArtistBean.DataBeanX.DataBean>list;
    private Context context;
    private MyItemClickListener mItemClickListener = null;

    public MyNeedArtistAdapter(Context context, List<MyNeedArtistBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int postion);
        void onItemDelectClick(View view, int postion);
    }


    @Override
    public MyNeedArtistAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with the parent and attachToRoot false gives the card the RecyclerView's
        // layout params without adding it to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myneed_artist, parent, false);
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        holder.setRefreshData(i);
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_myneeds_ar_artist)
        View viewMyneedsArArtist;
        @BindView(R.id.tv_item_myneeds_ar_title)
        TextView tvItemMyneedsArTitle;
        @BindView(R.id.tv_item_myneeds_ar_xuqiubianhao)
        TextView tvItemMyneedsArXuqiubianhao;
        @BindView(R.id.tv_item_myneeds_ar_zhuangtai)
        TextView tvItemMyneedsArZhuangtai;
        @BindView(R.id.tv_item_myneeds_ar_time)
        TextView tvItemMyneedsArTime;
        @BindView(R.id.ll_item_needs_ar_layout)
        LinearLayout llItemNeedsArLayout;
        @BindView(R.id.bt_item_myneeds_ar_stick)
        Button btItemMyneedsArStick;
        @BindView(R.id.cv_myneeds_ar_cardView)
        CardView cvMyneedsArCardView;


        private MyItemClickListener mListener;

        public MyHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            llItemNeedsArLayout.setOnClickListener(this);
            btItemMyneedsArStick.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.bt_item_myneeds_ar_stick:
                    // This reads the adapter's current mItemClickListener, so a listener set after
                    // this holder was created still gets taps. When it is null, no dialog is
                    // shown.
                    if (mItemClickListener != null) {
                        new CommomDialog(context, R.style.dialog, "是否要删除该条需求？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The position is read when the user confirms, not when the
                                    // button was pressed, so it matches the row's place at that
                                    // moment.
                                    mItemClickListener.onItemDelectClick(v, getLayoutPosition());
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                    }
                    break;

                case R.id.ll_item_needs_ar_layout:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemLaoutClick(v, getLayoutPosition());
                    }
                    break;

                default:
                    break;
            }
        }


        public void setRefreshData(int position) {
            tvItemMyneedsArTitle.setText(list.get(position).getTitle());
            tvItemMyneedsArXuqiubianhao.setText("需求编号：" + list.get(position).getId());
            // States 1 to 3 each pick their own status label; any other value, including 0, falls
            // back to the label used for 1.
            switch (list.get(position).getStates()) {
                case 1:
                    tvItemMyneedsArZhuangtai.setText("状        态：已提交");
                    break;
                case 2:
                    tvItemMyneedsArZhuangtai.setText("状        态：已查看");
                    break;
                case 3:
                    tvItemMyneedsArZhuangtai.setText("状        态：已回访");
                    break;

                default:
                    tvItemMyneedsArZhuangtai.setText("状        态：已提交");

                    break;

            }
            // getInserttime is multiplied by 1000L so the product is computed as a long. If the
            // getter returns int seconds such as 1600000000, this gives 1600000000000 instead of
            // overflowing int.
            tvItemMyneedsArTime.setText("发布时间："+ TimeUtil.getDateTimeFromMilliseconddian(Long.valueOf(list.get(position).getInserttime() * 1000L)));


        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

}
