/*
 * Shows the time left on an Android CountDownTimer as minutes and seconds in a TextView and swaps
 * in a final text, plus an optional callback, when it ends.
 */
package com.evratix.thinksnsplus.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownUtil {

    /**
     * @param textView          用于展示倒计时
     * @param finishText        倒计时结束后显示的文字
     * @param millisecond       倒计时以毫秒为单位
     * @param countDownInterval 刷新间隔，以毫秒为单位
     * @return CountDownTimer 返回的CountDownTimer，如需手动结束倒计时，可通过此处返回的CountDownTimer手动处理
     */
    public static CountDownTimer startCountDown(final TextView textView, String finishText, long millisecond, long countDownInterval, OnTimeOutListener listener) {
        // The timer is returned unstarted; the caller must call start() on it.
        return new CountDownTimer(millisecond, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                long totalSecond = millisUntilFinished / 1000;
                long minute = totalSecond / 60;
                long second = totalSecond - minute * 60;
                String secondStr = "" + second;// 秒
                String minuteStr; // 分钟
                // Seconds are zero-padded and minutes are not capped: 125400 ms left gives 125 s,
                // shown as 2:05, and 3700 s shows as 61:40.
                minuteStr = minute + ":" + (second < 10 ? "0" + second : secondStr);
                textView.setText(minuteStr);
            }

            @Override
            public void onFinish() {
                textView.setText(finishText);
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        };
    }

    public interface OnTimeOutListener {
        void onTimeOut();
    }

}
