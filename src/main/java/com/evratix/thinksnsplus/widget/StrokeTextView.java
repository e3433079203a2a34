/*
 * An AppCompatTextView with only the two standard constructors. It draws its text exactly as its
 * parent class does.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with an outline.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
