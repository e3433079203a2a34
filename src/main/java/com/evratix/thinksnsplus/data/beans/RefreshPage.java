package com.evratix.thinksnsplus.data.beans;

/**
 * RefreshPage as the server sends it.
 */
public class RefreshPage implements java.io.Serializable {
}
