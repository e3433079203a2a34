/*
 * Holds a notice's body as one content string, which is null until set.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * NoticeDetailBean as the server sends it.
 */
public class NoticeDetailBean implements java.io.Serializable {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
