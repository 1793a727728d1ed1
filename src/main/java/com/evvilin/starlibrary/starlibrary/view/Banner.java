package com.evvilin.starlibrary.starlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZHolderCreator;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;
import com.lzy.imagepicker.loader.ImageLoader;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: one full-width page per image of setImages, shown through the image loader,
 * with a row of dots (banner style 1; 0 shows none) placed by the indicator gravity (5 left,
 * 6 centre, 7 right). start() builds the pages from what was set so far; with auto play on, the
 * pages turn every few seconds, from the last back to the first, until stopAutoPlay(). A tap on a
 * page tells the OnBannerListener the index of its image. The titles label the pages for
 * accessibility.
 */
public class Banner extends MZBannerView {

    private int bannerStyle = 1;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private boolean autoPlay = true;
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager.setPageTransformer(false, null);
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setIndicatorGravity(int gravity) {
        indicator.setGravity(gravity == 5 ? Gravity.START : gravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        final List<String> labels = new ArrayList<>(titles);
        setPages(images, new MZHolderCreator<MZViewHolder<Object>>() {
            @Override
            public MZViewHolder<Object> createViewHolder() {
                return new MZViewHolder<Object>() {
                    private ImageView page;

                    @Override
                    public View createView(Context context) {
                        page = new ImageView(context);
                        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return page;
                    }

                    @Override
                    public void onBind(Context context, final int position, Object data) {
                        page.setContentDescription(position < labels.size() ? labels.get(position) : null);
                        page.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.OnBannerClick(position);
                                }
                            }
                        });
                        if (imageLoader != null) {
                            imageLoader.displayImage(activity(context), String.valueOf(data), page, 0, 0);
                        }
                    }
                };
            }
        });
        indicator.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        startAutoPlay();
    }

    public void startAutoPlay() {
        if (autoPlay) {
            super.start();
        }
    }

    public void stopAutoPlay() {
        pause();
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
