package com.evratix.thinksnsplus.data.beans;

/**
 * IPOBean as the server sends it.
 */
public class IPOBean implements java.io.Serializable {
}
