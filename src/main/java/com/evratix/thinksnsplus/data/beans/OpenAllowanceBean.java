package com.evratix.thinksnsplus.data.beans;

/**
 * OpenAllowanceBean as the server sends it.
 */
public class OpenAllowanceBean implements java.io.Serializable {
}
