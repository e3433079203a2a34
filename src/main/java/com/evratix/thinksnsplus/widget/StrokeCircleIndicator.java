/*
 * Indicator view on BaseIndicatorView whose onDraw runs the base drawing and adds nothing to the
 * canvas itself; it offers only the three-argument constructor.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * @Describe 空心 circle indicator
 */
public class StrokeCircleIndicator extends BaseIndicatorView {

    public StrokeCircleIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        isSelected();
    }
}
