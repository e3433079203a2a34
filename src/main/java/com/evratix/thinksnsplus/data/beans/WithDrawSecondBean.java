/*
 * Holds an int code and two strings, amount and message, each with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * WithDrawSecondBean as the server sends it.
 */
public class WithDrawSecondBean implements java.io.Serializable {

    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Kept as text, so any arithmetic on it needs parsing first; it is null when not set.
     */
    public String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
