package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.view.AmountView;

public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {
    /**
     * True only after a confirm with at least one nonzero count; reset sets it back to false.
     */
    private boolean isZimeiti;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    /**
     * These hold the last confirmed counts: 0 until a confirm, and 0 again after a reset.
     */
    private int zmtweibozhifa;
    private int zmtweibozhuanfa;

    /**
     * 自媒体弹框
     */
    private void openZimeiti() {
        //实例化dialog
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_zimeiti, null);

        // The steppers start from the confirmed counts, so edits dropped by cancelling are not
        // shown on the next open.
        final AmountView zmtavweibozhifa = (AmountView)contentView.findViewById(R.id.av_zimeiti_weibozhifa);
        final AmountView zmtavweibozhuanfa = (AmountView)contentView.findViewById(R.id.av_zimeiti_weibozhuanfa);
        TextView zmttvzhongzhi = (TextView)contentView.findViewById(R.id.tv_zimeiti_chongzhi);
        TextView zmttvqueding = (TextView)contentView.findViewById(R.id.tv_zimeiti_queding);

        //初始化数量
        zmtavweibozhifa.setAmount(zmtweibozhifa);
        zmtavweibozhuanfa.setAmount(zmtweibozhuanfa);

        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges, and the
        // bottom gravity with a fixed height pins it at the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int)getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);

        //重置按钮
        zmttvzhongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the confirmed counts and the highlight at once, without needing
                // confirm, and the dialog stays open.
                zmtavweibozhifa.setAmount(0);
                zmtavweibozhuanfa.setAmount(0);
                zmtweibozhifa=0;
                zmtweibozhuanfa=0;
                isZimeiti=false;

                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });

        //确定按钮
        zmttvqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If both counts are zero, nothing is saved and the dialog stays open.
                if (zmtavweibozhifa.getAmount() == 0&&zmtavweibozhuanfa.getAmount()==0) {
                        CommonUtils.toastMessage("您还未进行选择");
                }else {
                    zmtweibozhifa=zmtavweibozhifa.getAmount();
                    zmtweibozhuanfa=zmtavweibozhuanfa.getAmount();
                    isZimeiti=true;

                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_background);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.write));

                dialog.dismiss();

                }

            }
        });

        dialog.show();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

    }

}
