/*
 * Bundles three strings (precaution, status_tip and text), four ints (is_certification, is_bind,
 * status and fee) and a list of OptionBean entries, each a public field with a getter and setter.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.util.List;

/**
 * ExtraOptionBean as the server sends it.
 */
public class ExtraOptionBean implements java.io.Serializable {

    public String precaution;

    public String getPrecaution() {
        return precaution;
    }

    public void setPrecaution(String precaution) {
        this.precaution = precaution;
    }

    /**
     * Is_certification and is_bind are ints, not booleans, so code should not assume that only 0
     * and 1 arrive.
     */
    public int is_certification;

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    /**
     * Held by reference and may be null, not just empty; getList returns this same list.
     */
    public List<OptionBean> list;

    public List<OptionBean> getList() {
        return list;
    }

    public void setList(List<OptionBean> list) {
        this.list = list;
    }

    public int is_bind;

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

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

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * An int, so it cannot hold a fractional value; like the other ints here, it reads 0 when not
     * set.
     */
    public int fee;

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }
}
