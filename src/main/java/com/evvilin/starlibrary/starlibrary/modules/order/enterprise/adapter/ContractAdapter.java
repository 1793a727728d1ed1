/*
 * Shows a list of contracts, each row with its name and a status label, and opens a detail page
 * for the tapped row. Holders draw rows from the shared list by position, with the top divider
 * shown only on the first row. A tap starts ContractDetailActivity for a result with request code
 * 999, passing the item as the Parcelable extra "data". The context given to the adapter must
 * therefore be an Activity.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.ContractDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.ContractBean;

import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter <ContractAdapter.MyHolder>{
    private List<ContractBean.DataBeanX.DataBean> list;
    private Context context;
    /**
     * Handed to each holder when it is created; setting it later does not reach existing holders.
     */
    private MyItemClickListener mItemClickListener = null;

    public ContractAdapter (Context context, List<ContractBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params declared on the row root are not applied.
        View view = View.inflate(context, R.layout.item_contract, null);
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

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.contract_line_top)
        View contractLineTop;
        @BindView(R.id.tv_item_contract_name)
        TextView tvItemContractName;
        @BindView(R.id.tv_item_contract_statue)
        TextView tvItemContractStatue;
        @BindView(R.id.iv_item_contract_fpx)
        ImageView ivItemContractFpx;
        @BindView(R.id.contract_line_bottom)
        View contractLineBottom;
        @BindView(R.id.ll_item_contract_hetong)
        LinearLayout llItemContractHetong;

        private MyItemClickListener mListener;

        public MyHolder(View v, MyItemClickListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            mListener = listener;
            // Only the container is clickable, and onClick checks its id.
            llItemContractHetong.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_item_contract_hetong) {
                Intent intent = new Intent(context, ContractDetailActivity.class);
                // The item is cast to Parcelable, so the bean type must implement it or the cast
                // throws ClassCastException. The position is read from the holder at the moment of
                // the tap.
                intent.putExtra("data", (Parcelable) list.get(getLayoutPosition()));
                ((Activity)context).startActivityForResult(intent, 999);
            }
        }

        public void setRefreshData(int position) {
            // Only the first row shows the top line, giving the list a single border above it.
            // Every row sets the visibility because rows are reused.
            if(position == 0){
                contractLineTop.setVisibility(View.VISIBLE);
            }else {
                contractLineTop.setVisibility(View.GONE);
            }
            tvItemContractName.setText(list.get(position).getNames());
            // Status codes 1 to 5 map to fixed labels; any other code leaves the text unchanged.
            switch (list.get(position).getStates()){
                case 1:
                    tvItemContractStatue.setText("待签约");
                    break;
                case 2:
                    tvItemContractStatue.setText("已签约");
                    break;
                case 3:
                    tvItemContractStatue.setText("已完成");
                    break;
                case 4:
                    tvItemContractStatue.setText("签约失败");
                    break;
                case 5:
                    tvItemContractStatue.setText("已拒绝");
                    break;
            }
        }
    }

    public interface MyItemClickListener {
        void onItemBianjiClick(View view, int position);
        void onItemDeleteClick(View view, int position);
    }
}
