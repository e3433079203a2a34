package com.evratix.thinksnsplus.data.beans;

/**
 * ProgressImageBean as the server sends it.
 */
public class ProgressImageBean implements java.io.Serializable {
}
