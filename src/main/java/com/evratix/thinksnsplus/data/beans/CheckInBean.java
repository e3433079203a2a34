/*
 * Holds the answer to a check-in: the amount credited in get_integral, the name of its currency,
 * and the server's message. It declares its own message field rather than extending BaseBean; a
 * missing number stays 0.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * CheckInBean as the server sends it.
 */
public class CheckInBean implements java.io.Serializable {

    public int get_integral;

    public int getGet_integral() {
        return get_integral;
    }

    public void setGet_integral(int get_integral) {
        this.get_integral = get_integral;
    }

    public String currency_name;

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
