package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.view.AmountView;

/**
 * The dialog starts from the last confirmed amounts, and the stored fields change only through its
 * two buttons. Reset clears both pickers and the stored amounts at once, turns the selected look
 * off on tvDetailZimeiti and leaves the dialog open. Confirm with both amounts at zero only shows
 * a toast, so the selected state always has at least one non-zero amount. Cancelling or dismissing
 * the dialog any other way drops unconfirmed picker changes, because the cancel listener does
 * nothing.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener{ private boolean isZimeiti; @BindView(R.id.tv_detail_zimeiti) TextView tvDetailZimeiti; private int zmtweibozhifa; private int zmtweibozhuanfa; /** Shows the "zimeiti" bottom dialog, which lets the user pick amounts and then confirm or reset them. */ private void openZimeiti() { final Dialog bottomDialog = new Dialog(this, R.style.ActionSheetDialogStyle); View contentView = LayoutInflater.from(this).inflate(R.layout.layout_zimeiti, null); final AmountView zmtavweibozhifa = (AmountView) contentView.findViewById(R.id.av_zimeiti_weibozhifa); final AmountView zmtavweibozhuanfa = (AmountView) contentView.findViewById(R.id.av_zimeiti_weibozhuanfa); TextView tvzimeitichongzhi = (TextView) contentView.findViewById(R.id.tv_zimeiti_chongzhi); TextView tvzimeitiqueding = (TextView) contentView.findViewById(R.id.tv_zimeiti_queding); zmtavweibozhifa.setAmount(zmtweibozhifa); zmtavweibozhuanfa.setAmount(zmtweibozhuanfa); bottomDialog.setContentView(contentView); Window dialogWindow = bottomDialog.getWindow(); dialogWindow.getDecorView().setPadding(0, 0, 0, 0); dialogWindow.setGravity(Gravity.BOTTOM); WindowManager.LayoutParams lp = dialogWindow.getAttributes(); lp.width = ViewGroup.LayoutParams.MATCH_PARENT; lp.height = (int) getResources().getDimension(R.dimen.dp_347); dialogWindow.setAttributes(lp); tvzimeitichongzhi.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { zmtavweibozhifa.setAmount(0); zmtavweibozhuanfa.setAmount(0); zmtweibozhifa = 0; zmtweibozhuanfa = 0; isZimeiti = false; tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_backgroundno); tvDetailZimeiti.setTextColor(getResources().getColor(R.color.textcolor66)); } }); tvzimeitiqueding.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { if (zmtavweibozhifa.getAmount() == 0 && zmtavweibozhuanfa.getAmount() == 0) { CommonUtils.toastMessage("您还未进行选择"); } else { zmtweibozhifa = zmtavweibozhifa.getAmount(); zmtweibozhuanfa = zmtavweibozhuanfa.getAmount(); isZimeiti = true; tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_background); tvDetailZimeiti.setTextColor(getResources().getColor(R.color.write)); bottomDialog.dismiss(); } } }); bottomDialog.show(); bottomDialog.setOnCancelListener(new DialogInterface.OnCancelListener() { @Override public void onCancel(DialogInterface dialog) { } }); } }
