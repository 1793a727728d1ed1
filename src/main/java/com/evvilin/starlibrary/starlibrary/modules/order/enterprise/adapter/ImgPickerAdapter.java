/*
 * Backs a grid of chosen images for upload, with an optional last cell that works as an add
 * button. setImages copies the images and, when there are fewer than maxImgCount, appends an empty
 * ImageItem as the add cell and sets isCanAddMore. getView draws that last cell with the upload
 * icon and records its index in addPosition. Other cells show the image from its path through the
 * ImagePicker loader, plus a delete button that removes the item and tells the listener. getImages
 * returns the real images without the add cell.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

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

public class ImgPickerAdapter extends BaseAdapter {
    /**
     * Shown items, including the trailing empty add-cell item whenever isCanAddMore is true.
     */
    private List<ImageItem> mData = new ArrayList<>();
    private Context mContext;
    private int maxImgCount;
    private boolean isCanAddMore;//是否允许再添加图片
    /**
     * Index of the add cell as last drawn by getView, or -1 when there is none. For example, 2
     * images with maxImgCount 3 give 3 items, and addPosition becomes 2 once that cell is drawn.
     */
    private int addPosition = -1;

    /**
     * The constructor copies the images but adds no add cell; only setImages decides whether one
     * is present.
     */
    public ImgPickerAdapter(Context context, List<ImageItem> imgs, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        this.mData.clear();
        mData.addAll(imgs);
    }

    private OnImageDeleteListener onImageDeleteListener;

    public void setOnImageDeleteListener(OnImageDeleteListener onImageDeleteListener) {
        this.onImageDeleteListener = onImageDeleteListener;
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
        // Ids are plain positions, so they shift when an item is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and sized only once; reused cells get their holder back from the
        // view tag.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_publish_mood,null);
            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.fl_container_img);
            ViewGroup.LayoutParams imgPara = holder.container.getLayoutParams();
            int margin = DensityUtil.dip2px(mContext,5);
            int padding=  DensityUtil.dip2px(mContext,15);
            // The side length is a third of the screen width, minus two paddings, plus two
            // margins. For example, a 1080 px screen at density 3 gives margin 15 and padding 45,
            // so 360 - 90 + 30 = 300 px.
            imgPara.width = ScreenUtils.getScreenWidth(mContext)/3-padding*2+margin*2;

            imgPara.height = ScreenUtils.getScreenWidth(mContext)/3-padding*2+margin*2;
            holder.container.setLayoutParams(imgPara);
            holder.imageView = convertView.findViewById(R.id.iv_img);
            holder.delete = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }

        final ImageItem item = mData.get(position);
        // The add cell is recognised only by being last while isCanAddMore is true; its empty
        // ImageItem has no path to load.
        if(isCanAddMore && position == getCount() -1){//最后一张显示为添加图片
            addPosition = position;
            holder.delete.setVisibility(View.GONE);
            if(maxImgCount == 3){
                holder.imageView.setImageResource(R.drawable.upload_photo);
            }else {
                holder.imageView.setImageResource(R.drawable.upload_photo);
            }
        } else{//根据图片path显示图片
            // A reused cell may have been the add cell before, so the delete button is made
            // visible again here.
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the position captured when this cell was drawn, redraws
                    // the grid, then passes that same position to the listener.
                    mData.remove(mData.get(position));
                    notifyDataSetChanged();
                    //通知外部点击了删除按钮
                    if (onImageDeleteListener != null){
                        onImageDeleteListener.onImageDelete(position);
                    }
                }
            });
            // The context is cast to Activity for the image loader, so the adapter must be built
            // with an Activity.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, holder.imageView, 0, 0);
        }
        return convertView;
    }

    class ViewHolder{
        RelativeLayout container;
        ImageView imageView;
        ImageView delete;
    }

    /**
     * 获取已选择图片集合
     */
    public List<ImageItem> getImages(){
        // With the add cell present, the last item is dropped and a new list is returned; for
        // example, [a, b, empty] gives [a, b]. Without it, the internal list itself is returned,
        // so changes to it change the adapter.
        if(isCanAddMore){
            return new ArrayList<>(mData.subList(0, mData.size()-1));
        }else{
            return mData;
        }

    }

    public void setImages(List<ImageItem> data){
        this.mData.clear();
        mData.addAll(data);
        // For example, with maxImgCount 3, two images become 3 items including the add cell. Three
        // images get no add cell, and addPosition is reset to -1.
        if(mData.size() < maxImgCount ){
            mData.add(new ImageItem());//添加一个默认数据用于展示添加图片按钮。
            isCanAddMore = true;
        }else{
            isCanAddMore = false;
            addPosition = -1;
        }

    }

    /**
     * Holds the add cell's index only after getView has drawn that cell; before then it is -1.
     */
    public int getAddPosition() {
        return addPosition;
    }

    public interface OnImageDeleteListener {
        void onImageDrag(int from, int to);
        void onImageDelete(int position);
    }
}
