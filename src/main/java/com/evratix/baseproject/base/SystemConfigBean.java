package com.evratix.baseproject.base;

/**
 * SystemConfigBean as the server sends it.
 */
public class SystemConfigBean implements java.io.Serializable {

    public Contact contact;
    /**
     * The activity popup the home screen shows at start, if any.
     */
    public ActPop act_pop;

    /**
     * An activity popup: its picture, and the page a tap opens (the content's web page, or else
     * the action's route).
     */
    public static class ActPop implements java.io.Serializable {
        public String draw_icon;
        public String action;
        public String content;
    }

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
