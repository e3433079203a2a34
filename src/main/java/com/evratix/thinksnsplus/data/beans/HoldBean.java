package com.evratix.thinksnsplus.data.beans;

/**
 * HoldBean as the server sends it.
 */
public class HoldBean implements java.io.Serializable {
}
