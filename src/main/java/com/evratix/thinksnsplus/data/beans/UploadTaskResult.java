/*
 * Holds two strings, uri and node, as public fields with a getter and setter each; both stay null
 * until set.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * UploadTaskResult as the server sends it.
 */
public class UploadTaskResult implements java.io.Serializable {

    public String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String node;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
