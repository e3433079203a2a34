package com.evratix.thinksnsplus.data.beans;

/**
 * CircleNewJoinerTipBean as the server sends it.
 */
public class CircleNewJoinerTipBean implements java.io.Serializable {
}
