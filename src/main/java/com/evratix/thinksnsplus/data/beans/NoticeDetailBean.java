package com.evratix.thinksnsplus.data.beans;

/**
 * NoticeDetailBean as the server sends it.
 */
public class NoticeDetailBean implements java.io.Serializable {
}
