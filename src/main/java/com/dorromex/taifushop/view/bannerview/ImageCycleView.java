/*
 * setImageResources installs an adapter with one ImageView page per URL and starts the
 * self-reposting cycle runnable. Each page gets its picture and taps from the caller's listener.
 * Detaching from the window stops the cycle, and only another setImageResources call starts it
 * again.
 */
package com.dorromex.taifushop.view.bannerview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * An image carousel: one page per image URL, turning to the next page every 3 seconds. The
 * caller's listener loads each picture and hears taps.
 */
public class ImageCycleView extends ViewPager {
    private static final long DELAY = 3000;
    /**
     * The runnable reposts itself every DELAY ms, so a single post keeps it running until
     * removeCallbacks cancels it.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps from the last page back to the first: with 3 pages, page 2 goes
                // to page 0. With zero or one page it only reposts.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResources(final List<String> urls, final ImageCycleViewListener listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, as instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onImageClick(urls.get(position), position, v);
                    }
                });
                // The listener and urls are captured here and must not be null; the listener
                // decides how the picture is loaded.
                listener.displayImage(urls.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing any pending cycle first keeps repeated calls from running two loops that would
        // turn pages twice as fast.
        removeCallbacks(cycle);
        postDelayed(cycle, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending cycle so a detached pager stops turning pages.
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(String info, int postion, View imageView);
    }
}
