/*
 * Carries a notice's title, String id, int is_read, introduction and created_at, each a public
 * field with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * NoticeBean as the server sends it.
 */
public class NoticeBean implements java.io.Serializable {

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A String, not a number, so keep it as text when passing it on, and compare it with equals.
     */
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An int that reads 0 when not set, so a missing value looks the same as 0.
     */
    public int is_read;

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
