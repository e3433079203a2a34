/*
 * Holds one invited person as display data: an avatar string, a name and two int fields, is_sync
 * and is_active. These are ints, not booleans, the code gives their values no meaning, and both
 * read 0 until set.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * InviteActiveBean as the server sends it.
 */
public class InviteActiveBean implements java.io.Serializable {

    public int is_sync;

    public int getIs_sync() {
        return is_sync;
    }

    public void setIs_sync(int is_sync) {
        this.is_sync = is_sync;
    }

    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int is_active;

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
