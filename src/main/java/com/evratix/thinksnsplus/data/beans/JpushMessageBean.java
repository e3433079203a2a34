package com.evratix.thinksnsplus.data.beans;

/**
 * JpushMessageBean as the server sends it.
 */
public class JpushMessageBean implements java.io.Serializable {
}
