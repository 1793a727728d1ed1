/*
 * Shows search and filter results in a RecyclerView, one row per item with an image, a name, a
 * type badge, and either a price text or a blocking image in its place. The adapter holds the item
 * list plus login, role, price-switch and user-info state. onBindViewHolder passes each position
 * to the holder's setRefreshData, which re-reads login and role from SpTools, picks the badge from
 * the item's types and decides whether a price is shown. Tapping a row's image opens
 * StarDetailActivity for that item and logs an analytics event. With priceswitch left at 0, no row
 * ever shows a price.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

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
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean.SearchBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ScrrenAdapter extends RecyclerView.Adapter<ScrrenAdapter.MyHolder>{
    /**
     * Used to inflate rows, read preferences and load images, and cast to Activity in onClick to
     * start the detail screen, so it must be an Activity.
     */
    private Context context;
    /**
     * The holder reads this list by position both when binding and when clicked; getItemCount
     * treats null as empty.
     */
    private List<SearchBean.ResultBean.ItemsBean> list;
    /**
     * Set from preferences in the constructor and again on every bind, so a value passed to
     * setLogin lasts only until the next row binds.
     */
    private boolean isLogin;
    /**
     * Consulted only when the role is 1; while it is null, those rows hide the price.
     */
    private SearchBean.ResultBean.UserinfoBean userinfoBean;
    /**
     * Read from preferences with a default of 1. The values 1, 2 and 3 each select a different
     * price rule in setRefreshData.
     */
    private int enterpriseOrArtist;
    /**
     * Only the value 1 lets a price appear; the default 0 hides the price on every row.
     */
    private int priceswitch;
    //接口
    public static interface MyItemClickListener {
        /**
         * Callback shape taking the clicked view and its adapter position.
         */
        void onItemLaoutClick(View v, int position);
    }
    private ScrrenAdapter.MyItemClickListener mItemClickListener = null;
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ScrrenAdapter.MyItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setmItemClickListener(ScrrenAdapter.MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public List<SearchBean.ResultBean.ItemsBean> getList() {
        return list;
    }

    public void setList(List<SearchBean.ResultBean.ItemsBean> list) {
        this.list = list;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public SearchBean.ResultBean.UserinfoBean getUserinfoBean() {
        return userinfoBean;
    }

    public int getPriceswitch() {
        return priceswitch;
    }

    public void setPriceswitch(int priceswitch) {
        this.priceswitch = priceswitch;
    }

    public void setUserinfoBean(SearchBean.ResultBean.UserinfoBean userinfoBean) {
        this.userinfoBean = userinfoBean;
    }

    /**
     * Writes the same field as setmItemClickListener, so the two setters can be used
     * interchangeably.
     */
    public void setOnItemClickListener(  MyItemClickListener listener){
        this.mItemClickListener = listener;
    }
    /**
     * Reads the login flag (default false) and role (default 1) once here; each bind reads them
     * again.
     */
    public ScrrenAdapter(Context context, List<SearchBean.ResultBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
        isLogin = SpTools.getBoolean(context, Constants.IsLogin,false);
        enterpriseOrArtist = SpTools.getInt(context,Constants.EnterpriseOrArtist,1);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply, and attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen, viewGroup, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
            // All per-row binding happens in the holder, which reads the adapter's fields
            // directly.
            myHolder.setRefreshData(i);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    /**
     * An inner class, so every holder shares the adapter's context, list and flags; setRefreshData
     * also writes two of those flags back.
     */
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_item_screen_icon)
        RoundImageView ivItemHotrecommendsIcon;
        @BindView(R.id.tv_item_screen_name)
        TextView tvItemHotrecommendsName;
        @BindView(R.id.tv_item_screen_price)
        TextView tvItemHotrecommendsPrice;
        @BindView(R.id.tv_item_screen_block)
        ImageView tvItemHotrecommendsBlock;
        @BindView(R.id.iv_item_screen_type)
        ImageView iv_item_screen_type;

        public MyHolder(View itemView) {
            super(itemView);
            // This must run first, because the @BindView fields are null until the binding fills
            // them.
            ButterKnife.bind(this, itemView);
            // Only the icon reacts to taps, not the whole row.
            ivItemHotrecommendsIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent mIntent = new Intent(context, StarDetailActivity.class);
                // The position is taken at tap time, so the item comes from the list as it is now,
                // not as it was when the row was bound.
                mIntent.putExtra("id",list.get(getLayoutPosition()).getFields().getSid());
                // Integer.parseInt throws NumberFormatException unless the item's types string is
                // a decimal integer, so the intent is started only for numeric types.
                mIntent.putExtra("type",Integer.parseInt(list.get(getLayoutPosition()).getFields().getTypes()));
            // Logs the "screenclickstar" event with the item's name as its label before the detail
            // screen opens.
            MobclickAgent.onEvent(context, "screenclickstar", list.get(getLayoutPosition()).getFields().getNames());
                ((Activity)context).startActivity(mIntent);
        }
        public void setRefreshData(int j) {
            // Re-read on every bind so that a login or role change in preferences shows up on the
            // next rebound row, even though the adapter itself was not told.
            isLogin = SpTools.getBoolean(context, Constants.IsLogin,false);
            enterpriseOrArtist = SpTools.getInt(context,Constants.EnterpriseOrArtist,1);
            final SearchBean.ResultBean.ItemsBean.FieldsBean fieldsBean = list.get(j).getFields();
            // Picks the badge drawable from the item's types string, with "1" to "5" each mapped
            // to its own image.
            switch (fieldsBean.getTypes()){
                case "1":
                    iv_item_screen_type.setImageResource(R.drawable.xiaox);
                    break;
                case "2":
                    iv_item_screen_type.setImageResource(R.drawable.shangy);
                    break;
                case "3":
                    iv_item_screen_type.setImageResource(R.drawable.daiy);
                    break;
                case "4":
                    iv_item_screen_type.setImageResource(R.drawable.zimeit);
                    break;
                case "5":
                    iv_item_screen_type.setImageResource(R.drawable.zhibo);
                    break;
                // Any unlisted types value gets the same badge as "3".
                default:
                    iv_item_screen_type.setImageResource(R.drawable.daiy);
                    break;
            }
            // The price can appear only when the user is logged in and priceswitch is 1; failing
            // either gate shows the block image instead.
            if (isLogin){
                if (priceswitch == 1){
                    if (enterpriseOrArtist == 2){
                        // Both views are set on every path, because recycled holders would
                        // otherwise keep the visibility from a previous row.
                        tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                        tvItemHotrecommendsBlock.setVisibility(View.GONE);
                        // In role 2, only the item whose sid equals the stored BID shows its
                        // price. For example, with BID "12", only the row with sid "12" shows a
                        // price, and every other row shows the block image.
                        if (SpTools.getString(context, Constants.BID, "").equals(fieldsBean.getSid())){
                            // A missing or "0" price shows the inquiry text. Otherwise the value
                            // is wrapped in the currency sign and the 万 suffix, so prix "30"
                            // becomes "￥ 30万".
                            if(TextUtils.isEmpty(fieldsBean.getPrix())|| "0".equals(fieldsBean.getPrix())){
                                tvItemHotrecommendsPrice.setText("￥ 询价");
                            }else{
                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                            }
                        }else{
                            // INVISIBLE keeps the price view's space in the layout, while the
                            // block image takes its place visually.
                            tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                            tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                        }
                    }else if (enterpriseOrArtist == 3){//屏蔽掉价格展示
                        tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                        tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                    }else if (enterpriseOrArtist == 1){//价格展示取决于 bid、签约类型和等级
                        // With no user info set, the row falls through to the block image below.
                        if (userinfoBean != null){
                            // A user whose bid is empty or "0" sees prices only for items with
                            // tract type "1" or "2"; other tract types are blocked.
                            if (TextUtils.isEmpty(userinfoBean.getBid()) || "0".equals(userinfoBean.getBid())){
                                if ("1".equals(fieldsBean.getTract_type()) || "2".equals(fieldsBean.getTract_type())){
                                    // Rank "1" or "2" always shows the inquiry text, even when
                                    // prix holds a value.
                                    if ("1".equals(fieldsBean.getRank()) || "2".equals(fieldsBean.getRank())){
                                        tvItemHotrecommendsBlock.setVisibility(View.GONE);
                                        tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                        tvItemHotrecommendsPrice.setText("￥ 询价");
                                    }else{
                                        tvItemHotrecommendsBlock.setVisibility(View.GONE);
                                        tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                        // Every case here, including default, applies the same
                                        // empty-or-"0" rule, so types does not change the price
                                        // text.
                                        switch (fieldsBean.getTypes()){
                                            case "1":
                                                if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }else{
                                                    tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                                }
                                                break;
                                            case "2":
                                                if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }else{
                                                    tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                                }
                                                break;
                                            case "3":
                                                if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }else{
                                                    tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                                }
                                                break;
                                            case "4":
                                                if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }else{
                                                    tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                                }
                                                break;
                                            case "5":
                                                if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }else{
                                                    tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                                }
                                                break;
                                            default:
                                                if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }else{
                                                    tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                                }
                                                break;
                                        }
                                    }

                                }else{
                                    // Reached for a user without a bid when the item's tract type
                                    // is neither "1" nor "2".
                                    tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                                    tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                                }
                            }else{
                                // A user with a non-empty, non-"0" bid skips the tract type check;
                                // only rank decides between the inquiry text and the formatted
                                // price.
                                if ("1".equals(fieldsBean.getRank()) || "2".equals(fieldsBean.getRank())){
                                    tvItemHotrecommendsBlock.setVisibility(View.GONE);
                                    tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                }else{
                                    tvItemHotrecommendsBlock.setVisibility(View.GONE);
                                    tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                    // As above, every case formats the price the same way,
                                    // whatever the types value.
                                    switch (fieldsBean.getTypes()){
                                        case "1":
                                            if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }else{
                                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                            }
                                            break;
                                        case "2":
                                            if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }else{
                                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                            }
                                            break;
                                        case "3":
                                            if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }else{
                                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                            }
                                            break;
                                        case "4":
                                            if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }else{
                                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                            }
                                            break;
                                        case "5":
                                            if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }else{
                                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                            }
                                            break;
                                        default:
                                            if(TextUtils.isEmpty(fieldsBean.getPrix()) || "0".equals(fieldsBean.getPrix())){
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }else{
                                                tvItemHotrecommendsPrice.setText("￥ "+fieldsBean.getPrix()+"万");
                                            }
                                            break;
                                    }
                                }
                            }

                        }else{
                            // Reached when role 1 has no user info to decide with.
                            tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                            tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                        }
                    }
                }else{
                    // Reached when priceswitch is anything other than 1, including the default 0.
                    tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                    tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
                }
            }else{
                // Users who are not logged in never see prices.
                tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                tvItemHotrecommendsPrice.setVisibility(View.INVISIBLE);
            }
            // The image and name are set after the price logic, on every path, whatever the gates
            // decided.
            GlideUtils.setImageStar(context, fieldsBean.getImg(), ivItemHotrecommendsIcon);
            tvItemHotrecommendsName.setText(fieldsBean.getNames());
        }
    }
}
