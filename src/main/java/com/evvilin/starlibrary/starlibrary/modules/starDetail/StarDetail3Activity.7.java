package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.view.AmountView;

/**
 * Detail screen that keeps the selections made in its option dialogs and implements the click
 * callback of StarDetailHangye2Adapter.
 */
public class StarDetail3Activity extends BaseActivity implements
        StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.tv_detail_shangyanhuodong)                          TextView                    tvDetailShangyanhuodong; //商演活动

    @BindView(R.id.tv_detail_xingxiangdaiyan)                          TextView                    tvDetailXingxiangdaiyan;// 形象代言


    /**
     * Selected state of each option button. The commercial-show dialog reads the other two flags
     * to decide which rows it shows and whether the endorsement button may be enabled.
     */
    private boolean                         isShangyanhuodong;
    private boolean                         isXingxiangdaiyan;
    private boolean                         isXiaoxiangzhaopian;

    /**
     * Counts of the commercial-show dialog. The dialog seeds its AmountViews from these fields and
     * writes them back only when confirmed. The two guest counts are the exception: their
     * listeners overwrite them on every change while the dialog is open.
     */
    private int                             syhdyanchangjiabin;//演唱家宾
    private int                             syhdhuodongjiabin; //活动家宾
    private int                             syhdzhibohuodong;  //直播活动
    /**
     * Song count per singing guest. Only the first syhdyanchangjiabin of the three are in use, so
     * with 2 guests only 1 and 2 count.
     */
    private int                             syhdgequshuliang1; //歌曲数量
    private int                             syhdgequshuliang2;
    private int                             syhdgequshuliang3;
    private int                             syhdbiaoyanjiabin; //表演家宾
    /**
     * Programme count per performing guest, with the same rule as the song counts, driven by
     * syhdbiaoyanjiabin.
     */
    private int                             syhdjiemushuliang1;//节目数量
    private int                             syhdjiemushuliang2;
    private int                             syhdjiemushuliang3;

    /**
     * 商演活动选择对话框
     */
    private void openShangyanhuodong()
    {
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View v = LayoutInflater.from(this).inflate(
                R.layout.layout_shangyanhuodong, null);
        LinearLayout syhdllgequshuliang1=v.findViewById(R.id.ll_shangyanhuodong_gequshuliang1);
        LinearLayout syhdllgequshuliang2=v.findViewById(R.id.ll_shangyanhuodong_gequshuliang2);
        LinearLayout syhdllgequshuliang3=v.findViewById(R.id.ll_shangyanhuodong_gequshuliang3);
        LinearLayout syhdlljiemushuliang1=v.findViewById(R.id.ll_shangyanhuodong_jiemushuliang1);
        LinearLayout syhdlljiemushuliang2=v.findViewById(R.id.ll_shangyanhuodong_jiemushuliang2);
        LinearLayout syhdlljiemushuliang3=v.findViewById(R.id.ll_shangyanhuodong_jiemushuliang3);
        AmountView syhdavjiemushuliang1 = v.findViewById(R.id.av_shangyanhuodong_jiemushuliang1);
        AmountView syhdavjiemushuliang2 = v.findViewById(R.id.av_shangyanhuodong_jiemushuliang2);
        AmountView syhdavjiemushuliang3= v.findViewById(R.id.av_shangyanhuodong_jiemushuliang3);
        AmountView syhdavgequshuliang1=v.findViewById(R.id.av_shangyanhuodong_gequshuliang1);
        AmountView syhdavgequshuliang2=v.findViewById(R.id.av_shangyanhuodong_gequshuliang2);
        AmountView syhdavgequshuliang3=v.findViewById(R.id.av_shangyanhuodong_gequshuliang3);
        LinearLayout syhdllhuodongjiabin=v.findViewById(R.id.ll_shangyanhuodong_huodongjiabin);
        AmountView syhdavhuodongjiabin = v.findViewById(R.id.av_shangyanhuodong_huodongjiabin);
        AmountView syhdavzhibohuodong=v.findViewById(R.id.av_shangyanhuodong_zhibohuodong);
        AmountView syhdavyanchangjiabin = v.findViewById(R.id.av_shangyanhuodong_yanchangjiabin);
        AmountView syhdavbiaoyanjiabin= v.findViewById(R.id.av_shangyanhuodong_biaoyanjiabin);
        TextView tvShangyanhuodongChongzhi = (TextView) v.findViewById(R.id.tv_shangyanhuodong_chongzhi);
        TextView tvShangyanhuodongQueding = (TextView) v.findViewById(R.id.tv_shangyanhuodong_queding);

        // The event-guest row is hidden while the endorsement option is selected. Its count is
        // then not offered and is ignored by the empty-selection check.
        if(isXingxiangdaiyan){
            syhdllhuodongjiabin.setVisibility(View.GONE);
        }else{
            syhdllhuodongjiabin.setVisibility(View.VISIBLE);
            syhdavhuodongjiabin.setAmount(syhdhuodongjiabin);
        }
        syhdavzhibohuodong.setAmount(syhdzhibohuodong);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);
        // Shows one song-count row per singing guest. Only counts 0 to 3 have cases, so any other
        // value leaves the rows at their layout defaults.
        switch (syhdyanchangjiabin){
            case 0:
                syhdllgequshuliang1.setVisibility(View.GONE);
                syhdllgequshuliang2.setVisibility(View.GONE);
                syhdllgequshuliang3.setVisibility(View.GONE);
                break;
            case 1:
                syhdllgequshuliang1.setVisibility(View.VISIBLE);
                syhdavgequshuliang1.setAmount(syhdgequshuliang1);
                syhdllgequshuliang2.setVisibility(View.GONE);
                syhdllgequshuliang3.setVisibility(View.GONE);
                break;
            case 2:
                syhdllgequshuliang1.setVisibility(View.VISIBLE);
                syhdavgequshuliang1.setAmount(syhdgequshuliang1);
                syhdllgequshuliang2.setVisibility(View.VISIBLE);
                syhdavgequshuliang2.setAmount(syhdgequshuliang2);
                syhdllgequshuliang3.setVisibility(View.GONE);
                break;
            case 3:
                syhdllgequshuliang1.setVisibility(View.VISIBLE);
                syhdavgequshuliang1.setAmount(syhdgequshuliang1);
                syhdllgequshuliang2.setVisibility(View.VISIBLE);
                syhdavgequshuliang2.setAmount(syhdgequshuliang2);
                syhdllgequshuliang3.setVisibility(View.VISIBLE);
                syhdavgequshuliang3.setAmount(syhdgequshuliang3);
                break;
        }

        syhdavbiaoyanjiabin.setAmount(syhdbiaoyanjiabin);
        // Same rule for programme rows, one per performing guest.
        switch (syhdbiaoyanjiabin){
            case 0:
                syhdlljiemushuliang1.setVisibility(View.GONE);
                syhdlljiemushuliang2.setVisibility(View.GONE);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                break;
            case 1:
                syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                syhdavjiemushuliang1.setAmount(syhdjiemushuliang1);
                syhdlljiemushuliang2.setVisibility(View.GONE);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                break;
            case 2:
                syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                syhdavjiemushuliang1.setAmount(syhdjiemushuliang1);
                syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                syhdavjiemushuliang2.setAmount(syhdjiemushuliang2);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                break;
            case 3:
                syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                syhdavjiemushuliang1.setAmount(syhdjiemushuliang1);
                syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                syhdavjiemushuliang2.setAmount(syhdjiemushuliang2);
                syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                syhdavjiemushuliang3.setAmount(syhdjiemushuliang3);
                break;
        }
        /**
         * 监听演唱家宾
         */
        syhdavyanchangjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener()
        {
            @Override
            public void onAmountChange(View view, int amount)
            {
                // syhdyanchangjiabin still holds the previous count here because it is assigned
                // only after the switch. Comparing against it tells a decrease from an increase.
                switch (amount){
                    case 0:
                        syhdllgequshuliang1.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                        break;
                    case 1:
                        // Decrease, for example from 3 to 1: rows 2 and 3 are hidden and zeroed,
                        // and row 1 keeps its count.
                        if(syhdyanchangjiabin>amount){
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang2.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else{
                            // Increase from 0 to 1: row 1 appears at zero, so confirm rejects it
                            // until a song count is chosen.
                            syhdllgequshuliang1.setVisibility(View.VISIBLE);
                            syhdavgequshuliang1.setAmount(0);
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                        }
                        break;
                    case 2:
                        if(syhdyanchangjiabin>amount){
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else{
                            syhdllgequshuliang2.setVisibility(View.VISIBLE);
                            syhdavgequshuliang2.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }
                        break;
                    // Reaching 3 can only come from 2 when stepping by one, so only row 3 needs to
                    // appear.
                    case 3:
                        syhdavgequshuliang3.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.VISIBLE);
                        break;
                }
                // This updates the stored count before confirm, so it tracks the live value while
                // the dialog is open.
                syhdyanchangjiabin=amount;
            }
        });
        /**
         * 监听表演家宾
         */
        syhdavbiaoyanjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                switch (amount){
                    case 0:
                        syhdlljiemushuliang1.setVisibility(View.GONE);
                        syhdavjiemushuliang1.setAmount(0);
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                        break;
                    case 1:
                        if(syhdbiaoyanjiabin>amount){
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }else {
                            syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                            syhdavjiemushuliang1.setAmount(0);
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }
                        break;
                    case 2:
                        if(syhdbiaoyanjiabin>amount){
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }else{
                            syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                        }
                        break;
                    case 3:
                        syhdavjiemushuliang3.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                        break;
                }
                syhdbiaoyanjiabin=amount;
            }
        });



        // Reset clears both the dialog and the stored counts, then deselects the option. Unlike
        // closing the dialog, it takes effect without confirm.
        tvShangyanhuodongChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syhdllgequshuliang1.setVisibility(View.GONE);
                syhdavgequshuliang1.setAmount(0);
                syhdllgequshuliang2.setVisibility(View.GONE);
                syhdavgequshuliang2.setAmount(0);
                syhdllgequshuliang3.setVisibility(View.GONE);
                syhdavgequshuliang3.setAmount(0);
                syhdlljiemushuliang1.setVisibility(View.GONE);
                syhdavjiemushuliang1.setAmount(0);
                syhdlljiemushuliang2.setVisibility(View.GONE);
                syhdavjiemushuliang2.setAmount(0);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                syhdavjiemushuliang3.setAmount(0);
                syhdavhuodongjiabin.setAmount(0);
                syhdavzhibohuodong.setAmount(0);
                syhdavyanchangjiabin.setAmount(0);
                syhdavbiaoyanjiabin.setAmount(0);

                syhdhuodongjiabin=0;
                syhdzhibohuodong=0;
                syhdyanchangjiabin=0;
                syhdgequshuliang1=0;
                syhdgequshuliang2=0;
                syhdgequshuliang3=0;
                syhdbiaoyanjiabin=0;
                syhdjiemushuliang1=0;
                syhdjiemushuliang2=0;
                syhdjiemushuliang3=0;

                isShangyanhuodong=false;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                // The endorsement button is released only when neither it nor the portrait-photo
                // option is selected.
                if(!isXingxiangdaiyan&&!isXiaoxiangzhaopian){
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }

            }
        });
        // Confirm validates in order: something must be chosen, then every visible song row and
        // programme row must be non-zero. Each failure shows a toast and keeps the dialog open.
        tvShangyanhuodongQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event-guest count is left out of this check while endorsement is selected,
                // because its row is hidden then.
                if(isXingxiangdaiyan){
                    if(syhdavzhibohuodong.getAmount()==0&&syhdavyanchangjiabin.getAmount()==0&&syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }else{
                    if(syhdavhuodongjiabin.getAmount()==0&&syhdavzhibohuodong.getAmount()==0&&syhdavyanchangjiabin.getAmount()==0&&syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }
                // For example, 2 singing guests need song rows 1 and 2 both above zero. Row 3 is
                // not checked.
                switch (syhdavyanchangjiabin.getAmount()){
                    case 0:
                        break;
                    case 1:
                        if(syhdavgequshuliang1.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 2:
                        if(syhdavgequshuliang1.getAmount()==0||syhdavgequshuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 3:
                        if(syhdavgequshuliang1.getAmount()==0||syhdavgequshuliang2.getAmount()==0||syhdavgequshuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                }
                switch (syhdavbiaoyanjiabin.getAmount()){
                    case 0:
                        break;
                    case 1:
                        if(syhdavjiemushuliang1.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 2:
                        if(syhdavjiemushuliang1.getAmount()==0||syhdavjiemushuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 3:
                        if(syhdavjiemushuliang1.getAmount()==0||syhdavjiemushuliang2.getAmount()==0||syhdavjiemushuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                }
                // Values are copied only after every check passes, so a rejected confirm changes
                // no stored count.
                syhdhuodongjiabin=syhdavhuodongjiabin.getAmount();
                syhdzhibohuodong=syhdavzhibohuodong.getAmount();
                syhdyanchangjiabin=syhdavyanchangjiabin.getAmount();
                syhdgequshuliang1=syhdavgequshuliang1.getAmount();
                syhdgequshuliang2=syhdavgequshuliang2.getAmount();
                syhdgequshuliang3=syhdavgequshuliang3.getAmount();
                syhdbiaoyanjiabin=syhdavbiaoyanjiabin.getAmount();
                syhdjiemushuliang1=syhdavjiemushuliang1.getAmount();
                syhdjiemushuliang2=syhdavjiemushuliang2.getAmount();
                syhdjiemushuliang3=syhdavjiemushuliang3.getAmount();
                isShangyanhuodong=true;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_background);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.write));
                // Choosing event guests excludes endorsement, so its button is disabled while
                // syhdhuodongjiabin is non-zero. With zero event guests it is re-enabled, unless
                // portrait photos hold it.
                if(!isXingxiangdaiyan){
                    if(syhdhuodongjiabin!=0){
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }else if(!isXiaoxiangzhaopian){
                        tvDetailXingxiangdaiyan.setEnabled(true);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        // The decor view padding is removed so that MATCH_PARENT width really spans the screen
        // edge to edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);//出现位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height taken from the dimension resource rather than wrapping the content.
        lp.height = (int) this.getResources().getDimension(R.dimen.dp_347);//设置你的高度
        dialogWindow.setAttributes(lp);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface arg0)
            {
            }
        });
    }

}
