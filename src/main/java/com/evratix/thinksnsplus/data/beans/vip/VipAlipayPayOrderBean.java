package com.evratix.thinksnsplus.data.beans.vip;

/**
 * VipAlipayPayOrderBean as the server sends it.
 */
public class VipAlipayPayOrderBean implements java.io.Serializable {
}
