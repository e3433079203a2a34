package com.evratix.thinksnsplus.data.beans;

/**
 * FeedTypeBean as the server sends it.
 */
public class FeedTypeBean implements java.io.Serializable {
}
