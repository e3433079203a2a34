package com.evratix.thinksnsplus.data.beans;

/**
 * WithDrawSecondBean as the server sends it.
 */
public class WithDrawSecondBean implements java.io.Serializable {
}
