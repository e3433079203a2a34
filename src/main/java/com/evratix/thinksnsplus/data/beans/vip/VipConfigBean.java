package com.evratix.thinksnsplus.data.beans.vip;

/**
 * VipConfigBean as the server sends it.
 */
public class VipConfigBean implements java.io.Serializable {
}
