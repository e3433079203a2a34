package com.evratix.baseproject.base;

/**
 * The payloads a list screen passes to notifyItemChanged to refresh part of a row.
 */
public interface IITSListView {

    String REFRESH_CIRCLE_FOLLOW = "refresh_circle_follow";
}
