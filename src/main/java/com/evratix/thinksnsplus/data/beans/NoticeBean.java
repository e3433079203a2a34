package com.evratix.thinksnsplus.data.beans;

/**
 * NoticeBean as the server sends it.
 */
public class NoticeBean implements java.io.Serializable {
}
