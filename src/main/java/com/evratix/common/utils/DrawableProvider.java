package com.evratix.common.utils;

import android.graphics.BitmapFactory;

/**
 * Facts about image files.
 */
public final class DrawableProvider {

    private DrawableProvider() {
    }

    /**
     * The image file's width, height and type, read without decoding its pixels.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
