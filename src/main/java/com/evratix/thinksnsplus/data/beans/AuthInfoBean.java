package com.evratix.thinksnsplus.data.beans;

/**
 * AuthInfoBean as the server sends it.
 */
public class AuthInfoBean implements java.io.Serializable {
}
