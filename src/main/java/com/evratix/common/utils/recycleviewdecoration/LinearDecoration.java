/*
 * Gives every item the same fixed pixel margins on all four sides, whatever its position.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each row of a vertical list, in pixels.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Arguments come in the order top, bottom, left, right, unlike Rect's order.
     */
    public LinearDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring margins add up: a bottom of 8 and a top of 8 leave 16 px between rows.
        outRect.set(left, top, right, bottom);
    }
}
