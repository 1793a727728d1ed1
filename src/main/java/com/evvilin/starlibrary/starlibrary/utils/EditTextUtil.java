package com.evvilin.starlibrary.starlibrary.utils;

import android.widget.EditText;

/**
 * Lets a multi-line EditText inside a scrolling page scroll its own text.
 */
public class EditTextUtil {
    /**
     * True when the text is taller than the box, so it can scroll vertically.
     */
    public static boolean canVerticalScroll(EditText editText) {
        if (editText.getLayout() == null) {
            return false;
        }
        int textHeight = editText.getLayout().getHeight();
        int boxHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        return textHeight > boxHeight;
    }
}
