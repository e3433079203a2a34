// Stand-in for the customised Android-TextView-LinkBuilder the app uses (the published 2.0.5 does not
// match it): links on words of a text view, with their metadata and touch handling.
package com.klinker.android.link_builder;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span that knows whether a finger is on it.
 */
public abstract class TouchableBaseSpan extends ClickableSpan {

    protected boolean touched;

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public boolean isTouched() {
        return touched;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
    }
}
