/*
 * Page transformer that shrinks pages vertically as they move away from the center, never below a
 * floor set through the constructor.
 */
package com.evvilin.starlibrary.starlibrary.modules.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    private float MIN_SCALE = 0.9f;

    public ScaleYTransformer(float mIN_SCALE) {
        MIN_SCALE = mIN_SCALE;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1) 上一页出去之后
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]

            // 计算Y轴的缩放因子
            float scaleYFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleY(scaleYFactor);
        } else { // (1, +Infinity] 下一页进来之前
            page.setScaleY(MIN_SCALE);
        }
    }

}
