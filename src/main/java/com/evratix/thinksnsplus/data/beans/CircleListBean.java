package com.evratix.thinksnsplus.data.beans;

/**
 * CircleListBean as the server sends it.
 */
public class CircleListBean implements java.io.Serializable {
}
