/*
 * Holds one comment as display data: the commenter's name, id, avatar and verification field, a
 * time and the body text. The time and the user id are strings, so nothing here parses or orders
 * them. The avatar reuses NewDynamicBean's nested Avatar type, so both classes share one avatar
 * shape.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.NewDynamicBean.Avatar;

/**
 * DynamicDetailNewCommentBean as the server sends it.
 */
public class DynamicDetailNewCommentBean implements java.io.Serializable {

    /**
     * This is an int, not a boolean, and the code gives its values no meaning. It reads 0 until
     * set.
     */
    public int is_verification;

    public int getIs_verification() {
        return is_verification;
    }

    public void setIs_verification(int is_verification) {
        this.is_verification = is_verification;
    }

    public Avatar avatar;

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
