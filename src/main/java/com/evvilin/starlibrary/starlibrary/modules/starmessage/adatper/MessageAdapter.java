/*
 * Turns a list of message beans into a RecyclerView feed with four row kinds: photo, video, advert
 * and audio. getItemViewType picks each item's kind from its whether code, and onCreateViewHolder
 * inflates the matching layout. RecyclerViewHolder then looks up only that layout's views, and
 * onBindViewHolder fills them and sets a click handler that opens a detail or web page screen with
 * extras from the same item. Photo and video rows share one layout and one set of holder fields,
 * and differ only in the play icon and the screen they open.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.adatper;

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

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetaiilPhotoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetailAudioActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetailVideoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.bean.MessageBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, load images and start screens; every click handler casts it to
     * Activity, so the context passed to the constructor must be an Activity.
     */
    private Context context;


    /**
     * The caller's own list object is stored, not a copy, and RecyclerView positions index
     * straight into it because this adapter adds no header rows.
     */
    private List<MessageBean.DataBeanX.DataBean> list;

    private MyItemSelectClickListener mItemSelectClickListener = null;
    /**
     * Each type constant equals the whether code it comes from (1 to 4), and it also selects the
     * layout to inflate and the group of holder fields that RecyclerViewHolder fills.
     */
    private static final int TYPE_PHOTO = 1;//图片
    private static final int TYPE_SHIPIN = 2;//视频
    private static final int TYPE_GUANGGAO = 3;//广告
    private static final int TYPE_YINPIN = 4;//音频
    public MessageAdapter(Context context, List<MessageBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;


    }

    //添加点击事件
    public void setOnItemSelectClickListener(MyItemSelectClickListener itemClickListener) {
        mItemSelectClickListener = itemClickListener;
    }

    public interface MyItemSelectClickListener {

    }

    /**
     * Photo and video both inflate item_message_tu, so they share views but stay separate view
     * types; RecyclerView pools holders by view type, so a video holder is never rebound to a
     * photo row. getItemViewType only yields these four constants, so the closing null return is
     * not reached for this adapter's own types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_tu, parent, false);
            RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view, viewType);
            return recyclerViewHolder;
        } else if (viewType == TYPE_SHIPIN) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_tu, parent, false);
            RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view, viewType);
            return recyclerViewHolder;
        } else if (viewType == TYPE_GUANGGAO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_messge_guanggao, parent, false);
            RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view, viewType);
            return recyclerViewHolder;
        } else if (viewType == TYPE_YINPIN) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_yinpin, parent, false);
            RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view, viewType);
            return recyclerViewHolder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder was built for the type read back here, so only that type's fields are
        // non-null; touching another type's fields in a case would hit nulls.
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_YINPIN:

                    recyclerViewHolder.tvMeesageitemYinpinContent.setText(list.get(position).getTitle());
                    recyclerViewHolder.tvMeesageitemYinpinSource.setText(list.get(position).getDescribe());
                    recyclerViewHolder.tvMeesageitemYinpinCommentaries.setText(list.get(position).getEvalnum());
                    // getInstime is treated as seconds. Multiplying by 1000L gives milliseconds as
                    // a long, so 1,600,000,000 becomes 1,600,000,000,000 without int overflow
                    // before TimeUtil formats it.
                    recyclerViewHolder.tvMeesageitemYinpinTime.setText(TimeUtil.getDateTimeFromMilliseconds(Long.valueOf(list.get(position).getInstime() * 1000L)));

                    GlideUtils.setImageStar(context, list.get(position).getPicurl(), recyclerViewHolder.ivMeesageitemYinpinPhoto);

                    recyclerViewHolder.ivMeesageitemYinpinPhotoPlay.setVisibility(View.VISIBLE);

                    // A new listener is set on every bind and replaces the one left from the
                    // holder's previous item. When clicked, it reads the list at the captured
                    // position and passes id, title and describe to the audio detail screen.
                    recyclerViewHolder.llItemMessageYinpin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MessageDetailAudioActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("title", list.get(position).getTitle());
                            intent.putExtra("source", list.get(position).getDescribe());
                            ((Activity) context).startActivity(intent);
                        }
                    });
                    break;

                case TYPE_PHOTO:
                    recyclerViewHolder.tvMeesageitemTuContent.setText(list.get(position).getTitle());
                    recyclerViewHolder.tvMeesageitemTuSource.setText(list.get(position).getDescribe());
                    recyclerViewHolder.tvMeesageitemTuCommentaries.setText(list.get(position).getEvalnum());

                    recyclerViewHolder.tvMeesageitemTuTime.setText(TimeUtil.getDateTimeFromMilliseconds(Long.valueOf(list.get(position).getInstime() * 1000L)));

                    GlideUtils.setImageStar(context, list.get(position).getPicurl(), recyclerViewHolder.ivMeesageitemTuPhoto);

                    // Photo rows hide the play icon that the shared layout carries, and the video
                    // case shows it. Each bind sets the icon's state explicitly rather than
                    // relying on the inflated default.
                    recyclerViewHolder.iv_meesageitem_tu_photo_play.setVisibility(View.GONE);
                    recyclerViewHolder.llItemMessagePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MessageDetaiilPhotoActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("title", list.get(position).getTitle());
                            intent.putExtra("source", list.get(position).getDescribe());
                            ((Activity) context).startActivity(intent);
                        }
                    });

                    break;

                // Uses the same views and fields as TYPE_PHOTO; only the play icon and the click
                // target differ.
                case TYPE_SHIPIN:

                    recyclerViewHolder.tvMeesageitemTuContent.setText(list.get(position).getTitle());
                    recyclerViewHolder.tvMeesageitemTuSource.setText(list.get(position).getDescribe());
                    recyclerViewHolder.tvMeesageitemTuCommentaries.setText(list.get(position).getEvalnum());
                    recyclerViewHolder.tvMeesageitemTuTime.setText(TimeUtil.getDateTimeFromMilliseconds(Long.valueOf(list.get(position).getInstime() * 1000L)));
                    GlideUtils.setImageStar(context, list.get(position).getPicurl(), recyclerViewHolder.ivMeesageitemTuPhoto);

                    recyclerViewHolder.iv_meesageitem_tu_photo_play.setVisibility(View.VISIBLE);

                    recyclerViewHolder.llItemMessagePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Besides the extras the photo screen gets, the video screen receives
                            // the video and thumbnail URLs under the keys videoturl and
                            // videothumburl. The receiving screen must read them with exactly
                            // these spellings.
                            Intent intent = new Intent(context, MessageDetailVideoActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("videoturl", list.get(position).getVideourl());
                            intent.putExtra("videothumburl", list.get(position).getVideothumburl());
                            intent.putExtra("title", list.get(position).getTitle());
                            intent.putExtra("source", list.get(position).getDescribe());
                            ((Activity) context).startActivity(intent);
                        }
                    });


                    break;

                // Advert rows show only a title and a picture. The click opens PolicyActivity for
                // the item's adv_address, with kefu set to true and a fixed title string instead
                // of the item's own title.
                case TYPE_GUANGGAO:
                    recyclerViewHolder.tvMessageitemContent.setText(list.get(position).getTitle());
                    GlideUtils.setImageStar(context, list.get(position).getPicurl(), recyclerViewHolder.ivMessageitemTu);
                    recyclerViewHolder.llItemMessageGuanggao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, PolicyActivity.class);
                            intent.putExtra("kefu", true);
                            intent.putExtra("url", list.get(position).getAdv_address());
                            intent.putExtra("title", "星资讯详情");
                            ((Activity) context).startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }


    /**
     * Codes 1 to 4 map to the constant of the same value; any other code, such as 0 or 5, falls
     * back to a photo row, so every item gets a layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getWhether() == 1) {
            return TYPE_PHOTO;
        } else if (list.get(position).getWhether() == 2) {
            return TYPE_SHIPIN;
        } else if (list.get(position).getWhether() == 3) {
            return TYPE_GUANGGAO;
        } else if (list.get(position).getWhether() == 4) {
            return TYPE_YINPIN;
        }
        return TYPE_PHOTO;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views for every row kind, but each instance fills only the group for the type it
     * was built with and leaves the rest null.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RoundImageView ivMeesageitemTuPhoto;
        TextView tvMeesageitemTuContent;
        TextView tvMeesageitemTuSource;
        TextView tvMeesageitemTuTime;
        TextView tvMeesageitemTuCommentaries;
        LinearLayout llItemMessagePhoto;
        ImageView iv_meesageitem_tu_photo_play;

        RoundImageView ivMessageitemTu;
        TextView tvMessageitemContent;
        LinearLayout llItemMessageGuanggao;

        RoundImageView ivMeesageitemYinpinPhoto;
        ImageView ivMeesageitemYinpinPhotoPlay;
        TextView tvMeesageitemYinpinContent;
        TextView tvMeesageitemYinpinSource;
        ImageView ivMeesageitemYinpinTime;
        TextView tvMeesageitemYinpinTime;
        TextView tvMeesageitemYinpinCommentaries;
        LinearLayout llItemMessageYinpin;

        /**
         * Every view field stays null here, so a holder built this way has nothing that
         * onBindViewHolder can fill.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The checks are separate ifs on one value, so exactly one block runs for each of the four
         * known types and none runs for any other value.
         */
        public RecyclerViewHolder(View itemView, int type) {
            super(itemView);
            if (type == TYPE_PHOTO) {
                ivMeesageitemTuPhoto = itemView.findViewById(R.id.iv_meesageitem_tu_photo);
                tvMeesageitemTuContent = itemView.findViewById(R.id.tv_meesageitem_tu_content);
                tvMeesageitemTuSource = itemView.findViewById(R.id.tv_meesageitem_tu_source);
                tvMeesageitemTuTime = itemView.findViewById(R.id.tv_meesageitem_tu_time);
                tvMeesageitemTuCommentaries = itemView.findViewById(R.id.tv_meesageitem_tu_commentaries);
                llItemMessagePhoto = itemView.findViewById(R.id.ll_item_message_photo);
                iv_meesageitem_tu_photo_play = itemView.findViewById(R.id.iv_meesageitem_tu_photo_play);
            }
            if (type == TYPE_SHIPIN) {
                // Looks up the same ids as the photo block, since both types inflate
                // item_message_tu.
                ivMeesageitemTuPhoto = itemView.findViewById(R.id.iv_meesageitem_tu_photo);
                tvMeesageitemTuContent = itemView.findViewById(R.id.tv_meesageitem_tu_content);
                tvMeesageitemTuSource = itemView.findViewById(R.id.tv_meesageitem_tu_source);
                tvMeesageitemTuTime = itemView.findViewById(R.id.tv_meesageitem_tu_time);
                tvMeesageitemTuCommentaries = itemView.findViewById(R.id.tv_meesageitem_tu_commentaries);
                llItemMessagePhoto = itemView.findViewById(R.id.ll_item_message_photo);
                iv_meesageitem_tu_photo_play = itemView.findViewById(R.id.iv_meesageitem_tu_photo_play);
            }
            if (type == TYPE_GUANGGAO) {
                ivMessageitemTu = itemView.findViewById(R.id.iv_messageitem_tu);
                tvMessageitemContent = itemView.findViewById(R.id.tv_messageitem_content);
                llItemMessageGuanggao = itemView.findViewById(R.id.ll_item_message_guanggao);
            }
            if (type == TYPE_YINPIN) {
                ivMeesageitemYinpinPhoto = itemView.findViewById(R.id.iv_meesageitem_yinpin_photo);
                ivMeesageitemYinpinPhotoPlay = itemView.findViewById(R.id.iv_meesageitem_yinpin_photo_play);
                tvMeesageitemYinpinContent = itemView.findViewById(R.id.tv_meesageitem_yinpin_content);
                tvMeesageitemYinpinSource = itemView.findViewById(R.id.tv_meesageitem_yinpin_source);
                ivMeesageitemYinpinTime = itemView.findViewById(R.id.iv_meesageitem_yinpin_time);
                tvMeesageitemYinpinTime = itemView.findViewById(R.id.tv_meesageitem_yinpin_time);
                tvMeesageitemYinpinCommentaries = itemView.findViewById(R.id.tv_meesageitem_yinpin_commentaries);
                llItemMessageYinpin = itemView.findViewById(R.id.ll_item_message_yinpin);
            }
        }
    }
}
