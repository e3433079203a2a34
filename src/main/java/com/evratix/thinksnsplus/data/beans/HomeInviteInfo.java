package com.evratix.thinksnsplus.data.beans;

/**
 * HomeInviteInfo as the server sends it.
 */
public class HomeInviteInfo implements java.io.Serializable {
}
