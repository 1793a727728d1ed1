/*
 * Backs a grid of picked images for a posting form, with an optional trailing placeholder cell
 * that shows an upload drawable instead of a picture. setImages copies the given items into mData
 * and, when there are fewer than maxImgCount, appends an empty ImageItem and sets isCanAddMore.
 * getView draws that last cell as the add button and records its index in addPosition. Every other
 * cell gets a delete button that removes the item and reports its position to
 * OnImageDeleteListener. getImages returns the real picks without the placeholder.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.utils.DensityUtil;
import com.evvilin.starlibrary.starlibrary.utils.ScreenUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImgPickerNeedAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private int maxImgCount;      //允许选择图片最大数
    public interface OnImageDeleteListener {
        void onImageDelete(int position);
        void onImageDrag(int form_position, int to_position);
    }

    private OnImageDeleteListener onImageDeleteListener;

    public void setOnImageDeleteListener(OnImageDeleteListener onImageDeleteListener) {
        this.onImageDeleteListener = onImageDeleteListener;
    }

    /**
     * When isCanAddMore is true, the last element is the empty placeholder, not a picked image.
     */
    private List<ImageItem> mData = new ArrayList<>();
    private boolean isCanAddMore;       //是否可继续添加图片
    /**
     * Set only when getView draws the placeholder, and reset to -1 by setImages once the list is
     * full, so it stays -1 until the add cell has been drawn.
     */
    private int addPosition = -1;


    /**
     * The constructor copies data but does not add a placeholder or set isCanAddMore, so the add
     * cell appears only after setImages is called.
     */
    public ImgPickerNeedAdapter(Context ctx, List<ImageItem> data, int maxImgCount) {
        mContext = ctx;
        this.maxImgCount = maxImgCount;
        mData.clear();
        mData.addAll(data);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_publish_mood_needs, null);
            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.fl_container_img);
            ViewGroup.LayoutParams params = holder.container.getLayoutParams();
            // The side is a third of the screen width, minus twice dip2px(15), plus twice
            // dip2px(5). On a 1080px screen where those give 45 and 15, that is 360 - 90 + 30 =
            // 300px. This is applied only on inflation, and recycled views keep these params.
            params.width = ( ScreenUtils.getScreenWidth(mContext)/3 - DensityUtil.dip2px(mContext,15) *2) +DensityUtil.dip2px(mContext,5)*2;
            params.height = ( ScreenUtils.getScreenWidth(mContext)/3 - DensityUtil.dip2px(mContext,15) *2) +DensityUtil.dip2px(mContext,5)*2;
            holder.container.setLayoutParams(params);
            holder.imageView = convertView.findViewById(R.id.iv_img);
            holder.delete = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageItem item = mData.get(position);
        // Only the last cell, and only while isCanAddMore is true, acts as the add button; its
        // delete icon is hidden.
        if (isCanAddMore && position == getCount() - 1) {
            addPosition = position;
            holder.delete.setVisibility(View.GONE);
            if (maxImgCount ==3) holder.imageView.setImageResource(R.drawable.upload_photo);
            else   holder.imageView.setImageResource(R.drawable.upload_photo);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the element at the position captured when this view was bound, then
                    // passes that same position to the listener.
                    mData.remove(mData.get(position));
                    if (onImageDeleteListener != null) onImageDeleteListener.onImageDelete(position);
                }
            });
            // The cast requires mContext to be an Activity; any other Context throws
            // ClassCastException here.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, holder.imageView, 0, 0);
        }
        return convertView;
    }

    class ViewHolder {
        RelativeLayout container;
        ImageView imageView;
        ImageView delete;
    }

    /**
     * 获取已选择的图片集合，排除+号图片。
     */
    public List<ImageItem> getImages() {
        // The sub-list copy drops the placeholder and is detached from mData. When the list is
        // full, the live mData itself is returned.
        if (isCanAddMore) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    /**
     * 设置mData,若数量小于maxImgCount，则在最后补上+号
     * @param imageItems 传入来的数据
     */
    public void setImages(List<ImageItem> imageItems) {
        mData.clear();
        mData.addAll(imageItems);
        if (mData.size() < maxImgCount) {
            mData.add(new ImageItem());
            isCanAddMore = true;
        } else {
            isCanAddMore = false;
            addPosition = -1;
        }
    }

    /**
     * 获取+号图片所在的位置
     * @return 若无+号，返回-1
     */
    public int getAddPosition() {
        return addPosition;
    }
}
