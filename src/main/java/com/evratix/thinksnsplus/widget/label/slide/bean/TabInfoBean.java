package com.evratix.thinksnsplus.widget.label.slide.bean;

/**
 * TabInfoBean as the server sends it.
 */
public class TabInfoBean implements java.io.Serializable {

    public long id;
    public String name;
    /** 0: always shown, 1: shown, 2: offered but not shown. */
    public int is_display;
    /** 1 for the video tab. */
    public int is_video;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIs_display() {
        return is_display;
    }

    public int getIs_video() {
        return is_video;
    }
}
