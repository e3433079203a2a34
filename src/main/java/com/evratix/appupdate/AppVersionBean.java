package com.evratix.appupdate;

/**
 * AppVersionBean as the server sends it.
 */
public class AppVersionBean implements java.io.Serializable {
}
