/*
 * Lists search results as RecyclerView rows, each with an icon, a name and a price area,
 * optionally below a single header view. getItemViewType, onCreateViewHolder and getRealPosition
 * all test mHeaderView, so with a header every list index is shifted down by one. setRefreshData
 * reads the login flag, the account kind and a stored id from SpTools each time a row binds. It
 * combines them with priceswitch, userinfoBean and type, which callers set through the setters, to
 * pick a price, a text label or hidden states. Tapping a row's icon opens StarDetailActivity for
 * that entry.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evvilin.starlibrary.starlibrary.view.OvalImageView;

import java.util.List;

public class StarLibraryItemAdapter extends RecyclerView.Adapter<StarLibraryItemAdapter.MyHolder> {
    private MyItemClickListener mItemClickListener = null;
    private Context context;
    private List<SearchBean.ResultBean.ItemsBean> list;
    /**
     * type is forwarded to StarDetailActivity and switched on in setRefreshData; priceswitch must
     * equal 1 for any price to be shown.
     */
    private int type, priceswitch;
    /**
     * These two are rewritten from SpTools on every bind, so they hold the values read for the
     * last bound row, not a setting of the adapter.
     */
    private boolean isLogin;
    private int enterpriseOrArtist;
    /**
     * When this is null, account kind 1 always gets the "认证看价格" label instead of a price.
     */
    private SearchBean.ResultBean.UserinfoBean userinfoBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public StarLibraryItemAdapter(Context context, List<SearchBean.ResultBean.ItemsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public SearchBean.ResultBean.UserinfoBean getUserinfoBean() {
        return userinfoBean;
    }

    public void setUserinfoBean(SearchBean.ResultBean.UserinfoBean userinfoBean) {
        this.userinfoBean = userinfoBean;
    }

    public int getPriceswitch() {
        return priceswitch;
    }

    public void setPriceswitch(int priceswitch) {
        this.priceswitch = priceswitch;
    }

    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private View mHeaderView;

    public static final int TYPE_HEADER = 0;//第一行
    public static final int TYPE_NORMAL = 1;//正常的


    /**
     * Inserts the header at position 0, so existing rows move down by one. Set it before binding
     * starts or together with this notify call, because the position mapping changes at once.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, position 0 is an ordinary row.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the supplied view and is not inflated, so its MyHolder fields
        // stay unbound.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyHolder(mHeaderView, viewType);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_starlibrary_fragment, parent, false);
        MyHolder holder = new MyHolder(view, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The header has no data to show, and its holder's fields are null, so binding must stop
        // here.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // The list index comes from the holder's layout position, not the position argument, so
        // both must agree when bind runs.
        holder.setRefreshData(getRealPosition(holder));
    }

    /**
     * With a header, layout position 3 maps to list index 2, and the header itself would map to
     * -1. Callers must not use this for the header.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Unlike StarBusinessAdapter, a null list throws here, so the list must not be null.
        return mHeaderView == null ? list.size() : list.size() + 1;
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_starlibrary_top)
        View viewStarlibraryTop;
        @BindView(R.id.view_starlibrary_left)
        View viewStarlibraryLeft;
        @BindView(R.id.iv_item_starlibrary_icon)
        OvalImageView ivItemStarlibraryIcon;
        @BindView(R.id.tv_item_starlibrary_name)
        TextView tvItemStarlibraryName;
        @BindView(R.id.tv_item_hotrecommends_block)
        ImageView tvItemHotrecommendsBlock;
        @BindView(R.id.tv_item_starlibrary_state)
        TextView tvItemStarlibraryState;
        @BindView(R.id.ll_item_starlibrary_state)
        LinearLayout llItemStarlibraryState;
        @BindView(R.id.tv_item_hotrecommends_price)
        TextView tvItemHotrecommendsPrice;

        public MyHolder(View itemView, int viewType) {
            super(itemView);
            // A header view lacks these ids, so binding it would throw from the required view
            // lookups; returning leaves the fields null.
            if (viewType == TYPE_HEADER) return;
            ButterKnife.bind(this, itemView);
            // Only the icon gets a click listener, so the onClick test below matches only that
            // view.
            ivItemStarlibraryIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The entry's sid and the adapter's current type go to StarDetailActivity as the "id"
            // and "type" extras. The cast requires context to be an Activity, or the tap throws
            // ClassCastException.
            if (view.getId() == R.id.iv_item_starlibrary_icon) {
                Intent intent = new Intent(context, StarDetailActivity.class);
                intent.putExtra("id", list.get(getRealPosition(this)).getFields().getSid());
                intent.putExtra("type", type);
                ((Activity) context).startActivity(intent);
            }
        }


        /**
         * Because holders are reused, any view a branch below does not set keeps the state left by
         * the previous bind of this holder. An EnterpriseOrArtist value other than 1, 2 or 3 sets
         * no price views at all.
         */
        public void setRefreshData(int position) {
            // Missing preferences default to logged out and account kind 1.
            isLogin = SpTools.getBoolean(context, Constants.IsLogin, false);
            enterpriseOrArtist = SpTools.getInt(context, Constants.EnterpriseOrArtist, 1);
            SearchBean.ResultBean.ItemsBean.FieldsBean fieldsBean = list.get(position).getFields();
            // Price display depends on login state, price switch and account type
            if (isLogin) {
                // Any priceswitch other than 1 takes the hidden layout at the bottom, whatever the
                // account kind.
                if (priceswitch == 1) {
                    if (enterpriseOrArtist == 2) {
                        // The price shows only when the stored BID string equals this entry's sid;
                        // every other entry gets the hidden layout.
                        if (SpTools.getString(context, Constants.BID, "").equals(fieldsBean.getSid())) {
                            tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                            llItemStarlibraryState.setVisibility(View.GONE);
                            // The price text has one rule: prix "12" gives "￥ 12万", while a null,
                            // empty or "0" prix gives "￥ 询价".
                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                            } else {
                                tvItemHotrecommendsPrice.setText("￥ 询价");
                            }
                        } else {
                            // This hidden layout hides the price and the state text but keeps the
                            // state container and block image visible. It is the same one used for
                            // kind 3 and for priceswitch not 1.
                            tvItemHotrecommendsPrice.setVisibility(View.GONE);
                            tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                            llItemStarlibraryState.setVisibility(View.VISIBLE);
                            tvItemStarlibraryState.setVisibility(View.GONE);
                        }
                    } else if (enterpriseOrArtist == 3) {
                        tvItemHotrecommendsPrice.setVisibility(View.GONE);
                        tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                        llItemStarlibraryState.setVisibility(View.VISIBLE);
                        tvItemStarlibraryState.setVisibility(View.GONE);
                    } else if (enterpriseOrArtist == 1) {
                        // Kind 1 depends on the user info the caller supplied through
                        // setUserinfoBean, not on SpTools.
                        if (userinfoBean != null) {
                            // A bid that is non-empty and not "0" unlocks prices for every entry,
                            // subject to the rank check.
                            if (!TextUtils.isEmpty(userinfoBean.getBid()) && !"0".equals(userinfoBean.getBid())) {
                                llItemStarlibraryState.setVisibility(View.GONE);
                                tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                // Entries with rank "1" or "2" always show the inquiry text, even
                                // when prix holds a value.
                                if ("1".equals(fieldsBean.getRank())||"2".equals(fieldsBean.getRank())) {
                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                }else {
                                    // Every case, including default, applies the same prix rule,
                                    // so type does not change the text here. For example, type 3
                                    // with prix "5" still gives "￥ 5万".
                                    switch (type) {
                                        case 1:
                                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                            } else {
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }
                                            break;
                                        case 2:
                                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                            } else {
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }
                                            break;
                                        case 3:
                                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                            } else {
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }
                                            break;
                                        case 4:
                                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                            } else {
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }
                                            break;
                                        case 5:
                                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                            } else {
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }
                                            break;
                                        default:
                                            if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                            } else {
                                                tvItemHotrecommendsPrice.setText("￥ 询价");
                                            }
                                            break;
                                    }
                                }
                            } else {
                                // Without a usable bid, only entries whose tract_type is "1" or
                                // "2" reveal a price. They use the same rank and prix rules as the
                                // bid path above.
                                if ("1".equals(fieldsBean.getTract_type()) || "2".equals(fieldsBean.getTract_type())) {
                                    if("1".equals(fieldsBean.getRank())||"2".equals(fieldsBean.getRank())) {
                                        llItemStarlibraryState.setVisibility(View.GONE);
                                        tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                        tvItemHotrecommendsPrice.setText("￥ 询价");
                                    }else {
                                        llItemStarlibraryState.setVisibility(View.GONE);
                                        tvItemHotrecommendsPrice.setVisibility(View.VISIBLE);
                                        switch (type) {
                                            case 1:
                                                if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                    tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                                } else {
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }
                                                break;
                                            case 2:
                                                if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                    tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                                } else {
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }
                                                break;
                                            case 3:
                                                if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                    tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                                } else {
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }
                                                break;
                                            case 4:
                                                if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                    tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                                } else {
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }
                                                break;
                                            case 5:
                                                if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                    tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                                } else {
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }
                                                break;
                                            default:
                                                if (!TextUtils.isEmpty(fieldsBean.getPrix()) && !"0".equals(fieldsBean.getPrix())) {
                                                    tvItemHotrecommendsPrice.setText("￥ " + fieldsBean.getPrix() + "万");
                                                } else {
                                                    tvItemHotrecommendsPrice.setText("￥ 询价");
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    // Other tract types show the "认证看价格" label in place of a
                                    // price.
                                    llItemStarlibraryState.setVisibility(View.VISIBLE);
                                    tvItemStarlibraryState.setVisibility(View.VISIBLE);
                                    tvItemHotrecommendsPrice.setVisibility(View.GONE);
                                    tvItemStarlibraryState.setText("认证看价格");
                                    tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Null user info gives the same label layout as an entry whose tract
                            // type blocks its price.
                            llItemStarlibraryState.setVisibility(View.VISIBLE);
                            tvItemStarlibraryState.setVisibility(View.VISIBLE);
                            tvItemHotrecommendsPrice.setVisibility(View.GONE);
                            tvItemStarlibraryState.setText("认证看价格");
                            tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // The hidden layout here does not change the state text's content, only its
                    // visibility.
                    tvItemHotrecommendsPrice.setVisibility(View.GONE);
                    tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
                    llItemStarlibraryState.setVisibility(View.VISIBLE);
                    tvItemStarlibraryState.setVisibility(View.GONE);
                }
            } else {
                // Logged-out users see "登录看价格" on every row, whatever priceswitch or account kind
                // is set.
                llItemStarlibraryState.setVisibility(View.VISIBLE);
                tvItemStarlibraryState.setVisibility(View.VISIBLE);
                tvItemStarlibraryState.setText("登录看价格");
                tvItemHotrecommendsPrice.setVisibility(View.GONE);
                tvItemHotrecommendsBlock.setVisibility(View.VISIBLE);
            }
            //获取图片
            GlideUtils.setImageStarTwoyuan(context, fieldsBean.getImg(), ivItemStarlibraryIcon);
            // The icon and the name are set after the price logic on every path, so every normal
            // row gets both.
            tvItemStarlibraryName.setText(fieldsBean.getNames());
        }
    }
}
