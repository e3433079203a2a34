package com.evratix.thinksnsplus.data.beans;

/**
 * DynamicDetailNewBean as the server sends it.
 */
public class DynamicDetailNewBean implements java.io.Serializable {
}
