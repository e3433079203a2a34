package com.evratix.thinksnsplus.data.beans;

/**
 * AccountBean as the server sends it.
 */
public class AccountBean implements java.io.Serializable {
}
