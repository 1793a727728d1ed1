/*
 * Lists calendar type entries in a RecyclerView, showing each entry's type name with per-row view
 * and delete actions. Click listeners are attached once per holder when it is created.
 * MyHolder.onClick routes clicks by view id: the row layout reports onItemChankanClick directly,
 * while the button first asks for confirmation in a CommomDialog and reports onItemDelectClick
 * only if confirmed. Each holder keeps the listener it was given at creation, so
 * setOnItemClickListener must be called before the RecyclerView starts creating rows.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.calander.bean.CalendarType;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.List;

public class CalendarTypeAdapter extends RecyclerView.Adapter<CalendarTypeAdapter.MyHolder> {


    private Context context;
    /**
     * Must be non-null, because getItemCount calls size on it without a check.
     */
    private List<CalendarType.DataBean> list;

    public CalendarTypeAdapter(Context context, List<CalendarType.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //item点击接口
    public interface MyItemClickListener {
        public void onItemChankanClick(View view, int postion);
        public void onItemDelectClick(View view, int postion);
    }
    private MyItemClickListener mItemClickListener = null;
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The current listener is copied into the holder here. Replacing it later does not reach
        // holders that already exist.
        MyHolder myHolder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_calendartype_artist, parent, false), mItemClickListener);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Only the type name changes per position; the click listeners stay as set when the holder
        // was created.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so it can use the adapter's context and list directly.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_calendartype_qita)
        TextView tvCalendartypeQita;
        @BindView(R.id.ll_calendartype_qita)
        LinearLayout llCalendartypeQita;
        @BindView(R.id.kk_calendattype_layout)
        LinearLayout kkCalendattypeLayout;
        @BindView(R.id.bt_item_calendar_ar_stick)
        Button calendartypeStick;

        private MyItemClickListener mListener;


        public MyHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = mItemClickListener;
            kkCalendattypeLayout.setOnClickListener(this);
            calendartypeStick.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // getLayoutPosition is read at click time, and again after confirmation, so the
            // reported index follows the row's current place in the layout.
            int id = v.getId();
            if (id == R.id.kk_calendattype_layout) {
                if (mListener != null)
                    mListener.onItemChankanClick(v, getLayoutPosition());
            } else if (id == R.id.bt_item_calendar_ar_stick) {
                //是否要删除该条？
                new CommomDialog(context, R.style.dialog, "是否要删除该条？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog opens even when there is no listener; only the callback after
                        // confirmation is skipped when mListener is null.
                        if (confirm) {
                            if (mListener != null)
                                mListener.onItemDelectClick(v, getLayoutPosition());
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();
            }


        }

        /**
         * Called from onBindViewHolder with the position being bound, and it expects that index to
         * be valid for list.
         */
        public void setRefreshData(int position) {
            tvCalendartypeQita.setText(list.get(position).getTypename());
        }
    }
}
