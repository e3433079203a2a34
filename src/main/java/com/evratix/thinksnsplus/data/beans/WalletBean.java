/*
 * Exposes two double balances through getters only. With no setters, values come in only through
 * the public fields.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * WalletBean as the server sends it.
 */
public class WalletBean implements java.io.Serializable {

    public double balance;

    public double foodstamp_balance;

    public double getBalance() {
        return balance;
    }

    public double getFoodstamp_balance() {
        return foodstamp_balance;
    }
}
