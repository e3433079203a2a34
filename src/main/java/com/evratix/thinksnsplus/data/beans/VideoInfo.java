/*
 * Holds a first-frame Bitmap plus an int width, an int height and a long duration, each with a
 * getter and setter.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A video's first frame, size and duration, as VideoUtil reads them.
 */
public class VideoInfo implements java.io.Serializable {

    /**
     * Transient because Bitmap is not Serializable: serializing skips the frame, and a
     * deserialized copy has it null. Re-read the frame if it is needed after a round trip.
     */
    public transient android.graphics.Bitmap bitmapFrameFirst;

    public android.graphics.Bitmap getBitmapFrameFirst() {
        return bitmapFrameFirst;
    }

    public void setBitmapFrameFirst(android.graphics.Bitmap bitmapFrameFirst) {
        this.bitmapFrameFirst = bitmapFrameFirst;
    }

    public int width;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
