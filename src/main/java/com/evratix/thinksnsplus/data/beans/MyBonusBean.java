package com.evratix.thinksnsplus.data.beans;

/**
 * MyBonusBean as the server sends it.
 */
public class MyBonusBean implements java.io.Serializable {
}
