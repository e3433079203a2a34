/*
 * Holds three strings for one record (amount, created_at and status), each with a getter and
 * setter.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * A withdrawal as the server lists it.
 */
public class ExtraRecordBean implements java.io.Serializable {

    /**
     * All three fields are text, even amount and status. Compare status with equals, and parse
     * amount before adding it to anything.
     */
    public String amount;
    public String created_at;
    public String status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
