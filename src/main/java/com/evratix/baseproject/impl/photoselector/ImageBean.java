package com.evratix.baseproject.impl.photoselector;

/**
 * One picked image, by its local path.
 */
public class ImageBean implements java.io.Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
