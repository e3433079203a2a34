/*
 * Holds one reward record as public string fields. Each field has a getter and setter that read or
 * write it unchanged, so direct access and accessor access give the same value. Every field is
 * null until set.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * RewardBean as the server sends it.
 */
public class RewardBean implements java.io.Serializable {

    public String reward_name;

    public String getReward_name() {
        return reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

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
     * The amount is kept as text, so summing or comparing rewards needs parsing first. A null or
     * non-numeric value fails at that parse, not here.
     */
    public String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String symbol;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
