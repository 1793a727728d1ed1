/*
 * Shows a non-cancelable agreement dialog from one shared fragment, using the same layout and
 * fragment tag as AgreementDialog. It holds a title, body text, two button labels and an agreement
 * row whose visibility mTag picks. Callers take the instance from getInstance(), set a listener
 * and call show(); the stored texts reach the views in initView() after the lifecycle has inflated
 * and bound them. Each click closes the window before the listener hears of it, and onDestroy
 * clears per-display state for the next show().
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * description 用户协议对话框
 */
public class AgreementDialog1 extends DialogFragment {

    /**
     * One instance for all callers, not reset anywhere here; volatile makes a non-null read safe
     * to use without the lock in getInstance().
     */
    private static volatile AgreementDialog1 dialogFragment;

    // Public and empty, so that the framework can make the fragment again when the screen turns.
    public AgreementDialog1() {
    }

    /**
     * Only a caller that finds no instance takes the lock, and the check inside it keeps two
     * simultaneous first calls from making two fragments. Non-cancelable is set once at creation,
     * so back presses and outside taps do not close it.
     */
    public static AgreementDialog1 getInstance() {
        if (dialogFragment == null) {
            synchronized (AgreementDialog1.class) {
                if (dialogFragment == null) {
                    dialogFragment = new AgreementDialog1();
                    dialogFragment.setCancelable(false);
                }
            }
        }
        return dialogFragment;
    }

    @BindView(R.id.btn_cancle)
    Button btnCancle;

    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.privacy)
    TextView privacy;

    @BindView(R.id.permit)
    TextView permit;
    @BindView(R.id.dialog_agreement)
    LinearLayout dialogAgreement;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Filled by show() and used by initView(); onDestroy keeps them, but each show() replaces
     * every one.
     */
    private String mTitle;
    private String mDetails;
    private String mBtn1Str;
    private String mBtn2Str;
    private int mTag;//判断是否有隐私协议和服务协议  0没有  1 有

    private Context mContext;
    /**
     * Created in onCreateDialog; the click handler dismisses it, and onDismiss checks against it
     * to ignore an older window.
     */
    private AlertDialog dialog;
    private OnButtonListener onButtonListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy that the framework restores has lost its texts and listener; the screen shows the
        // shared instance again instead.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only the dialog on show closes the fragment. The one dropped with a turned screen is
        // dismissed late, when the shared instance may already be shown again.
        if (dialogInterface == dialog) {
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the activity that show() was given.
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        // With the window background transparent, only what the inflated layout draws is seen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the activity and no parent, so the supplied inflater and container are
        // not used.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.privacy_dialog, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The bound views already exist from onCreateView, and show() stored the texts before the
        // fragment was shown.
        initView();

    }

    private void initView() {
        // Values of mTag other than 0 and 1 keep whatever visibility the row already has; null
        // texts show as empty.
        if (mTag == 0) {
            dialogAgreement.setVisibility(View.GONE);
        } else if (mTag == 1) {
            dialogAgreement.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(mTitle);
        tvContent.setText(mDetails);
        btnCancle.setText(mBtn1Str);
        btnSure.setText(mBtn2Str);
    }

    /**
     * The context is cast to Activity to get its fragment manager, so it must be one; a null
     * context stores the texts and shows nothing. What gets shown is the static shared instance.
     */
    public void show(Context context, String title, String details, String btn1Str, String btn2Str, int tag) {
        this.mContext = context;
        this.mTitle = title;
        this.mDetails = details;
        this.mBtn1Str = btn1Str;
        this.mBtn2Str = btn2Str;
        this.mTag = tag;

        if (context != null) {
            dialogFragment.show(((Activity) context).getFragmentManager(), "namolDialogFragment");
        }
    }

    @OnClick({R.id.btn_cancle, R.id.btn_sure, R.id.permit, R.id.privacy})
    public void onViewClicked(View view) {
        // Each branch dismisses before calling the listener, so onDismiss has removed the fragment
        // by the time the listener runs; without a listener the click just closes the dialog.
        switch (view.getId()) {
            case R.id.btn_cancle:
                dialog.dismiss();
                if (onButtonListener != null) {
                    onButtonListener.onCancel();
                }
                break;
            case R.id.btn_sure:
                dialog.dismiss();
                if (onButtonListener != null) {
                    onButtonListener.onSure();
                }
                break;
            case R.id.permit:
                dialog.dismiss();
                if (onButtonListener != null) {
                    onButtonListener.onPermit();
                }
                break;
            case R.id.privacy:
                dialog.dismiss();
                if (onButtonListener != null) {
                    onButtonListener.onPrivacy();
                }
                break;
            default:
                break;
        }
    }

    //接口监听
    public interface OnButtonListener {
        void onCancel();

        void onSure();

        //用户协议
        void onPermit();

        //隐私协议
        void onPrivacy();
    }

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }

    //设置dialog宽高
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Applied after super.onStart has shown the dialog: a 720-pixel-wide screen gives 720
            // × 0.72 = 518.4, cast to 518 pixels wide, with the height following the content.
            dialog.getWindow().setLayout((int) ((displayMetrics.widthPixels) * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT);//宽为屏幕宽度的0.72
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // show() supplies a new context, and the caller a new listener, before the next display.
        mContext = null;
        // Once dialog is null, a late dismiss of the old window no longer matches in onDismiss.
        dialog = null;
        onButtonListener = null;
    }
}
