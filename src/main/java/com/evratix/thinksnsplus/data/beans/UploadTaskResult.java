package com.evratix.thinksnsplus.data.beans;

/**
 * UploadTaskResult as the server sends it.
 */
public class UploadTaskResult implements java.io.Serializable {
}
