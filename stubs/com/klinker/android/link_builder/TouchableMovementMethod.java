// Stand-in for the customised Android-TextView-LinkBuilder the app uses (the published 2.0.5 does not
// match it): links on words of a text view, with their metadata and touch handling.
package com.klinker.android.link_builder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Taps on TouchableBaseSpans: the span under the finger is marked touched until the finger lifts.
 */
public class TouchableMovementMethod extends LinkMovementMethod {

    private static TouchableMovementMethod instance;
    private TouchableBaseSpan pressed;

    public static TouchableMovementMethod getInstance() {
        if (instance == null) {
            instance = new TouchableMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int offset = widget.getOffsetForPosition(event.getX(), event.getY());
            TouchableBaseSpan[] spans = buffer.getSpans(offset, offset, TouchableBaseSpan.class);
            pressed = spans.length > 0 ? spans[0] : null;
            if (pressed != null) {
                pressed.setTouched(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressed != null) {
                pressed.setTouched(false);
                pressed = null;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
