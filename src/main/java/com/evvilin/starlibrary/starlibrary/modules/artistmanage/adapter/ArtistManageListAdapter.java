/*
 * Feeds a RecyclerView with artist entries, one row per list item showing an image loaded through
 * GlideUtils and the name. Each holder binds its views with ButterKnife in its constructor and
 * handles row taps itself. A tap is reported to the listener the Activity registered, and then the
 * artist management screen is opened for the tapped item, awaiting a result.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity.AritstManageActivity;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.bean.ArtistAdministrationBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.OvalImageView;

import java.util.List;

public class ArtistManageListAdapter extends RecyclerView.Adapter<ArtistManageListAdapter.MyHolder> {
    /**
     * Backing data, read by the holders by position. It may be null, which counts as an empty
     * list.
     */
    private List<ArtistAdministrationBean.DataBeanX.DataBean> list;
    /**
     * Used for inflating, image loading and launching. The tap handler casts it to Activity, so it
     * must be one.
     */
    private Context context;

    public ArtistManageListAdapter(Context context, List<ArtistAdministrationBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //第1步 定义接口
    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int postion);
    }

    //第2步 定义一个MyItemClickListener监听器
    private MyItemClickListener mItemClickListener = null;

    //第3步 定义设置Listener的方法给Activity调用
    public void setOnItemClickListener(MyItemClickListener listener){
        // Until this is called the listener is null, and row taps do nothing at all, not even the
        // launch.
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_artistmanage_list,parent,false);
        MyHolder myHolder=new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @BindView(R.id.iv_item_artistmanage_icon)
        OvalImageView ivItemArtistmanageIcon;
        @BindView(R.id.tv_item_artistmanage_name)
        TextView tvItemArtistmanageName;
        @BindView(R.id.ll_item_artist_layout)
        LinearLayout llItemArtistLayout;
        public MyHolder(View itemView) {
            super(itemView);
            // Views must be bound first, because the row layout field stays null until then and
            // the next line uses it.
            ButterKnife.bind(this,itemView);
            llItemArtistLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_item_artist_layout://布局
                    if (mItemClickListener != null) {
                        // The layout position is used both for the callback and for the list
                        // lookup. The item must be Parcelable to travel in the "data" extra, and
                        // the screen is started with request code 111.
                        mItemClickListener.onItemLaoutClick(view, getLayoutPosition());
                        Intent intent =new Intent(context,AritstManageActivity.class);
                        intent.putExtra("data",(Parcelable) list.get(getLayoutPosition()));
                        ((Activity) context).startActivityForResult(intent,111);
                    }
                    break;
            }
        }

        public void setRefreshData(int position){
            // Runs on every bind, so a recycled row is overwritten with the item at the given
            // position.
            GlideUtils.setImageNo(context,list.get(position).getImgs(),ivItemArtistmanageIcon);
            tvItemArtistmanageName.setText(list.get(position).getSname());

        }
    }


}
