package com.evratix.thinksnsplus.data.beans;

/**
 * DynamicCommentBean as the server sends it.
 */
public class DynamicCommentBean implements java.io.Serializable {
}
