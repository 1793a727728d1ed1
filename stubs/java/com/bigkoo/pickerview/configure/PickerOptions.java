// Stand-in for Android-PickerView's picker settings: what the builders set and the pickers read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    /** Sizes in sp. */
    public int titleSize = 18;
    public int contentSize = 18;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    /** True: a centred dialog; false: a sheet along the bottom of the screen. */
    public boolean isDialog;

    /** Time picker: which of year, month, day, hour, minute, second have a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Time picker: the earliest and latest date that can be chosen (either may be null). */
    public Calendar startDate;
    public Calendar endDate;
    /** Time picker: the unit after each value, in the order of type. */
    public String[] labels = {"", "", "", "", "", ""};
    /** True: a unit shows once beside its wheel; false: after every value. */
    public boolean centerLabel;
}
