package com.evratix.thinksnsplus.data.beans;

/**
 * TagCategoryBean as the server sends it.
 */
public class TagCategoryBean implements java.io.Serializable {
}
