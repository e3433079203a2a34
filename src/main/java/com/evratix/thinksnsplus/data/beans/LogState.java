package com.evratix.thinksnsplus.data.beans;

/**
 * LogState as the server sends it.
 */
public class LogState implements java.io.Serializable {

    public boolean logOut;

    public boolean getLogOut() {
        return logOut;
    }

    public void setLogOut(boolean logOut) {
        this.logOut = logOut;
    }
}
