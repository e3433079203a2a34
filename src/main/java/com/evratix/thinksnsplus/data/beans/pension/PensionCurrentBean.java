/*
 * Bundles three doubles (pension_balance, interest and extractable), a String
 * annual_interest_rate, an int status with status_tip, an int is_auth, and three more strings
 * (text, liveness_text and liveness), each with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionCurrentBean as the server sends it.
 */
public class PensionCurrentBean implements java.io.Serializable {

    /**
     * A double here, while InviteInfoBean carries pension_balance as a String, so convert when
     * passing one to the other.
     */
    public double pension_balance;

    public double getPension_balance() {
        return pension_balance;
    }

    public void setPension_balance(double pension_balance) {
        this.pension_balance = pension_balance;
    }

    public double interest;

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    /**
     * Text rather than a number, so it can be shown as sent but needs parsing before use in a
     * calculation.
     */
    public String annual_interest_rate;

    public String getAnnual_interest_rate() {
        return annual_interest_rate;
    }

    public void setAnnual_interest_rate(String annual_interest_rate) {
        this.annual_interest_rate = annual_interest_rate;
    }

    public String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public double extractable;

    public double getExtractable() {
        return extractable;
    }

    public void setExtractable(double extractable) {
        this.extractable = extractable;
    }

    /**
     * Status and status_tip appear together here, as in ExtraOptionBean; status is an int that
     * reads 0 when not set.
     */
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String status_tip;

    public String getStatus_tip() {
        return status_tip;
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }

    /**
     * Is_auth is also a field of UserInfoBean, and both are ints, so the values can be compared
     * directly.
     */
    public int is_auth;

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String liveness_text;

    public String getLiveness_text() {
        return liveness_text;
    }

    public void setLiveness_text(String liveness_text) {
        this.liveness_text = liveness_text;
    }

    public String liveness;

    public String getLiveness() {
        return liveness;
    }

    public void setLiveness(String liveness) {
        this.liveness = liveness;
    }
}
