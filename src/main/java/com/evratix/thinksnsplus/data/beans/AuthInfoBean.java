/*
 * Carries the user's real-name record: the real name, the ID card number and a numeric status
 * whose values the server sets, plus the message inherited from BaseBean; accessors only set and
 * return fields.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The user's real-name verification as the server keeps it.
 */
public class AuthInfoBean extends BaseBean {

    public String real_name;
    public String id_card;
    public int status;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
