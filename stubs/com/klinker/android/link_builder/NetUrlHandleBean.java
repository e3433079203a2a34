// Stand-in for the customised Android-TextView-LinkBuilder the app uses (the published 2.0.5 does not
// match it): links on words of a text view, with their metadata and touch handling.
package com.klinker.android.link_builder;

import java.io.Serializable;

/** The content a web link stands for. */
public class NetUrlHandleBean implements Serializable {

    private final String content;

    public NetUrlHandleBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
