/*
 * Carries one feed entry as plain data: its text, a source marker, a boxed id, a list of image
 * entries, an optional video and a detail flag. ImagesBean keeps each image's two address strings,
 * a type string and pixel sizes in public fields. Every getter and setter passes its field through
 * unchanged, and nothing here checks or computes sizes. It extends BaseListBean, so it can be
 * passed wherever that type is expected.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

import java.util.List;

/**
 * DynamicDetailBean as the server sends it.
 */
public class DynamicDetailBean extends BaseListBean {

    /**
     * ImagesBean as the server sends it.
     */
    public static class ImagesBean implements java.io.Serializable {
        public String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int imageViewWidth;

        public int getImageViewWidth() {
            return imageViewWidth;
        }

        public void setImageViewWidth(int imageViewWidth) {
            this.imageViewWidth = imageViewWidth;
        }

        public int imageViewHeight;

        public int getImageViewHeight() {
            return imageViewHeight;
        }

        public void setImageViewHeight(int imageViewHeight) {
            this.imageViewHeight = imageViewHeight;
        }

        public String imgMimeType;

        public String getImgMimeType() {
            return imgMimeType;
        }

        public void setImgMimeType(String imgMimeType) {
            this.imgMimeType = imgMimeType;
        }

        /**
         * This address is kept apart from imgUrl, and setting one never changes the other.
         */
        public String glideUrl;

        public String getGlideUrl() {
            return glideUrl;
        }

        public void setGlideUrl(String glideUrl) {
            this.glideUrl = glideUrl;
        }

        /**
         * currentWith and height are not linked to imageViewWidth and imageViewHeight. A fresh
         * ImagesBean has all four at 0, and setting one pair leaves the other as it was.
         */
        public int currentWith;

        public int getCurrentWith() {
            return currentWith;
        }

        public void setCurrentWith(int currentWith) {
            this.currentWith = currentWith;
        }

        public int height;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public String feed_content;

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    /**
     * Where the row comes from; -2000 marks a row the list adds itself.
     */
    public int feed_from;

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    /**
     * The id is boxed, so it reads null when unset. Assigning getId() to a long unboxes it and
     * throws NullPointerException on null.
     */
    public Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The list is null until set, and no empty list is made by default, so callers that loop over
     * getImages() need a null check.
     */
    public List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * The flag is false until set.
     */
    public boolean detail;

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public VideoBean video;

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * The video of a dynamic.
     */
    public static class VideoBean implements java.io.Serializable {
        /**
         * There is no setter, so the url can be written only through the public field.
         */
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
