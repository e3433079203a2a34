package com.evratix.thinksnsplus.data.beans;

/**
 * ThridInfoBean as the server sends it.
 */
public class ThridInfoBean implements java.io.Serializable {
}
