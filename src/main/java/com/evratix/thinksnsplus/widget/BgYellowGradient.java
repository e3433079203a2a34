/*
 * Fills the whole view with a vertical three-colour yellow gradient. onSizeChanged stores the size
 * and builds the shader from the colour fields, and onDraw fills that rectangle. Until a size
 * arrives, width and height are 0 and nothing shows. The colour fields are read only in
 * onSizeChanged, so changing them later shows after the next size change.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BgYellowGradient extends View {
    /**
     * 画笔
     */
    public Paint paintBg;

    public float viewWidth;
    public float viewHeight;

    public int colorStart = Color.parseColor("#FFf4b94c");
    public int colorCenter = Color.parseColor("#FFfff764");
    public int colorEnd = Color.parseColor("#FFfdfacf");

    public BgYellowGradient(Context context) {
        super(context);
        init(context);
    }

    public BgYellowGradient(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BgYellowGradient(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paintBg = new Paint();
        paintBg.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the size stored in onSizeChanged rather than reading it on every draw.
        canvas.drawRect(0, 0, viewWidth, viewHeight, paintBg);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        viewHeight = getHeight();

        int[] colors = new int[]{colorStart, colorCenter, colorEnd};
        // With CLAMP, the top half stays solid colorStart, blends to colorCenter at three
        // quarters, then to colorEnd at the bottom; for a 200 px view that is solid to 100, centre
        // at 150, end at 200.
        float[] positions = new float[]{0.5f, 0.75f, 1f};
        // Both x values are 0, so the colour changes only down the height.
        LinearGradient lg = new LinearGradient(0, 0, 0, viewHeight, colors, positions, Shader.TileMode.CLAMP);
        paintBg.setShader(lg);
    }

}
