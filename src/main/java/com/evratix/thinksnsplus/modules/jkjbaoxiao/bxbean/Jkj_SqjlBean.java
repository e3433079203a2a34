/*
 * One record with a claim type, a creation time, an audit status name and a numeric id. All values
 * are plain public fields with getters and setters, and the class is Serializable.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * Jkj_SqjlBean as the server sends it.
 */
public class Jkj_SqjlBean implements java.io.Serializable {

    public String claimType;

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    /**
     * Stored as a string, exactly as received, with no parsing into a date.
     */
    public String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String auditStatusName;

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    /**
     * A primitive int, so it reads 0 until it is set, never null.
     */
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
