package com.evratix.thinksnsplus.data.beans;

/**
 * NotifationConfigBean as the server sends it.
 */
public class NotifationConfigBean implements java.io.Serializable {
}
