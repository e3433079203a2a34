package com.evratix.thinksnsplus.data.beans;

/**
 * A push message as the push service hands it over: its text, its kind and its extras.
 */
public class JpushMessageBean implements java.io.Serializable {

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The kind of notice, e.g. "notification:comment-by-feed".
     */
    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String extras;

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
