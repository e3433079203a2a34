package com.evratix.thinksnsplus.data.beans.invite;

/**
 * InviteBean as the server sends it.
 */
public class InviteBean implements java.io.Serializable {
}
