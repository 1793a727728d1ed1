// Stand-in for Android-PickerView's TimePickerView: wheels for the year, month, day, hour, minute
// and second that the type asks for, starting at now; the chosen date is kept inside the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar initial;
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        initial = clamp(Calendar.getInstance());
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // The month, day, hour, minute and second wheels always span their full ranges here, and a
        // choice outside the range is only pulled back to startDate or endDate by clamp on submit;
        // the library instead narrows the month and day wheels in the first and last year of the
        // range.
        int[] from = {startYear, 1, 1, 0, 0, 0};
        int[] to = {endYear, 12, 31, 23, 59, 59};
        int[] shown = {initial.get(Calendar.YEAR), initial.get(Calendar.MONTH) + 1,
                initial.get(Calendar.DAY_OF_MONTH), initial.get(Calendar.HOUR_OF_DAY),
                initial.get(Calendar.MINUTE), initial.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                wheels[i] = addWheel(options.labels[i]);
                setValues(wheels[i], numbers(from[i], to[i], options.labels[i]), shown[i] - from[i]);
            }
        }
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays();
            }
        };
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener(monthChanged);
            }
        }
        fillDays();
    }

    @Override
    protected void onSubmit(View v) {
        options.timeSelectListener.onTimeSelect(chosen().getTime(), v);
    }

    /** The day wheel lists the days of the chosen month. */
    private void fillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = chosenMonth();
        setValues(wheels[2], numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), options.labels[2]),
                wheels[2].getValue());
    }

    private Calendar chosenMonth() {
        Calendar month = (Calendar) initial.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            month.set(Calendar.YEAR, startYear + wheels[0].getValue());
        }
        if (wheels[1] != null) {
            month.set(Calendar.MONTH, wheels[1].getValue());
        }
        return month;
    }

    private Calendar chosen() {
        Calendar date = chosenMonth();
        int day = wheels[2] != null ? wheels[2].getValue() + 1 : initial.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) {
                date.set(FIELDS[i], wheels[i].getValue());
            }
        }
        return clamp(date);
    }

    private Calendar clamp(Calendar date) {
        if (options.startDate != null && date.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && date.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return date;
    }

    private String[] numbers(int from, int to, String label) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (from + i) + (options.centerLabel ? "" : label);
        }
        return values;
    }
}
