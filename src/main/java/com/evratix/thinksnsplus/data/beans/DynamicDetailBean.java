package com.evratix.thinksnsplus.data.beans;

/**
 * DynamicDetailBean as the server sends it.
 */
public class DynamicDetailBean implements java.io.Serializable {
}
