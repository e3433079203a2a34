package com.evratix.thinksnsplus.data.beans;

/**
 * FaceBean as the server sends it.
 */
public class FaceBean implements java.io.Serializable {
}
