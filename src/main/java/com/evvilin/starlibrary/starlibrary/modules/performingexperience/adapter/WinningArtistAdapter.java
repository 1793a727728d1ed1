/*
 * Shows award entries as RecyclerView rows built from the item_winning_artist layout, reading the
 * same StarZuopin.DataBeanX.DataBean list type as the works adapter. onBindViewHolder passes each
 * position to MyHolder.setRefreshData, which fills the name and time text only when the adapter's
 * flag is 5 or 6. MyHolder forwards clicks on its button and on its row layout to the adapter-wide
 * listener.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;

import java.util.List;

//获奖Adapter
public class WinningArtistAdapter extends RecyclerView.Adapter<WinningArtistAdapter.MyHolder> {

    /**
     * Stick-button clicks go to onItemLaoutClick and row-layout clicks to onItemEditClick, each
     * with the layout position read at click time.
     */
    public interface MyItemClickListener {
        void onItemLaoutClick(View view, int position);

        void onItemEditClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    private MyItemClickListener mItemClickListener = null;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private Context context;
    private List<StarZuopin.DataBeanX.DataBean> list;
    private int flag;

    /**
     * flag decides whether setRefreshData writes any text, and it cannot change after
     * construction.
     */
    public WinningArtistAdapter(Context context, List<StarZuopin.DataBeanX.DataBean> list, int flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public WinningArtistAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_winning_artist, parent, false);
        return new WinningArtistAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(WinningArtistAdapter.MyHolder holder, int position) {
        holder.setRefreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_winning_artist)
        View viewWinningArtist;
        @BindView(R.id.tv_winning_artist_name)
        TextView tvWinningArtistName;
        @BindView(R.id.tv_winning_artist_time)
        TextView tvWinningArtistTime;
        @BindView(R.id.ll_item_winning_artist_layout)
        LinearLayout llItemWinningArtistLayout;
        @BindView(R.id.bt_item_winning_artist_stick)
        Button btItemWinningArtistStick;
        @BindView(R.id.cv_winning_artist_cardView)
        CardView cvWinningArtistCardView;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields before the listeners are attached, so the two
            // calls below never see null views.
            ButterKnife.bind(this, itemView);
            btItemWinningArtistStick.setOnClickListener(this);
            llItemWinningArtistLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_item_winning_artist_stick:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemLaoutClick(v, getLayoutPosition());
                    }
                    break;
                case R.id.ll_item_winning_artist_layout:
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemEditClick(v, getLayoutPosition());
                    }

                    break;
            }
        }

        public void setRefreshData(int position) {
            // Cases 5 and 6 write the names and years values unchanged; for any other flag the
            // switch has no default, so a recycled row keeps whatever text it showed before and a
            // fresh row's text is left untouched.
            switch (flag) {
                case 5:
                    tvWinningArtistName.setText(list.get(position).getNames());
                    tvWinningArtistTime.setText(list.get(position).getYears());
                    break;
                case 6:
                    tvWinningArtistName.setText(list.get(position).getNames());
                    tvWinningArtistTime.setText(list.get(position).getYears());
                    break;
            }

        }
    }
}
