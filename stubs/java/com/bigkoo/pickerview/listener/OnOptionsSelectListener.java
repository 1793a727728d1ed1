// Stand-in for Android-PickerView's OnOptionsSelectListener: the indexes chosen on the (up to
// three) option wheels, and the view that confirmed them.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
