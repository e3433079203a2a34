package com.evratix.thinksnsplus.data.beans;

/**
 * CheckInBean as the server sends it.
 */
public class CheckInBean implements java.io.Serializable {
}
