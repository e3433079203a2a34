package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Sizes from the 750-pixel-wide design scaled to this screen, the bold number style, the top bar
 * that fades in with scrolling and the limited-task countdown.
 */
public final class UIUtil {

    /**
     * The design's screen width in pixels.
     */
    private static final float DESIGN_WIDTH = 750f;
    /**
     * How far the page scrolls before the top bar is fully opaque.
     */
    private static final int FADE_DISTANCE = 300;

    private UIUtil() {
    }

    public static float getRealSize(float designSize) {
        return designSize * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    public static float getRealMarin(float designMargin) {
        return getRealSize(designMargin);
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Sets a view's design width and height; 0 keeps that side as it is.
     */
    public static void setViewSize(View view, int designWidth, int designHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (designWidth > 0) {
            params.width = (int) getRealSize(designWidth);
        }
        if (designHeight > 0) {
            params.height = (int) getRealSize(designHeight);
        }
        view.setLayoutParams(params);
    }

    /**
     * Sets a view's width and height in pixels; 0 keeps that side as it is.
     */
    public static void setViewRealSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width > 0) {
            params.width = width;
        }
        if (height > 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Sets a view's design margins, in the order its callers give them: bottom, top, left, right.
     */
    public static void setViewMargin(View view, float bottom, float top, float left, float right) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins((int) getRealSize(left), (int) getRealSize(top), (int) getRealSize(right), (int) getRealSize(bottom));
            view.setLayoutParams(params);
        }
    }

    /**
     * The heavy style of amounts.
     */
    public static void setArialBlackStyle(Context context, TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void updateTopEntranceBg(Context context, View topBar, int scrollY) {
        updateTopEntranceBg(context, topBar, new int[]{255, 255, 255}, scrollY);
    }

    /**
     * The top bar's background grows from clear to the given colour as the page scrolls.
     */
    public static void updateTopEntranceBg(Context context, View topBar, int[] rgb, int scrollY) {
        topBar.setBackgroundColor(Color.argb(alpha(scrollY), rgb[0], rgb[1], rgb[2]));
    }

    public static void updateTopEntranceTxt(Context context, TextView text, int[] rgb, int scrollY) {
        text.setTextColor(Color.argb(alpha(scrollY), rgb[0], rgb[1], rgb[2]));
    }

    private static int alpha(int scrollY) {
        return Math.max(0, Math.min(255, scrollY * 255 / FADE_DISTANCE));
    }

    /**
     * Counts down to endTime (milliseconds) in the text view as prefix + HH:mm:ss and tells the listener
     * when the time is up.
     */
    public static CountDownTimer countDownLimitTask(Context context, long endTime, final TextView textView, final String prefix, final TimerListener listener) {
        long left = endTime - System.currentTimeMillis();
        CountDownTimer timer = new CountDownTimer(Math.max(left, 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                textView.setText(prefix + String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimeEnd();
                }
            }
        };
        timer.start();
        return timer;
    }

    public interface TimerListener {
        void onTimeEnd();
    }
}
