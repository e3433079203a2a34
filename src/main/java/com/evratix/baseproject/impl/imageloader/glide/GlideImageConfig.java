/*
 * Holds one image request for ImageLoader: the address, the target view and the error drawable
 * resource, set through Builder and fixed once built. build() copies whatever was set, so an unset
 * url or view stays null and an unset errorPic stays 0.
 */
package com.evratix.baseproject.impl.imageloader.glide;

import android.widget.ImageView;

/**
 * What ImageLoader loads: an address into a view, with the picture shown when it fails.
 */
public class GlideImageConfig {

    public final String url;
    public final ImageView imageView;
    public final int errorPic;

    private GlideImageConfig(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imagerView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * Each build() makes a new config from the builder's current values, so one builder can
         * make several configs.
         */
        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
