/*
 * Pairs a local file path with a progressEnd flag. The flag starts false and changes only through
 * its setter or a direct field write, and nothing here reads the file at that path.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * ProgressImageBean as the server sends it.
 */
public class ProgressImageBean implements java.io.Serializable {

    public String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean progressEnd;

    public boolean isProgressEnd() {
        return progressEnd;
    }

    public void setProgressEnd(boolean progressEnd) {
        this.progressEnd = progressEnd;
    }
}
