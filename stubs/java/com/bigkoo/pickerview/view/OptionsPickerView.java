// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels of options (the
// second lists the entries of the first's choice, the third those of the second's). An item shows
// its getPickerViewText() when it has one, else its text.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel3 = addWheel(null);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        setValues(wheel1, texts(options1), 0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    @Override
    protected void onSubmit(View v) {
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                options2 == null ? 0 : wheel2.getValue(), options3 == null ? 0 : wheel3.getValue(), v);
    }

    private void fillSecond() {
        if (options2 != null) {
            setValues(wheel2, texts(at(options2, wheel1.getValue())), 0);
        }
        fillThird();
    }

    private void fillThird() {
        if (options3 != null) {
            setValues(wheel3, texts(at(at(options3, wheel1.getValue()), wheel2.getValue())), 0);
        }
    }

    /** The list at index of a list of lists, or null. */
    private static List<?> at(List<?> lists, int index) {
        return lists != null && index < lists.size() ? (List<?>) lists.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            // Any item with a public no-argument getPickerViewText method shows its result,
            // whatever its type; the library uses that text only for items that implement its
            // IPickerViewData interface, and toString otherwise.
            try {
                texts[i] = String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
            } catch (ReflectiveOperationException e) {
                texts[i] = String.valueOf(item);
            }
        }
        return texts;
    }
}
