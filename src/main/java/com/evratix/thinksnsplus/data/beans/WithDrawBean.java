/*
 * Carries an int need_pop and three strings (desc, tips and message), each a public field with a
 * getter and setter.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * WithDrawBean as the server sends it.
 */
public class WithDrawBean implements java.io.Serializable {

    /**
     * An int rather than a boolean, so any integer value is possible; it reads 0 when not set.
     */
    public int need_pop;

    public int getNeed_pop() {
        return need_pop;
    }

    public void setNeed_pop(int need_pop) {
        this.need_pop = need_pop;
    }

    public String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
