package com.evratix.thinksnsplus.data.beans;

/**
 * WithDrawBean as the server sends it.
 */
public class WithDrawBean implements java.io.Serializable {
}
