package com.evratix.thinksnsplus.utils;

/**
 * Image sizes and kinds for the list and detail pages.
 */
public class ImageUtils {

    /**
     * A long image is more than three times as high as it is wide.
     */
    public static boolean isLongImage(int imageWidth, int imageHeight) {
        return imageWidth > 0 && imageHeight > imageWidth * 3;
    }
}
