package com.evratix.thinksnsplus.data.beans.invite;

/**
 * InviteQrBean as the server sends it: the invite code and the link its QR code holds.
 */
public class InviteQrBean implements java.io.Serializable {

    public String invite_code;

    public String url;
}
