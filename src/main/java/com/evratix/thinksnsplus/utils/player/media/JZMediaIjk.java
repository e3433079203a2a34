/*
 * Adapts Android's MediaPlayer to the Jzvd player interface. prepare creates a new player for
 * jzvd.url and loads it asynchronously. start, pause, release and getCurrentPosition forward to
 * that player, so prepare must run before any of them. Prepared and error events are posted to the
 * main thread before they reach jzvd.
 */
package com.evratix.thinksnsplus.utils.player.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * The players' media engine. ijkplayer's native decoder can't be had here, so it plays through
 * Android's MediaPlayer.
 */
public class JZMediaIjk extends JZMediaInterface {

    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> handler.post(jzvd::onPrepared));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.post(jzvd::onError);
            // Returning true marks the error handled, so MediaPlayer does not also fire a
            // completion callback.
            return true;
        });
        try {
            mediaPlayer.setDataSource(jzvd.url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failing setDataSource or prepareAsync is reported through the same onError path as
            // asynchronous errors.
            handler.post(jzvd::onError);
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }
}
