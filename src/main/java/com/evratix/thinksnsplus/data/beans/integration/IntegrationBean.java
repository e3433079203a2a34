/*
 * Wraps one long sum with a getter and setter; it is 0 until set.
 */
package com.evratix.thinksnsplus.data.beans.integration;

/**
 * A user's points balance.
 */
public class IntegrationBean implements java.io.Serializable {

    public long sum;

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }
}
