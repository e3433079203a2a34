package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a screen's content above the soft keyboard (Android bug 5497: adjustResize is ignored in full
 * screen): the window resizes for the keyboard, and where it can't, the content takes the height
 * that the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

    /**
     * The contents already followed: one listener a window, however many of its lists ask.
     */
    private static final Set<View> FOLLOWED = Collections.newSetFromMap(new WeakHashMap<>());

    public static void assistActivity(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (FOLLOWED.add(content)) {
                new AndroidBug5497Workaround(content);
            }
        }
    }

    private final View content;
    private int usableHeightBefore;

    private AndroidBug5497Workaround(View content) {
        this.content = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight != usableHeightBefore) {
            usableHeightBefore = usableHeight;
            int fullHeight = content.getRootView().getHeight();
            // The keyboard is open when it hides more than a quarter of the window.
            content.getLayoutParams().height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            content.requestLayout();
        }
    }
}
