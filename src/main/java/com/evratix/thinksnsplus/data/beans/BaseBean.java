package com.evratix.thinksnsplus.data.beans;

/**
 * What every answer of the server may carry: its message.
 */
public class BaseBean implements java.io.Serializable {

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
