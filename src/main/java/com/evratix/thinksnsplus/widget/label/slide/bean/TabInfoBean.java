package com.evratix.thinksnsplus.widget.label.slide.bean;

/**
 * TabInfoBean as the server sends it.
 */
public class TabInfoBean implements java.io.Serializable {
}
