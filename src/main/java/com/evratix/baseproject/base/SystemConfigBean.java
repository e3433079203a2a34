package com.evratix.baseproject.base;

/**
 * SystemConfigBean as the server sends it.
 */
public class SystemConfigBean implements java.io.Serializable {

    public Contact contact;

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    /**
     * Contact as the server sends it.
     */
    public static class Contact implements java.io.Serializable {
        public String wechat;

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String qq;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }
    }
}
