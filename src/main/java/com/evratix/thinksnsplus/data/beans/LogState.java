package com.evratix.thinksnsplus.data.beans;

/**
 * The sign-in state event: whether the user signed out.
 */
public class LogState implements java.io.Serializable {

    public boolean logOut;

    public boolean isLogOut() {
        return logOut;
    }

    public void setLogOut(boolean logOut) {
        this.logOut = logOut;
    }
}
