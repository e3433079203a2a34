// Stand-in for zhpan's BannerViewPager (not served): a ViewPager2 of pages with an optional indicator
// below it; the side pages can show at the edges, scaled down.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    /** Page style: the side pages show at the edges, scaled down. */
    private static final int MULTI_PAGE_SCALE = 8;

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicator;
    private int indicatorVisibility = View.VISIBLE;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private final int[] indicatorMargin = new int[4];

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    /**
     * This stub ignores the lifecycle, whereas BannerViewPager observes it to pause and resume its
     * auto-play.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    /** Pages turn only when the user swipes them. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        return this;
    }

    /** The last page does not wrap around to the first. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> create() {
        pager.setAdapter(adapter);
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        // This stub only reveals the side pages through padding and does not scale them as
        // BannerViewPager does. No other page style is handled.
        if (pageStyle == MULTI_PAGE_SCALE) {
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            int padding = pageMargin + revealWidth;
            inner.setPadding(padding, 0, padding, 0);
            inner.setClipToPadding(false);
            pager.setOffscreenPageLimit(1);
        }
        // With no indicator set, this stub shows none, whereas BannerViewPager adds a default
        // indicator of its own.
        if (indicator != null && indicator.getParent() == null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
            addView(indicator, params);
        }
        if (indicator != null) {
            indicator.setVisibility(indicatorVisibility);
        }
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void refreshData(List<? extends T> list) {
        adapter.setData(list);
        if (indicator != null) {
            indicator.setPageSize(list == null ? 0 : list.size());
        }
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        pager.setCurrentItem(position, smoothScroll);
    }
}
