package com.evratix.thinksnsplus.data.beans;

/**
 * UserNoticeBean as the server sends it.
 */
public class UserNoticeBean implements java.io.Serializable {
}
