package com.evratix.thinksnsplus.data.beans;

/**
 * One file to upload: its local path and the storage it goes to.
 */
public class UploadTaskParams implements java.io.Serializable {

    public String filePath;

    public String storage;

    public UploadTaskParams(String filePath, String storage) {
        this.filePath = filePath;
        this.storage = storage;
    }
}
