package com.evratix.thinksnsplus.data.beans;

/**
 * RealAdvertListBean as the server sends it.
 */
public class RealAdvertListBean implements java.io.Serializable {
}
