package com.evratix.thinksnsplus.data.beans;

/**
 * The answer to a real-name verification.
 */
public class AuthResultBean extends BaseBean {

    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
