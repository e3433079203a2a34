package com.evratix.baseproject.widget.recycleview;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid for lists of rows of different heights.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
