/*
 * Holds bonus data: allowance, desc and rule_url as strings and extractable as a double. allowance
 * must be parsed before it can be compared with extractable. As a double, extractable can carry
 * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * MyBonusBean as the server sends it.
 */
public class MyBonusBean implements java.io.Serializable {

    public String allowance;

    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String rule_url;

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public double extractable;

    public double getExtractable() {
        return extractable;
    }

    public void setExtractable(double extractable) {
        this.extractable = extractable;
    }
}
