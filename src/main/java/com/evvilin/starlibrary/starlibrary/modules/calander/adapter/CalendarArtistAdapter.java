/*
 * Feeds a RecyclerView with one row per schedule entry from a CalendarBean list, filling each row
 * from the entry's type id, show state, title, start and end values, note and address.
 * onCreateViewHolder inflates item_calendar_artist and binds its views through ButterKnife.
 * onBindViewHolder sets the text and visibility of the row's views for that position. Clicks on
 * the row or its button go to a MyItemClickListener registered with setOnItemClickListener. The
 * EnOrAr value, read from SpTools in the constructor, decides whether click handlers are attached
 * at all, and a delete reaches the listener only after the user confirms it in a CommomDialog.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldf.calendar.model.CalendarBean;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.List;

/**
 * 日历
 */
public class CalendarArtistAdapter extends RecyclerView.Adapter<CalendarArtistAdapter.RecyclerViewHolder> {

    /**
     * Kept exactly as passed in, not copied, so changes the caller makes to this list are what the
     * rows show. It may be null, which yields no rows.
     */
    private List<CalendarBean.DataBeanX.DataBean> dayList;
    private final Context context;
    private final LayoutInflater layoutInflater;

    /**
     * Read once in the constructor. Only the values 2 and 3 make onBindViewHolder attach click
     * handlers, so a later change to the stored setting is seen only by a newly built adapter.
     */
    private int EnOrAr;

