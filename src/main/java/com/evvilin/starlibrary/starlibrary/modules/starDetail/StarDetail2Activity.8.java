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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.view.AmountView;

/**
 * Implements StarDetailHangyeAdapter.MyItemClickListener so the adapter can report item clicks to
 * this screen.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    @BindView(R.id.tv_e_product_shangyanhuodong)
    TextView tvEProductShangyanhuodong;
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;

    private boolean isShangyanhuodong, isXingxiangdaiyan, isXiaoxiangzhaopian;

    /**
     * Committed selections. The dialog views are seeded from these, and only queding copies the
     * views back. gequshuliang1..3 belong to the rows that yanchangjiabin reveals, and
     * jiemushuliang1..3 to those that biaoyanjiabin reveals, one row for each unit of the count.
     */
    private int syhdhuodongjiabin, syhdzhibohuodong, syhdyanchangjiabin, syhdgequshuliang1, syhdgequshuliang2, syhdgequshuliang3
            , syhdbiaoyanjiabin, syhdjiemushuliang1, syhdjiemushuliang2, syhdjiemushuliang3;

    /**
     * 打开商演活动
     */
    private void openShangyanhuodong() {
        // A new dialog and view tree are built on each call, so all state carried between openings
        // lives in the fields.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_shangyanhuodong, null);
        LinearLayout syhdllgequshuliang1 = inflate.findViewById(R.id.ll_shangyanhuodong_gequshuliang1);
        LinearLayout syhdllgequshuliang2 = inflate.findViewById(R.id.ll_shangyanhuodong_gequshuliang2);
        LinearLayout syhdllgequshuliang3 = inflate.findViewById(R.id.ll_shangyanhuodong_gequshuliang3);
        LinearLayout syhdlljiemushuliang1 = inflate.findViewById(R.id.ll_shangyanhuodong_jiemushuliang1);
        final LinearLayout syhdlljiemushuliang2 = inflate.findViewById(R.id.ll_shangyanhuodong_jiemushuliang2);
        final LinearLayout syhdlljiemushuliang3 = inflate.findViewById(R.id.ll_shangyanhuodong_jiemushuliang3);
        final AmountView syhdavjiemushuliang1 = inflate.findViewById(R.id.av_shangyanhuodong_jiemushuliang1);
        final AmountView syhdavjiemushuliang2 = inflate.findViewById(R.id.av_shangyanhuodong_jiemushuliang2);
        final AmountView syhdavjiemushuliang3 = inflate.findViewById(R.id.av_shangyanhuodong_jiemushuliang3);
        final AmountView syhdavgequshuliang1 = inflate.findViewById(R.id.av_shangyanhuodong_gequshuliang1);
        final AmountView syhdavgequshuliang2 = inflate.findViewById(R.id.av_shangyanhuodong_gequshuliang2);
        final AmountView syhdavgequshuliang3 = inflate.findViewById(R.id.av_shangyanhuodong_gequshuliang3);
        LinearLayout syhdllhuodongjiabin = inflate.findViewById(R.id.ll_shangyanhuodong_huodongjiabin);
        final AmountView syhdavhuodongjiabin = inflate.findViewById(R.id.av_shangyanhuodong_huodongjiabin);
        final AmountView syhdavzhibohuodong = inflate.findViewById(R.id.av_shangyanhuodong_zhibohuodong);
        final AmountView syhdavyanchangjiabin = inflate.findViewById(R.id.av_shangyanhuodong_yanchangjiabin);
        final AmountView syhdavbiaoyanjiabin = inflate.findViewById(R.id.av_shangyanhuodong_biaoyanjiabin);
        TextView chongzhi = inflate.findViewById(R.id.tv_shangyanhuodong_chongzhi);
        TextView queding = inflate.findViewById(R.id.tv_shangyanhuodong_queding);

        // When xingxiangdaiyan is selected, the huodongjiabin row is hidden, and queding then
        // leaves it out of the empty check.
        if (isXingxiangdaiyan) {
            syhdllhuodongjiabin.setVisibility(View.GONE);
        } else {
            syhdllhuodongjiabin.setVisibility(View.VISIBLE);
            syhdavhuodongjiabin.setAmount(syhdhuodongjiabin);
        }
        syhdavzhibohuodong.setAmount(syhdzhibohuodong);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);

        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);

        // The count decides how many song-count rows are shown, and each shown row is seeded from
        // its saved value. A count outside 0 to 3 matches no case, so the rows keep the visibility
        // from the layout.
        switch (syhdyanchangjiabin) {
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
        // Same row rule for the programme-count rows, driven by biaoyanjiabin.
        switch (syhdbiaoyanjiabin) {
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

        syhdavyanchangjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Dropping to zero hides all three song-count rows and zeroes them.
                if (amount == 0) {
                    syhdllgequshuliang1.setVisibility(View.GONE);
                    syhdavgequshuliang1.setAmount(0);
                    syhdllgequshuliang2.setVisibility(View.GONE);
                    syhdavgequshuliang2.setAmount(0);
                    syhdllgequshuliang3.setVisibility(View.GONE);
                    syhdavgequshuliang3.setAmount(0);
                } else if (amount == 1) {
                    // syhdyanchangjiabin still holds the count from before this change, so this
                    // test tells a drop from 2 or 3 down to 1 apart from a rise from 0. Example:
                    // going from 3 to 1 hides and zeroes rows 2 and 3 and keeps row 1's count;
                    // going from 0 to 1 shows row 1 starting at zero.
                    if (syhdyanchangjiabin > amount) {
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                    } else {
                        syhdllgequshuliang1.setVisibility(View.VISIBLE);
                        syhdavgequshuliang1.setAmount(0);
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);
                    }

                } else if (amount == 2) {
                    // Coming down from 3 clears only row 3; coming up from 1 shows row 2 at zero
                    // and keeps row 3 hidden.
                    if (syhdyanchangjiabin > amount) {
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                    } else {
                        syhdllgequshuliang2.setVisibility(View.VISIBLE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                    }

                } else if (amount == 3) {
                    // Only row 3 is touched here. Rows 1 and 2 keep whatever visibility and counts
                    // they already have.
                    syhdavgequshuliang3.setAmount(0);
                    syhdllgequshuliang3.setVisibility(View.VISIBLE);
                }
                // Stores the new count as the baseline for the next change. Unlike the other
                // fields, this one is written while the dialog is open, so it already holds the
                // new count if the dialog is then closed without queding.
                syhdyanchangjiabin = amount;
            }
        });
        syhdavbiaoyanjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Dropping to zero hides all three programme-count rows and zeroes them.
                if (amount == 0) {
                    syhdlljiemushuliang1.setVisibility(View.GONE);
                    syhdavjiemushuliang1.setAmount(0);
                    syhdlljiemushuliang2.setVisibility(View.GONE);
                    syhdavjiemushuliang2.setAmount(0);
                    syhdlljiemushuliang3.setVisibility(View.GONE);
                    syhdavjiemushuliang3.setAmount(0);
                } else if (amount == 1) {
                    // A previous count above 1 means the stepper went down, so only rows 2 and 3
                    // are hidden and row 1 keeps its value.
                    if (syhdbiaoyanjiabin > amount) {
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdjiemushuliang3 = 0;
                    } else {
                        syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                        syhdavjiemushuliang1.setAmount(0);
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                    }

                } else if (amount == 2) {
                    if (syhdbiaoyanjiabin > amount) {
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                    } else {
                        syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                    }

                } else if (amount == 3) {
                    syhdavjiemushuliang3.setAmount(0);
                    syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                }
                // Same baseline update as for yanchangjiabin; the comparisons above read it on the
                // next change.
                syhdbiaoyanjiabin = amount;
            }
        });
        // Reset clears both the views and the saved fields at once, without waiting for queding,
        // and leaves the dialog open.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                syhdhuodongjiabin = 0;
                syhdzhibohuodong = 0;
                syhdyanchangjiabin = 0;
                syhdgequshuliang1 = 0;
                syhdgequshuliang2 = 0;
                syhdgequshuliang3 = 0;
                syhdbiaoyanjiabin = 0;
                syhdjiemushuliang1 = 0;
                syhdjiemushuliang2 = 0;
                syhdjiemushuliang3 = 0;
                isShangyanhuodong = false;
                tvEProductShangyanhuodong.setBackgroundResource(R.drawable.drawer_item);
                tvEProductShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor55));
                // xingxiangdaiyan is enabled again only when neither it nor xiaoxiangzhaopian is
                // selected, the same condition used when confirming.
                if (!isXingxiangdaiyan && !isXiaoxiangzhaopian) {
                    tvEProductXingxiangdaiyan.setEnabled(true);
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                }
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // A view keeps one click listener, so this one replaces the empty listener set just above.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one of the steppers counted here must be non-zero. Otherwise a toast is
                // shown and nothing is saved.
                if (isXingxiangdaiyan) {
                    if (syhdavzhibohuodong.getAmount() == 0 && syhdavyanchangjiabin.getAmount() == 0 && syhdavbiaoyanjiabin.getAmount() == 0) {
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                } else {
                    if (syhdavhuodongjiabin.getAmount() == 0 && syhdavzhibohuodong.getAmount() == 0 && syhdavyanchangjiabin.getAmount() == 0 && syhdavbiaoyanjiabin.getAmount() == 0) {
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }
                // Every song-count row revealed by the count must be non-zero before saving.
                // Example: a count of 2 with row 2 at 0 stops here.
                switch (syhdavyanchangjiabin.getAmount()) {
                    case 1:
                        if (syhdavgequshuliang1.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavgequshuliang1.getAmount() == 0 || syhdavgequshuliang2.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavgequshuliang1.getAmount() == 0 || syhdavgequshuliang2.getAmount() == 0 || syhdavgequshuliang3.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                }
                // Same rule for the programme-count rows.
                switch (syhdavbiaoyanjiabin.getAmount()) {
                    case 1:
                        if (syhdavjiemushuliang1.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavjiemushuliang1.getAmount() == 0 || syhdavjiemushuliang2.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavjiemushuliang1.getAmount() == 0 || syhdavjiemushuliang2.getAmount() == 0 || syhdavjiemushuliang3.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                }
                // Commit point: the views are copied into the fields only after every check above
                // has passed.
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
                isShangyanhuodong = true;
                tvEProductShangyanhuodong.setBackgroundResource(R.drawable.drawer_item_select);
                tvEProductShangyanhuodong.setTextColor(getResources().getColor(R.color.maincolor));
                // A non-zero huodongjiabin locks the xingxiangdaiyan option and greys it out. It
                // is enabled again only when neither xingxiangdaiyan nor xiaoxiangzhaopian is
                // selected.
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin != 0) {
                        tvEProductXingxiangdaiyan.setEnabled(false);
                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    } else if (!isXiaoxiangzhaopian) {
                        tvEProductXingxiangdaiyan.setEnabled(true);
                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                    }
                }
                dialog.dismiss();
            }
        });
        // Shown as a bottom sheet: full width and fixed height, with the decor padding removed so
        // the content reaches the screen edges.
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        dialog.show();
        // Cancelling saves nothing from the views. The fields keep their last committed values,
        // apart from the two counts updated as the steppers move.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
}
