package com.evratix.thinksnsplus.data.beans;

/**
 * AuthResultBean as the server sends it.
 */
public class AuthResultBean implements java.io.Serializable {
}
