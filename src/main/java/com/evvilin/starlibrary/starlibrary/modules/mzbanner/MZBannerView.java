package com.evvilin.starlibrary.starlibrary.modules.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZHolderCreator;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.transformer.ScaleYTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of pages, one per item of setPages, each made and filled by its own MZViewHolder from
 * the creator. Neighbouring pages shrink through ScaleYTransformer; start() turns the pages every
 * few seconds (wrapping to the first after the last) until pause(), while it is on the window.
 * Page positions are the indexes of the items, and a row of dots under the pages marks the
 * current one.
 */
public class MZBannerView extends RelativeLayout {

    private static final long DELAY = 3000;

    protected final ViewPager viewPager;
    protected final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer(false, new ScaleYTransformer(0.9f));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    /**
     * Shows one page per item of pages; each page gets a new holder from creator, whose
     * createView makes the page and onBind fills it with the item at its position.
     */
    public void setPages(List<?> pages, final MZHolderCreator<?> creator) {
        final List<Object> items = new ArrayList<Object>(pages);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder holder = creator.createViewHolder();
                View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, items.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setOffscreenPageLimit(2);
        indicator.removeAllViews();
        for (int i = 0; i < items.size() && items.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        markIndicator(viewPager.getCurrentItem());
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Starts (or restarts) turning the pages.
     */
    public void start() {
        playing = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, DELAY);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning goes on when a banner scrolled out of a list comes back.
        if (playing) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void markIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
