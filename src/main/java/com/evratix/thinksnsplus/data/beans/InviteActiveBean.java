package com.evratix.thinksnsplus.data.beans;

/**
 * InviteActiveBean as the server sends it.
 */
public class InviteActiveBean implements java.io.Serializable {
}
