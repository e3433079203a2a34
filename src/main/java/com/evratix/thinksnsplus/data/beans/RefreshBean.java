package com.evratix.thinksnsplus.data.beans;

/**
 * RefreshBean as the server sends it.
 */
public class RefreshBean implements java.io.Serializable {
}
