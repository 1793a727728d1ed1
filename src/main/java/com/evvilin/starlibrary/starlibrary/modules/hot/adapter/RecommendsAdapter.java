/*
 * Feeds a RecyclerView with hot-info beans as item_recommends rows, with an optional header view
 * inserted as row 0. When mHeaderView is set, getItemViewType, onCreateViewHolder,
 * onBindViewHolder, getItemCount and getRealPosition together shift every item by one. For item
 * rows, setRefreshData shows or hides spacer views based on the row's parity and whether it is in
 * the final pair. It then chooses price text or block view by the same rules as
 * HotRecommendsAdapter. Tapping the icon opens StarDetailActivity with the row's id.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.HotHomeBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

import java.util.List;

public class RecommendsAdapter extends RecyclerView.Adapter<RecommendsAdapter.MyHolder> {

    /**
     * Held by reference, and it never includes the header, whose row exists only in the adapter's
     * positions.
     */
    private List<HotHomeBean.DataBean.HotinfoBean> list;
    private Context context;
    private MyItemClickListener mItemClickListener = null;
    private View mHeaderView;
    private boolean isLogin;
    private int enterpriseOrArtist;
    private HotHomeBean.DataBean.UserinfoBean userinfoBean;
    /**
     * Header rows use type 0 and item rows type 1; MyHolder's constructor gets this value to
     * decide whether to bind views.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;


    public RecommendsAdapter(Context context, List<HotHomeBean.DataBean.HotinfoBean> datas) {
        this.context = context;
        this.list = datas;
        isLogin = SpTools.getBoolean(context, Constants.IsLogin, false);
        enterpriseOrArtist = SpTools.getInt(context, Constants.EnterpriseOrArtist, 1);
    }

    /**
     * Announces a new row at position 0 so the list shifts down; item indexes then come from
     * getRealPosition.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public HotHomeBean.DataBean.UserinfoBean getUserinfoBean() {
        return userinfoBean;
    }

    public void setUserinfoBean(HotHomeBean.DataBean.UserinfoBean userinfoBean) {
        this.userinfoBean = userinfoBean;
    }


    @Override
    public int getItemViewType(int position) {
        // Without a header every row is an item, so position 0 is type 1.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecommendsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the caller's own view instead of inflating one, and binds no
        // fields.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyHolder(mHeaderView,viewType);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recommends, parent, false);
        MyHolder holder = new MyHolder(itemView,viewType);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecommendsAdapter.MyHolder holder, int position) {
        // Header rows get no data, which matters because their holder fields were never bound and
        // would be null.
        if (getItemViewType(position) ==TYPE_HEADER){
            return;
        }else {
            holder.setRefreshData(getRealPosition(holder));
        }
    }

    /**
     * Maps a holder's layout position to a list index: with a header, layout position 3 is list
     * index 2; without one, the two are equal.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    /**
     * Starts at 0; only 1 lets prices show, and a change reaches only rows bound afterwards.
     */
    private int priceswitch;
    public int getPriceswitch() {
        return priceswitch;
    }

    public void setPriceswitch(int priceswitch) {
        this.priceswitch = priceswitch;
    }

    @Override
    public int getItemCount() {
        // One extra row counts the header.
        return mHeaderView == null ? list.size() : list.size()+1;
    }


    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_recommends_view1)
        View viewRecommendsView1;
        @BindView(R.id.view_recommends_view2)
        View viewRecommendsView2;
        @BindView(R.id.iv_item_recommends_icon)
        RoundImageView ivItemRecommendsIcon;
        @BindView(R.id.tv_item_recommends_name)
        TextView tvItemRecommendsName;
        @BindView(R.id.tv_item_recommends_price)
        TextView tvItemRecommendsPrice;
        @BindView(R.id.tv_item_recommends_block)
        ImageView tvItemRecommendsBlock;
        @BindView(R.id.view_recommends_view3)
        View viewRecommendsView3;
        @BindView(R.id.view_recommends_view4)
        View viewRecommendsView4;
        @BindView(R.id.view_recommends_view5)
        View viewRecommendsView5;
        @BindView(R.id.view_recommends_view6)
        View viewRecommendsView6;

        public MyHolder(View itemView,int type) {
            super(itemView);
            // Header holders return before binding, so every view field stays null for them.
            if(type == TYPE_HEADER){
                return;
            }
            ButterKnife.bind(this, itemView);
            ivItemRecommendsIcon.setOnClickListener(this);
        }
        /**
         * Binds unconditionally, so it fits only item views, never the header.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivItemRecommendsIcon.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, StarDetailActivity.class);
            // One is subtracted for the header row at position 0 when a header is set.
            intent.putExtra("id",list.get(getRealPosition(this)).getId());
            ((Activity) context).startActivity(intent);
        }


        public void setRefreshData(int position) {
            // Odd and even positions show opposite spacers: position 3 shows view5 and view3 and
            // hides view2 and view6, while position 4 does the reverse.
            if(position%2 ==1){
                viewRecommendsView5.setVisibility(View.VISIBLE);
                viewRecommendsView2.setVisibility(View.GONE);
                viewRecommendsView3.setVisibility(View.VISIBLE);
                viewRecommendsView6.setVisibility(View.GONE);
            }else {
                viewRecommendsView5.setVisibility(View.GONE);
                viewRecommendsView2.setVisibility(View.VISIBLE);
                viewRecommendsView3.setVisibility(View.GONE);
                viewRecommendsView6.setVisibility(View.VISIBLE);
            }
            // view4 shows only on the final row pair: with 5 items only index 4 shows it, with 6
            // items indexes 4 and 5 do.
            if(list.size()%2 ==1){
                if(position==list.size()-1){
                    viewRecommendsView4.setVisibility(View.VISIBLE);
                }else {
                    viewRecommendsView4.setVisibility(View.GONE);
                }
            }else if(list.size()%2 ==0){
                if(position==list.size()-1||position==list.size()-2){
                    viewRecommendsView4.setVisibility(View.VISIBLE);
                }else {
                    viewRecommendsView4.setVisibility(View.GONE);
                }
            }

            // The preferences are re-read at each bind so login or account changes show when rows
            // rebind.
            isLogin = SpTools.getBoolean(context, Constants.IsLogin, false);
            enterpriseOrArtist = SpTools.getInt(context, Constants.EnterpriseOrArtist, 1);
            HotHomeBean.DataBean.HotinfoBean bean =list.get(position);
            // Every path sets the visibility of both price and block views, so a recycled holder
            // keeps nothing from its previous row; the text is written only where the price is
            // visible.
            if (isLogin) {
                if (priceswitch == 1) {
                    if (enterpriseOrArtist == 2) {
                        // Kind 2 sees a price only where the stored BID string equals
                        // bean.getId(); all other rows show the block view.
                        if(SpTools.getString(context, Constants.BID,"").equals(bean.getId())){
                            tvItemRecommendsPrice.setVisibility(View.VISIBLE);
                            tvItemRecommendsBlock.setVisibility(View.GONE);
                            // Exclusive_A of 0 shows the inquiry text; otherwise 30 gives "￥ 30万".
                            if(bean.getExclusive_A() ==0){
                                tvItemRecommendsPrice.setText("￥ 询价");
                            }else {
                                tvItemRecommendsPrice.setText("￥ " + bean.getExclusive_A() + "万");
                            }
                        }else {
                            tvItemRecommendsPrice.setVisibility(View.INVISIBLE);
                            tvItemRecommendsBlock.setVisibility(View.VISIBLE);
                        }
                    } else if (enterpriseOrArtist == 3) {
                        // Kind 3 never sees a price.
                        tvItemRecommendsPrice.setVisibility(View.INVISIBLE);
                        tvItemRecommendsBlock.setVisibility(View.VISIBLE);
                    } else {
                        // Other kinds, including the default 1, depend on userinfoBean; the block
                        // is hidden here and shown again where no price applies.
                        tvItemRecommendsBlock.setVisibility(View.GONE);
                        if (userinfoBean != null) {
                            // A non-empty bid other than "0" prices every row, with ranks 1 and 2
                            // always shown as the inquiry text.
                            if (!TextUtils.isEmpty(userinfoBean.getBid()) && !"0".equals(userinfoBean.getBid())) {
                                tvItemRecommendsPrice.setVisibility(View.VISIBLE);
                                if(bean.getRank() ==1 || bean.getRank()==2){
                                    tvItemRecommendsPrice.setText("￥ 询价");
                                }else {
                                    if(bean.getExclusive_A() ==0){
                                        tvItemRecommendsPrice.setText("￥ 询价");
                                    }else {
                                        tvItemRecommendsPrice.setText("￥ " + bean.getExclusive_A() + "万");
                                    }
                                }
                            } else {
                                // Without such a bid, only Tract_type 1 or 2 rows are priced,
                                // under the same rank and Exclusive_A rules.
                                if (bean.getTract_type() == 1|| bean.getTract_type() == 2 ) {
                                    tvItemRecommendsPrice.setVisibility(View.VISIBLE);
                                    if(bean.getRank() ==1 || bean.getRank()==2){
                                        tvItemRecommendsPrice.setText("￥ 询价");
                                    }else {
                                        if(bean.getExclusive_A() ==0){
                                            tvItemRecommendsPrice.setText("￥ 询价");
                                        }else {
                                            tvItemRecommendsPrice.setText("￥ " + bean.getExclusive_A() + "万");
                                        }
                                    }
                                } else {
                                    tvItemRecommendsBlock.setVisibility(View.VISIBLE);
                                    tvItemRecommendsPrice.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            // Until setUserinfoBean is called, these accounts see the block view.
                            tvItemRecommendsBlock.setVisibility(View.VISIBLE);
                            tvItemRecommendsPrice.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // priceswitch other than 1 hides prices for everyone.
                    tvItemRecommendsBlock.setVisibility(View.VISIBLE);
                    tvItemRecommendsPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                // Logged-out users always see the block view.
                tvItemRecommendsBlock.setVisibility(View.VISIBLE);
                tvItemRecommendsPrice.setVisibility(View.INVISIBLE);
            }
            // Image and name are set on every path, after the price logic.
            GlideUtils.setImageStarNO(context,bean.getImgs(),ivItemRecommendsIcon);
            tvItemRecommendsName.setText(bean.getNames());
        }
    }

}
