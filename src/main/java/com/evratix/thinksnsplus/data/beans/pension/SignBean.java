/*
 * Carries a sign-in state: an id, a sign_day int, two int flags, a list of per-day SignInfo
 * entries, a tomorrow_reward double and a currency name. Every field is public, and its getter and
 * setter pass values through unchanged. Nothing checks that the list length matches sign_day or
 * that the flags hold particular values.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.util.ArrayList;
import java.util.List;

/**
 * SignBean as the server sends it.
 */
public class SignBean implements java.io.Serializable {

    /**
     * SignInfo as the server sends it.
     */
    public static class SignInfo implements java.io.Serializable {
        public int day;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * value and tomorrow_reward are doubles, so sums of them can show binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. Format them before display.
         */
        public double value;

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public int currency_type_id;

        public int getCurrency_type_id() {
            return currency_type_id;
        }

        public void setCurrency_type_id(int currency_type_id) {
            this.currency_type_id = currency_type_id;
        }
    }

    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int sign_day;

    public int getSign_day() {
        return sign_day;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    /**
     * is_sign and is_view are ints, not booleans. An int field that is never set reads 0, the same
     * as an explicit 0.
     */
    public int is_sign;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int is_view;

    public int getIs_view() {
        return is_view;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    /**
     * The list starts null, not empty, so callers that iterate it must check for null first. The
     * setter stores the given list itself, so later changes to that list show here.
     */
    public ArrayList<SignInfo> list;

    public ArrayList<SignInfo> getList() {
        return list;
    }

    public void setList(ArrayList<SignInfo> list) {
        this.list = list;
    }

    public double tomorrow_reward;

    public double getTomorrow_reward() {
        return tomorrow_reward;
    }

    public void setTomorrow_reward(double tomorrow_reward) {
        this.tomorrow_reward = tomorrow_reward;
    }

    public String currency_name;

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }
}
