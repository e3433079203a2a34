package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * UserNoticeBean as the server sends it.
 */
public class UserNoticeBean implements java.io.Serializable {

    public List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
