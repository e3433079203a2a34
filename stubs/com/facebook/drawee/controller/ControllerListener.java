// Stand-in for Fresco (its native image pipeline does not load on the JVM): a drawee view whose
// controller loads the image with Glide and tells its listener when the image is set.
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {
    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);
}
