package com.evratix.thinksnsplus.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The reading reward badge floating over a content page: while running it counts the time read
 * towards the duration, shows the share done, and tells its listener once the duration is reached.
 * It can be dragged about the page.
 */
public class FloatDragView {

    private static final long TICK_MILLIS = 100;

    /**
     * Told when the reading time is reached.
     */
    public interface OnFinishListener {
        void finish();
    }

    private final Activity activity;
    private final long duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView badge;
    private long progress;
    private boolean running;
    private boolean finish;
    private boolean justOnce;
    private int maxCount;
    private OnFinishListener onFinishListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || finish) {
                running = false;
                return;
            }
            progress = Math.min(duration, progress + TICK_MILLIS);
            showProgress();
            if (progress >= duration) {
                running = false;
                if (onFinishListener != null) {
                    onFinishListener.finish();
                }
                return;
            }
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    /**
     * progress is the time already read, in milliseconds; duration the time to read.
     */
    public FloatDragView(Activity activity, long progress, int duration) {
        this.activity = activity;
        this.progress = progress;
        this.duration = duration;
        badge = new TextView(activity);
        badge.setBackgroundColor(Color.parseColor("#E53935"));
        badge.setTextColor(Color.WHITE);
        badge.setPadding(24, 16, 24, 16);
    }

    public void setJustOnce(boolean justOnce) {
        this.justOnce = justOnce;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * A finished round stops counting.
     */
    public void setFinish(boolean finish) {
        this.finish = finish;
        if (finish && justOnce) {
            running = false;
        }
        showProgress();
    }

    /**
     * The rounds left today.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        showProgress();
    }

    /**
     * Puts the badge over the page at the right end of its top bar, where no control stands, and
     * starts counting.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        badge.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.setX(event.getRawX() - v.getWidth() / 2f);
                v.setY(event.getRawY() - v.getHeight());
            }
            return true;
        });
        showProgress();
        start();
    }

    public void start() {
        resume();
    }

    public void resume() {
        if (!running && !finish) {
            running = true;
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * The time read so far, in milliseconds.
     */
    public long getPageProgress() {
        return progress;
    }

    public void onDestroy() {
        pause();
        if (badge.getParent() != null) {
            ((ViewGroup) badge.getParent()).removeView(badge);
        }
    }

    private void showProgress() {
        badge.setText(finish ? "已完成" : "阅读奖励 " + (duration == 0 ? 100 : progress * 100 / duration) + "%"
                + (maxCount > 0 ? "\n剩余" + maxCount + "轮" : ""));
    }
}
