/*
 * Holds a set of holding figures as strings (hold_stock, user_value, price, price_inc, day_inc)
 * with the tip texts value_tip and kline_tip, and a list of Question entries. Because the figures
 * are text, any arithmetic must parse them first, and text that won't parse fails at that step,
 * not here. Each accessor passes its field through unchanged.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;

import java.util.List;

/**
 * HoldBean as the server sends it.
 */
public class HoldBean implements java.io.Serializable {

    /**
     * Question as the server sends it.
     */
    public static class Question implements java.io.Serializable {
        /**
         * q and s are two plain strings with pass-through accessors, and nothing here relates one
         * to the other.
         */
        public String q;

        public String getQ() {
            return q;
        }

        public void setQ(String q) {
            this.q = q;
        }

        public String s;

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }
    }

    public String hold_stock;

    public String getHold_stock() {
        return hold_stock;
    }

    public void setHold_stock(String hold_stock) {
        this.hold_stock = hold_stock;
    }

    public String user_value;

    public String getUser_value() {
        return user_value;
    }

    public void setUser_value(String user_value) {
        this.user_value = user_value;
    }

    public String value_tip;

    public String getValue_tip() {
        return value_tip;
    }

    public void setValue_tip(String value_tip) {
        this.value_tip = value_tip;
    }

    /**
     * The price stays text: a value of "12.50" comes back from getPrice exactly as set, and null
     * means it was never set.
     */
    public String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String price_inc;

    public String getPrice_inc() {
        return price_inc;
    }

    public void setPrice_inc(String price_inc) {
        this.price_inc = price_inc;
    }

    public String day_inc;

    public String getDay_inc() {
        return day_inc;
    }

    public void setDay_inc(String day_inc) {
        this.day_inc = day_inc;
    }

    public String kline_tip;

    public String getKline_tip() {
        return kline_tip;
    }

    public void setKline_tip(String kline_tip) {
        this.kline_tip = kline_tip;
    }

    /**
     * The list is typed as ArrayList, so callers of setQuestions must pass that class. It is null
     * until set.
     */
    public ArrayList<Question> questions;

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }
}
