/*
 * Gathers invite data in one bean: an int invite_num and seven strings (title, tips1, tips2, rule,
 * invite_code and two balances), each a public field with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans.invite;

/**
 * InviteInfoBean as the server sends it.
 */
public class InviteInfoBean implements java.io.Serializable {

    /**
     * Defaults to 0, so a missing value cannot be told apart from zero.
     */
    public int invite_num;

    public int getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String tips1;

    public String getTips1() {
        return tips1;
    }

    public void setTips1(String tips1) {
        this.tips1 = tips1;
    }

    public String tips2;

    public String getTips2() {
        return tips2;
    }

    public void setTips2(String tips2) {
        this.tips2 = tips2;
    }

    public String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String invite_code;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * The balances here are strings, while WalletBean keeps foodstamp_balance as a double and
     * PensionCurrentBean keeps pension_balance as a double. Moving a value between them needs
     * parsing or formatting.
     */
    public String foodstamp_balance;

    public String getFoodstamp_balance() {
        return foodstamp_balance;
    }

    public void setFoodstamp_balance(String foodstamp_balance) {
        this.foodstamp_balance = foodstamp_balance;
    }

    public String pension_balance;

    public String getPension_balance() {
        return pension_balance;
    }

    public void setPension_balance(String pension_balance) {
        this.pension_balance = pension_balance;
    }
}
