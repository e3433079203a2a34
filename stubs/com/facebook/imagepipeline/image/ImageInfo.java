// Stand-in for Fresco (its native image pipeline does not load on the JVM): a drawee view whose
// controller loads the image with Glide and tells its listener when the image is set.
package com.facebook.imagepipeline.image;

public interface ImageInfo {
    int getWidth();

    int getHeight();
}
