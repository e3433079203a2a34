/*
 * Describes one option with ten fields, each with a getter and setter: an int amount, String id
 * and name, four int counters for sign days and invites, two description strings and an int
 * is_new.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * OptionBean as the server sends it.
 */
public class OptionBean implements java.io.Serializable {

    /**
     * An int here, while ExtraRecordBean holds amount as a String, so the two cannot be swapped
     * without conversion.
     */
    public int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Has_sign_day sits beside sign_day, and has_invite_num beside invite_num. The bean keeps each
     * pair side by side and computes nothing from them, so any comparison is up to the caller.
     */
    public int has_sign_day;

    public int getHas_sign_day() {
        return has_sign_day;
    }

    public void setHas_sign_day(int has_sign_day) {
        this.has_sign_day = has_sign_day;
    }

    public int has_invite_num;

    public int getHas_invite_num() {
        return has_invite_num;
    }

    public void setHas_invite_num(int has_invite_num) {
        this.has_invite_num = has_invite_num;
    }

    public int invite_num;

    public int getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public int sign_day;

    public int getSign_day() {
        return sign_day;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    public String sign_description;

    public String getSign_description() {
        return sign_description;
    }

    public void setSign_description(String sign_description) {
        this.sign_description = sign_description;
    }

    public String invite_description;

    public String getInvite_description() {
        return invite_description;
    }

    public void setInvite_description(String invite_description) {
        this.invite_description = invite_description;
    }

    public int is_new;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    /**
     * A String id, to be compared with equals; it is null until set.
     */
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
