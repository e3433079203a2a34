package com.evratix.baseproject.base;

/**
 * SystemConfigBean as the server sends it.
 */
public class SystemConfigBean implements java.io.Serializable {
}
