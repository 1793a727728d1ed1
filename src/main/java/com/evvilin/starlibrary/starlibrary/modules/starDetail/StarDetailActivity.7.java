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
 * Activity that implements the hangye2 adapter's item-click callback. The part shown builds the
 * shangyanhuodong selection dialog and keeps its confirmed values in fields.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener{
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;

    /**
     * These fields hold the last confirmed selection. Every time the dialog opens, they are copied
     * back into its AmountViews.
     */
    private int syhdhuodongjiabin;//活动嘉宾
    private int syhdgequshuliang1,syhdgequshuliang2,syhdgequshuliang3;//歌曲数量
    private int syhdzhibohuodong;//直播活动
    private int syhdyanchangjiabin;//演唱嘉宾
    private int syhdbiaoyanjiabin;//表演嘉宾
    private int syhdjiemushuliang1,syhdjiemushuliang2,syhdjiemushuliang3;//节目数量
    /**
     * These selection flags also gate each other. A confirmed shangyanhuodong with a non-zero
     * huodongjiabin disables tvDetailXingxiangdaiyan. Reset re-enables it only while
     * isXingxiangdaiyan and isXiaoxiangzhaopian are both false.
     */
    private boolean isShangyanhuodong;
    private boolean isXingxiangdaiyan;
    private boolean isXiaoxiangzhaopian;

    /**
     * Builds and shows a new bottom-anchored dialog on each call. Each open inflates a fresh
     * layout and fills it from the fields.
     */
    private void openShangyanhuodong(){
        /*
         * 构造创建Dialog
         * */
        final Dialog dialog = new Dialog(StarDetailActivity.this, R.style.ActionSheetDialogStyle);

        /*
         * 将XML布局转换为View实例
         * */
        View view = LayoutInflater.from(StarDetailActivity.this).inflate(R.layout.layout_shangyanhuodong,null);

        // Each count rows 1..3 belong to one slot of the singer or performer count. A row is shown
        // only while the matching count reaches its index.
        final LinearLayout syhdllgequshuliang1 = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_gequshuliang1);//歌曲数量1
        final LinearLayout syhdllgequshuliang2 = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_gequshuliang2);//歌曲数量2
        final LinearLayout syhdllgequshuliang3 = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_gequshuliang3);//歌曲数量3
        final LinearLayout syhdlljiemushuliang1 = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_jiemushuliang1);//节目数量1
        final LinearLayout syhdlljiemushuliang2 = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_jiemushuliang2);//节目数量2
        final LinearLayout syhdlljiemushuliang3 = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_jiemushuliang3);//节目数量3

        final AmountView syhdavjiemushuliang1 = (AmountView) view.findViewById(R.id.av_shangyanhuodong_jiemushuliang1);
        final AmountView syhdavjiemushuliang2 = (AmountView) view.findViewById(R.id.av_shangyanhuodong_jiemushuliang2);
        final AmountView syhdavjiemushuliang3 = (AmountView) view.findViewById(R.id.av_shangyanhuodong_jiemushuliang3);
        final AmountView syhdavgequshuliang1 = (AmountView) view.findViewById(R.id.av_shangyanhuodong_gequshuliang1);
        final AmountView syhdavgequshuliang2 = (AmountView) view.findViewById(R.id.av_shangyanhuodong_gequshuliang2);
        final AmountView syhdavgequshuliang3 = (AmountView) view.findViewById(R.id.av_shangyanhuodong_gequshuliang3);

        LinearLayout syhdllhuodongjiabin = (LinearLayout) view.findViewById(R.id.ll_shangyanhuodong_huodongjiabin);
        final AmountView syhdavhuodongjiabin = (AmountView) view.findViewById(R.id.av_shangyanhuodong_huodongjiabin);
        final AmountView syhdavzhibohuodong = (AmountView) view.findViewById(R.id.av_shangyanhuodong_zhibohuodong);
        final AmountView syhdavyanchangjiabin = (AmountView) view.findViewById(R.id.av_shangyanhuodong_yanchangjiabin);
        final AmountView syhdavbiaoyanjiabin = (AmountView) view.findViewById(R.id.av_shangyanhuodong_biaoyanjiabin);

        TextView syhdtvchongzhi = (TextView) view.findViewById(R.id.tv_shangyanhuodong_chongzhi);
        TextView syhdtvqueding = (TextView) view.findViewById(R.id.tv_shangyanhuodong_queding);

        // With isXingxiangdaiyan set, the huodongjiabin row is hidden and its stored value is not
        // loaded. The confirm check also leaves this row out in that case.
        if (isXingxiangdaiyan){
            syhdllhuodongjiabin.setVisibility(View.GONE);
        }else{
            syhdllhuodongjiabin.setVisibility(View.VISIBLE);
            syhdavhuodongjiabin.setAmount(syhdhuodongjiabin);
        }
        syhdavzhibohuodong.setAmount(syhdzhibohuodong);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);

        //演唱嘉宾
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);
        // Restores row visibility from the saved count, for example 2 shows rows 1 and 2 and hides
        // row 3. Counts outside 0..3 fall to default and leave the rows as inflated.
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
            default:
                break;
        }

        //表演嘉宾
        syhdavbiaoyanjiabin.setAmount(syhdbiaoyanjiabin);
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
            default:
                break;
        }

        // This listener is registered after the restore calls above, so those restores run before
        // it is attached.
        syhdavyanchangjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // It compares the new amount with syhdyanchangjiabin, which holds the previous
                // count, to tell a decrease from an increase. A decrease hides and zeroes only the
                // rows above the new count, so the values kept in the lower rows survive.
                switch (amount){
                    // Dropping to zero hides and zeroes every row. Hidden rows then carry no old
                    // counts into confirm.
                    case 0://0
                        syhdllgequshuliang1.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);//默认0
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                        break;
                    case 1://1
                        if (syhdyanchangjiabin > amount){//数量减少
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang2.setAmount(0);//默认0
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else {
                            syhdllgequshuliang1.setVisibility(View.VISIBLE);//显示
                            syhdavgequshuliang1.setAmount(0);//默认0
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                        }
                        break;
                    case 2://2
                        if (syhdyanchangjiabin > amount){//数量减少
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else {
                            syhdllgequshuliang2.setVisibility(View.VISIBLE);
                            syhdavgequshuliang2.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }
                        break;
                    // An increase to 3 only adds row 3. Rows 1 and 2 were already shown by the
                    // earlier steps.
                    case 3://3
                        syhdllgequshuliang3.setVisibility(View.VISIBLE);
                        syhdavgequshuliang3.setAmount(0);
                        break;
                }
                // The count field is overwritten on every change, even without confirm, so the
                // next change compares against this value.
                syhdyanchangjiabin = amount;
            }
        });

        syhdavbiaoyanjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // This has the same decrease/increase scheme as the singer rows, applied to the
                // performer count and its three rows.
                switch (amount){
                    case 0://0
                        syhdlljiemushuliang1.setVisibility(View.GONE);
                        syhdavjiemushuliang1.setAmount(0);
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                        break;
                    case 1://1
                        if (syhdbiaoyanjiabin > amount){//数量减少
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);//默认0
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdjiemushuliang3 =0;
                        }else {
                            syhdlljiemushuliang1.setVisibility(View.VISIBLE);//显示
                            syhdavjiemushuliang1.setAmount(0);//默认0
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }
                        break;
                    case 2://2
                        if (syhdbiaoyanjiabin > amount){//数量减少
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);//默认0
                        }else {
                            syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                        }
                        break;
                    case 3://3
                        syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                        syhdavjiemushuliang3.setAmount(0);
                        break;
                }
                // This keeps the previous performer count for the next comparison, and the value
                // is stored immediately.
                syhdbiaoyanjiabin = amount;
            }
        });

        // Reset clears the rows, the views and the confirmed fields together, and it leaves the
        // dialog open. The shangyanhuodong chip goes back to unselected.
        syhdtvchongzhi.setOnClickListener(new View.OnClickListener() {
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

                isShangyanhuodong= false;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                // tvDetailXingxiangdaiyan is re-enabled only when neither other option is
                // selected. Otherwise the state set by those options stays.
                if (!isXingxiangdaiyan && !isXiaoxiangzhaopian){
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }
            }
        });

        syhdtvqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one count must be non-zero before confirming. The huodongjiabin row
                // counts toward this only when it is visible.
                if (isXingxiangdaiyan){
                    if (syhdavzhibohuodong.getAmount()==0 && syhdavyanchangjiabin.getAmount()==0 && syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }else {
                    if (syhdavhuodongjiabin.getAmount()==0 && syhdavzhibohuodong.getAmount()==0 && syhdavyanchangjiabin.getAmount()==0 && syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }
                // Every visible song-count row needs a non-zero value, for example 2 singers need
                // rows 1 and 2 set. Rows above the count are not checked.
                switch (syhdavyanchangjiabin.getAmount()){
                    case 1:
                        if (syhdavgequshuliang1.getAmount()==0 ){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavgequshuliang1.getAmount()==0 || syhdavgequshuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavgequshuliang1.getAmount()==0 || syhdavgequshuliang2.getAmount()==0 || syhdavgequshuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                }
                // Every visible program-count row needs a non-zero value in the same way,
                // following the performer count.
                switch (syhdavbiaoyanjiabin.getAmount()){
                    case 1:
                        if (syhdavjiemushuliang1.getAmount()==0 ){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavjiemushuliang1.getAmount()==0 || syhdavjiemushuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavjiemushuliang1.getAmount()==0 || syhdavjiemushuliang2.getAmount()==0 || syhdavjiemushuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                }
                // Only after every check passes are the view amounts copied into the fields. Any
                // early return above keeps the dialog open with the fields unchanged by this
                // handler.
                syhdhuodongjiabin = syhdavhuodongjiabin.getAmount();
                syhdzhibohuodong = syhdavzhibohuodong.getAmount();
                syhdyanchangjiabin = syhdavyanchangjiabin.getAmount();
                syhdgequshuliang1 = syhdavgequshuliang1.getAmount();
                syhdgequshuliang2 = syhdavgequshuliang2.getAmount();
                syhdgequshuliang3 = syhdavgequshuliang3.getAmount();
                syhdbiaoyanjiabin = syhdavbiaoyanjiabin.getAmount();
                syhdjiemushuliang1 = syhdavjiemushuliang1.getAmount();
                syhdjiemushuliang2 = syhdavjiemushuliang2.getAmount();
                syhdjiemushuliang3 = syhdavjiemushuliang3.getAmount();

                isShangyanhuodong= true;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_background);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.write));

                // A non-zero huodongjiabin disables tvDetailXingxiangdaiyan. A zero value
                // re-enables it only when isXiaoxiangzhaopian is false. When isXingxiangdaiyan is
                // already set, its chip is left as it is.
                if (!isXingxiangdaiyan){
                    if (syhdhuodongjiabin!=0){
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }else if (!isXiaoxiangzhaopian){
                        tvDetailXingxiangdaiyan.setEnabled(true);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }
                }
                // The dialog is dismissed only on a successful confirm.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        /*
        * 获取Dialog所在的窗体
        * */
        Window dialogWindow = dialog.getWindow();

        // Clearing the decor view padding removes the window's default inset, so the MATCH_PARENT
        // width reaches the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // 获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        /*
        * 设置窗体显示位置
        * */
        dialogWindow.setGravity(Gravity.BOTTOM);//在底部显示
        /*
        * 设置宽度和高度
        * */
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//屏幕宽度
        // getDimension returns pixels as a float, and the cast truncates it to a whole pixel
        // height.
        lp.height = (int)getResources().getDimension(R.dimen.dp_347);//固定高度
        dialogWindow.setAttributes(lp);

        /*
        * 显示Dialog
        * */
        dialog.show();
        // Cancelling by back or by touching outside runs no extra step. Apart from the two count
        // fields the listeners keep updating, the fields keep their last confirmed values.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
}
