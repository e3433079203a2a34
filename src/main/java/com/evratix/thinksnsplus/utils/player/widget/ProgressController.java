/*
 * A SeekBar with only the two standard constructors, so it can be built in code or inflated from
 * layout XML. It behaves as a plain SeekBar.
 */
package com.evratix.thinksnsplus.utils.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The progress bar under a video view.
 */
public class ProgressController extends SeekBar {

    public ProgressController(Context context) {
        super(context);
    }

    public ProgressController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
