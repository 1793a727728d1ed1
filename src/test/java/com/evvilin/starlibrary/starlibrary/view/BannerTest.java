/*
 * Builds a Banner by hand in a plain Activity, configured as the comment below says, with an
 * ImageLoader that only records the paths it is asked for and a listener that records tapped
 * positions. Once the main looper idles, the first image path must have been requested. Taps
 * before and after 3500 ms of auto play must report indexes 0 and 1, and the page then showing
 * must carry the second title as its content description.
 */
package com.evvilin.starlibrary.starlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.loader.ImageLoader;
import com.youth.banner.listener.OnBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerTest {

    /**
     * Filled by the loader and listener callbacks. Both lists belong to one test instance, since
     * JUnit 4 creates a new instance for each test.
     */
    private final List<String> loaded = new ArrayList<>();
    private final List<Integer> clicked = new ArrayList<>();

    @Test
    public void pagesComeThroughTheLoaderAndATapGivesTheImageIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity, null);
        activity.setContentView(banner, new ViewGroup.LayoutParams(400, 200));
        // As HotFragment configures it.
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Activity a, String path, ImageView imageView, int width, int height) {
                loaded.add(path);
            }

            @Override
            public void displayImagePreview(Activity a, String path, ImageView imageView, int width, int height) {
            }

            @Override
            public void clearMemoryCache() {
            }
        });
        banner.setImages(Arrays.asList("http://host/a.png", "http://host/b.png", "http://host/c.png"));
        banner.setBannerTitles(Arrays.asList("A", "B", "C"));
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                clicked.add(position);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded.toString(), loaded.contains("http://host/a.png"));

        // The banner's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        currentPage(pager).performClick();
        // Auto play turns to the next image; a tap there gives its index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, pager.getCurrentItem());
        currentPage(pager).performClick();
        // The first tap came on page 0 and the second after auto play turned the page, so the
        // listener saw 0 and then 1.
        assertEquals("[0, 1]", clicked.toString());
        assertEquals("B", currentPage(pager).getContentDescription().toString());
    }

    /**
     * Returns the child whose left edge is currentItem times the pager width, which is where
     * ViewPager places the page for that item; for example, item 1 in a 400-wide pager sits at
     * left 400. Fails the test if no child matches.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no page at " + pager.getCurrentItem());
    }
}
