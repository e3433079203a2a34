/*
 * Holds an allowance panel: an int type, several texts, a red_amount string and a list of
 * BonusList records. Each record holds a name, a created_at time and an amount, all as strings.
 * Because the amounts and times are text, totals or sorting need parsing by the caller. The list
 * keeps the order it was set in, and every accessor passes its field through.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * OpenAllowanceBean as the server sends it.
 */
public class OpenAllowanceBean implements java.io.Serializable {

    /**
     * BonusList as the server sends it.
     */
    public static class BonusList implements java.io.Serializable {
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * The amount comes back as set, for example "5.00". Joining two amounts with + gives
         * "5.003.00", so summing them needs a parse first.
         */
        public String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * The code gives the type values no meaning, and type reads 0 until set.
     */
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String addition_text;

    public String getAddition_text() {
        return addition_text;
    }

    public void setAddition_text(String addition_text) {
        this.addition_text = addition_text;
    }

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String red_amount;

    public String getRed_amount() {
        return red_amount;
    }

    public void setRed_amount(String red_amount) {
        this.red_amount = red_amount;
    }

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The list is null until set, so looping over getList() on a fresh instance throws
     * NullPointerException.
     */
    public ArrayList<BonusList> list;

    public ArrayList<BonusList> getList() {
        return list;
    }

    public void setList(ArrayList<BonusList> list) {
        this.list = list;
    }
}
