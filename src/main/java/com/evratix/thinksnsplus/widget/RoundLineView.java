/*
 * Draws a route line that grows by animation over a light background track, with a round dot
 * marking the start of each. Callers set up state in order: setStrokeWidth and setWidth first,
 * because setBgPath, setPath and startAnim read strokeWidth and width, then setBgPath, setPath and
 * finally startAnim. startAnim compares the start and end points and either runs one horizontal
 * sweep, or sweeps right to width and down, optionally followed by a run back left toward endX.
 * Each animator appends lineTo segments to the shared path and invalidates, and onDraw strokes
 * that path with rounded corners. If no branch matches, no animator starts.
 */
package com.evratix.thinksnsplus.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

import java.lang.reflect.Field;

public class RoundLineView extends View {

    /**
     * Shared by the start dot (fill) and the growing line (stroke); onDraw switches its style
     * between the two draws.
     */
    public Paint paint;// 结果的画笔
    public Paint bgPaint;// 背景的画笔
    public Paint paintDot;// 所有dot的画笔

    /**
     * Null until setPath is called; onDraw draws only the background until then.
     */
    public Path path;// 结果的路劲
    public Path bgPath;// 背景的路劲

    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int strokeWidth;
    public int animRY;//水平移动y
    public int animVX;//垂直移动x
    public int animLY;//水平移动y
    /**
     * Right edge in pixels set by setWidth, separate from the view's measured width; both paths
     * turn at this x.
     */
    public int width;
    public float curLValue;

