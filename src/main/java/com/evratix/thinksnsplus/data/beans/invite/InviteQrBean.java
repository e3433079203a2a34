package com.evratix.thinksnsplus.data.beans.invite;

/**
 * InviteQrBean as the server sends it.
 */
public class InviteQrBean implements java.io.Serializable {
}
