package com.evratix.thinksnsplus.data.beans;

/**
 * LocationContainerBean as the server sends it.
 */
public class LocationContainerBean implements java.io.Serializable {
}
