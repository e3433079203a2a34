/*
 * Holds the server's sign-in answer: the token, the user id as a primitive long that stays 0 when
 * absent, and the user's profile; the accessors only set and return fields.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The signed-in account: the token the server gave and its user.
 */
public class AuthBean implements java.io.Serializable {

    public String token;
    public long user_id;
    public UserInfoBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
