// Stand-in for the customised Android-TextView-LinkBuilder the app uses (the published 2.0.5 does not
// match it): links on words of a text view, with their metadata and touch handling.
package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LinkMetadata {

    /** What a link points at. */
    public enum SpanType implements Serializable {
        NET_SITE, USER, TOPIC
    }

    private final Map<String, Serializable> values;

    private LinkMetadata(Map<String, Serializable> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Serializable getSerializableObj(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Serializable> values = new HashMap<>();

        public Builder putSerializableObj(String key, Serializable value) {
            values.put(key, value);
            return this;
        }

        public LinkMetadata build() {
            return new LinkMetadata(values);
        }
    }
}
