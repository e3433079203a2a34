package com.evratix.thinksnsplus.data.beans;

/**
 * A rolling notice as the server sends it.
 */
public class NoticeBean implements java.io.Serializable {

    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
