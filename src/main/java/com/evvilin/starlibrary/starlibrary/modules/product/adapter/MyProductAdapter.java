/*
 * Shows the user's own products in a RecyclerView, one card per ProductBean.DataBeanX.DataBean in
 * the list, and reports taps through MyItemClickListener. onBindViewHolder passes the position to
 * MyHolder.setRefreshData, which reads the bean at that index from the adapter's list and fills
 * the card's views. Tapping the card body reports a layout click straight away. The delete button
 * first asks for confirmation in a CommomDialog and reports the delete only on confirm. The
 * adapter keeps the caller's list reference rather than a copy of its contents, so edits to that
 * list appear once the adapter is notified.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.ProductBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyHolder> {
    private Context context;
    private List<ProductBean.DataBeanX.DataBean> list;

    public MyProductAdapter(Context context,List<ProductBean.DataBeanX.DataBean> list) {
        this.context=context;
        this.list=list;
        ageList = new ArrayList<>();
        // Loads the label arrays from resources once per adapter. sexList is indexed by the bean's
        // gender code in setRefreshData, so the product_sex array needs at least three entries.
        String[] ages = context.getResources().getStringArray(R.array.product_age);
        ageList.addAll(Arrays.asList(ages));
        String[] incomes = context.getResources().getStringArray(R.array.product_income);
        incomeList = new ArrayList<>();
        incomeList.addAll(Arrays.asList(incomes));
        String[] sexs = context.getResources().getStringArray(R.array.product_sex);
        sexList = new ArrayList<>();
        sexList.addAll(Arrays.asList(sexs));
    }
    private List<String> ageList, sexList, incomeList;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null both click branches
     * in MyHolder do nothing.
     */
    private MyProductAdapter.MyItemClickListener mItemClickListener=null;

    public void setOnItemClickListener(MyProductAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyProductAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_myproduct,viewGroup,false);
        final MyProductAdapter.MyHolder holder=new MyProductAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyProductAdapter.MyHolder myHolder, int i) {
        myHolder.setRefreshData(i);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than causing a failure.
        return list==null?0:list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the item ID, so an ID follows the slot rather than the
        // product when items move.
        return position;
    }
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.view_myproduct)
        View viewMyproduct;
        @BindView(R.id.iv_item_myprocuct_icon)
        ImageView ivItemMyprocuctIcon;
        @BindView(R.id.tv_item_myproduct_chanpinname)
        TextView tvItemMyproductChanpinname;
        @BindView(R.id.tv_item_myproduct_xiaofeiquntixingbie)
        TextView tvItemMyproductXiaofeiquntixingbie;
        @BindView(R.id.tv_item_myproduct_chanpindingjia)
        TextView tvItemMyproductChanpindingjia;
        @BindView(R.id.tv_item_myproduct_xuanchuanyusuan)
        TextView tvItemMyproductXuanchuanyusuan;
        @BindView(R.id.tv_item_myproduct_xuanchuanjihua)
        TextView tvItemMyproductXuanchuanjihua;
        @BindView(R.id.ll_item_myproduct_layout)
        LinearLayout llItemMyproductLayout;
        @BindView(R.id.tv_item_product_chanpinjieshao)
        TextView tvItemProductChanpinjieshao;
        @BindView(R.id.ll_item_product_chanpinjieshao)
        LinearLayout llItemProductChanpinjieshao;
        @BindView(R.id.bt_item_myproduct_stick)
        Button btItemMyproductStick;
        @BindView(R.id.cv_myprocuct_cardView)
        CardView cvMyprocuctCardView;

        public MyHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated item view. This must run before the
            // listeners below are attached, because the fields are null until then.
            ButterKnife.bind(this, view);
            llItemMyproductLayout.setOnClickListener(this);
            btItemMyproductStick.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {

                case R.id.bt_item_myproduct_stick:
                    if (mItemClickListener != null) {
                        // The delete request waits until the user confirms in the dialog, and
                        // cancelling leaves the list untouched.
                        new CommomDialog(context, R.style.dialog, "是否要删除该条产品？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if(confirm){
                                    // getLayoutPosition is read when the confirm button fires, not
                                    // when the delete button was tapped, so it gives the row's
                                    // position at confirmation time.
                                    mItemClickListener.onItemDelectClick(view, getLayoutPosition());
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();

                    }
                    break;

                case R.id.ll_item_myproduct_layout:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemLaoutClick(view, getLayoutPosition());
                    }
                    break;

                default:
                    break;
            }
        }

        public void setRefreshData(int position) {
            ProductBean.DataBeanX.DataBean bean = list.get(position);
            // Only the first row shows the top spacer. Both branches set visibility because
            // holders are reused and would otherwise keep the previous row's state.
            if (position == 0) {
                viewMyproduct.setVisibility(View.VISIBLE);
            } else {
                viewMyproduct.setVisibility(View.GONE);
            }
            // A product with a null or empty image list gets the bundled starlibrary drawable.
            // Otherwise only the first image's getImg() value is passed to GlideUtils.setImageNo.
            if (list.get(position).getImg() == null || bean.getImg().size() == 0) {
                ivItemMyprocuctIcon.setImageResource(R.drawable.starlibrary);
            } else {
                GlideUtils.setImageNo(context, bean.getImg().get(0).getImg(), ivItemMyprocuctIcon);
            }
            tvItemMyproductChanpinname.setText(bean.getNames());

            // Gender codes 1 and 2 each pick their own label. Any other value, such as 0 or 3,
            // falls back to the label at index 0, so an unknown code never indexes past the array.
            if (bean.getGender() == 1 || bean.getGender() == 2) {
                tvItemMyproductXiaofeiquntixingbie.setText("消费群体性别：" + sexList.get(bean.getGender()));
            } else {
                tvItemMyproductXiaofeiquntixingbie.setText("消费群体性别：" + sexList.get(0));
            }
            // A price of "12" shows as "12元". A null or empty price clears the text, so a recycled
            // row does not show the previous product's price.
            if (!TextUtils.isEmpty(bean.getPrice())){
                tvItemMyproductChanpindingjia.setText(bean.getPrice()+"元");
            } else {
                tvItemMyproductChanpindingjia.setText("");
            }

            tvItemMyproductXuanchuanyusuan.setText(bean.getFeenum() + "万");
            tvItemMyproductXuanchuanjihua.setText("宣传渠道：" + bean.getAdplan());
            // An empty description hides the whole line rather than showing it blank, and the else
            // branch restores visibility for recycled rows.
            if (TextUtils.isEmpty(bean.getDescs())){
                tvItemProductChanpinjieshao.setVisibility(View.GONE);
            }else {
                tvItemProductChanpinjieshao.setVisibility(View.VISIBLE);
                tvItemProductChanpinjieshao.setText(bean.getDescs());
            }
        }
    }
    /**
     * Callbacks receive the tapped view and the holder's layout position. The adapter neither
     * removes the item nor notifies itself, so the implementer must update the list.
     */
    public interface MyItemClickListener {
        void onItemDelectClick(View view, int postion);

        void onItemLaoutClick(View view, int postion);
    }
}
