// Stand-in for SpannableTextView (com.milaptank:stv, not served): a TextView that shows the slices
// added since the last reset, each with its own size, colour and style.
package com.mpt.android.stv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class SpannableTextView extends AppCompatTextView {

    private final List<Slice> slices = new ArrayList<>();

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        slices.clear();
        setText("");
    }

    public void addSlice(Slice slice) {
        slices.add(slice);
    }

    public void display() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Slice slice : slices) {
            int start = text.length();
            text.append(slice.text == null ? "" : slice.text);
            int end = text.length();
            if (slice.textSize > 0) {
                text.setSpan(new AbsoluteSizeSpan(slice.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (slice.hasColor()) {
                text.setSpan(new ForegroundColorSpan(slice.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (slice.style != 0) {
                text.setSpan(new StyleSpan(slice.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
