/*
 * Shows a star's works in a RecyclerView, with a constructor flag choosing how each row is worded.
 * Flags 1 and 2 show director, role and co-star lines. Flags 3 and 4 show a time line and hide the
 * last two lines, and any other value blanks the texts. onCreateViewHolder inflates a card row and
 * binds it, onBindViewHolder passes the position to the holder, and the holder fills the poster,
 * texts and status icon from the list entry. Card taps go to the listener set on the adapter,
 * which is looked up at the moment of the click.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MyHolder> {
    /**
     * These fields are filled only when MovieAdapter_ViewBinding is built for the adapter; rows
     * use the holder's own fields of the same names.
     */
    @BindView(R.id.iv_item_movie_icon)
    ImageView ivItemMovieIcon;
    @BindView(R.id.tv_item_movie_name)
    TextView tvItemMovieName;
    @BindView(R.id.tv_item_movie_daoyan)
    TextView tvItemMovieDaoyan;
    @BindView(R.id.tv_item_movie_shiyan)
    TextView tvItemMovieShiyan;
    @BindView(R.id.tv_item_movie_zhuyan)
    TextView tvItemMovieZhuyan;
    @BindView(R.id.iv_item_movie_statu)
    ImageView ivItemMovieStatu;
    @BindView(R.id.cardView)
    CardView cardView;

    private Context context;
    private List<StarZuopin.DataBeanX.DataBean>  list;
    /**
     * The flag is chosen once per adapter, so every row takes the same branch in setRefreshData: 1
     * movie, 2 TV series, 3 variety show, 4 album.
     */
    private int flag;

    public MovieAdapter(Context context, List<StarZuopin.DataBeanX.DataBean> list, int flag) {
        this.list=list;
        this.context = context;
        this.flag = flag;
    }

    private MyItemClickListener mItemClickListener = null;
    //创建一个回调接口
    public interface MyItemClickListener {
        public void onItemLaoutClick(View view, int position);

    }
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_movie, parent, false);
        MyHolder vHolder = new MyHolder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
       // A null list yields zero rows.
       return list==null?0:list.size();
    }

    public  class MyHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        @BindView(R.id.iv_item_movie_icon)
        ImageView ivItemMovieIcon;
        @BindView(R.id.tv_item_movie_name)
        TextView tvItemMovieName;
        @BindView(R.id.tv_item_movie_daoyan)
        TextView tvItemMovieDaoyan;
        @BindView(R.id.tv_item_movie_shiyan)
        TextView tvItemMovieShiyan;
        @BindView(R.id.tv_item_movie_zhuyan)
        TextView tvItemMovieZhuyan;
        @BindView(R.id.iv_item_movie_statu)
        ImageView ivItemMovieStatu;
        @BindView(R.id.cardView)
        CardView cardView;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Only the card is a click target; the holder is its own listener and dispatches by
            // view id.
            cardView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    // The listener is read from the adapter at click time, so a listener set after
                    // the rows were created still receives clicks. With no listener set, the tap
                    // is ignored.
                    if (MovieAdapter.this.mItemClickListener != null) {
                        // getLayoutPosition reports the row's place in the current layout, which
                        // can differ from the bind-time position after items move.
                        MovieAdapter.this.mItemClickListener.onItemLaoutClick(v, getLayoutPosition());
                    }

                    break;
                }

        }

        public void setRefreshData(int position) {
            GlideUtils.setImageStar(context,list.get(position).getImg(),ivItemMovieIcon);
            switch (flag){
                case 1://电影

                    tvItemMovieName.setText("《"+list.get(position).getNames()+"》");
                    // An empty or null director gives 导演：暂无 (director: none yet). The role line
                    // always shows getRolename as it is.
                    if (TextUtils.isEmpty(list.get(position).getDirector())){
                        tvItemMovieDaoyan.setText("导演：暂无");
                    }else {
                        tvItemMovieDaoyan.setText("导演："+list.get(position).getDirector());
                    }

                  tvItemMovieShiyan.setText("饰演："+list.get(position).getRolename());

                    if (TextUtils.isEmpty(list.get(position).getTostar())){
                      tvItemMovieZhuyan.setText("主演：暂无");
                    }else {
                      tvItemMovieZhuyan.setText("主演："+list.get(position).getTostar());
                    }

                    break;
                case 2://电视剧
                    tvItemMovieName.setText("《"+list.get(position).getNames()+"》");
                    if (TextUtils.isEmpty(list.get(position).getDirector())){
                        tvItemMovieDaoyan.setText("导演：暂无");
                    }else {
                        tvItemMovieDaoyan.setText("导演："+list.get(position).getDirector());
                    }

                    tvItemMovieShiyan.setText("饰演："+list.get(position).getRolename());

                    if (TextUtils.isEmpty(list.get(position).getTostar())){
                        tvItemMovieZhuyan.setText("主演：暂无");
                    }else {
                       tvItemMovieZhuyan.setText("主演："+list.get(position).getTostar());
                    }
                  break;

                case 4:
                  //专辑
                  tvItemMovieName.setText("《"+list.get(position).getNames()+"》");
                  // For albums and variety shows, the second line shows getYears under a 时间 (time)
                  // label. The role and co-star lines are removed from the layout with GONE rather
                  // than left blank.
                  tvItemMovieDaoyan.setText("时间："+list.get(position).getYears());

                  tvItemMovieShiyan.setVisibility(View.GONE);
                  tvItemMovieZhuyan.setVisibility(View.GONE);
                  break;
                case 3:
                    //综艺
                  tvItemMovieName.setText("《"+list.get(position).getNames()+"》");
                  tvItemMovieDaoyan.setText("时间："+list.get(position).getYears());

                  tvItemMovieShiyan.setVisibility(View.GONE);
                  tvItemMovieZhuyan.setVisibility(View.GONE);
                  break;
                default:
                    // Any other flag clears the name and time texts and hides the two lower lines,
                    // leaving only the poster and status icon.
                    tvItemMovieName.setText("");
                    tvItemMovieDaoyan.setText("");

                    tvItemMovieShiyan.setVisibility(View.GONE);
                    tvItemMovieZhuyan.setVisibility(View.GONE);

                    break;
            }
            // Compares now with the time TimeUtil.TimetoTime parses from getYears. A parsed time
            // later than now shows the icon, and an equal or earlier one hides it. A returned
            // value of -11 also hides it. For example, a parsed 2000 with now at 1000 shows the
            // icon, while a parsed 1000 with now at 2000 hides it.
            long begtime = System.currentTimeMillis();
            Long endtime=TimeUtil.TimetoTime(list.get(position).getYears());
            if (endtime!=-11){
                if (begtime<endtime){
                    ivItemMovieStatu.setVisibility(View.VISIBLE);
                }else {
                    ivItemMovieStatu.setVisibility(View.GONE);
                }
            }else {
                ivItemMovieStatu.setVisibility(View.GONE);
            }




        }
    }
}
