// Stand-in for the JiaoZiVideoPlayer fork the app uses (cn.jzvd, a customised build that is not
// served): a player view that keeps its state (idle, preparing, playing, paused), shows a thumb and
// a start button, and hands the decoding to the media interface class it is given.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Jzvd extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_ERROR = 7;

    /** The player that started last; starting another resets it. */
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_IDLE;
    public String url;
    public String title;
    public final ImageView thumbImageView;
    public final ImageView startButton;
    public final ImageView fullscreenButton;
    public Class<? extends JZMediaInterface> mediaInterfaceClass;
    public JZMediaInterface mediaInterface;
    public boolean disableTouch;
    private OnStartListener onStartListener;
    private OnFullScreenListener onFullScreenListener;

    /** Told when a player starts, before it prepares its video. */
    public interface OnStartListener {
        void onStart(Jzvd jzvd);
    }

    /** Told when a player enters and leaves full screen. */
    public interface OnFullScreenListener {
        void onEnterFullscreen();

        void onExitFullscreen();
    }

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(v -> {
            if (state == STATE_PLAYING) {
                goOnPlayOnPause();
            } else if (state == STATE_PAUSE) {
                goOnPlayOnResume();
            } else {
                startVideo();
            }
        });
    }

    public void setUp(String url, String title) {
        reset();
        this.url = url;
        this.title = title;
    }

    public void setMediaInterface(Class<? extends JZMediaInterface> mediaInterfaceClass) {
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    public void setDisableTouch(boolean disableTouch) {
        this.disableTouch = disableTouch;
    }

    public void startVideo() {
        if (onStartListener != null) {
            onStartListener.onStart(this);
        }
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        state = STATE_PREPARING;
        mediaInterface.prepare();
    }

    /** The media interface reports that the video is ready: it plays. */
    public void onPrepared() {
        state = STATE_PLAYING;
        thumbImageView.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        mediaInterface.start();
        onStatePlaying();
    }

    /** The media interface could not play the video. */
    public void onError() {
        state = STATE_ERROR;
        thumbImageView.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Pauses this player if it plays. */
    public void goOnPlayOnPause() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            state = STATE_PAUSE;
            startButton.setImageResource(android.R.drawable.ic_media_play);
            onStatePause();
        }
    }

    /** Plays this player on if it was paused. */
    public void goOnPlayOnResume() {
        if (state == STATE_PAUSE) {
            mediaInterface.start();
            state = STATE_PLAYING;
            startButton.setImageResource(android.R.drawable.ic_media_pause);
            onStateResume();
        }
    }

    /** Back press: this player has no full screen of its own to leave, so it never takes it. */
    public boolean backPress() {
        return false;
    }

    /** Stops and releases the video; the player shows its thumb again. */
    public void reset() {
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
            onStateStop();
        }
        if (CURRENT_JZVD == this) {
            CURRENT_JZVD = null;
        }
        state = STATE_IDLE;
        thumbImageView.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Playback began. */
    protected void onStatePlaying() {
    }

    protected void onStatePause() {
    }

    protected void onStateResume() {
    }

    protected void onStateStop() {
    }

    public long getCurrentPositionWhenPlaying() {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            return mediaInterface.getCurrentPosition();
        }
        return 0;
    }
}
