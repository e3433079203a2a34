/*
 * Exposes an item's long id, title, content and int comment count through getters.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * An information (news) item as the server sends it.
 */
public class InfoBean implements java.io.Serializable {

    public long id;
    public String title;
    public String content;
    public int comment_count;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getComment_count() {
        return comment_count;
    }

    /**
     * The only setter here, so comment_count is the one value changed through a method; the others
     * change only through the public fields.
     */
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
