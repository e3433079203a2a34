/*
 * Reads a video's first frame, width, height and duration with MediaMetadataRetriever on a new
 * background thread, then posts the filled VideoInfo to the listener on the main thread. Each
 * getVideoInfo call starts its own thread and retriever. The listener is called only when a first
 * frame was read.
 */
package com.evratix.thinksnsplus.utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.evratix.thinksnsplus.data.beans.VideoInfo;

import java.util.HashMap;

/**
 * Reads a video's first frame, size and duration off the main thread and hands them back on it.
 */
public class VideoUtil {

    public interface OnVideoInfoListener {
        void onVideoInfo(VideoInfo videoInfo);
    }

    private final OnVideoInfoListener listener;

    public VideoUtil(OnVideoInfoListener listener) {
        this.listener = listener;
    }

    public void getVideoInfo(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The header-map overload lets the retriever read remote URLs as well as local
                // paths.
                retriever.setDataSource(url, new HashMap<>());
                VideoInfo info = new VideoInfo();
                info.setBitmapFrameFirst(retriever.getFrameAtTime());
                info.setWidth(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                info.setHeight(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                info.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                // Without a frame nothing is posted, so the caller gets no callback at all.
                if (info.getBitmapFrameFirst() != null) {
                    main.post(() -> listener.onVideoInfo(info));
                }
            } catch (RuntimeException e) {
                // not a readable video: the row keeps its loading image
            } finally {
                try {
                    // Runs in finally, so the retriever is freed whether reading succeeded or
                    // threw.
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        }).start();
    }

    private static int parse(String value) {
        // Missing metadata reads as 0. A non-numeric value throws NumberFormatException, which the
        // RuntimeException catch swallows, so no callback follows.
        return value == null ? 0 : Integer.parseInt(value);
    }
}
