// Stand-in for Fresco (its native image pipeline does not load on the JVM): a drawee view whose
// controller loads the image with Glide and tells its listener when the image is set.
package com.facebook.drawee.interfaces;

import com.facebook.drawee.controller.ControllerListener;

public class DraweeController {

    final String uri;
    final ControllerListener<Object> listener;

    public DraweeController(String uri, ControllerListener<Object> listener) {
        this.uri = uri;
        this.listener = listener;
    }

    public String getUri() {
        return uri;
    }

    public ControllerListener<Object> getListener() {
        return listener;
    }
}
