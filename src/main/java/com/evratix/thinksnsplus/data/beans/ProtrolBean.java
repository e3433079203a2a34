package com.evratix.thinksnsplus.data.beans;

/**
 * ProtrolBean as the server sends it.
 */
public class ProtrolBean implements java.io.Serializable {
}
