package com.evratix.thinksnsplus.data.beans;

/**
 * DynamicDetailNewCommentBean as the server sends it.
 */
public class DynamicDetailNewCommentBean implements java.io.Serializable {
}
