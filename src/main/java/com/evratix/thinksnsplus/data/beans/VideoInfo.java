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

    public String width;

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String height;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
