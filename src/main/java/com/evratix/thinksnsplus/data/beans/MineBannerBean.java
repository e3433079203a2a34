package com.evratix.thinksnsplus.data.beans;

/**
 * MineBannerBean as the server sends it.
 */
public class MineBannerBean implements java.io.Serializable {
}
