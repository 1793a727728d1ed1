/*
 * Lists album photos in a RecyclerView and, when type is 1, lets the user pick a photo by
 * confirming in a dialog and posting the choice to the server. Each holder draws its row from the
 * shared list in setRefreshData and handles taps on the row container. When the server accepts a
 * pick, the item is marked selected in the list, its row is redrawn so the check mark shows, and
 * the position goes to the listener. With any other type a tap only shows a notice.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.AlbumBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AlbumAdapter extends RecyclerView.Adapter <AlbumAdapter.MyHolder>{
    /**
     * Shared with the caller; binding and the pick flow both read and change items in it by
     * position.
     */
    private List<AlbumBean.DataBeanX.DataBean> list;
    private Context context;
    /**
     * A value of 1 enables picking; any other value makes the album view-only.
     */
    private int type;
    /**
     * Sent as the "oid" parameter with each pick request.
     */
    private String id;
    /**
     * Handed to each holder when it is created, so a listener set later does not reach holders
     * that already exist.
     */
    private MyItemClickListener mItemClickListener = null;
    /**
     * Number of picks already made, as last passed to setCount; at 6 or more, further picks are
     * refused.
     */
    private int count;

    public AlbumAdapter(Context context, List<AlbumBean.DataBeanX.DataBean> list, int type, String id) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.id = id;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params declared on the row root are not
        // applied.
        View view = View.inflate(context, R.layout.item_album, null);
        return new MyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Only the position is passed; the holder reads the item from the list itself.
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @BindView(R.id.iv_item_album_photo)
        ImageView ivItemAlbumPhoto;
        @BindView(R.id.iv_item_album_check)
        ImageView ivItemAlbumCheck;
        @BindView(R.id.ll_e_album)
        RelativeLayout llEAlbum;

        public MyHolder(View v, MyItemClickListener listener) {
            super(v);
            // Fills the annotated fields; llEAlbum below would be null without this call.
            ButterKnife.bind(this, v);
            mListener = listener;
            llEAlbum.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // Only the container has this holder as its click listener, so its id is the only one
            // checked.
            if (v.getId() == R.id.ll_e_album) {
                if(type == 1){
                    // Uses the count the caller last set. For example, with count 6 the tap goes
                    // straight to the limit dialog without checking this photo.
                    if(count<6){
                        //已选
                        if(ivItemAlbumCheck.getVisibility() == View.VISIBLE){
                            // The visible check mark reflects the ifsel flag as drawn by
                            // setRefreshData, so an already picked photo only gets an information
                            // dialog.
                            ProSureDialog proSureDialog = new ProSureDialog(context, R.style.dialog, "您已经选择了该照片！", new ProSureDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {}
                            }).setTitle("提示").setPositiveButton("确定");
                            proSureDialog.show();
                            //未选
                        }else {
                            // An unpicked photo needs confirmation first, and the dialog warns
                            // that the choice cannot be changed.
                            CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, "选择后不可更改", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Cancelling sends nothing and leaves the row as it was.
                                    if (confirm) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("oid", id);
                                        // The position is read when the user confirms, not when
                                        // the cell was tapped, and kept for the reply, by which
                                        // time this holder may show another photo.
                                        final int position = getLayoutPosition();
                                        map.put("imgid",list.get(position).getId());
                                        new BaseInternetRequest(context, new BaseInternetRequest.HttpUtilsListener() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                // A network failure only shows a toast; the item
                                                // stays unselected, so the user can tap again.
                                                CommonUtils.toastMessage("照片选择失败，请重新选择");
                                            }

                                            @Override
                                            public void onResponse(String response, int id1) {
                                                // A status of "1" in the reply counts as success;
                                                // any other status is handled like a failure.
                                                if ("1".equals(JsonUtil.getstatus(response))) {
                                                    // The item is marked in the shared list first, so
                                                    // the redraw requested next shows the check mark
                                                    // through setRefreshData.
                                                    list.get(position).setIfsel(1);
                                                    notifyItemChanged(position);
                                                    if (mListener != null) {
                                                        // The listener receives the tapped view and the
                                                        // position read at confirmation.
                                                        mListener.onItemClick(v, position);
                                                    }
                                                }else{
                                                    CommonUtils.toastMessage("照片选择失败，请重新选择");
                                                }
                                            }
                                        }).post(UrlUtils.ChoosePhoto, map, context);
                                    }
                                }
                            }).setTitle("提示").setPositiveButton("确定");
                            commomDialog.show();
                        }
                    }else {
                        // Shown whenever count is 6 or more, whether or not this photo is already
                        // picked.
                        ProSureDialog proSureDialog = new ProSureDialog(context, R.style.dialog, "只能选择6张图片哦！", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {}
                        }).setTitle("提示").setPositiveButton("确定");
                        proSureDialog.show();
                    }

                }else{
                    // Outside picking mode, every tap shows only this notice.
                    ProSureDialog proSureDialog = new ProSureDialog(context, R.style.dialog, "请您到PC端下载原图", new ProSureDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {}
                    }).setTitle("提示").setPositiveButton("确定");
                    proSureDialog.show();
                }
            }
        }

        /**
         * Loads the item's photo. In picking mode the check mark follows ifsel (1 shows it,
         * anything else hides it); otherwise it is always hidden. Both branches set the visibility
         * each time, so a reused row does not keep an old mark.
         */
        public void setRefreshData(int position) {
            if(type == 1){
                GlideUtils.setImageStar(context, list.get(position).getImgurl(), ivItemAlbumPhoto);
                if(list.get(position).getIfsel()==1){
                    ivItemAlbumCheck.setVisibility(View.VISIBLE);
                }else{
                    ivItemAlbumCheck.setVisibility(View.GONE);
                }
            }else {
                GlideUtils.setImageStar(context, list.get(position).getImgurl(), ivItemAlbumPhoto);
                ivItemAlbumCheck.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called after a server-accepted pick, with the tapped view and its position when the pick was
     * confirmed.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This setter is the only place count changes; onClick compares the value with 6.
     */
    public void setCount(int count){
        this.count =count;
    }
}
