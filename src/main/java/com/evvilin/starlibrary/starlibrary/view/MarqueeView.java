package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evvilin.starlibrary.starlibrary.R;

import java.util.List;

/**
 * Shows a list of one-line notices one at a time, turning to the next every few seconds while
 * flipping; a tap on a notice tells the listener its position in the list.
 */
public class MarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<String> notices) {
        startWithList(notices, R.anim.anim_bottom_in, R.anim.anim_top_out);
    }

    /**
     * Replaces the notices with notices, each coming in with inAnimId and going out with
     * outAnimId, and flips through them when there is more than one.
     */
    public void startWithList(List<String> notices, int inAnimId, int outAnimId) {
        stopFlipping();
        removeAllViews();
        setInAnimation(getContext(), inAnimId);
        setOutAnimation(getContext(), outAnimId);
        for (int i = 0; i < notices.size(); i++) {
            TextView notice = new TextView(getContext());
            notice.setText(notices.get(i));
            notice.setSingleLine(true);
            notice.setEllipsize(TextUtils.TruncateAt.END);
            notice.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            notice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            notice.setTextColor(Color.parseColor("#333333"));
            final int position = i;
            notice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, (TextView) v);
                    }
                }
            });
            addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
