package com.evratix.thinksnsplus.data.beans;

/**
 * LogState as the server sends it.
 */
public class LogState implements java.io.Serializable {
}
