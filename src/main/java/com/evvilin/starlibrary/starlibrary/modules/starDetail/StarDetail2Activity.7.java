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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.view.AmountView;

/**
 *  @Description : 达人详情
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {


    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;
    /**
     * This view is disabled while the photo item is confirmed, and it is enabled again only when
     * both selections that block it are cleared.
     */
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;
    @BindView(R.id.tv_e_product_zhibo)
    TextView tvEProductZhibo;
    @BindView(R.id.tv_e_product_zimeiti)
    TextView tvEProductZimeiti;
    //小象照片判断
    private boolean isXiaoxiangzhaopian;   //小向照片是否选择
    /**
     * The committed duration: 0 means none, otherwise one of 3, 6, 12 or 24, matching the dialog
     * options.
     */
    private int xxzpshiyngshichang;     //小向照片使用时长
    private int shichang;   //接下来判断取那个
    //上眼互动和形象带言判断
    private boolean isShangyanhuodong;   //上眼或互动是否选择
    //直播
    private boolean isZhibo;   //直播是否选择
    /**
     * 0 means none, 1 is the shangpinlianjie option, 2 is the zhibotaocan option.
     */
    private int zhiboleixing;   //已选直播类型
    /**
     * Draft of zhiboleixing, only meaningful while the live dialog is open.
     */
    int zblx;    //直播类型
    //自媒体
    private boolean isZimeiti;   //自媒体是否选择
    /**
     * The committed count from the zhifa AmountView. isZimeiti is set only when this or
     * zmtweibozhuanfa is above 0.
     */
    private int zmtweibozhifa;   //自媒体微博直发
    private int zmtweibozhuanfa;  //自媒体微博转发

    /**
     * Works on a draft: shichang is seeded from the committed xxzpshiyngshichang each time the
     * dialog opens, and only queding copies it back. A back press or outside tap therefore drops
     * the draft, and the next open starts from the committed value again.
     */
    private void openXiaoxiangzhaopian() {
        shichang = xxzpshiyngshichang;
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xiaoxiangzhaopian, null);
        final TextView xxzptvshiyongshichang3 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3);
        final TextView xxzptvshiyongshichang6 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang6);
        final TextView xxzptvshiyongshichang12 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang12);
        final TextView xxzptvshiyongshichang24 = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang24);
        TextView chongzhi = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_chongzhi);
        TextView queding = (TextView) view.findViewById(R.id.tv_xiaoxiangzhaopian_queding);
        // Only 3, 6, 12 and 24 are styled here. Any other value, including the 0 that means "not
        // chosen", leaves all four options as the layout inflates them.
        switch (shichang) {      //选择在dialog上显示颜色
            case 3:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        // Removing the decor padding together with MATCH_PARENT width lets the sheet span the full
        // screen width at the bottom.
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getDimension returns pixels as a float, and the cast truncates it, so a value of 347.7
        // px becomes 347.
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        xxzptvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option that is already selected does nothing, so a choice cannot be
                // undone by tapping it again; only reset clears it.
                if (shichang != 3) {
                    shichang = 3;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });

        xxzptvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });

        xxzptvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });

        xxzptvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });

        // Unlike the cancel paths, reset clears the committed value and isXiaoxiangzhaopian at
        // once, not just the draft, and it leaves the dialog open.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                shichang = 0;
                xxzpshiyngshichang = 0;
                isXiaoxiangzhaopian = false;
                tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                // tvEProductXingxiangdaiyan is re-enabled only when isShangyanhuodong is also
                // false, since that flag is the other condition that keeps it greyed out here.
                if (!isShangyanhuodong) {
                    tvEProductXingxiangdaiyan.setEnabled(true);
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                }
            }
        });

        // A confirm with no duration chosen (shichang 0) only shows a toast and keeps the dialog
        // open. Otherwise it commits the duration, marks the item selected and disables
        // tvEProductXingxiangdaiyan, so the two items cannot both be active.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    xxzpshiyngshichang = shichang;
                    isXiaoxiangzhaopian = true;
                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                    tvEProductXingxiangdaiyan.setEnabled(false);
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    dialog.dismiss();
                }
            }
        });

        // Cancelling by back press or outside tap runs this empty handler, so committed fields and
        // the tvEProduct* styling stay as they were.
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }


    /**
     * Same draft-and-commit pattern as the photo dialog: zblx is the draft, reseeded from
     * zhiboleixing on every open, and only queding writes it back.
     */
    private void openZhibo() {
        zblx = zhiboleixing;
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_zhibo, null);
        final TextView zbshangpinlianjie = (TextView) view.findViewById(R.id.tv_zhibo_shangpinlianjie);
        final TextView zbzhibotaocan = (TextView) view.findViewById(R.id.tv_zhibo_zhibotaocan);
        TextView chongzhi = (TextView) view.findViewById(R.id.tv_zhibo_chongzhi);
        TextView queding = (TextView) view.findViewById(R.id.tv_zhibo_queding);
        // Only types 1 and 2 are styled; with 0 both options keep their inflated look.
        switch (zblx) {      //选择在dialog上显示颜色
            case 1:
                zbshangpinlianjie.setTextColor(getResources().getColor(R.color.maincolor));
                zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item_select);
                zbzhibotaocan.setTextColor(getResources().getColor(R.color.textcolor55));
                zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 2:
                zbshangpinlianjie.setTextColor(getResources().getColor(R.color.textcolor55));
                zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item);
                zbzhibotaocan.setTextColor(getResources().getColor(R.color.maincolor));
                zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        zbshangpinlianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the current type is ignored; reset is the only way back to 0.
                if (zblx != 1) {
                    zblx = 1;
                    zbshangpinlianjie.setTextColor(getResources().getColor(R.color.maincolor));
                    zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item_select);
                    zbzhibotaocan.setTextColor(getResources().getColor(R.color.textcolor55));
                    zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });

        zbzhibotaocan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zblx != 2) {
                    zblx = 2;
                    zbshangpinlianjie.setTextColor(getResources().getColor(R.color.textcolor55));
                    zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item);
                    zbzhibotaocan.setTextColor(getResources().getColor(R.color.maincolor));
                    zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });


        // Reset clears the committed type and isZhibo immediately, not only the draft, and it does
        // not dismiss the dialog.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zbshangpinlianjie.setTextColor(getResources().getColor(R.color.textcolor55));
                zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item);
                zbzhibotaocan.setTextColor(getResources().getColor(R.color.textcolor55));
                zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item);
                zblx = 0;
                zhiboleixing = 0;
                isZhibo = false;
                tvEProductZhibo.setBackgroundResource(R.drawable.drawer_item);
                tvEProductZhibo.setTextColor(getResources().getColor(R.color.textcolor55));
            }
        });

        // With no live type chosen (zblx 0), confirm only shows a toast and the dialog stays open.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zblx == 0) {
                    CommonUtils.toastMessage("直播带货");
                } else {
                    zhiboleixing = zblx;
                    isZhibo = true;
                    tvEProductZhibo.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductZhibo.setTextColor(getResources().getColor(R.color.maincolor));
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

    /**
     * No draft fields here: the two AmountViews hold the draft. They are reseeded from the
     * committed counts on open, so cancelling discards any changes.
     */
    private void openZimeiti() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_zimeiti, null);
        final AmountView zmtavweibozhifa = (AmountView) view.findViewById(R.id.av_zimeiti_weibozhifa);
        final AmountView zmtavweibozhuanfa = (AmountView) view.findViewById(R.id.av_zimeiti_weibozhuanfa);
        TextView chongzhi = (TextView) view.findViewById(R.id.tv_zimeiti_chongzhi);
        TextView queding = (TextView) view.findViewById(R.id.tv_zimeiti_queding);
        // Seeding from the committed fields means the two AmountView counts shown after a cancel
        // are the last confirmed ones.
        zmtavweibozhifa.setAmount(zmtweibozhifa);
        zmtavweibozhuanfa.setAmount(zmtweibozhuanfa);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);

        // Reset zeroes the committed counts and isZimeiti at once, without closing the dialog.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zmtavweibozhifa.setAmount(0);
                zmtavweibozhuanfa.setAmount(0);
                zmtweibozhifa = 0;
                zmtweibozhuanfa = 0;
                isZimeiti = false;
                tvEProductZimeiti.setBackgroundResource(R.drawable.drawer_item);
                tvEProductZimeiti.setTextColor(getResources().getColor(R.color.textcolor55));
            }
        });

        // Confirm needs at least one count above zero. With both at 0 it only toasts, so a
        // committed isZimeiti always has a nonzero count.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zmtavweibozhifa.getAmount() == 0 && zmtavweibozhuanfa.getAmount() == 0) {
                    CommonUtils.toastMessage("您还未进行选择");
                } else {
                    zmtweibozhifa = zmtavweibozhifa.getAmount();
                    zmtweibozhuanfa = zmtavweibozhuanfa.getAmount();
                    isZimeiti = true;
                    tvEProductZimeiti.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductZimeiti.setTextColor(getResources().getColor(R.color.maincolor));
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
