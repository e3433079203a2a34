/*
 * Loads the config's url into its image view with Glide, and shows errorPic if the load fails.
 */
package com.evratix.common.utils.imageloader.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;

/**
 * Loads images into views.
 */
public class ImageLoader {

    public void loadImage(Context context, GlideImageConfig config) {
        Glide.with(context).load(config.url).error(config.errorPic).into(config.imageView);
    }
}
