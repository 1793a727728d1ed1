/*
 * Binds a list of case entries to item_case rows in a RecyclerView, each showing a cover image and
 * a title. Separator views are shown or hidden by row position and by the type passed in. Each
 * holder binds its views in its constructor and listens for clicks on the cover. A click logs an
 * analytics event with the entry's title and opens PolicyActivity on the detail URL for that
 * entry's id. The list is held by reference, so its size at bind time decides which row counts as
 * the last one.
 */
package com.evvilin.starlibrary.starlibrary.modules.cases.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.cases.bean.CaseBean;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @describe： 案例库adapter
 */

public class CaseAdapter extends RecyclerView.Adapter<CaseAdapter.MyHolder> {

    private Context context;
    private List<CaseBean.DataBeanX.DataBean> list;
    /**
     * Only the value 2 is tested: it keeps view_case3 hidden on the last row.
     */
    private int type;
    private MyItemClickListener mItemClickListener = null;


    public CaseAdapter(Context context, List<CaseBean.DataBeanX.DataBean> list,int type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    //自定义的item点击事件
    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return null == list ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MyHolder(View itemView) {
            super(itemView);
            // bind must run before the listener is set, because it is what assigns ivItemCaseIcon.
            ButterKnife.bind(this, itemView);
            ivItemCaseIcon.setOnClickListener(this);
        }

        @BindView(R.id.iv_item_case_icon)
        RoundImageView ivItemCaseIcon;
        @BindView(R.id.tv_item_case_title)
        TextView tvItemCaseTitle;
        @BindView(R.id.view_case)
        View view_case;
        @BindView(R.id.view_case2)
        View view_case2;
        @BindView(R.id.view_case3)
        View view_case3;

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_item_case_icon://案例库详情
                    Intent intent=new Intent(context, PolicyActivity.class);
                    // getLayoutPosition picks the entry this row shows at click time, so the title
                    // logged and the id sent both come from the same entry.
                    MobclickAgent.onEvent(context,"caseindustryPage",list.get(getLayoutPosition()).getTitle());
                    // The detail URL is the CaseLiabryDetial prefix with the entry id appended,
                    // and the kefu extra is passed as true.
                    intent.putExtra("url", UrlUtils.CaseLiabryDetial+list.get(getLayoutPosition()).getId());
                    intent.putExtra("title","案例库详情");
                    intent.putExtra("kefu",true);
                    ((Activity) (context)).startActivity(intent);
                    break;
                default:
                    break;
            }
        }


        /**
         * With 3 entries, position 0 hides view_case and positions 1 and 2 show it. Position 2 is
         * the last row, so it shows view_case2, and also view_case3 unless type is 2.
         */
        public void setRefreshData(int position) {
            if (position == 0) {
                view_case.setVisibility(View.GONE);
            } else {
                view_case.setVisibility(View.VISIBLE);
            }
            // The two branches differ only on the last row, in whether view_case3 is visible.
            if(type!=2){
                if (position == list.size()-1) {
                    view_case2.setVisibility(View.VISIBLE);
                    view_case3.setVisibility(View.VISIBLE);
                } else {
                    view_case2.setVisibility(View.GONE);
                    view_case3.setVisibility(View.GONE);
                }
            }else{
                if (position == list.size()-1) {
                    view_case2.setVisibility(View.VISIBLE);
                    view_case3.setVisibility(View.GONE);
                } else {
                    view_case2.setVisibility(View.GONE);
                    view_case3.setVisibility(View.GONE);
                }
            }
            // Every view is set on each bind, so a recycled row never keeps the image, title or
            // separators of an earlier entry.
            GlideUtils.setImageStar(context,list.get(position).getCover(),ivItemCaseIcon);
            tvItemCaseTitle.setText(list.get(position).getTitle());
        }

    }
}
