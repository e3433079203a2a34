package com.evratix.thinksnsplus.data.beans.vip;

/**
 * VipWechatPayOrderBean as the server sends it.
 */
public class VipWechatPayOrderBean implements java.io.Serializable {
}
