/*
 * A bottom-of-screen option sheet built on a PopupWindow. The constructor inflates the layout and
 * wires cancel, setItemText fills the option rows, setItemClickListener sets who hears taps, and
 * showPopupWindow displays it. setItemText can be called again to replace the rows. A listener set
 * after the rows still gets their taps, because each row reads the field at tap time.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * A sheet of options at the bottom of the screen ("拍照", "从相册选择") with a cancel row. A tap
 * on an option reports its index and leaves the sheet open (the caller dismisses it); cancel or
 * a tap outside closes it.
 */
public class BottomPopupOption {
    private final Context context;
    private final PopupWindow popupWindow;
    private final LinearLayout itemsLayout;
    private onPopupWindowItemClickListener listener;

    public BottomPopupOption(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_bottom_option, null);
        itemsLayout = view.findViewById(R.id.ll_popup_items);
        // The last argument makes the window focusable, so it takes focus and touches from the
        // screen beneath it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here fully transparent, lets an outside tap close the window on
        // older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.tv_popup_cancel).setOnClickListener(v -> dismiss());
    }

    public void setItemText(String... items) {
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // The row is inflated against its parent for layout params but not attached; addView
            // attaches it below.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_popup_option, itemsLayout, false);
            item.setText(items[i]);
            // The index is captured per loop pass, so the third row reports 2.
            final int index = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            });
            itemsLayout.addView(item);
        }
    }

    public void setItemClickListener(onPopupWindowItemClickListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow() {
        // context must be an Activity, or this cast throws.
        View anchor = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position);
    }
}
