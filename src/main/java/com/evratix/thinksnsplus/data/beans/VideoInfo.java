package com.evratix.thinksnsplus.data.beans;

/**
 * VideoInfo as the server sends it.
 */
public class VideoInfo implements java.io.Serializable {
}
