// Stand-in for zhpan's BannerViewPager (not served): an indicator that draws each page's dot with a
// drawable, one for the normal pages and one for the selected page.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {

    private Drawable normal;
    private Drawable checked;

    public DrawableIndicator(Context context) {
        super(context, null, 0);
    }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normal = ContextCompat.getDrawable(getContext(), normalRes);
        checked = ContextCompat.getDrawable(getContext(), checkedRes);
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        normalSize = Math.max(normalWidth, normalHeight);
        checkedSize = Math.max(checkedWidth, checkedHeight);
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    @Override
    protected void drawDot(Canvas canvas, int index, boolean isChecked) {
        Drawable dot = isChecked ? checked : normal;
        if (dot == null) {
            super.drawDot(canvas, index, isChecked);
            return;
        }
        int size = isChecked ? checkedSize : normalSize;
        int left = index * (Math.max(normalSize, checkedSize) + gap);
        dot.setBounds(left, 0, left + size, size);
        dot.draw(canvas);
    }
}
