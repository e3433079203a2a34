package com.evratix.thinksnsplus.data.beans.vip;

/**
 * A user's VIP level.
 */
public class MineVipBean implements java.io.Serializable {
}
