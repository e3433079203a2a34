package com.evratix.thinksnsplus.data.beans;

/**
 * GiftBean as the server sends it.
 */
public class GiftBean implements java.io.Serializable {
}
