package com.evratix.common.utils.imageloader.core;

/**
 * Loads images into views.
 */
public class ImageLoader {
}
