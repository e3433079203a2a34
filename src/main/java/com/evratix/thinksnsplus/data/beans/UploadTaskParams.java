package com.evratix.thinksnsplus.data.beans;

/**
 * UploadTaskParams as the server sends it.
 */
public class UploadTaskParams implements java.io.Serializable {
}
