/*
 * Holds the values for starting a face check as strings: a face id, an order number, an app id, a
 * nonce, a signature, a user id and a licence. Each accessor reads or writes its field directly.
 * Nothing is checked or combined here, and any field left unset reads as null.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The face-verification order the server opens for a real-name check.
 */
public class FaceBean extends BaseBean {

    public String faceId;
    public String order_no;
    public String app_id;
    public String nonce;
    /**
     * The signature is stored as given; this class neither builds nor verifies it.
     */
    public String sign;
    public String user_id;
    public String licence;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }
}
