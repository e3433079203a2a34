package com.evratix.thinksnsplus.data.beans.share;

/**
 * TSShareContent as the server sends it.
 */
public class TSShareContent implements java.io.Serializable {
}
