package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of rows and comments; emoji show as the system draws them.
 */
public class CustomEmojiTextView extends AppCompatTextView {

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
