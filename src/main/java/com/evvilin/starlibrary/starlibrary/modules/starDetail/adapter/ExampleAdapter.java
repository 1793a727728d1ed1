/*
 * Lists calendar entries in a RecyclerView. Each row shows a title line, a start–end time line, a
 * note line and a location line built from one CalendarBean entry. onCreateViewHolder inflates the
 * item layout and binds its views through the two-argument holder constructor. onBindViewHolder
 * then fills the texts for the list position. The list is held by reference, so changes to it
 * appear after the adapter is notified.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldf.calendar.model.CalendarBean;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.RecyclerViewHolder> {
    final private Context context;
    private List<CalendarBean.DataBeanX.DataBean> dayList;

    public ExampleAdapter(Context context, List<CalendarBean.DataBeanX.DataBean> dayList) {
        this.context = context;
        this.dayList = dayList;
    }

    private MyItemClickListener mItemClickListener = null;
    //创建一个回调接口
    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
        void onItemDelectClick(View view, int position);
    }



    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }



    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view,viewType);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position1) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = holder;
            // An empty or null type name gives the title plus 的未知 (unknown). Otherwise the title
            // and type name are joined with 的; for example, titles A and typename B give A的B.
            if (TextUtils.isEmpty(dayList.get(position1).getTypename())){
                viewHolder.tvCaledarTitle.setText(dayList.get(position1).getTitles()+"的未知");
            }else {
                viewHolder.tvCaledarTitle.setText(dayList.get(position1).getTitles()+"的"+dayList.get(position1).getTypename());
            }

            // Start and end are multiplied by 1000L before formatting, which treats them as
            // seconds and turns them into milliseconds; for example, 60 becomes 60000. The L
            // suffix keeps the product in long arithmetic, so large values don't overflow int.
            viewHolder.tvCalendarTime.setText("时间："+TimeUtil.getDateTimeFromMillisecondSevens2(Long.valueOf(dayList.get(position1).getSdate()*1000L))+" - "+TimeUtil.getDateTimeFromMillisecondSevens2(Long.valueOf(dayList.get(position1).getEdate()*1000L)));
            // Empty or null note and address fall back to the 暂无 (none yet) text. Every branch
            // sets the text, so a recycled row never keeps an older entry's value.
            if (TextUtils.isEmpty(dayList.get(position1).getNote())){
                viewHolder.tvCalendarBeizhu.setText("备注：暂无");
            }else {
                viewHolder.tvCalendarBeizhu.setText("备注："+dayList.get(position1).getNote());
            }
            if (TextUtils.isEmpty(dayList.get(position1).getAddress())){
                viewHolder.tvCalendarDiqu.setText("地点：暂无");
            }else {
                viewHolder.tvCalendarDiqu.setText("地点："+dayList.get(position1).getAddress());
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before data arrives.
        return dayList == null ? 0 : dayList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder   {
        @BindView(R.id.no_calendar)
        CardView noCalendar;
        @BindView(R.id.tv_caledar_title)
        TextView tvCaledarTitle;
        @BindView(R.id.tv_calendar_time)
        TextView tvCalendarTime;
        @BindView(R.id.tv_calendar_beizhu)
        TextView tvCalendarBeizhu;
        @BindView(R.id.tv_calendar_diqu)
        TextView tvCalendarDiqu;
        @BindView(R.id.ll_clalendar_layout)
        LinearLayout llClalendarLayout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

        }


        /**
         * Only this constructor binds the annotated views, and it is the one onCreateViewHolder
         * uses; viewType is not read.
         */
        public RecyclerViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
