package com.evratix.thinksnsplus.data.beans;

/**
 * CircleConfigBean as the server sends it.
 */
public class CircleConfigBean implements java.io.Serializable {
}
