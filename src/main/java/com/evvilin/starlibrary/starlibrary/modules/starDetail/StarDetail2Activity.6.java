package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
 * Keeps the confirmed 星像代言 choice in its fields and shows it on tvEProductXingxiangdaiyan. The
 * bottom sheet opened by openXingxiangdaiyan edits that choice.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;   //  导流产品生透（小象照片）
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;     //  项目星像代言

    /**
     * True only after a confirm that passed both checks; reset sets it back to false.
     */
    private boolean isXingxiangdaiyan = false;
    private int xxdypingmianpaishecishu; // 平面拍摄次数
    private int xxdyyingshipaishecishu;  // 影视拍摄次数
    private int xxdyhuodongjiabin;       // 活动出镜人数
    /**
     * 0 means no duration chosen; otherwise it is one of 3, 6, 12 or 24, the values the dialog
     * offers.
     */
    private int xxdyshiyongshichang;    // 适用时长
    /**
     * Duration being edited while the dialog is open, with the same range as xxdyshiyongshichang.
     */
    private int shichang;


    //  选择星像代言属性
    private void openXingxiangdaiyan()  {
        // Works on a copy of the confirmed duration. The option clicks only change shichang, and
        // only a confirm that passes both checks writes it back to xxdyshiyongshichang, so closing
        // the sheet any other way keeps the last confirmed value. Each call builds a new dialog
        // and view, so unconfirmed counts from an earlier opening are dropped too.
        shichang = xxdyshiyongshichang;
        final AmountView xxdyavpingmianpaishecishu;
        final AmountView xxdyavyingshipaishecishu;
        final AmountView xxdyavhuodongjiabin;
        final TextView   xxdytvshiyongshichang3;
        final TextView   xxdytvshiyongshichang6;
        final TextView   xxdytvshiyongshichang12;
        final TextView   xxdytvshiyongshichang24;
        final TextView   xxdytvChongzhi;
        final TextView   xxdytvQueding;

        // The ActionSheetDialogStyle dialog is local to this call; the confirm listener closes it
        // through this reference.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
//      获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xingxiangdaiyan, null);


        //  控件id
        xxdyavpingmianpaishecishu = (AmountView) view.findViewById(R.id.av_xingxiangdaiyan_pingmianpaishecishu);
        xxdyavyingshipaishecishu = (AmountView) view.findViewById(R.id.av_xingxiangdaiyan_yingshipaishecishu);
        xxdyavhuodongjiabin = (AmountView) view.findViewById(R.id.av_xingxiangdaiyan_huodongjiabin);
        xxdytvshiyongshichang3 = (TextView) view.findViewById(R.id.tv_xingxiangdaiyan_3geyue);
        xxdytvshiyongshichang6 = (TextView) view.findViewById(R.id.tv_xingxiangdaiyan_6geyue);
        xxdytvshiyongshichang12 = (TextView) view.findViewById(R.id.tv_xingxiangdaiyan_12geyue);
        xxdytvshiyongshichang24 = (TextView) view.findViewById(R.id.tv_xingxiangdaiyan_24geyue);
        xxdytvChongzhi = (TextView) view.findViewById(R.id.tv_xingxiangdaiyan_chongzhi);
        xxdytvQueding = (TextView) view.findViewById(R.id.tv_xingxiangdaiyan_queding);

//      基本参数
        xxdyavpingmianpaishecishu.setAmount(xxdypingmianpaishecishu);
        xxdyavyingshipaishecishu.setAmount(xxdyyingshipaishecishu);
        xxdyavhuodongjiabin.setAmount(xxdyhuodongjiabin);
        // Only 3, 6, 12 and 24 are styled here. Any other value, such as 0 before the first
        // confirm or after a reset, leaves all four options as inflated, with none marked.
        switch (shichang) {
            case 3:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }

//      点击事件
        xxdytvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Clicking the duration that is already selected does nothing, so a duration
                // cannot be unselected this way. Only reset sets it back to 0.
                if (shichang != 3) {
                    shichang = 3;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });
        // Reset, unlike the count and duration edits, takes effect at once. It clears the stored
        // selection and enables the 小象照片 option again while the sheet stays open, so closing
        // without confirming after a reset does not bring the old selection back.
        xxdytvChongzhi.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                xxdyavpingmianpaishecishu.setAmount(0);
                xxdyavyingshipaishecishu.setAmount(0);
                xxdyavhuodongjiabin.setAmount(0);

                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);

                // With shichang at 0, the confirm button refuses until a duration is picked again.
                shichang                 = 0;
                xxdypingmianpaishecishu  = 0; // 平面拍摄次数
                xxdyyingshipaishecishu   = 0;// 影视拍摄次数
                xxdyhuodongjiabin        = 0;// 活动出镜人数
                xxdyshiyongshichang      = 0;
                isXingxiangdaiyan        = false;

                //  星像代言
                tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                //  导流产品（小象照片）
                tvEProductXiaoxiangzhaopian.setEnabled(true);
                tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
            }
        });
        xxdytvQueding.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // At least one flat or video shoot is required; the guest count may stay 0. This
                // check runs before the duration check, so when both are missing only the first
                // message appears. On any failure the sheet stays open.
                if (xxdyavpingmianpaishecishu.getAmount() == 0 && xxdyavyingshipaishecishu.getAmount() == 0) {
                    CommonUtils.toastMessage("平面拍摄或影视拍摄至少选择一个");
                } else if (shichang == 0 ){
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // The counts are read from the AmountViews only here, so stepper changes are
                    // kept only once confirmed.
                    xxdypingmianpaishecishu  = xxdyavpingmianpaishecishu.getAmount(); // 平面拍摄次数
                    xxdyyingshipaishecishu   = xxdyavyingshipaishecishu.getAmount();// 影视拍摄次数
                    xxdyhuodongjiabin        = xxdyavhuodongjiabin.getAmount();// 活动出镜人数
                    xxdyshiyongshichang      = shichang;
                    isXingxiangdaiyan        = true;

                    //  星像代言
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                    //  导流产品（小象照片）
                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                    dialog.dismiss();
                }
            }
        });

//      展示
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Removing the decor padding lets the MATCH_PARENT width below reach both screen edges, so
        // the sheet sits flush along the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getDimension returns pixels as a float, and the cast drops the fraction, so a value of
        // 347.5 px gives a height of 347.
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
