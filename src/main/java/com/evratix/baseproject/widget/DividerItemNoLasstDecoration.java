/*
 * ItemDecoration that reserves the divider's intrinsic height below each row except the adapter's
 * last item. It draws the divider in that gap across the list's width inside its horizontal
 * padding. Nothing is reserved or drawn until setDrawable is called.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a vertical list, none after the last row.
 */
public class DividerItemNoLasstDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null by default, which turns the decoration off.
     */
    private Drawable divider;

    /**
     * The divider is left null here and comes only from setDrawable.
     */
    public DividerItemNoLasstDecoration(Context context, int orientation) {
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every child counts as last. With 5 items, positions 0 to 3 get a divider
        // and position 4 does not.
        return adapter == null || parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so dividers sit below their rows and never above the
        // first.
        outRect.set(0, 0, 0, divider == null || isLast(view, parent) ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The divider starts at the child's bottom edge and fills the gap that getItemOffsets
            // reserved.
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
