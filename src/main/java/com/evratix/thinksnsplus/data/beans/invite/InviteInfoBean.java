package com.evratix.thinksnsplus.data.beans.invite;

/**
 * InviteInfoBean as the server sends it.
 */
public class InviteInfoBean implements java.io.Serializable {
}
