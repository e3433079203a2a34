// Stand-in for zhpan's ViewPagerIndicator (not served): dots for the pages of a banner; the selected
// page's dot is drawn in the selected colour or drawable.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {

    protected int pageSize;
    protected int currentPosition;
    protected int normalSize = 12;
    protected int checkedSize = 12;
    protected int gap = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(Math.max(0, pageSize * (Math.max(normalSize, checkedSize) + gap) - gap), Math.max(normalSize, checkedSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pageSize; i++) {
            drawDot(canvas, i, i == currentPosition);
        }
    }

    protected void drawDot(Canvas canvas, int index, boolean checked) {
        int size = checked ? checkedSize : normalSize;
        // Both colours are fixed here; the library lets callers set them with setSliderColor.
        paint.setColor(checked ? 0xFF0ECD84 : 0xFFBDBDBD);
        float x = index * (Math.max(normalSize, checkedSize) + gap) + size / 2f;
        canvas.drawCircle(x, getHeight() / 2f, size / 2f, paint);
    }
}
