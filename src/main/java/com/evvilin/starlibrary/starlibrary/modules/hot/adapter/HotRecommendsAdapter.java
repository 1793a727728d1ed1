/*
 * Feeds a RecyclerView with hot-info beans, one item_hotrecommends row each, showing an image, a
 * name and either a price text or a block view. onBindViewHolder hands the position to
 * MyHolder.setRefreshData. That method picks price or block from several inputs: the login flag,
 * account kind and BID read from shared preferences, the adapter's priceswitch and userinfoBean,
 * and the bean's own fields. Callers set priceswitch and userinfoBean before rows bind, because
 * setRefreshData reads them every time. Tapping the icon opens StarDetailActivity with the row's
 * id.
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

import androidx.annotation.NonNull;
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

public class HotRecommendsAdapter extends RecyclerView.Adapter<HotRecommendsAdapter.MyHolder> {

    /**
     * Held by reference from the constructor, so the caller's later changes to this list show once
     * rows are rebound.
     */
    private List<HotHomeBean.DataBean.HotinfoBean> list;
    private Context context;
    private MyItemClickListener mItemClickListener = null;
    private boolean isLogin;
    private int enterpriseOrArtist;
    private HotHomeBean.DataBean.UserinfoBean userinfoBean;

    public HotRecommendsAdapter(Context context, List<HotHomeBean.DataBean.HotinfoBean> datas) {
        this.context = context;
        this.list = datas;
        // setRefreshData overwrites these at every bind, so they hold only before the first row
        // binds; the defaults passed are not logged in and kind 1.
        isLogin = SpTools.getBoolean(context, Constants.IsLogin, false);
        enterpriseOrArtist = SpTools.getInt(context, Constants.EnterpriseOrArtist, 1);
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



    @NonNull
    @Override
    public HotRecommendsAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hotrecommends, parent, false);
        HotRecommendsAdapter.MyHolder holder = new HotRecommendsAdapter.MyHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull HotRecommendsAdapter.MyHolder holder, int position) {
        holder.setRefreshData(position);
    }


    /**
     * Starts at 0, and any value other than 1 hides prices on every row, even for logged-in users;
     * a change reaches only rows bound afterwards.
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
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }


    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item_hotrecommends_icon)
        RoundImageView ivItemHotrecommendsIcon;
        @BindView(R.id.tv_item_hotrecommends_name)
        TextView tvItemHotrecommendsName;
        @BindView(R.id.tv_item_hotrecommends_price)
        TextView tvItemHotrecommendsPrice;
        @BindView(R.id.tv_item_hotrecommends_block)
        ImageView tvItemHotrecommendsBlock;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the icon takes clicks, not the whole row.
            ivItemHotrecommendsIcon.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, StarDetailActivity.class);
            // The layout position indexes the list directly because this adapter has no header
            // row; context must be an Activity for the cast that follows.
            intent.putExtra("id",list.get(getLayoutPosition()).getId());
            ((Activity) context).startActivity(intent);
        }


        public void setRefreshData(int position) {
            // Re-reading the preferences here lets a login or account change show as soon as rows
            // rebind.
            isLogin = SpTools.getBoolean(context, Constants.IsLogin, false);
            enterpriseOrArtist = SpTools.getInt(context, Constants.EnterpriseOrArtist, 1);
            HotHomeBean.DataBean.HotinfoBean bean = list.get(position);
            // Every path below sets the visibility of both the price and the block view, because
            // holders are recycled and would otherwise keep a previous row's state. The price text
            // is written only where the price is shown.
            if (isLogin) {
                if (priceswitch == 1) {
                    if (enterpriseOrArtist == 2) {
                        // Kind 2 sees a price only where the stored BID string equals
                        // bean.getId(); every other row shows the block view.
                        if(SpTools.getString(context, Constants.BID,"").equals(bean.getId())){
                            tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                            tvItemHotrecommendsBlock.setVisibility(View.GONE);
                            // Exclusive_A of 0 shows the inquiry text "￥ 询价"; otherwise the amount
                            // is shown in units of 万, so 50 gives "￥ 50万".
                            if(bean.getExclusive_A() ==0){
                                tvItemHotrecommendsPrice.setText("￥ 询价");
                            }else {
                                tvItemHotrecommendsPrice.setText("￥ " + bean.getExclusive_A() + "万");
                            }
                        }else {
                            // INVISIBLE keeps the price's space in the layout while the block view
                            // takes its place.
                            tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                            tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                        }
                    } else if (enterpriseOrArtist == 3) {
                        // Kind 3 never sees a price.
                        tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                        tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                    } else {
                        // Any kind other than 2 or 3, including the default 1, lands here; the
                        // block is hidden first and shown again below only where no price applies.
                        tvItemHotrecommendsBlock.setVisibility(View.GONE);
                        if (userinfoBean != null) {
                            // A non-empty bid other than "0" shows a price on every row, with
                            // ranks 1 and 2 always shown as the inquiry text.
                            if (!TextUtils.isEmpty(userinfoBean.getBid()) && !"0".equals(userinfoBean.getBid())) {
                                tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                if(bean.getRank() ==1 || bean.getRank()==2){
                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                }else {
                                    if(bean.getExclusive_A() ==0){
                                        tvItemHotrecommendsPrice.setText("￥ 询价");
                                    }else {
                                        tvItemHotrecommendsPrice.setText("￥ " + bean.getExclusive_A() + "万");
                                    }
                                }
                            } else {
                                // Without such a bid, only rows with Tract_type 1 or 2 show a
                                // price, following the same rank and Exclusive_A rules.
                                if (bean.getTract_type() == 1 || bean.getTract_type() == 2 ) {
                                    tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                    if(bean.getRank() ==1 || bean.getRank()==2){
                                        tvItemHotrecommendsPrice.setText("￥ 询价");
                                    }else {
                                        if(bean.getExclusive_A() ==0){
                                            tvItemHotrecommendsPrice.setText("￥ 询价");
                                        }else {
                                            tvItemHotrecommendsPrice.setText("￥ " + bean.getExclusive_A() + "万");
                                        }
                                    }
                                } else {
                                    tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                                    tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            // Until setUserinfoBean supplies user info, these accounts see the
                            // block view.
                            tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                            tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // priceswitch other than 1 hides prices for everyone.
                    tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                    tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                // Logged-out users always see the block view.
                tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
            }
            // Image and name are set on every path, after the price logic.
            GlideUtils.setImageStar(context,bean.getImgs(),ivItemHotrecommendsIcon);
            tvItemHotrecommendsName.setText(bean.getNames());
        }
    }

}
