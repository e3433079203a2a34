package com.evratix.thinksnsplus.utils.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view. ijkplayer's native decoder can't be had here, so it plays through Android's
 * VideoView.
 */
public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
