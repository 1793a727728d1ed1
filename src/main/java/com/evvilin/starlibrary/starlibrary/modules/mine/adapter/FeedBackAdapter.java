/*
 * Shows a list of picked images for a feedback form, each in an image cell. setImages loads the
 * images and, while fewer than maxImgCount are held, appends an empty ImageItem whose cell shows
 * an upload placeholder instead of a picture. getView sizes each cell from the screen width,
 * records the placeholder's position in addPosition, and wires delete icons that remove an item,
 * refresh the list and notify OnImageDeleteListener. getImages leaves the placeholder out, so
 * callers get only real images. The constructor copies the list but adds no placeholder, so
 * setImages must run before the add cell and isCanAddMore take effect.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.adapter;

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

public class FeedBackAdapter extends BaseAdapter {

    /**
     * Optional callback; the delete click checks it for null before calling, so it may be left
     * unset.
     */
    private OnImageDeleteListener onImageDeleteListener;

    public void setOnImageDeleteListener(OnImageDeleteListener onImageDeleteListener) {
        this.onImageDeleteListener = onImageDeleteListener;
    }

    /**
     * Receives list changes from the adapter; onImageDelete gets the position the removed cell was
     * bound with.
     */
    public interface OnImageDeleteListener {
        void onImageDelete(int position);

        void onImageDrag(int fromIndex, int toIndex);
    }


    private Context mContext;
    /**
     * The adapter's own copy of the items; it also holds the trailing placeholder ImageItem while
     * isCanAddMore is true, so getCount includes that cell.
     */
    private List<ImageItem> mData = new ArrayList<>();
    private boolean isCanAddMore;//是否可以继续添加，（达到最大数后不能再添加）
    /**
     * Set in getView, not in setImages, so it points at the placeholder only after that cell has
     * been drawn; setImages resets it to -1 when the list is full.
     */
    private int addPosition = -1; //添加按钮所在的位置，没有添加按钮时为-1
    private int maxImgCount;//图片最大数量


    public int getAddPosition() {
        return addPosition;
    }

    /**
     * Copies imgs into mData without adding a placeholder or setting isCanAddMore.
     */
    public FeedBackAdapter(Context context, List<ImageItem> imgs, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mData.clear();
        mData.addAll(imgs);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback, null);
            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.fl_container_img);

            ViewGroup.LayoutParams params = holder.container.getLayoutParams();
            // Half the screen width, minus twice 15dp, plus twice 5dp, which is half the screen
            // less 20dp; e.g. a 1080px screen at 3x density gives 540 - 90 + 30 = 480px, and the
            // height below uses the same value, so the cell is square.
            params.width = ScreenUtils.getScreenWidth(mContext) / 2 - 2 * DensityUtil.dip2px(mContext, 15) + 2 * DensityUtil.dip2px(mContext, 5);
            params.height = ScreenUtils.getScreenWidth(mContext) / 2 - 2 * DensityUtil.dip2px(mContext, 15) + 2 * DensityUtil.dip2px(mContext, 5);
            holder.container.setLayoutParams(params);
            holder.imageView = convertView.findViewById(R.id.iv_img);
            holder.delete = convertView.findViewById(R.id.iv_delete);
            // Caches the holder on the view so recycled convertViews skip inflation and the id
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ImageItem item = mData.get(position);
        // Only the last cell is the placeholder, and only while isCanAddMore is true; with 3
        // images and a maximum of 9, setImages makes 4 entries and position 3 shows the upload
        // image.
        if (isCanAddMore && position == getCount() - 1) {//最后一个显示添加图片
            addPosition = position;
            // The placeholder has no delete icon; hiding it here matters because a recycled view
            // may come from an image cell where the icon was visible.
            holder.delete.setVisibility(View.GONE);
            if (maxImgCount == 2) {
                holder.imageView.setImageResource(R.drawable.upload_photo);
            } else {
                holder.imageView.setImageResource(R.drawable.upload_photo);
            }
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            // Looks up the item at the captured position and removes it, then refreshes the list
            // before telling the listener.
            holder.delete.setOnClickListener(new View.OnClickListener() {    //删除图标
                @Override
                public void onClick(View v) {
                    mData.remove(mData.get(position));
                    notifyDataSetChanged();
                    if (onImageDeleteListener != null) {
                        onImageDeleteListener.onImageDelete(position);
                    }
                }
            });
            // Loads item.path through ImagePicker's configured loader; mContext is cast to
            // Activity, so a non-Activity context throws ClassCastException here.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, holder.imageView, 0, 0);
        }
        return convertView;
    }

    /**
     * With the placeholder present this returns a new list without the last entry, e.g. 4 entries
     * give 3 images; when full it returns mData itself, so changes to the result change the
     * adapter's data.
     */
    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isCanAddMore) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }

    class ViewHolder {
        RelativeLayout container;
        ImageView imageView;
        ImageView delete;
    }

    /**
     * Replaces all items but does not call notifyDataSetChanged, so callers do that afterwards;
     * e.g. with a maximum of 9, 9 images leave no placeholder and set addPosition to -1, while 0
     * images leave only the placeholder.
     */
    public void setImages(List<ImageItem> data) {
        mData.clear();
        mData.addAll(data);
        if (mData.size() < maxImgCount) { //小于最大数，手动添加一个添加图片的item
            mData.add(new ImageItem());
            isCanAddMore = true;
        } else {//等于最大数，不需手动添加，将是否继续添加的标志位置为false即可
            isCanAddMore = false;
            addPosition = -1;
        }
    }
}
