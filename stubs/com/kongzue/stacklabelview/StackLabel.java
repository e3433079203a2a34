// Stand-in for kongzue's StackLabel (not served): a view group of labels that wrap onto lines.
package com.kongzue.stacklabelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StackLabel extends LinearLayout {

    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
