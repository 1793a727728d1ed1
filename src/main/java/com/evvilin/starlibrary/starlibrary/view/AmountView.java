/*
 * A quantity picker: clicks on a minus and a plus button move a count one step within 0 to the
 * stock limit, recolor the buttons at the ends and report the new count to an optional listener.
 * The constructor inflates the row into this layout and applies optional text size and color
 * attributes. setAmount and setGoods_storage change state directly, with no range check,
 * recoloring or callback. afterTextChanged parses typed text and limits it to stock.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";
    private OnAmountChangeListener mListener;

    private TextView btnDecrease, btnIncrease;

    private TextView etAmount;

    /**
     * Starts at 0; clicks keep it within 0 to goods_storage, but setAmount accepts any value.
     */
    private int amount = 0;
    //默认库存为3
    private int goods_storage = 3;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        t.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
        t.getDimensionPixelSize(4, 80);
        int amountTextSize = t.getDimensionPixelSize(3, 0);
        int btnTextSize = t.getDimensionPixelSize(0, 0);
        int textColor = t.getColor(2, 0);
        t.recycle();

        // A value of 0 stands for "not given", so a zero size or a color of 0 leaves the layout's
        // own text styling.
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        if (textColor != 0) {
            btnDecrease.setTextColor(textColor);
            btnIncrease.setTextColor(textColor);
        }
        if (amountTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize);
        }

    }

    /**
     * Replaces etAmount's layout params outright with wrap-content size and 10-pixel side margins,
     * dropping any size or weight from the layout.
     */
    public void setMargin() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 10, 0);
        etAmount.setLayoutParams(lp);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /*
     * 设置库存
     * */
    public void setGoods_storage(int s) {
        // The current amount is not clamped: if it is above a lowered limit, plus does nothing and
        // minus steps it down.
        this.goods_storage = s;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Shows the value but neither checks it against stock, recolors the buttons nor calls the
     * listener.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        etAmount.setText(amount + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                // With stock 3: from 1 a press gives 0, greying minus and setting plus to
                // textcolor55; from 3 it gives 2 and only plus changes. At 0 nothing happens and
                // no callback fires.
                if (amount > 0) {
                    --amount;
                    etAmount.setText(amount + "");
                    if (amount == 0){
                        Resources resource = getResources();
                        btnDecrease.setTextColor(resource.getColor(R.color.textcolorcc));
                        btnIncrease.setTextColor(resource.getColor(R.color.textcolor55));
                    }else {
                        Resources resource = getResources();
                        btnIncrease.setTextColor(resource.getColor(R.color.textcolor55));
                    }
                    if (mListener != null)
                        mListener.onAmountChange(this, amount);
                }
                break;
            case R.id.btnIncrease:
                // With stock 3: from 2 a press gives 3 and greys plus; from 0 it gives 1 and sets
                // minus to textcolor55. At the limit nothing changes.
                if (amount < goods_storage) {
                    ++amount;
                    etAmount.setText(amount + "");
                    if (amount == goods_storage){
                        Resources resource = getResources();
                        btnIncrease.setTextColor(resource.getColor(R.color.textcolorcc));
                    }else {
                        Resources resource = getResources();
                        btnDecrease.setTextColor(resource.getColor(R.color.textcolor55));
                    }
                    if (mListener != null)
                        mListener.onAmountChange(this, amount);
                }
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is skipped, so a cleared field keeps the last amount; Integer.valueOf throws
        // NumberFormatException on text that is not an integer.
        if (s.toString().isEmpty()) {
            return;
        }
        int amt = Integer.valueOf(s.toString());
        amount = amt;
        // amount takes the typed value before this check: with stock 3, typing 5 sets amount to 5,
        // rewrites the text to 3 and returns without calling the listener.
        if (amt > goods_storage) {
            etAmount.setText(goods_storage + "");
            return;
        }
        if (mListener != null)
            mListener.onAmountChange(this, amt);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

}
