package com.evratix.thinksnsplus.data.beans;

/**
 * An account the device has signed in with.
 */
public class AccountBean implements java.io.Serializable {
}
