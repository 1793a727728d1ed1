/*
 * Shows a list of works as RecyclerView rows, each built from the item_movie_artist layout and
 * filled from one StarZuopin.DataBeanX.DataBean of the list given to the constructor.
 * onCreateViewHolder inflates a row and MyHolder binds its views through ButterKnife, then
 * onBindViewHolder hands the row position to MyHolder.setRefreshData, which reads the list entry
 * and the adapter's flag to decide which text lines appear. The list, context, flag and click
 * listener are adapter fields that every holder reads through its outer instance, so a listener
 * set after rows exist still takes effect on the next click.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter;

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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.List;

//作品列表Adapter
public class MovieArtistAdapter extends RecyclerView.Adapter<MovieArtistAdapter.MyHolder> {

    /**
     * Receives row clicks with the clicked view and the row's layout position; MyHolder.onClick
     * sends stick-button clicks to onItemLaoutClick and clicks on the row layout to
     * onItemEditClick.
     */
    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);

        void onItemEditClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; clicks made before then are ignored.
     */
    private MyItemClickListener mItemClickListener = null;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private Context context;
    private List<StarZuopin.DataBeanX.DataBean> list;
    /**
     * Chooses the row format in setRefreshData; it is fixed at construction, so every row of one
     * adapter takes the same branch.
     */
    private int flag;

    /**
     * The list reference is stored as given, so changes made to that list elsewhere show in the
     * rows once the RecyclerView rebinds them.
     */
    public MovieArtistAdapter(Context context, List<StarZuopin.DataBeanX.DataBean> list, int flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_artist, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_moveartist)
        View viewMoveartist;
        @BindView(R.id.iv_item_moveartist_icon)
        ImageView ivItemMoveartistIcon;
        @BindView(R.id.iv_item_moveartist_statu)
        ImageView ivItemMoveartistStatu;
        @BindView(R.id.tv_item_moveartist_name)
        TextView tvItemMoveartistName;
        @BindView(R.id.tv_item_moveartist_daoyan)
        TextView tvItemMoveartistDaoyan;
        @BindView(R.id.tv_item_moveartist_shiyan)
        TextView tvItemMoveartistShiyan;
        @BindView(R.id.tv_item_moveartist_zhuyan)
        TextView tvItemMoveartistZhuyan;
        @BindView(R.id.ll_item_moveartist_layout)
        LinearLayout llItemMoveartistLayout;
        @BindView(R.id.bt_item_moveartist_stick)
        Button btItemMoveartistStick;
        @BindView(R.id.cv_moveartist_cardView)
        CardView cvMoveartistCardView;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come before the two setOnClickListener calls, since those fields stay
            // null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            btItemMoveartistStick.setOnClickListener(this);
            llItemMoveartistLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_item_moveartist_stick:
                    if (mItemClickListener != null) {
                        // getLayoutPosition is read at click time, so the index reflects where the
                        // row sits now, not where it was first bound.
                        mItemClickListener.onItemLaoutClick(v, getLayoutPosition());
                    }
                    break;
                case R.id.ll_item_moveartist_layout:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemEditClick(v, getLayoutPosition());
                    }

                    break;
            }
        }

        public void setRefreshData(int position) {
            // The image is loaded for every flag, including those the switch leaves without text.
            GlideUtils.setImageStar(context, list.get(position).getImg(), ivItemMoveartistIcon);
            switch (flag) {
                // Flags 1 and 2 show the title in book-title brackets plus director, role and lead
                // actors, each replaced by a "none yet" placeholder when TextUtils.isEmpty finds
                // the value null or empty.
                case 1:
                    tvItemMoveartistName.setText("《" + list.get(position).getNames() + "》");
                    if (TextUtils.isEmpty(list.get(position).getDirector())) {
                        tvItemMoveartistDaoyan.setText("导演：暂无");
                    } else {
                        tvItemMoveartistDaoyan.setText("导演：" + list.get(position).getDirector());
                    }
                    if (TextUtils.isEmpty(list.get(position).getRolename())) {
                        tvItemMoveartistShiyan.setText("饰演：暂无");
                    } else {
                        tvItemMoveartistShiyan.setText("饰演：" + list.get(position).getRolename());
                    }
                    if (TextUtils.isEmpty(list.get(position).getTostar())) {
                        tvItemMoveartistZhuyan.setText("主演：暂无");
                    } else {
                        tvItemMoveartistZhuyan.setText("主演：" + list.get(position).getTostar());
                    }
                    break;
                case 2:
                    tvItemMoveartistName.setText("《" + list.get(position).getNames() + "》");
                    if (TextUtils.isEmpty(list.get(position).getDirector())) {
                        tvItemMoveartistDaoyan.setText("导演：暂无");
                    } else {
                        tvItemMoveartistDaoyan.setText("导演：" + list.get(position).getDirector());
                    }
                    if (TextUtils.isEmpty(list.get(position).getRolename())) {
                        tvItemMoveartistShiyan.setText("饰演：暂无");
                    } else {
                        tvItemMoveartistShiyan.setText("饰演：" + list.get(position).getRolename());
                    }
                    if (TextUtils.isEmpty(list.get(position).getTostar())) {
                        tvItemMoveartistZhuyan.setText("主演：暂无");
                    } else {
                        tvItemMoveartistZhuyan.setText("主演：" + list.get(position).getTostar());
                    }
                    break;
                // Flags 3, 4 and 9 show only the title and the years value as a time line and hide
                // the role and lead-actor lines; flags 1 and 2 never make those lines visible
                // again, which works because flag does not change for an adapter.
                case 3:
                    tvItemMoveartistName.setText("《" + list.get(position).getNames() + "》");
                    tvItemMoveartistDaoyan.setText("时间：" + list.get(position).getYears());
                    tvItemMoveartistShiyan.setVisibility(View.GONE);
                    tvItemMoveartistZhuyan.setVisibility(View.GONE);
                    break;
                case 4:
                    tvItemMoveartistName.setText("《" + list.get(position).getNames() + "》");
                    tvItemMoveartistDaoyan.setText("时间：" + list.get(position).getYears());
                    tvItemMoveartistShiyan.setVisibility(View.GONE);
                    tvItemMoveartistZhuyan.setVisibility(View.GONE);
                    break;
                case 9:
                    tvItemMoveartistName.setText("《" + list.get(position).getNames() + "》");
                    tvItemMoveartistDaoyan.setText("时间：" + list.get(position).getYears());
                    tvItemMoveartistShiyan.setVisibility(View.GONE);
                    tvItemMoveartistZhuyan.setVisibility(View.GONE);
                    break;
                // Any other flag blanks both texts and hides the remaining two lines.
                default:
                    tvItemMoveartistName.setText("");
                    tvItemMoveartistDaoyan.setText("");
                    tvItemMoveartistShiyan.setVisibility(View.GONE);
                    tvItemMoveartistZhuyan.setVisibility(View.GONE);
                    break;
            }


            // The status icon shows only when the years value converts to a moment strictly later
            // than now; for example, a value TimetoTime turns into a time one hour ahead leaves
            // dqtime below times, so the icon appears, while a time equal to now hides it.
            long dqtime = System.currentTimeMillis();
            Long times = TimeUtil.TimetoTime(list.get(position).getYears());
            // A result of -11 from TimetoTime hides the icon without any comparison.
            if (times != -11) {
                if (dqtime >= times) {
                    ivItemMoveartistStatu.setVisibility(View.GONE);
                } else {
                    ivItemMoveartistStatu.setVisibility(View.VISIBLE);
                }
            } else {
                ivItemMoveartistStatu.setVisibility(View.GONE);
            }
        }
    }
}
