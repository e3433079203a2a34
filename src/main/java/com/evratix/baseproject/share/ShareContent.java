package com.evratix.baseproject.share;

import android.graphics.Bitmap;

import java.io.File;

/**
 * What a share sends: a title and text with a link (type 3), or an image (type 2) from a file or a
 * bitmap; path is the mini-program page.
 */
public class ShareContent {

    private int type;
    private String title;
    private String content;
    private String url;
    private String path;
    private File file;
    private Bitmap bitmap;
    private long resourceId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }
}
