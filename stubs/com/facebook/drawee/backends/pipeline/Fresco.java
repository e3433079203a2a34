// Stand-in for Fresco (its native image pipeline does not load on the JVM): a drawee view whose
// controller loads the image with Glide and tells its listener when the image is set.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

public class Fresco {

    public static Builder newDraweeControllerBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String uri;
        private ControllerListener<Object> listener;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri == null ? null : uri.toString();
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setControllerListener(ControllerListener<?> listener) {
            this.listener = (ControllerListener<Object>) listener;
            return this;
        }

        public DraweeController build() {
            return new DraweeController(uri, listener);
        }
    }
}