    public RoundLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.green_0e));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);

        bgPaint = new Paint();
        bgPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_f5));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);

        paintDot = new Paint();
        paintDot.setColor(ContextCompat.getColor(getContext(), R.color.gray_f5));
        paintDot.setStyle(Paint.Style.FILL);
        paintDot.setAntiAlias(true);
        paintDot.setDither(true);


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBgPath(canvas);
        drawBgOval(canvas);
        if (path == null) {
            return;
        }
        drawOval(canvas);
        // drawOval left the shared paint in FILL, so it must go back to STROKE or the path would
        // be filled as a shape.
        paint.setStyle(Paint.Style.STROKE);
        drawPath(canvas);
    }


    private void drawBgOval(Canvas canvas) {

        RectF rectFBegEl = new RectF();
        // A dot one stroke width across, spanning startX to startX + strokeWidth and centred on
        // endY, the row where the background path ends.
        rectFBegEl.set(startX, endY - strokeWidth / 2, startX + strokeWidth, endY + strokeWidth / 2);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawOval(rectFBegEl, bgPaint);

    }

    private void drawOval(Canvas canvas) {

        RectF rectFBegEl = new RectF();
        // Same dot centred on startY in the result colour, marking where the growing line begins.
        rectFBegEl.set(startX, startY - strokeWidth / 2, startX + strokeWidth, startY + strokeWidth / 2);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(rectFBegEl, paint);

    }


    private void drawPath(Canvas canvas) {

        canvas.drawPath(path, paint);
    }

    private void drawBgPath(Canvas canvas) {
        bgPaint.setStyle(Paint.Style.STROKE);
        if (bgPath == null) {
            return;
        }
        canvas.drawPath(bgPath, bgPaint);
    }

    /**
     * 设置 strokeWidth
     *
     * @param strokeWidth
     */
    public void setStrokeWidth(int strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
        // A zero-radius corner effect leaves the path unchanged; composed with the half-stroke
        // effect, corners are rounded with radius strokeWidth / 2, for example 10 px for a 20 px
        // stroke.
        CornerPathEffect bigEffect = new CornerPathEffect(0);
        CornerPathEffect smallEffect = new CornerPathEffect(strokeWidth / 2);
        ComposePathEffect composePathEffect = new ComposePathEffect(smallEffect, bigEffect);
        paint.setPathEffect(composePathEffect);
        bgPaint.setStrokeWidth(strokeWidth);
        // Stored for setPath, setBgPath and the dot sizes, which read it later, so this call must
        // come before them.
        this.strokeWidth = strokeWidth;
    }

    /**
     * Starts a fresh path at startX + strokeWidth on startY; startAnim appends every further
     * segment.
     */
    public void setPath(int startXt, int startYt, int endXt, int endYt, int widtht) {
        startX = startXt;
        startY = startYt;
        endX = endXt;
        endY = endYt;
        path = new Path();
        path.setFillType(Path.FillType.WINDING);
        path.reset();
        path.moveTo(startX + strokeWidth, startY);
    }


    /**
     * Parameters come in the order startX, startY, endY, endX, and they do not update the fields
     * of the same names.
     */
    public void setBgPath(int startX, int startY, int endY, int endX) {
        bgPath = new Path();
        bgPath.reset();
        // The track runs right to width along startY, down to endY, and back left to startX +
        // strokeWidth / 2.
        bgPath.moveTo(startX + strokeWidth, startY);
        bgPath.lineTo(width, startY);
        bgPath.lineTo(width, endY);
        bgPath.lineTo(startX + strokeWidth / 2, endY);
        invalidate();
    }


    public void startAnim() {
        resetAnimatorDurationScale();
        // The first sweep runs to the right edge if the end lies on a lower row, and otherwise
        // stops at endX.
        int animEndV = endY;
        if (animEndV > startY) {
            animEndV = width;
        } else {
            animEndV = endX;
        }
        // The sweep begins half a stroke in from startX; with startX 0, stroke 20 and endX 300 on
        // one row, x runs from 10 to 300 over 500 ms.
        ValueAnimator valueAnimatorL = ValueAnimator.ofFloat(startX + strokeWidth / 2, animEndV);
        valueAnimatorL.setDuration(500);
        valueAnimatorL.setInterpolator(new LinearInterpolator());
        valueAnimatorL.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Each frame appends another segment, so the path accumulates many short pieces;
                // animRY is set below before any animator starts.
                path.lineTo(animatedValue, animRY);
                invalidate();
            }
        });

        ValueAnimator valueAnimatorV = ValueAnimator.ofFloat(startY, endY);
        valueAnimatorV.setDuration(200);
        valueAnimatorV.setInterpolator(new LinearInterpolator());
        valueAnimatorV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                path.lineTo(animVX, animatedValue);
                invalidate();
            }
        });

        // Runs back from the right edge to endX + 10 along animLY.
        ValueAnimator valueAnimatorDashL = ValueAnimator.ofFloat(width, endX + 10);
        valueAnimatorDashL.setDuration(500);
        valueAnimatorDashL.setInterpolator(new LinearInterpolator());
        valueAnimatorDashL.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                path.lineTo(animatedValue, animLY);
                invalidate();
            }
        });


        // On one row only the horizontal sweep runs, after a 200 ms delay.
        if (startY == endY) {
            animRY = endY;
            valueAnimatorL.setStartDelay(200);
            valueAnimatorL.start();
        } else if (endX < width && endY > startY) {
            animRY = startY;
            animVX = width;
            animLY = endY;
            valueAnimatorL.start();
            // Chains the sweeps: the horizontal run ends, the vertical run starts, and its end
            // starts the return run; the listener is attached after start() but still fires
            // because the run ends later.
            valueAnimatorL.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    valueAnimatorV.start();
                    valueAnimatorV.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            valueAnimatorDashL.start();
                        }
                    });
                }
            });
        } else if (endX == width && endY > startY) {
            animRY = startY;
            animVX = width;
            animLY = endY;
            valueAnimatorL.start();
            valueAnimatorL.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    valueAnimatorV.start();
                    valueAnimatorV.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                }
            });
        }


    }


    /**
     * Reads the static scale field on ValueAnimator by reflection and, if it is zero, sets it to
     * 1.0 so the durations above take effect; any exception is printed and ignored.
     */
    private void resetAnimatorDurationScale() {
        try {
            final Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            final float oldDurationScale = field.getFloat(null);
            if (oldDurationScale == 0f) {
                field.setFloat(null, 1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before setBgPath and startAnim, which both turn the line at this x.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
