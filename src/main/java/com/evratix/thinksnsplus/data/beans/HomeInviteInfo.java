/*
 * Holds two int counts, liveness_count and count, and two strings, invite_addition and rule, with
 * pass-through accessors. A count never set reads 0, the same as a real zero, and the strings read
 * null.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * HomeInviteInfo as the server sends it.
 */
public class HomeInviteInfo implements java.io.Serializable {

    public int liveness_count;

    public int getLiveness_count() {
        return liveness_count;
    }

    public void setLiveness_count(int liveness_count) {
        this.liveness_count = liveness_count;
    }

    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String invite_addition;

    public String getInvite_addition() {
        return invite_addition;
    }

    public void setInvite_addition(String invite_addition) {
        this.invite_addition = invite_addition;
    }

    public String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
