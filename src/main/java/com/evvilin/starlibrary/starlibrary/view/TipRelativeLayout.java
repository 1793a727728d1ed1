package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The pushed-item tip at the top of the screen: showTips slides it down from above by its title
 * height, holds it, slides it back up and then tells the AnimationEndCallback. isIsStartShow is
 * true from showTips until that end.
 */
public class TipRelativeLayout extends RelativeLayout {
    private static final long SLIDE_MS = 300;
    private static final long HOLD_MS = 1600;
    private int titleHeight;
    private boolean isStartShow;
    private AnimationEndCallback animationEnd;

    public TipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void setAnimationEnd(AnimationEndCallback animationEnd) {
        this.animationEnd = animationEnd;
    }

    public boolean isIsStartShow() {
        return isStartShow;
    }

    public void showTips() {
        isStartShow = true;
        setTranslationY(-titleHeight);
        animate().translationY(0).setStartDelay(0).setDuration(SLIDE_MS).withEndAction(() ->
                animate().translationY(-titleHeight).setStartDelay(HOLD_MS).setDuration(SLIDE_MS).withEndAction(() -> {
                    isStartShow = false;
                    if (animationEnd != null) {
                        animationEnd.onAnimationEnd();
                    }
                }));
    }

    public interface AnimationEndCallback {
        void onAnimationEnd();
    }
}
