package com.evratix.thinksnsplus.data.beans;

/**
 * VideoInfo as the server sends it.
 */
public class VideoInfo implements java.io.Serializable {

    public String bitmapFrameFirst;

    public String getBitmapFrameFirst() {
        return bitmapFrameFirst;
    }

    public void setBitmapFrameFirst(String bitmapFrameFirst) {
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
