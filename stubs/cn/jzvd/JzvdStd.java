// Stand-in for the JiaoZiVideoPlayer fork's standard player (cn.jzvd.JzvdStd); see Jzvd.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStd extends Jzvd {

    private OnPlayListener onPlayListener;

    /** Told when playback starts, pauses, resumes and stops. */
    public interface OnPlayListener {
        void onPause();

        void onResume();

        void onStart();

        void onStop();
    }

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    protected void onStatePlaying() {
        if (onPlayListener != null) {
            onPlayListener.onStart();
        }
    }

    @Override
    protected void onStatePause() {
        if (onPlayListener != null) {
            onPlayListener.onPause();
        }
    }

    @Override
    protected void onStateResume() {
        if (onPlayListener != null) {
            onPlayListener.onResume();
        }
    }

    @Override
    protected void onStateStop() {
        if (onPlayListener != null) {
            onPlayListener.onStop();
        }
    }
}
