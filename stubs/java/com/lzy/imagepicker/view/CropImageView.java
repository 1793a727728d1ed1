// Stand-in for ImagePicker's CropImageView, of which the app uses the crop frame's shapes.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