    //item点击接口
    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
        public void onItemDelectClick(View view, int postion);
    }
    /**
     * Null until setOnItemClickListener is called. Every click path checks it at click time, so it
     * can be set or replaced after rows are already bound.
     */
    private MyItemClickListener mItemClickListener;

    public CalendarArtistAdapter(Context context, List<CalendarBean.DataBeanX.DataBean> dayList) {
        mItemClickListener = null;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.dayList = dayList;

                // Falls back to 1 when nothing is stored under Constants.EnterpriseOrArtist, and 1
                // leaves rows without click handlers.
                EnOrAr = SpTools.getInt(context, Constants.EnterpriseOrArtist, 1);



    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the two-argument holder constructor because it is the one that runs
        // ButterKnife.bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_artist, parent, false);
        return new RecyclerViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {

            // Both branches are needed because holders are recycled. A holder first bound at
            // position 0 would otherwise keep this view visible when it is reused further down the
            // list.
            if (position == 0) {
                holder.viewItemCalendar.setVisibility(View.VISIBLE);
            } else {
                holder.viewItemCalendar.setVisibility(View.GONE);
            }

            //类型 1商演活动  2形象代言  3空闲 4已定 其余为其他
            switch (Integer.parseInt(dayList.get(position).getScatypeid())){
                case 1:
                    holder.rlItemCalendarShangyanhuodong.setVisibility(View.VISIBLE);
                    holder.rlItemCalendarXingxiangdaiyan.setVisibility(View.GONE);
                    holder.rlItemCalendarKongxian.setVisibility(View.GONE);
                    holder.rlItemCalendarYiding.setVisibility(View.GONE);
                    holder.rlItemCalendarQita.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.rlItemCalendarShangyanhuodong.setVisibility(View.GONE);
                    holder.rlItemCalendarXingxiangdaiyan.setVisibility(View.VISIBLE);
                    holder.rlItemCalendarKongxian.setVisibility(View.GONE);
                    holder.rlItemCalendarYiding.setVisibility(View.GONE);
                    holder.rlItemCalendarQita.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.rlItemCalendarShangyanhuodong.setVisibility(View.GONE);
                    holder.rlItemCalendarXingxiangdaiyan.setVisibility(View.GONE);
                    holder.rlItemCalendarKongxian.setVisibility(View.VISIBLE);
                    holder.rlItemCalendarYiding.setVisibility(View.GONE);
                    holder.rlItemCalendarQita.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.rlItemCalendarShangyanhuodong.setVisibility(View.GONE);
                    holder.rlItemCalendarXingxiangdaiyan.setVisibility(View.GONE);
                    holder.rlItemCalendarKongxian.setVisibility(View.GONE);
                    holder.rlItemCalendarYiding.setVisibility(View.VISIBLE);
                    holder.rlItemCalendarQita.setVisibility(View.GONE);
                    break;
                default:
                    holder.rlItemCalendarShangyanhuodong.setVisibility(View.GONE);
                    holder.rlItemCalendarXingxiangdaiyan.setVisibility(View.GONE);
                    holder.rlItemCalendarKongxian.setVisibility(View.GONE);
                    holder.rlItemCalendarYiding.setVisibility(View.GONE);
                    holder.rlItemCalendarQita.setVisibility(View.VISIBLE);
                    // A null or empty type name shows the fixed fallback label instead of a blank
                    // badge.
                    if (TextUtils.isEmpty(dayList.get(position).getTypename())) {
                        holder.tvItemCalendarQita.setText("未知");
                    } else {
                        holder.tvItemCalendarQita.setText(dayList.get(position).getTypename());
                    }
                    break;
            }


            //2显示私密，其余显示公开
            switch (dayList.get(position).getShow_state()){
                case 1:
                    holder.tvItemCalendarGongkai.setVisibility(View.VISIBLE);
                    holder.tvItemCalendarSimi.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvItemCalendarGongkai.setVisibility(View.GONE);
                    holder.tvItemCalendarSimi.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.tvItemCalendarGongkai.setVisibility(View.VISIBLE);
                    holder.tvItemCalendarSimi.setVisibility(View.GONE);
                    break;
            }



            holder.tvItemCalendarName.setText(dayList.get(position).getTitles());

            // The start and end values are each multiplied by 1000 as a long before formatting, so
            // a stored 60 is passed as 60000. The two formatted results are joined with " - "
            // after the label.
            holder.tvItemCalendarTime.setText("时间：" + TimeUtil.getDateTimeFromMilliseconddian(Long.valueOf(dayList.get(position).getSdate() * 1000L)) + " - " + TimeUtil.getDateTimeFromMilliseconddian(Long.valueOf(dayList.get(position).getEdate() * 1000L)));

            // Note and address each fall back to a fixed placeholder when they are null or empty.
            if (TextUtils.isEmpty(dayList.get(position).getNote())) {
                holder.tvItemCalendarBeizhu.setText("备注：" + "暂无");
            } else {
                holder.tvItemCalendarBeizhu.setText("备注：" + dayList.get(position).getNote());
            }

            if (TextUtils.isEmpty(dayList.get(position).getAddress())) {
                holder.tvItemCalendarDiqu.setText("地点：" + "暂无");
            } else {
                holder.tvItemCalendarDiqu.setText("地点：" + dayList.get(position).getAddress());
            }




            // For any other value no listeners are attached, so neither the row nor its button
            // calls the listener.
            if (EnOrAr == 2 || EnOrAr == 3) {
                // The position captured here is the one the row was bound at, and it is the index
                // the listener receives.
                holder.llItemCalendarLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, position);
                        }
                    }
                });
                holder.btItemCalendarStick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The confirmation dialog is offered only when a listener exists.
                        // onItemDelectClick runs only if the user confirms, and cancelling drops
                        // the request.
                        if (mItemClickListener != null) {
                            new CommomDialog(context, R.style.dialog, "是否要删掉该档期？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        mItemClickListener.onItemDelectClick(v, position);
                                    }
                                }
                            }).setTitle("提示").setPositiveButton("确定").show();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dayList == null ? 0 : dayList.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item_calendar)
        View viewItemCalendar;
        @BindView(R.id.rl_item_calendar_shangyanhuodong)
        RelativeLayout rlItemCalendarShangyanhuodong;
        @BindView(R.id.rl_item_calendar_xingxiangdaiyan)
        RelativeLayout rlItemCalendarXingxiangdaiyan;
        @BindView(R.id.rl_item_calendar_kongxian)
        RelativeLayout rlItemCalendarKongxian;
        @BindView(R.id.rl_item_calendar_yiding)
        RelativeLayout rlItemCalendarYiding;
        @BindView(R.id.tv_item_calendar_qita)
        TextView tvItemCalendarQita;
        @BindView(R.id.rl_item_calendar_qita)
        RelativeLayout rlItemCalendarQita;
        @BindView(R.id.tv_item_calendar_gongkai)
        TextView tvItemCalendarGongkai;
        @BindView(R.id.tv_item_calendar_simi)
        TextView tvItemCalendarSimi;
        @BindView(R.id.tv_item_calendar_name)
        TextView tvItemCalendarName;
        @BindView(R.id.tv_item_calendar_time)
        TextView tvItemCalendarTime;
        @BindView(R.id.tv_item_calendar_beizhu)
        TextView tvItemCalendarBeizhu;
        @BindView(R.id.tv_item_calendar_diqu)
        TextView tvItemCalendarDiqu;
        @BindView(R.id.ll_item_calendar_layout)
        LinearLayout llItemCalendarLayout;
        @BindView(R.id.bt_item_calendar_stick)
        Button btItemCalendarStick;
        @BindView(R.id.cv_item_calendar_cardView)
        CardView cvItemCalendarCardView;

         /**
          * Does not call ButterKnife.bind, so every annotated field stays null when a holder is
          * built with this constructor.
          */
         public RecyclerViewHolder(View view){
            super(view);
        }


        /**
         * ButterKnife.bind fills every annotated field below from itemView, or throws if the
         * layout lacks one of them. mViewType is not used.
         */
        public RecyclerViewHolder(View itemView, int mViewType) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }


}
