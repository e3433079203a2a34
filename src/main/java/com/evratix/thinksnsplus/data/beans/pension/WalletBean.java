/*
 * Holds two balances of different types. balance is a double; foodstamp_balance is a string that
 * stays null until set and needs parsing before arithmetic.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * WalletBean as the server sends it.
 */
public class WalletBean implements java.io.Serializable {

    public double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String foodstamp_balance;

    public String getFoodstamp_balance() {
        return foodstamp_balance;
    }

    public void setFoodstamp_balance(String foodstamp_balance) {
        this.foodstamp_balance = foodstamp_balance;
    }
}
